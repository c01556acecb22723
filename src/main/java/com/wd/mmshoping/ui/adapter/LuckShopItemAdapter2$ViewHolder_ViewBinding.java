/*
 * Binds the views of a LuckShopItemAdapter2.ViewHolder to the fields of that holder and clears
 * them again. The constructor looks up each field's view by id in the row's root view and writes
 * it straight into the holder, so the holder's fields cannot be private. unbind nulls the same
 * fields and can run only once per binding object.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LuckShopItemAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LuckShopItemAdapter2.ViewHolder target;

  @UiThread
  public LuckShopItemAdapter2$ViewHolder_ViewBinding(LuckShopItemAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the inflated layout or its view is not of the given class, so layout changes show up
    // when the holder is created.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.line_finish = Utils.findRequiredViewAsType(source, R.id.line_finish, "field 'line_finish'", RelativeLayout.class);
    target.line_progress_atten = Utils.findRequiredViewAsType(source, R.id.line_progress_atten, "field 'line_progress_atten'", LinearLayout.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopname, "field 'txt_shopname'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.img_openicon = Utils.findRequiredViewAsType(source, R.id.img_openicon, "field 'img_openicon'", ImageView.class);
    target.txt_joinnumber = Utils.findRequiredViewAsType(source, R.id.txt_joinnumber, "field 'txt_joinnumber'", TextView.class);
    target.txt_rednumber = Utils.findRequiredViewAsType(source, R.id.txt_rednumber, "field 'txt_rednumber'", TextView.class);
    target.txt_numberrate = Utils.findRequiredViewAsType(source, R.id.txt_numberrate, "field 'txt_numberrate'", TextView.class);
  }

  /**
   * Clears the references so the holder no longer keeps the row's views reachable through its
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    LuckShopItemAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above instead of nulling an
    // already cleared holder again.
    this.target = null;

    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.money = null;
    target.progree_conter = null;
    target.line_finish = null;
    target.line_progress_atten = null;
    target.txt_shopname = null;
    target.txt_reword = null;
    target.img_openicon = null;
    target.txt_joinnumber = null;
    target.txt_rednumber = null;
    target.txt_numberrate = null;
  }
}
