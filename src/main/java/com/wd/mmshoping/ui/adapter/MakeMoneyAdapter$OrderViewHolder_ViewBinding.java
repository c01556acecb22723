package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the views of one order row of MakeMoneyAdapter.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class MakeMoneyAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private MakeMoneyAdapter.OrderViewHolder target;

  @UiThread
  public MakeMoneyAdapter$OrderViewHolder_ViewBinding(MakeMoneyAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.img_order = Utils.findRequiredViewAsType(source, R.id.img_order, "field 'img_order'", ImageView.class);
    target.txt_order_name = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txt_order_name'", TextView.class);
    target.txt_order_price = Utils.findRequiredViewAsType(source, R.id.txt_order_price, "field 'txt_order_price'", TextView.class);
    target.txt_order_time = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txt_order_time'", TextView.class);
    target.txt_order_status = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txt_order_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyAdapter.OrderViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_order = null;
    target.txt_order_name = null;
    target.txt_order_price = null;
    target.txt_order_time = null;
    target.txt_order_status = null;
  }
}
