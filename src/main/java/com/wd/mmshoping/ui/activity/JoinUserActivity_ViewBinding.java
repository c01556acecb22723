/*
 * Binds the title bar views, the pager and the tab layout of a JoinUserActivity to its fields and
 * releases them again. Every view is required: a missing id or a wrong type throws while binding.
 * unbind() nulls the fields and the target, so a second call throws.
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

public class JoinUserActivity_ViewBinding implements Unbinder {
  private JoinUserActivity target;

  @UiThread
  public JoinUserActivity_ViewBinding(JoinUserActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinUserActivity_ViewBinding(JoinUserActivity target, View source) {
    this.target = target;

    // The field is named root but is bound to the title bar's root view, not to the layout root.
    target.root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'root'", RelativeLayout.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.makeMoneyPager = Utils.findRequiredViewAsType(source, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
    target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind() fail at the guard above.
    this.target = null;

    target.root = null;
    target.titleCancel = null;
    target.titleText = null;
    target.makeMoneyPager = null;
    target.makeMoneyTabLayout = null;
  }
}
