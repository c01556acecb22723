/*
 * Looks up Luck_Red_Dialog's three annotated views under a root view and stores them in its
 * fields, and unbind sets them back to null. A missing id fails the bind with an exception naming
 * the field, and a second unbind throws IllegalStateException.
 */
package com.wd.mmshoping.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class Luck_Red_Dialog_ViewBinding implements Unbinder {
  private Luck_Red_Dialog target;

  @UiThread
  public Luck_Red_Dialog_ViewBinding(Luck_Red_Dialog target) {
    // Defaults the root to the dialog window's decor view, so this needs the content view already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Luck_Red_Dialog_ViewBinding(Luck_Red_Dialog target, View source) {
    this.target = target;

    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_Red_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cancel = null;
    target.invite = null;
    target.txt_price = null;
  }
}
