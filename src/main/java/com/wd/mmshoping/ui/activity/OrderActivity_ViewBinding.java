/*
 * Binds OrderActivity's title bar, tab layout and pager from a root view into its fields and
 * forwards a click on the cancel button to finish(View). unbind nulls those fields, detaches the
 * listener and throws if the bindings were already cleared. Every bound view must exist in the
 * layout, or construction fails naming the field.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.mmshoping.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View titleCancelView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches from the window's decor view, so it can only find the views once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.orderTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab_layout, "field 'orderTabLayout'", TabLayout.class);
    target.orderPager = Utils.findRequiredViewAsType(source, R.id.order_pager, "field 'orderPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call is caught by the null check above.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.orderTabLayout = null;
    target.orderPager = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
