/*
 * Connects MySelfFragment's annotated view fields to the inflated layout and later detaches them.
 * The constructor looks up each view by id and casts it to the field's type. unbind clears the
 * stored target first and then nulls every field. The fragment's null checks on txt_name rely on
 * this to ignore late replies.
 */
package com.wd.mmshoping.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds MySelfFragment's card and entry views and clears them on unbind.
 */
public class MySelfFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, so a second unbind is detected.
   */
  private MySelfFragment target;

  @UiThread
  public MySelfFragment_ViewBinding(MySelfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. A layout change that drops or retypes any of these views therefore fails here, at
    // binding time.
    target.line_user = Utils.findRequiredViewAsType(source, R.id.line_user, "field 'line_user'", LinearLayout.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.txt_mobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txt_mobile'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.txt_order = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'txt_order'", TextView.class);
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.txt_withdraw = Utils.findRequiredViewAsType(source, R.id.txt_withdraw, "field 'txt_withdraw'", TextView.class);
    target.txt_bill = Utils.findRequiredViewAsType(source, R.id.txt_bill, "field 'txt_bill'", TextView.class);
    target.txt_like = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txt_like'", TextView.class);
    target.txt_after = Utils.findRequiredViewAsType(source, R.id.txt_after, "field 'txt_after'", TextView.class);
    target.txt_luck = Utils.findRequiredViewAsType(source, R.id.txt_luck, "field 'txt_luck'", TextView.class);
    target.txt_red_bag = Utils.findRequiredViewAsType(source, R.id.txt_red_bag, "field 'txt_red_bag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment.
    this.target = null;

    // From here on the fragment's view fields are null; initInfo and its success callback check
    // txt_name for exactly this case.
    target.line_user = null;
    target.img_head = null;
    target.txt_name = null;
    target.img_vip = null;
    target.txt_mobile = null;
    target.txt_balance = null;
    target.txt_order = null;
    target.txt_address = null;
    target.txt_withdraw = null;
    target.txt_bill = null;
    target.txt_like = null;
    target.txt_after = null;
    target.txt_luck = null;
    target.txt_red_bag = null;
  }
}
