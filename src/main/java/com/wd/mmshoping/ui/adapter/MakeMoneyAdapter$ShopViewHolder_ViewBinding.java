package com.wd.mmshoping.ui.adapter;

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
 * Fills and clears the views of one recommended-item cell of MakeMoneyAdapter.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class MakeMoneyAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private MakeMoneyAdapter.ShopViewHolder target;

  @UiThread
  public MakeMoneyAdapter$ShopViewHolder_ViewBinding(MakeMoneyAdapter.ShopViewHolder target,
      View source) {
    this.target = target;

    target.line_shop = Utils.findRequiredViewAsType(source, R.id.line_shop, "field 'line_shop'", LinearLayout.class);
    target.img_shop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'img_shop'", ImageView.class);
    target.txt_shop_name = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txt_shop_name'", TextView.class);
    target.txt_shop_price = Utils.findRequiredViewAsType(source, R.id.txt_shop_price, "field 'txt_shop_price'", TextView.class);
    target.txt_shop_market = Utils.findRequiredViewAsType(source, R.id.txt_shop_market, "field 'txt_shop_market'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyAdapter.ShopViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_shop = null;
    target.img_shop = null;
    target.txt_shop_name = null;
    target.txt_shop_price = null;
    target.txt_shop_market = null;
  }
}
