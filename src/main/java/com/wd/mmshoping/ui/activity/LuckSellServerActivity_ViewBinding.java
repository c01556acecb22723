/*
 * Looks up LuckSellServerActivity's five annotated views under the given root, the window's decor
 * view by default, and assigns them to its fields; unbind nulls the same fields. No listeners are
 * attached here, because the activity sets its back-button click itself in onCreate.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.mmshoping.R;

public class LuckSellServerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind checks it to reject a second call.
   */
  private LuckSellServerActivity target;

  @UiThread
  public LuckSellServerActivity_ViewBinding(LuckSellServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckSellServerActivity_ViewBinding(LuckSellServerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these ids fails at bind time.
    target.root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'root'", RelativeLayout.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.makeMoneyPager = Utils.findRequiredViewAsType(source, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
    target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckSellServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.root = null;
    target.titleCancel = null;
    target.titleText = null;
    target.makeMoneyPager = null;
    target.makeMoneyTabLayout = null;
  }
}
