/*
 * Connects LuckRecordFragment's title bar, tab strip and pager to the inflated layout, and sets
 * those fields back to null on unbind(). The fields are package-visible so this binder can assign
 * them. The fragment's sticky-event handler checks the pager for null, so an event that arrives
 * between unbind and the next bind leaves the page unchanged.
 */
package com.wd.mmshoping.ui.fragment.luck;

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

/**
 * Binds LuckRecordFragment's title bar, tab strip and pager, and clears them on unbind.
 */
public class LuckRecordFragment_ViewBinding implements Unbinder {
  private LuckRecordFragment target;

  @UiThread
  public LuckRecordFragment_ViewBinding(LuckRecordFragment target, View source) {
    this.target = target;

    // Every lookup is required: an id missing from the layout, or a view of another class, throws
    // while binding.
    target.root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'root'", RelativeLayout.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
    target.makeMoneyPager = Utils.findRequiredViewAsType(source, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRecordFragment target = this.target;
    // Unbinding twice throws, because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the fragment's null checks see that no view is bound.
    target.root = null;
    target.titleCancel = null;
    target.titleText = null;
    target.makeMoneyTabLayout = null;
    target.makeMoneyPager = null;
  }
}
