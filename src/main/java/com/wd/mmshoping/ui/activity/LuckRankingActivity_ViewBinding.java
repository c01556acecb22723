/*
 * Wires LuckRankingActivity's annotated fields to views under the given root, which is the
 * window's decor view by default, and routes title_cancel clicks through a debouncing listener to
 * finish(View). unbind reverses this by nulling every bound field and detaching that click
 * listener. This is why the activity's network callbacks check rankList and rankRefresh for null
 * before touching them.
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

public class LuckRankingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks the bindings as already released.
   */
  private LuckRankingActivity target;

  private View titleCancelView;

  @UiThread
  public LuckRankingActivity_ViewBinding(LuckRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckRankingActivity_ViewBinding(final LuckRankingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    // Kept so unbind can remove the click listener from the same view instance.
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", RecyclerView.class);
    target.rankRefresh = Utils.findRequiredViewAsType(source, R.id.rank_refresh, "field 'rankRefresh'", SwipeRefreshLayout.class);
    target.txt_left_luck = Utils.findRequiredViewAsType(source, R.id.txt_left_luck, "field 'txt_left_luck'", TextView.class);
    target.txt_atfinish = Utils.findRequiredViewAsType(source, R.id.txt_atfinish, "field 'txt_atfinish'", TextView.class);
    target.txt_right_luck = Utils.findRequiredViewAsType(source, R.id.txt_right_luck, "field 'txt_right_luck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRankingActivity target = this.target;
    // A second unbind fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleRoot = null;
    target.titleText = null;
    target.rankList = null;
    target.rankRefresh = null;
    target.txt_left_luck = null;
    target.txt_atfinish = null;
    target.txt_right_luck = null;

    // Detaching the listener stops a late click from calling finish on an activity whose view
    // fields are already null.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
