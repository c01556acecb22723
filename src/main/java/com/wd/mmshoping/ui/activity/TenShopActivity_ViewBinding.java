/*
 * Fills TenShopActivity's title text, back button, swipe-refresh layout and list from the layout,
 * and sends back-button clicks to its finish(View). The one-argument constructor uses the
 * activity's window decor view as the search root. Two field names do not match their ids:
 * mSwipeRefreshLayout is bound to user_eva_refresh. Each lookup is required and throws if the id
 * is missing or has another class.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds the title bar, the refresh layout and the item list of TenShopActivity, plus the
 * back-button click.
 */
public class TenShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a later call recognises that the bindings are gone.
   */
  private TenShopActivity target;

  /**
   * The one clickable view, held for unbind().
   */
  private View titleCancelView;

  @UiThread
  public TenShopActivity_ViewBinding(TenShopActivity target) {
    // Searching the decor view covers the entire window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenShopActivity_ViewBinding(final TenShopActivity target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    // The field is named mSwipeRefreshLayout, but the view is found by the id user_eva_refresh,
    // which is a SwipeRefreshLayout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.user_eva_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenShopActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.titleCancel = null;
    target.mSwipeRefreshLayout = null;
    target.user_eva_list = null;

    // The click listeners hold the target, so they are taken off the views.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
