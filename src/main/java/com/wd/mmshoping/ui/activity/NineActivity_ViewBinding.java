/*
 * Looks up NineActivity's title views and list under a root view, stores them in its fields and
 * routes a click on the cancel button to its finish(View) method. unbind clears those fields and
 * the listener, and throws if called twice. The refresh layout is not bound here, since the
 * activity finds it itself.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class NineActivity_ViewBinding implements Unbinder {
  private NineActivity target;

  /**
   * Kept only so unbind can remove the click listener from the cancel button.
   */
  private View titleCancelView;

  @UiThread
  public NineActivity_ViewBinding(NineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NineActivity_ViewBinding(final NineActivity target, View source) {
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
    // Throws if the layout lacks this id, so the activity's list field is non-null once
    // construction succeeds.
    target.billInfoHistoryList = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list, "field 'billInfoHistoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.billInfoHistoryList = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
