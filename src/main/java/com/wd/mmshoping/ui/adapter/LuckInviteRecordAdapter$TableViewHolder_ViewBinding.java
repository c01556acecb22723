/*
 * Looks up the eleven views of an item_luck_invite_record row by id into the holder's fields and
 * clears them on unbind. The inviter part (rl_userinfo, img_icon, txt_icon_name) and the item part
 * under rl_toinfo are bound together. Both must exist in the layout even when the adapter hides
 * the inviter row.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the views of one LuckInviteRecordAdapter row.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class LuckInviteRecordAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled, kept so that unbind clears the same fields.
   */
  private LuckInviteRecordAdapter.TableViewHolder target;

  /**
   * Called from the holder's constructor on the main thread, before any bind of the row.
   */
  @UiThread
  public LuckInviteRecordAdapter$TableViewHolder_ViewBinding(LuckInviteRecordAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, naming the quoted field, if the id is absent or the view has another
    // type. A view set to GONE is still found, so hiding rl_userinfo needs no change here.
    target.rl_userinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rl_userinfo'", RelativeLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_icon_name = Utils.findRequiredViewAsType(source, R.id.txt_icon_name, "field 'txt_icon_name'", TextView.class);
    target.rl_toinfo = Utils.findRequiredViewAsType(source, R.id.rl_toinfo, "field 'rl_toinfo'", RelativeLayout.class);
    target.img_shopicon = Utils.findRequiredViewAsType(source, R.id.img_shopicon, "field 'img_shopicon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    // Bound as a ProgressBar, so the adapter can set its max and progress directly.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckInviteRecordAdapter.TableViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven fields so the holder keeps no reference to the row's views.
    target.rl_userinfo = null;
    target.img_icon = null;
    target.txt_icon_name = null;
    target.rl_toinfo = null;
    target.img_shopicon = null;
    target.txt_shopdetails = null;
    target.txt_price = null;
    target.txt_timer = null;
    target.txt_status = null;
    target.progree_conter = null;
    target.txt_right = null;
  }
}
