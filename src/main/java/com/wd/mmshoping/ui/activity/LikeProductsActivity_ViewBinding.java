/*
 * Binds the title bar, the product list and the refresh layout of a LikeProductsActivity to its
 * fields. It also routes back-button clicks to the activity's finish(View). Every view is
 * required, so a missing id or a wrong type throws during binding. unbind() nulls the fields,
 * detaches the click listener and clears the target, so a second call throws.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LikeProductsActivity_ViewBinding implements Unbinder {
  private LikeProductsActivity target;

  /**
   * Kept so that unbind() can remove the click listener it set.
   */
  private View titleCancelView;

  @UiThread
  public LikeProductsActivity_ViewBinding(LikeProductsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeProductsActivity_ViewBinding(final LikeProductsActivity target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in two steps because the same view also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
    // handled, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.likeList = Utils.findRequiredViewAsType(source, R.id.like_list, "field 'likeList'", RecyclerView.class);
    target.likeRefresh = Utils.findRequiredViewAsType(source, R.id.like_refresh, "field 'likeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind() fail at the guard above.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.likeList = null;
    target.likeRefresh = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
