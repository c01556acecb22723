/*
 * Finds BillInfoHistoryActivity's title bar, refresh layout, record list and empty-list image in a
 * view tree, assigns them to the activity's fields, and routes back-button clicks to finish(View).
 * The activity's initData dereferences these fields, so they must be bound before it runs, and
 * unbind() may run only once.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

/**
 * Binds the title bar and the record list of BillInfoHistoryActivity, with the back click;
 * unbind() clears them again.
 */
public class BillInfoHistoryActivity_ViewBinding implements Unbinder {
  private BillInfoHistoryActivity target;

  private View titleCancelView;

  /**
   * Uses the window's decor view as the root in which every id is searched.
   */
  @UiThread
  public BillInfoHistoryActivity_ViewBinding(BillInfoHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillInfoHistoryActivity_ViewBinding(final BillInfoHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, and the message names the field.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // This listener holds the activity through the captured target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.bill_info_history_refresh = Utils.findRequiredViewAsType(source, R.id.bill_info_history_refresh, "field 'bill_info_history_refresh'", SmartRefreshLayout.class);
    target.billInfoHistoryList = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list, "field 'billInfoHistoryList'", RecyclerView.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoHistoryActivity target = this.target;
    // Guards against a second unbind(), because by then the fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.bill_info_history_refresh = null;
    target.billInfoHistoryList = null;
    target.img_nodata = null;

    // Removing the listener releases the view's hold on the activity.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
