/*
 * Fills SerchActivity's view fields from the inflated layout and connects the back and search
 * buttons to its finish and serch methods. Two constructors exist: the one-argument form searches
 * the activity's window decor view and hands it to the two-argument form, which does the work.
 * Every lookup is required, so a missing id or a view of the wrong class stops binding with an
 * exception naming the field. The two clickable views are remembered, so unbind() can later remove
 * their listeners.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Binds the search bar, the result list and the back and search clicks of SerchActivity;
 * unbind() clears them again.
 */
public class SerchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private SerchActivity target;

  /**
   * Kept only so unbind() can take the back-button listener off this view.
   */
  private View titleCancelView;

  private View txtSerchView;

  @UiThread
  public SerchActivity_ViewBinding(SerchActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerchActivity_ViewBinding(final SerchActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException with this description if
    // R.id.title_cancel is not in the layout; castView does the same if the view is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its re-enable
    // task runs on the main thread, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.edit_serch = Utils.findRequiredViewAsType(source, R.id.edit_serch, "field 'edit_serch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_serch, "field 'txt_serch' and method 'serch'");
    target.txt_serch = Utils.castView(view, R.id.txt_serch, "field 'txt_serch'", TextView.class);
    txtSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serch(p0);
      }
    });
    target.serch_refresh = Utils.findRequiredViewAsType(source, R.id.serch_refresh, "field 'serch_refresh'", SmartRefreshLayout.class);
    target.serch_list = Utils.findRequiredViewAsType(source, R.id.serch_list, "field 'serch_list'", RecyclerView.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchActivity target = this.target;
    // Fails fast instead of clearing fields on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.edit_serch = null;
    target.txt_serch = null;
    target.serch_refresh = null;
    target.serch_list = null;
    target.img_nodata = null;

    // The listeners capture target, so they are removed before the references are dropped;
    // otherwise the views would keep the activity reachable.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    txtSerchView.setOnClickListener(null);
    txtSerchView = null;
  }
}
