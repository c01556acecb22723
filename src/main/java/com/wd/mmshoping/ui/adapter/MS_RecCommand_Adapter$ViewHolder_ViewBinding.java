/*
 * Fills the five view fields of MS_RecCommand_Adapter.ViewHolder from a row view and clears them
 * in unbind. Each lookup throws if its id is missing from source or the view has another class.
 * unbind sets target to null before clearing the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MS_RecCommand_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MS_RecCommand_Adapter.ViewHolder target;

  @UiThread
  public MS_RecCommand_Adapter$ViewHolder_ViewBinding(MS_RecCommand_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img_ms_bg = Utils.findRequiredViewAsType(source, R.id.img_ms_bg, "field 'img_ms_bg'", ImageView.class);
    target.txt_sname = Utils.findRequiredViewAsType(source, R.id.txt_sname, "field 'txt_sname'", TextView.class);
    target.txt_sprice = Utils.findRequiredViewAsType(source, R.id.txt_sprice, "field 'txt_sprice'", TextView.class);
    target.txt_msred = Utils.findRequiredViewAsType(source, R.id.txt_msred, "field 'txt_msred'", TextView.class);
    // line_command is the row container that MS_RecCommand_Adapter gives its click listener.
    target.line_command = Utils.findRequiredViewAsType(source, R.id.line_command, "field 'line_command'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MS_RecCommand_Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_ms_bg = null;
    target.txt_sname = null;
    target.txt_sprice = null;
    target.txt_msred = null;
    target.line_command = null;
  }
}
