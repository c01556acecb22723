/*
 * Connects each view field of a SerchAdapter.ListViewHolder to its child view in an inflated row,
 * and later lets go of those references. The constructor looks up all thirteen ids in the source
 * view and casts each to the field's widget type. unbind nulls the same fields and drops the
 * holder reference, and a binding can be unbound only once.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.view.MoveImageView;

public class SerchAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which also marks the binding as cleared.
   */
  private SerchAdapter.ListViewHolder target;

  @UiThread
  public SerchAdapter$ListViewHolder_ViewBinding(SerchAdapter.ListViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type. The quoted field name goes into that error, so a layout that drops one of
    // these ids fails here when the holder is created, not later during binding.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.moveImageView = Utils.findRequiredViewAsType(source, R.id.home_list_join_icon, "field 'moveImageView'", MoveImageView.class);
    target.txt_rateenerty = Utils.findRequiredViewAsType(source, R.id.txt_rateenerty, "field 'txt_rateenerty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.join_finsh = Utils.findRequiredViewAsType(source, R.id.join_finsh, "field 'join_finsh'", Button.class);
    target.txt_goprice = Utils.findRequiredViewAsType(source, R.id.txt_goprice, "field 'txt_goprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchAdapter.ListViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder stop referring to the row's views once bindings are
    // released.
    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
    target.moveImageView = null;
    target.txt_rateenerty = null;
    target.progree_conter = null;
    target.join_finsh = null;
    target.txt_goprice = null;
  }
}
