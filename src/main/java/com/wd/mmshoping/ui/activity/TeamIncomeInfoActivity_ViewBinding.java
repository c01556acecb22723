/*
 * Connects TeamIncomeInfoActivity's view fields to the views of its layout and releases them
 * later. The constructor looks up each id in the given root, or in the window's decor view in the
 * one-argument form, and assigns the view to the matching field; unbind sets the same fields back
 * to null. A binding can be released once: a second unbind throws IllegalStateException because
 * target has already been cleared.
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

public class TeamIncomeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null means the binding has already been
   * released.
   */
  private TeamIncomeInfoActivity target;

  @UiThread
  public TeamIncomeInfoActivity_ViewBinding(TeamIncomeInfoActivity target) {
    // With no root given, the whole window is searched, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIncomeInfoActivity_ViewBinding(TeamIncomeInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is not found under source or the view has
    // a different type, so every id listed here must exist in the layout.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rec_info = Utils.findRequiredViewAsType(source, R.id.rec_info, "field 'rec_info'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.txt_redbag = Utils.findRequiredViewAsType(source, R.id.txt_redbag, "field 'txt_redbag'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_fund = Utils.findRequiredViewAsType(source, R.id.txt_fund, "field 'txt_fund'", TextView.class);
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
    target.rl_team = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rl_team'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamIncomeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;

    // After this the activity's bound view fields are null and must not be used.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rec_info = null;
    target.smart = null;
    target.txt_redbag = null;
    target.txt_price = null;
    target.txt_fund = null;
    target.txt_left = null;
    target.txt_right = null;
    target.img_nodata = null;
    target.img_left = null;
    target.img_right = null;
    target.title_confirm_layout = null;
    target.rl_team = null;
  }
}
