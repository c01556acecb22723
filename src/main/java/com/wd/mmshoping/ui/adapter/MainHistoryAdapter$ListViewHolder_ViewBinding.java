/*
 * Fills the nine view fields of MainHistoryAdapter.ListViewHolder from a row view and clears them
 * again in unbind. Several fields are found by ids whose names differ from the field names, such
 * as list_root for root and home_list_money_invalid for invalidMoney. The id, not the field name,
 * decides which view a field gets. A lookup throws if its id is missing from source or the view
 * has another class.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MainHistoryAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private MainHistoryAdapter.ListViewHolder target;

  @UiThread
  public MainHistoryAdapter$ListViewHolder_ViewBinding(MainHistoryAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error that is thrown when the view cannot be found.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.home_list_money_invalid, "field 'invalidMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHistoryAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above rather than run again.
    this.target = null;

    target.root = null;
    target.invalidMoney = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
  }
}
