/*
 * Binds MsInfoDialog's single cancel image from a root view and nulls it on unbind. A missing id
 * throws at bind time, and unbinding twice throws IllegalStateException.
 */
package com.wd.mmshoping.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MsInfoDialog_ViewBinding implements Unbinder {
  private MsInfoDialog target;

  @UiThread
  public MsInfoDialog_ViewBinding(MsInfoDialog target) {
    // Defaults the root to the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsInfoDialog_ViewBinding(MsInfoDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
  }
}
