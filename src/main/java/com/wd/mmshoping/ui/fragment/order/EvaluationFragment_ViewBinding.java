/*
 * ButterKnife binder for EvaluationFragment: the constructor looks up money_list and money_refresh
 * in the given root view and stores them in the fragment's fields as a RecyclerView and a
 * SwipeRefreshLayout, throwing if either is missing or of another type. unbind must run at most
 * once per binder.
 */
package com.wd.mmshoping.ui.fragment.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds the list and the refresh layout of EvaluationFragment and clears them on unbind.
 */
public class EvaluationFragment_ViewBinding implements Unbinder {
  private EvaluationFragment target;

  @UiThread
  public EvaluationFragment_ViewBinding(EvaluationFragment target, View source) {
    this.target = target;

    target.evaList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'evaList'", RecyclerView.class);
    target.evaRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'evaRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of quietly nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaList = null;
    target.evaRefresh = null;
  }
}
