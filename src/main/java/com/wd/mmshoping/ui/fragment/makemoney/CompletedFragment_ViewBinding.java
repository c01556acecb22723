/*
 * Binds CompletedFragment's grid (money_list) and refresh layout (money_refresh) from an inflated
 * view, failing at once if either id is missing or of another class. unbind nulls both fields once
 * and throws on a second call; the fragment's null checks on completedRefresh cover callbacks
 * arriving after that.
 */
package com.wd.mmshoping.ui.fragment.makemoney;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class CompletedFragment_ViewBinding implements Unbinder {
  private CompletedFragment target;

  @UiThread
  public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.completedRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'completedRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.completedRefresh = null;
  }
}
