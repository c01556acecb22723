/*
 * Fills WithdrawActivity's nine annotated view fields and connects three clicks: back to
 * finish(View), the title's confirm area to toBill(View) and the withdraw button to
 * withdraw(View). The one-argument constructor uses the window decor view as the root for every
 * lookup. Each lookup is required, so a missing id or a wrong class throws while binding. unbind()
 * must be called at most once: it nulls the fields, removes all three listeners and then refuses a
 * second call.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds the title bar, the amounts, the account and the withdraw views of WithdrawActivity, with
 * their clicks; unbind() clears them again.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), so a repeated unbind() throws instead of acting twice.
   */
  private WithdrawActivity target;

  /**
   * The three clickable views are kept only so unbind() can remove their listeners.
   */
  private View titleCancelView;

  private View titleConfirmLayoutView;

  private View btnWithdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // All ids in the activity's layout can be found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then used both for the field, after a checked cast, and for
    // the listener.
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
    // title_confirm_layout is stored as a field and is also clickable. The activity makes it
    // visible in initData.
    view = Utils.findRequiredView(source, R.id.title_confirm_layout, "field 'title_confirm_layout' and method 'toBill'");
    target.title_confirm_layout = Utils.castView(view, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
    titleConfirmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBill(p0);
      }
    });
    target.txt_withdraw_money = Utils.findRequiredViewAsType(source, R.id.txt_withdraw_money, "field 'txt_withdraw_money'", TextView.class);
    target.txt_withdraw_total = Utils.findRequiredViewAsType(source, R.id.txt_withdraw_total, "field 'txt_withdraw_total'", TextView.class);
    target.txt_withdraw_account = Utils.findRequiredViewAsType(source, R.id.txt_withdraw_account, "field 'txt_withdraw_account'", TextView.class);
    target.edit_withdraw_amount = Utils.findRequiredViewAsType(source, R.id.edit_withdraw_amount, "field 'edit_withdraw_amount'", EditText.class);
    // The debounced listener here is in addition to the AntiShakeUtils check inside
    // withdraw(View).
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'withdraw'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Stops a second unbind() from running on an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.title_confirm_layout = null;
    target.txt_withdraw_money = null;
    target.txt_withdraw_total = null;
    target.txt_withdraw_account = null;
    target.edit_withdraw_amount = null;
    target.btn_withdraw = null;

    // Each listener captures target, so all three are removed to let the activity be released.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    titleConfirmLayoutView.setOnClickListener(null);
    titleConfirmLayoutView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
