/*
 * Assigns MessageDialog's img_tp, img_bt and img_cancel from the views with the same ids under a
 * root view, and nulls them on unbind. Every lookup is required, so an absent id throws at bind
 * time, and a second unbind throws IllegalStateException.
 */
package com.wd.mmshoping.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MessageDialog_ViewBinding implements Unbinder {
  private MessageDialog target;

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target) {
    // Searches the window decor view, so the dialog's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target, View source) {
    this.target = target;

    target.img_tp = Utils.findRequiredViewAsType(source, R.id.img_tp, "field 'img_tp'", ImageView.class);
    target.img_bt = Utils.findRequiredViewAsType(source, R.id.img_bt, "field 'img_bt'", ImageView.class);
    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tp = null;
    target.img_bt = null;
    target.img_cancel = null;
  }
}
