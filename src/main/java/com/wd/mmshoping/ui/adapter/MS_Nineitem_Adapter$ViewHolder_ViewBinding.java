/*
 * Fills the view fields of MS_Nineitem_Adapter.ViewHolder from a row view, then clears them again.
 * The constructor finds each view by its resource id inside source and stores it on the holder.
 * unbind drops the holder and nulls the same nine fields, so it may run only once after binding.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MS_Nineitem_Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MS_Nineitem_Adapter.ViewHolder target;

  @UiThread
  public MS_Nineitem_Adapter$ViewHolder_ViewBinding(MS_Nineitem_Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name only appears in that error message.
    target.txt_oldprice = Utils.findRequiredViewAsType(source, R.id.txt_oldprice, "field 'txt_oldprice'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_createtime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txt_createtime'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    // txt_line is kept as a plain View, so its lookup makes no type check.
    target.txt_line = Utils.findRequiredView(source, R.id.txt_line, "field 'txt_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MS_Nineitem_Adapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here instead of
    // running again on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_oldprice = null;
    target.txt_refund = null;
    target.txt_shopdetails = null;
    target.txt_price = null;
    target.txt_createtime = null;
    target.img_icon = null;
    target.txt_reword = null;
    target.rl_to = null;
    target.txt_line = null;
  }
}
