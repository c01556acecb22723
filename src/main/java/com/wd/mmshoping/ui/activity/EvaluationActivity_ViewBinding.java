/*
 * Fills EvaluationActivity's title bar, refresh layout, evaluation list and empty-image fields
 * from a view tree, and sends debounced back-button clicks to finish(View). unbind() nulls those
 * fields, detaches the click listener, and throws if called a second time.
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
 * Binds the title bar and the evaluation list of EvaluationActivity, with the back click;
 * unbind() clears them again.
 */
public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  private View titleCancelView;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // The one-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once, then cast into the field and also kept as titleCancelView for unbind().
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Routed to finish(View), whose argument the activity ignores.
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.eva_refresh = Utils.findRequiredViewAsType(source, R.id.eva_refresh, "field 'eva_refresh'", SmartRefreshLayout.class);
    target.eva_list = Utils.findRequiredViewAsType(source, R.id.eva_list, "field 'eva_list'", RecyclerView.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above instead of running twice.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.eva_refresh = null;
    target.eva_list = null;
    target.img_nodata = null;

    // The listener captures the activity, so it is removed along with the field references.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
