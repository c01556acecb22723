/*
 * Fills ShopDetailsActivity's annotated view fields and routes its back and buy buttons to
 * finish(View) and buy(View). The one-argument constructor searches the activity's window decor
 * view and delegates to the two-argument one. Each field is looked up as a required view, so a
 * missing id or a mismatched class throws before the screen is used. unbind() nulls every field
 * and removes both click listeners, so it can be called only once per binding.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds the title bar, the item views and the buy button of ShopDetailsActivity, with the back
 * and buy clicks; unbind() clears them again.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled by the first unbind() call, and a second call detects this
   * and throws.
   */
  private ShopDetailsActivity target;

  /**
   * The back and buy views are held only so unbind() can remove their listeners.
   */
  private View titleCancelView;

  private View txtShopBuyView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Looking up from the decor view lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is also clickable, the lookup and the cast are separate, so the same view
    // can be both stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debounced listener ignores clicks made while a previous debounced click is still being
    // handled, so one tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.img_shop_icon = Utils.findRequiredViewAsType(source, R.id.img_shop_icon, "field 'img_shop_icon'", ImageView.class);
    target.txt_shop_name = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txt_shop_name'", TextView.class);
    target.txt_shop_price = Utils.findRequiredViewAsType(source, R.id.txt_shop_price, "field 'txt_shop_price'", TextView.class);
    target.txt_shop_market = Utils.findRequiredViewAsType(source, R.id.txt_shop_market, "field 'txt_shop_market'", TextView.class);
    target.rec_shop_imgs = Utils.findRequiredViewAsType(source, R.id.rec_shop_imgs, "field 'rec_shop_imgs'", RecyclerView.class);
    // buy(View) does its own AntiShakeUtils check on top of this debouncing.
    view = Utils.findRequiredView(source, R.id.txt_shop_buy, "field 'txt_shop_buy' and method 'buy'");
    target.txt_shop_buy = Utils.castView(view, R.id.txt_shop_buy, "field 'txt_shop_buy'", TextView.class);
    txtShopBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // Prevents a second release on an activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.img_shop_icon = null;
    target.txt_shop_name = null;
    target.txt_shop_price = null;
    target.txt_shop_market = null;
    target.rec_shop_imgs = null;
    target.txt_shop_buy = null;

    // Both listeners refer to target, so they are removed to stop the views from keeping the
    // activity alive.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    txtShopBuyView.setOnClickListener(null);
    txtShopBuyView = null;
  }
}
