/*
 * Fills each view field of Shop_KjLuckPayDialog by looking its id up under a root view, and
 * attaches debounced click listeners that forward to the dialog's handlers. Those handlers are
 * makeOrderToPay, payWX, payZFB, payInner, and addAddress, which is reached from two views: the
 * add-address button and the address layout. All binding happens in the constructor, and unbind
 * undoes it once by nulling every field and taking off the six listeners through the views kept
 * here. A missing id or a view of another class makes the constructor throw, so the layout, the
 * dialog's field types and this code must change together.
 */
package com.wd.mmshoping.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.view.AddSubTractorView;

/**
 * Binds the views of the bargain payment dialog and wires its pay, pay-way and address clicks.
 * Ids the dialog writes as numbers stay numbers here; public.xml pins them.
 */
public class Shop_KjLuckPayDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog; set by the constructor, cleared by unbind, and null afterwards, which is how
   * unbind recognises a spent binding.
   */
  private Shop_KjLuckPayDialog target;

  /**
   * This and the five View fields below keep the clickable views themselves, because unbind nulls
   * the dialog's fields before it removes listeners and would otherwise have no reference left.
   */
  private View btnPayView;

  private View addAddressBtnView;

  private View addressLayoutView;

  private View button_wxView;

  private View button_zfbView;

  private View btn_payView;

  @UiThread
  public Shop_KjLuckPayDialog_ViewBinding(Shop_KjLuckPayDialog target) {
    // Searches from the decor view of the dialog's window, which holds the content only after the
    // dialog has set its layout; called earlier, the first lookup finds nothing and throws. The
    // two-argument form lets a caller pass another root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shop_KjLuckPayDialog_ViewBinding(final Shop_KjLuckPayDialog target, View source) {
    // Stored before any lookup; if a lookup below throws, the fields and listeners set before it
    // stay in place on the dialog.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, with a message built
    // from the quoted description, so a layout change shows up at bind time rather than as a later
    // null.
    view = Utils.findRequiredView(source, R.id.btn_make_order_pay, "field 'btnPay' and method 'makeOrderToPay'");
    // castView then checks the class; a view that is not a Button throws here, naming the field
    // btnPay.
    target.btnPay = Utils.castView(view, R.id.btn_make_order_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // The debouncing listener passes the first click and ignores further clicks until a re-enable
    // it posts to the main thread has run, so a fast double tap reaches makeOrderToPay once. Each
    // listener holds the final target captured here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is handed on as the handler's argument.
        target.makeOrderToPay(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the class
    // check in one call and throws the same way.
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.order_detail_user_position, "field 'addressImg'", ImageView.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.img_address_position, "field 'areaImg'", ImageView.class);
    target.order_detail_goods_count = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_count, "field 'order_detail_goods_count'", TextView.class);
    target.order_detail_seller_status = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_status, "field 'order_detail_seller_status'", TextView.class);
    target.userAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_user_address_info, "field 'userAreaTv'", TextView.class);
    target.userMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'userMobileTv'", TextView.class);
    target.userNameAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_user_name, "field 'userNameAddressTv'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_name, "field 'userName'", TextView.class);
    target.userZhuanPan = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_zhuanpan, "field 'userZhuanPan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_make_order_add_address, "field 'addAddressBtn' and method 'addAddress'");
    target.addAddressBtn = Utils.castView(view, R.id.btn_make_order_add_address, "field 'addAddressBtn'", Button.class);
    addAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    // The whole address layout gets its own listener calling addAddress, so a tap on either the
    // layout or the add-address button reaches the same handler.
    view = Utils.findRequiredView(source, R.id.layout_order_detail_address, "field 'addressLayout' and method 'addAddress'");
    target.addressLayout = Utils.castView(view, R.id.layout_order_detail_address, "field 'addressLayout'", ConstraintLayout.class);
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    target.itemRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_real_money, "field 'itemRealMoney'", TextView.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.tv_order_detail_goods_real_money_old = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_real_money_old, "field 'tv_order_detail_goods_real_money_old'", TextView.class);
    target.tv_make_order_trade_pay_total_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_total_amount_title, "field 'tv_make_order_trade_pay_total_amount_title'", TextView.class);
    target.itemFakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_fake_money, "field 'itemFakeMoney'", TextView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_way, "field 'itemTotalPrice'", TextView.class);
    target.itemSubsidyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_allowance, "field 'itemSubsidyPrice'", TextView.class);
    target.itemActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_real_total_money, "field 'itemActualPaymentPrice'", TextView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_icon, "field 'itemImg'", ImageView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_describe, "field 'itemContent'", TextView.class);
    target.itemAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_real_amount, "field 'itemAllPrice'", TextView.class);
    target.totalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_make_order_pay_real_amount_title, "field 'totalMoneyTitle'", TextView.class);
    // The id btn_2 feeds button_wx and payWX, while btn_1 below feeds button_zfb and payZFB;
    // nothing in the ids ties them to a pay way, so the mapping is made only here.
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'button_wx' and method 'payWX'");
    target.button_wx = Utils.castView(view, R.id.btn_2, "field 'button_wx'", ImageView.class);
    button_wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payWX(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'button_zfb' and method 'payZFB'");
    target.button_zfb = Utils.castView(view, R.id.btn_1, "field 'button_zfb'", ImageView.class);
    button_zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payZFB(p0);
      }
    });
    // layout_4 becomes layout_zfb and layout_5 becomes layout_wx, both plain containers with no
    // listener.
    target.layout_zfb = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout_zfb'", LinearLayout.class);
    target.layout_wx = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'layout_wx'", LinearLayout.class);
    target.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    // The total-amount id is bound as the custom AddSubTractorView, and the class check fails if
    // the layout puts a plain TextView there.
    target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_total_amount, "field 'addSubTractorView'", AddSubTractorView.class);
    target.layout_trade = Utils.findRequiredViewAsType(source, R.id.layout_trade, "field 'layout_trade'", ConstraintLayout.class);
    target.txt_cancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    // btn_pay is an ImageView and a second pay control next to the btnPay Button; it calls
    // payInner, not makeOrderToPay.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'payInner'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", ImageView.class);
    btn_payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payInner(p0);
      }
    });
    target.txt_multhree = Utils.findRequiredViewAsType(source, R.id.txt_multhree, "field 'txt_multhree'", TextView.class);
    target.txt_mulfive = Utils.findRequiredViewAsType(source, R.id.txt_mulfive, "field 'txt_mulfive'", TextView.class);
    target.txt_multen = Utils.findRequiredViewAsType(source, R.id.txt_multen, "field 'txt_multen'", TextView.class);
    target.txt_buyouter = Utils.findRequiredViewAsType(source, R.id.txt_buyouter, "field 'txt_buyouter'", TextView.class);
    target.line_mul = Utils.findRequiredViewAsType(source, R.id.line_mul, "field 'line_mul'", LinearLayout.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_shop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txt_shop'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    // The field rl_info_1 takes the view with id txt_info_1, typed as a TextView.
    target.rl_info_1 = Utils.findRequiredViewAsType(source, R.id.txt_info_1, "field 'rl_info_1'", TextView.class);
    target.txt_info_2 = Utils.findRequiredViewAsType(source, R.id.txt_info_2, "field 'txt_info_2'", TextView.class);
    target.txt_rareenrty = Utils.findRequiredViewAsType(source, R.id.txt_rareenrty, "field 'txt_rareenrty'", TextView.class);
    target.txt_addenegy = Utils.findRequiredViewAsType(source, R.id.txt_addenegy, "field 'txt_addenegy'", TextView.class);
    // Last lookup: once the constructor returns, every field assigned above refers to a view found
    // under source.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the dialog's fields can still be nulled after this.target is cleared.
    Shop_KjLuckPayDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as spent from this point on.
    this.target = null;

    // From here every view field of the dialog becomes null, so dialog code that runs after unbind
    // must check them before use.
    target.btnPay = null;
    target.addressImg = null;
    target.areaImg = null;
    target.order_detail_goods_count = null;
    target.order_detail_seller_status = null;
    target.userAreaTv = null;
    target.userMobileTv = null;
    target.userNameAddressTv = null;
    target.userName = null;
    target.userZhuanPan = null;
    target.addAddressBtn = null;
    target.addressLayout = null;
    target.itemRealMoney = null;
    target.txt_allenrty = null;
    target.tv_order_detail_goods_real_money_old = null;
    target.tv_make_order_trade_pay_total_amount_title = null;
    target.itemFakeMoney = null;
    target.itemTotalPrice = null;
    target.itemSubsidyPrice = null;
    target.itemActualPaymentPrice = null;
    target.itemImg = null;
    target.itemContent = null;
    target.itemAllPrice = null;
    target.totalMoneyTitle = null;
    target.button_wx = null;
    target.button_zfb = null;
    target.layout_zfb = null;
    target.layout_wx = null;
    target.layout_pay = null;
    target.addSubTractorView = null;
    target.layout_trade = null;
    target.txt_cancel = null;
    target.btn_pay = null;
    target.txt_multhree = null;
    target.txt_mulfive = null;
    target.txt_multen = null;
    target.txt_buyouter = null;
    target.line_mul = null;
    target.txt_reword = null;
    target.txt_shop = null;
    target.txt_balance = null;
    target.rl_info_1 = null;
    target.txt_info_2 = null;
    target.txt_rareenrty = null;
    target.txt_addenegy = null;
    target.progree_conter = null;

    // The click listeners hold the target, so they are taken off the views.
    btnPayView.setOnClickListener(null);
    // With the listener gone the view no longer reaches the dialog; the reference is then dropped
    // so this binding keeps no view.
    btnPayView = null;
    addAddressBtnView.setOnClickListener(null);
    addAddressBtnView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    button_wxView.setOnClickListener(null);
    button_wxView = null;
    button_zfbView.setOnClickListener(null);
    button_zfbView = null;
    btn_payView.setOnClickListener(null);
    // After the last pair the binding holds neither views nor the dialog, and only the null check
    // above can run.
    btn_payView = null;
  }
}
