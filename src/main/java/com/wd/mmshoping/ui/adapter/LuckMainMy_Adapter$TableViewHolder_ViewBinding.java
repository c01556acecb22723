/*
 * Looks up the nine views of an item_luck_main_my row by id into the holder's fields and clears
 * them on unbind. The holder's constructor runs this through ButterKnife.bind(this, itemView).
 * Every field is therefore set before LuckMainMy_Adapter binds the row, including the claim text
 * and progress bar that the adapter shows or hides.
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
 * Fills and clears the views of one LuckMainMy_Adapter row.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class LuckMainMy_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled, kept so that unbind clears the same fields.
   */
  private LuckMainMy_Adapter.TableViewHolder target;

  /**
   * Must run on the main thread, since it reads the row's views.
   */
  @UiThread
  public LuckMainMy_Adapter$TableViewHolder_ViewBinding(LuckMainMy_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type. The layout ids and the holder's annotated fields must therefore change together.
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_createtime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txt_createtime'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckMainMy_Adapter.TableViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all nine fields leaves the holder with no reference to the row's views.
    target.rl_to = null;
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_price = null;
    target.txt_createtime = null;
    target.txt_refund = null;
    target.txt_status = null;
    target.progree_conter = null;
    target.txt_reword = null;
  }
}
