/*
 * Connects a NewYearRedBagActivity to its views. The constructor looks up each required view under
 * a root view and stores it in the activity's fields. It attaches click listeners that forward to
 * the activity's cancel, invite, open, again and get handlers. Five of those clickable views are
 * also kept here, so unbind can clear their listeners after nulling the activity's view fields.
 * Unbind may run only once, since a second call finds target already cleared and throws.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class NewYearRedBagActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private NewYearRedBagActivity target;

  /**
   * Clickable views are kept in these fields only so unbind can detach their listeners; the again
   * and get buttons have no field on the activity, so these are the only references to them here.
   */
  private View titleCancelView;

  private View redBagInviteView;

  private View redBagBgLayoutView;

  private View redBagGetAgainView;

  private View redBagGetView;

  @UiThread
  public NewYearRedBagActivity_ViewBinding(NewYearRedBagActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYearRedBagActivity_ViewBinding(final NewYearRedBagActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and this description string names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    // castView checks the found view against ImageButton and fails with the field name if the
    // layout uses a different type.
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has run
    // again, so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.red_bag_invite_layout = Utils.findRequiredViewAsType(source, R.id.red_bag_invite_layout, "field 'red_bag_invite_layout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.red_bag_invite, "field 'redBagInvite' and method 'invite'");
    target.redBagInvite = Utils.castView(view, R.id.red_bag_invite, "field 'redBagInvite'", Button.class);
    redBagInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_bag_bg_layout, "field 'redBagBgLayout' and method 'openRedBag'");
    target.redBagBgLayout = Utils.castView(view, R.id.red_bag_bg_layout, "field 'redBagBgLayout'", ConstraintLayout.class);
    redBagBgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRedBag(p0);
      }
    });
    target.redBagGetMoney = Utils.findRequiredViewAsType(source, R.id.red_bag_get_money, "field 'redBagGetMoney'", TextView.class);
    target.redBagBgGetLayout = Utils.findRequiredViewAsType(source, R.id.red_bag_bg_get_layout, "field 'redBagBgGetLayout'", ConstraintLayout.class);
    target.redBagTimer = Utils.findRequiredViewAsType(source, R.id.red_bag_timer, "field 'redBagTimer'", TextView.class);
    target.redBagTimerHint = Utils.findRequiredViewAsType(source, R.id.red_bag_timer_hint, "field 'redBagTimerHint'", TextView.class);
    // The field named orderRefresh is bound to the eva_success_refresh id; the id, not the field
    // name, decides which view is found.
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.eva_success_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    // Only a click handler is wanted here, so the view is neither cast nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.red_bag_get_again_but, "method 'redBagAgain'");
    redBagGetAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redBagAgain(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_bag_get_but, "method 'redBagGet'");
    redBagGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redBagGet(p0);
      }
    });
    // Each lookup throws when its id is absent, so the list always holds three icons in left,
    // center, right order: index 0 is the left icon and index 2 the right.
    target.redBagInviteIcons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_left_icon, "field 'redBagInviteIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_center_icon, "field 'redBagInviteIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_right_icon, "field 'redBagInviteIcons'", ImageView.class));
    target.redBagInviteTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_left_text, "field 'redBagInviteTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_center_text, "field 'redBagInviteTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_right_text, "field 'redBagInviteTexts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearRedBagActivity target = this.target;
    // A second unbind call ends here with an exception instead of touching listener fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's references so it no longer holds any bound view after unbind.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.red_bag_invite_layout = null;
    target.redBagInvite = null;
    target.redBagBgLayout = null;
    target.redBagGetMoney = null;
    target.redBagBgGetLayout = null;
    target.redBagTimer = null;
    target.redBagTimerHint = null;
    target.orderRefresh = null;
    target.redBagInviteIcons = null;
    target.redBagInviteTexts = null;

    // Removing each listener drops the anonymous listener, which holds the activity as target, so
    // a view that outlives the screen no longer reaches the activity.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    redBagInviteView.setOnClickListener(null);
    redBagInviteView = null;
    redBagBgLayoutView.setOnClickListener(null);
    redBagBgLayoutView = null;
    redBagGetAgainView.setOnClickListener(null);
    redBagGetAgainView = null;
    redBagGetView.setOnClickListener(null);
    redBagGetView = null;
  }
}
