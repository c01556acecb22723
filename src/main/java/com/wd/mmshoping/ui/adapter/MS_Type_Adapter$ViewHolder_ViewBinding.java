/*
 * Finds the single txt_msred TextView of MS_Type_Adapter.ViewHolder in a row view and throws if it
 * is absent or of another class. unbind nulls it once; a second call throws IllegalStateException.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MS_Type_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MS_Type_Adapter.ViewHolder target;

  @UiThread
  public MS_Type_Adapter$ViewHolder_ViewBinding(MS_Type_Adapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_msred = Utils.findRequiredViewAsType(source, R.id.txt_msred, "field 'txt_msred'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MS_Type_Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_msred = null;
  }
}
