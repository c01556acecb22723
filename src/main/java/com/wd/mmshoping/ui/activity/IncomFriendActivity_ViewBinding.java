/*
 * Looks up IncomFriendActivity's views in a view tree and assigns them to its fields. Unlike the
 * other bindings it wires no clicks, because the activity sets its back listener itself. unbind()
 * nulls the fields and fails when run twice.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

/**
 * Binds the seven view fields of IncomFriendActivity from its layout and clears them again on
 * unbind.
 */
public class IncomFriendActivity_ViewBinding implements Unbinder {
  private IncomFriendActivity target;

  @UiThread
  public IncomFriendActivity_ViewBinding(IncomFriendActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomFriendActivity_ViewBinding(IncomFriendActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rec_info = Utils.findRequiredViewAsType(source, R.id.rec_info, "field 'rec_info'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomFriendActivity target = this.target;
    // A second call throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared; no listener was set here, so there is none to remove.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rec_info = null;
    target.smart = null;
    target.img_nodata = null;
    target.title_confirm_layout = null;
  }
}
