/*
 * Binds MsyyDialog's cancel and confirm text views from a root view and nulls them on unbind. A
 * missing id throws at bind time with the field named.
 */
package com.wd.mmshoping.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MsyyDialog_ViewBinding implements Unbinder {
  private MsyyDialog target;

  @UiThread
  public MsyyDialog_ViewBinding(MsyyDialog target) {
    // Uses the dialog window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsyyDialog_ViewBinding(MsyyDialog target, View source) {
    this.target = target;

    target.hint_cancel = Utils.findRequiredViewAsType(source, R.id.hint_cancel, "field 'hint_cancel'", TextView.class);
    target.hint_confirm = Utils.findRequiredViewAsType(source, R.id.hint_confirm, "field 'hint_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsyyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws IllegalStateException instead of clearing again.
    this.target = null;

    target.hint_cancel = null;
    target.hint_confirm = null;
  }
}
