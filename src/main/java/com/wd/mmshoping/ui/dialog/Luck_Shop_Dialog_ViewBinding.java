/*
 * Looks up Luck_Shop_Dialog's invite, cancel and content views under a root view and assigns them
 * to its fields, and unbind nulls them again. A missing id throws at bind time with the field
 * named, and unbinding twice throws IllegalStateException.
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

public class Luck_Shop_Dialog_ViewBinding implements Unbinder {
  private Luck_Shop_Dialog target;

  @UiThread
  public Luck_Shop_Dialog_ViewBinding(Luck_Shop_Dialog target) {
    // Uses the dialog window's decor view as the root, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Luck_Shop_Dialog_ViewBinding(Luck_Shop_Dialog target, View source) {
    this.target = target;

    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ImageView.class);
    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_Shop_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite = null;
    target.img_cancel = null;
    target.txt_content = null;
  }
}
