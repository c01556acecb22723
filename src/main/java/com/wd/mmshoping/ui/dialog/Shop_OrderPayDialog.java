/*
 * A full-screen dialog that shows one item's prices, the buyer's delivery address and the enabled
 * payment methods, then asks the server to pay and passes the reply to a payment channel. On
 * creation it binds views, registers with EventBus for sticky order-number and address events, and
 * starts two network calls: one decides which payment rows are visible, the other loads the
 * balance and default address. Pressing pay opens address entry while no address is known.
 * Otherwise, after a 500 ms delay, it dismisses the dialog and sends AddressId, OrderId, mPayType
 * and the balance toggle. The reply's paymentPlatform selects Alipay, WeChat or one of two
 * UnifyPay channels, and any other value counts as a finished purchase. Outcomes reach the caller
 * through mOnDialogListener.refresh(TotalCost) or onCancel, and unfinished Alipay or WeChat
 * payments post a sticky WaitPayEvent.
 */
package com.wd.mmshoping.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Address_Bean;
import com.wd.mmshoping.http.api.bean.Address_CommonBean;
import com.wd.mmshoping.http.api.bean.Detail_ShopBean;
import com.wd.mmshoping.http.api.bean.LuckInfo_Bean;
import com.wd.mmshoping.http.api.bean.OrderInfo_Bean;
import com.wd.mmshoping.http.api.bean.Order_DetailPayBean;
import com.wd.mmshoping.http.api.bean.PayStyle_Bean;
import com.wd.mmshoping.http.api.bean.Pay_Bean;
import com.wd.mmshoping.http.api.bean.QueryOrder_Bean;
import com.wd.mmshoping.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.mmshoping.http.api.persenter.impl.OrderDetailPayPImpl;
import com.wd.mmshoping.http.api.persenter.impl.OrderInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.PayStyleBeanP;
import com.wd.mmshoping.http.api.persenter.impl.QueryOrderPImpl;
import com.wd.mmshoping.http.api.persenter.impl.YyPayBeanP;
import com.wd.mmshoping.http.api.view.AddressCommonV;
import com.wd.mmshoping.http.api.view.OrderDetailPayV;
import com.wd.mmshoping.http.api.view.QueryOrderV;
import com.wd.mmshoping.ui.activity.AddressActivity;
import com.wd.mmshoping.ui.callback.OnAddSubTractorListener;
import com.wd.mmshoping.ui.callback.OnDialogListener;
import com.wd.mmshoping.ui.popup.AddressPopWindow;
import com.wd.mmshoping.ui.view.AddSubTractorView;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.eventbus.event.AddressEvent;
import com.wd.mmshoping.utils.eventbus.event.MakeOrderEvent;
import com.wd.mmshoping.utils.eventbus.event.OrderIdEvent;
import com.wd.mmshoping.utils.eventbus.event.WaitPayEvent;
import com.wd.mmshoping.utils.eventbus.event.WxPayEvent;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.loadprogress.LoadProgressUtils;
import com.wd.mmshoping.utils.log.LogUtils;
import com.wd.mmshoping.utils.pay.PayResult;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付弹窗
 */

public class Shop_OrderPayDialog extends Dialog implements OnAddSubTractorListener {

    /**
     * Message what-value for an Alipay result. The worker thread in aliPay sends it with the
     * result map, and Handler.handleMessage acts only on this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    /**
     * The same view is fetched again into itemNum in initdata. Its count is read whenever a
     * WaitPayEvent is built.
     */
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    /**
     * Despite its id, this shows the struck-through original price set in initUI, or the quantity
     * times the actual price once onNumChanged runs.
     */
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    /**
     * Rewritten by GetOrderInfo with the balance amount the server returns.
     */
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.btn_pay)
    ImageView btn_pay;
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.txt_reword)
    TextView txt_reword;

    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;

    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    @BindView(R.id.tv_order_detail_goods_real_money_old)
    TextView tv_order_detail_goods_real_money_old;
    @BindView(R.id.txt_info_1)
    TextView rl_info_1;
    @BindView(R.id.txt_info_2)
    TextView txt_info_2;

    /**
     * Used for toasts, resources and SDK setup. aliPay and initPopWindow cast it to Activity, so
     * paying by Alipay and entering an address both require the dialog to be opened from an
     * Activity.
     */
    private Context mContext;
    /**
     * Starts true, so the add-address button shows until GetOrderInfo, requestSaveData or an
     * AddressEvent supplies an address. While it is true, the pay button opens address entry
     * instead of paying.
     */
    private boolean isEmptyAddress = true;
    private Address_Bean address_ItemBean = new Address_Bean();
    private AddressPopWindow addressPopWindow;
    private HintContentDialog mHintContentDialog;
    private Order_DetailPayBean orderDetailPayBean;
    /**
     * Platform name sent with the pay request. The default matches the Alipay button that initdata
     * marks selected, and payZFB and payWX switch it.
     */
    private String mPayType = "ali_pay";
    private OnDialogListener mOnDialogListener;
    private Detail_ShopBean mDetail_ShopBean = null;
    private int remind = 0;
    /**
     * Whether balance payment is on. It is sent as the last argument of the pay request and
     * flipped by payInner.
     */
    boolean isPay_Style = false;
    /**
     * Replaced with the server value in GetOrderInfo. payInner refuses the toggle while it is zero
     * or less.
     */
    private double balance = 0.0;
    /**
     * Order id from the third constructor. It is sent with the pay request and carried by
     * OrderIdEvent and WaitPayEvent.
     */
    private int OrderId=0;
    /**
     * Only the value 1 hides the reservation-amount label in onCreate. The third constructor keeps
     * this default.
     */
    private int type = 1;
    /**
     * Order number used by queryOrder and requestDetailPay and carried by WaitPayEvent. A sticky
     * MakeOrderEvent overwrites it.
     */
    private String orderSn;
    /**
     * Whole-unit amount handed to mOnDialogListener.refresh. initContent and onNumChanged set it
     * by rounding the price minus the subsidy, and it stays 0 if neither has run.
     */
    private int TotalCost = 0;

    /**
     * 直接购买商品
     *
     * @param mContext
     * @param mDetail_ShopBean
     * @param mOnDialogListener
     */
    public Shop_OrderPayDialog(@NonNull Context mContext, String orderSn, double balance, int remind, Detail_ShopBean mDetail_ShopBean, OnDialogListener mOnDialogListener) {
        // This form stores the shop bean, balance, order number and remind count. The image, name,
        // price and OrderId fields keep their defaults.
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.balance = balance;
        this.mDetail_ShopBean = mDetail_ShopBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
        this.remind = remind;
    }

    /**
     * Builds the dialog from a lottery bean and a caller-chosen type. Any type other than 1 keeps
     * the reservation-amount label visible.
     */
    public Shop_OrderPayDialog(@NonNull Context mContext, String orderSn, double balance, LuckInfo_Bean mlotteryBean, int type, OnDialogListener mOnDialogListener) {
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.balance = balance;
        this.mlotteryBean = mlotteryBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
        this.type = type;
    }
    /**
     * Delivery address id sent with the pay request. It is 0 until an address is loaded, saved or
     * picked.
     */
    private int AddressId=0;
    PayStyle_Bean mPayStyle_Bean=null;
    LuckInfo_Bean mlotteryBean;
    private String  image;
    private String  ShopName;
    private String   price;
    private String  Oldprice;
    /**
     * Upper limit on quantity in onNumChanged, and the count that highlights the buy-all shortcut.
     * It starts at 0.
     */
    private int Buyouter=0;
    /**
     * Builds the dialog for a flash-sale item from display strings and an order id. Every other
     * field keeps its default, so type is 1 and the reward label is hidden.
     */
    public Shop_OrderPayDialog(@NonNull Context mContext, String image, String ShopName, String price,String Oldprice, int OrderId,  OnDialogListener mOnDialogListener) {
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.image=image;
        this.ShopName=ShopName;
        this.price=price;
        this.Oldprice=Oldprice;
        this.OrderId=OrderId;
        this.mOnDialogListener = mOnDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_luck);
        // Views must be bound before registering on the next line, because sticky events are
        // delivered during registration and getAddress writes to the address views.
        ButterKnife.bind(this);
        // Registering here delivers any pending sticky MakeOrderEvent and AddressEvent right away,
        // before the network calls below start.
        EventBus.getDefault().register(this);
        btnPay.setText("立即支付");
        if(type==1)
            txt_reword.setVisibility(View.GONE);
        txt_reword.setText("预定金额:"+price+"元");
        tv_order_detail_goods_real_money_old.setText("原价:"+Oldprice+"元");
        // Both this call and GetOrderInfo answer asynchronously, and their callbacks write to
        // views that are already bound by now.
        serchPay();
        // The WeChat API must exist before wxPay can send a request through it.
        regToWx();
        initWindow();
        initdata();
        initView();
        // With isEmptyAddress still true, this shows the empty-address state until GetOrderInfo
        // answers.
        initTitle();
        GetOrderInfo();
    }

    /**
     * Dismissed, the dialog stops listening; a WeChat payment listens again in wxPay.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the buyer's mobile number, balance and default address. A null or 0 address id leaves
     * isEmptyAddress true. Otherwise the id is stored and the full address and consignee are
     * shown. Only onSuccess acts, so on any failure the dialog keeps its current address state and
     * the balance passed in.
     */
    private void GetOrderInfo(){
        OkhttpUtils.GetOrderInfo(new OrderInfoBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(OrderInfo_Bean mUserInfo_bean) {
                userMobileTv.setText(mUserInfo_bean.getData().getMobile());
                Shop_OrderPayDialog.this.balance=mUserInfo_bean.getData().getBalanceAmount();
                Shop_OrderPayDialog.this.txt_balance.setText("余额支付("+mUserInfo_bean.getData().getBalanceAmount()+"元)");
                if(mUserInfo_bean.getData().getAddressId() != null && mUserInfo_bean.getData().getAddressId().intValue() != 0) {
                    isEmptyAddress = false;
                    AddressId = mUserInfo_bean.getData().getAddressId();
                    userAreaTv.setText(mUserInfo_bean.getData().getCompleteAddress());
                    userNameAddressTv.setText(mUserInfo_bean.getData().getConsignee());
                } else {
                    isEmptyAddress = true;
                }
                showDeliveryAddress();
                // initUI redraws the item image, name and prices from the constructor strings
                // after each successful load.
                initUI();
            }

            @Override
            public void onFailure(String desc) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });

    }
    /**
     * Fetches which payment methods are enabled. For Alipay, WeChat and balance, a flag of exactly
     * 1 shows the row and any other value hides it. Failures are ignored, so the rows keep the
     * visibility the layout gives them.
     */
    private void serchPay(){
        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PayStyle_Bean mDatedBean) {
                mPayStyle_Bean=mDatedBean;
                if(mDatedBean.getData().getAliPay()==1){
                    layout_zfb.setVisibility(View.VISIBLE);
                }else {
                    layout_zfb.setVisibility(View.GONE);
                }
                if(mDatedBean.getData().getWxPay()==1){
                    layout_wx.setVisibility(View.VISIBLE);
                }else {
                    layout_wx.setVisibility(View.GONE);
                }
                if(mDatedBean.getData().getBalancePay()==1){
                    layout_pay.setVisibility(View.VISIBLE);
                }else {
                    layout_pay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String desc) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
    /**
     * Marks Alipay selected to match mPayType's default, hides the count and status labels, and
     * routes quantity changes to onNumChanged.
     */
    private void initdata() {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);

        itemNum = findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);
        itemNum.setOnAddSubTractorListener(this);
        // Dismissing runs onStop, which unregisters this dialog from EventBus.
        txt_cancel.setOnClickListener(view -> dismiss());
    }


    /**
     * Centres the window and stretches it to the full width and height of the screen.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private IWXAPI api;

    /**
     * Creates the WeChat API with the app id from resources and registers that id. The true
     * argument asks the SDK to check the app signature.
     */
    private void regToWx() {
        String WX_APPID = mContext.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mContext, WX_APPID, true);
        api.registerApp(WX_APPID);
    }

    private void initTitle() {
        showDeliveryAddress();
    }

    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {
        // A click that AntiShakeUtils reports as invalid is dropped, so a rapid second tap cannot
        // start a second payment.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (isEmptyAddress) {
            initPopWindow(isEmptyAddress);
        } else {
            ProgressDialogUtils.buildProgressDialog(mContext, "正在支付");

            // The request runs on a Timer thread after 500 ms, while the progress dialog is
            // already on screen. Each accepted tap creates its own Timer.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    requestToPay();

                }
            }, 500);

        }
    }

    /**
     * 请求支付
     */
    private void requestToPay() {
        // Dismissing first runs onStop, so EventBus stops delivering to this dialog while payment
        // is in progress. Only wxPay registers it again.
        dismiss();
        // The arguments after the callback are AddressId, OrderId, mPayType and isPay_Style, read
        // at the moment the request is built.
        OkhttpUtils.YYEnd_Pay(new YyPayBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Pay_Bean mDatedBean) {
                // Message 100 goes to handler, which closes the progress dialog whatever the
                // platform turns out to be.
                handler.sendEmptyMessage(100);
                // The four platform strings are compared in order. Any other value, such as a
                // payment covered by balance, is treated as a finished purchase: the new-user flag
                // is cleared and refresh receives TotalCost.
                if (mDatedBean.getData().getPaymentPlatform().equals("ali_pay")) {
                    aliPay(mDatedBean);
                } else if (mDatedBean.getData().getPaymentPlatform().equals("wx_pay")) {
                    wxPay(mDatedBean);
                }else if (mDatedBean.getData().getPaymentPlatform().equals("wx_pay_yl")) {
                    wxpayyl(mDatedBean);
                }else if (mDatedBean.getData().getPaymentPlatform().equals("ali_pay_yl")) {
                    alipayyl(mDatedBean);
                }
                else {
                    Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                    SpHelperUtils.getInstance().put("isNewUser", false);//购买成功后 置为false
                    mOnDialogListener.refresh(TotalCost);

                }
            }

            @Override
            public void onFailure(String desc) {
                handler.sendEmptyMessage(100);
                // The caller is told the payment was cancelled, and the server's description is
                // shown.
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {
                // Called on the timer's thread; answered on the main thread as a failure.
                handler.post(() -> onFailure(mContext.getString(R.string.net_work_error)));
            }

            @Override
            public void onError(String code, String msg) {
                dismiss();
                handler.sendEmptyMessage(100);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFinish() {

            }
        }, AddressId, OrderId, mPayType, isPay_Style);
    }



    private void wxPay(Pay_Bean mDatedBean) {
        // Copies each field of the server's prepay data into the WeChat PayReq unchanged.
        PayReq request = new PayReq();
        request.appId = mDatedBean.getData().getPreData().getAppId();
        request.partnerId = mDatedBean.getData().getPreData().getPartnerId();
        request.prepayId = mDatedBean.getData().getPreData().getPrepayId();
        request.nonceStr = mDatedBean.getData().getPreData().getNonceStr();
        request.timeStamp = mDatedBean.getData().getPreData().getTimeStamp();
        request.packageValue = mDatedBean.getData().getPreData().getPackageValue();
        request.sign = mDatedBean.getData().getPreData().getSign();
        // The dialog is already dismissed; WeChat's answer comes as a WxPayEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // sendReq's boolean result is only written to the log. The payment outcome arrives later
        // through getWxPayEvent.
        Log.e("调起微信结果", api.sendReq(request) + "");
    }

    private void  wxpayyl(Pay_Bean mDatedBean){
        UnifyPayPlugin.getInstance(mContext).initialize(mContext.getString(R.string.wx_appId)); // 这里传入微信的APPID
        UnifyPayRequest request = new UnifyPayRequest();
// 支付方式,02支付宝，01微信
        request.payChannel = "01";

// 支付信息
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // disableHtmlEscaping keeps characters such as = and & literal in the JSON, instead of
        // writing them as unicode escapes.
        request.payData = gson.toJson(mDatedBean.getData().getPreData().getAppPayRequest());
        Log.e("银联request",request.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);
    }

    private void alipayyl(Pay_Bean mDatedBean){
        UnifyPayRequest request = new UnifyPayRequest();
// 支付方式,02支付宝，01微信
        request.payChannel = "02";
        // A default Gson, unlike the one in wxpayyl, escapes HTML-sensitive characters such as =
        // and & as unicode sequences.
        Gson gson = new Gson();
        mDatedBean.getData().getPreData().getAppPayRequest().toString();
        request.payData = gson.toJson(mDatedBean.getData().getPreData().getAppPayRequest());
        // The listener is set before sendPayRequest so the result reaches it. Result code "0000"
        // (paid) clears the new-user flag and posts the order id; every result refreshes.
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultMsg) {
                if ("0000".equals(resultCode)) {
                    SpHelperUtils.getInstance().put("isNewUser", false);//购买成功后 置为false
                    EventBus.getDefault().postSticky(new OrderIdEvent(OrderId));
                }

                mOnDialogListener.refresh(TotalCost);
            }
        });
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);
    }

    private void aliPay(Pay_Bean mDatedBean) {
        // mHandler binds to the looper of the thread that calls aliPay, so that thread must have a
        // looper, and the result is handled there.
        mHandler = new Handler();
        Runnable mAlipayRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask needs an Activity, so mContext must be one. payV2 blocks until the
                // Alipay flow ends, which is why it runs on its own thread. The true argument asks
                // for the SDK's loading indicator.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(mDatedBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                // The result map travels as the message object, and Handler casts it back into a
                // Map.
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(mAlipayRunnable);
        payThread.start();
    }

    private Handler mHandler;

    /**
     * Receives Alipay results. The SDK_PAY_FLAG case wraps the result map in PayResult and
     * branches on its status string.
     */
    @SuppressLint("HandlerLeak")
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the new-user flag is cleared, and a sticky OrderIdEvent
                        // carries OrderId to any subscriber, even one that registers later.
                        SpHelperUtils.getInstance().put("isNewUser", false);//购买成功后 置为false
                        EventBus.getDefault().postSticky(new OrderIdEvent(OrderId));
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                        mOnDialogListener.refresh(TotalCost);

                    } else {
                        // Any status other than 9000, including a cancelled payment, closes the
                        // loading indicator, refreshes, and posts a sticky WaitPayEvent so a
                        // subscriber that registers later still receives it.
                        LoadProgressUtils.cancelProgress();
                        mOnDialogListener.refresh(TotalCost);
                        // WaitPayEvent carries the order number, the chosen quantity, the address
                        // id, the platform, the displayed amount text and the order id.
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), AddressId, mPayType, itemActualPaymentPrice.getText().toString(), OrderId));
                        dismiss();
                    }
                    break;
                }
            }
        }
    }




    @OnClick(R.id.btn_1)
    public void payZFB(View view) {
        // The two buttons' selected states are kept exclusive, and mPayType follows whichever one
        // was tapped.
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";
    }

    @OnClick(R.id.btn_2)
    public void payWX(View view) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";
    }

    @OnClick(R.id.btn_pay)
    public void payInner(View view) {
        // The balance comes from GetOrderInfo. While it is zero or less, the toggle stays as it
        // is. Otherwise each tap flips isPay_Style and the button's selected state together.
        if (balance <= 0) {
            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
        } else {
            isPay_Style = !isPay_Style;
            btn_pay.setSelected(isPay_Style);
        }
    }

    @OnClick({R.id.btn_make_order_add_address, R.id.order_detail_user_position})
    public void addAddress() {
        // With no address this opens the entry popup; otherwise it opens AddressActivity so
        // another address can be chosen.
        initPopWindow(isEmptyAddress);
    }

    private void showDeliveryAddress() {
        // INVISIBLE is used rather than GONE, so the address block keeps the same size in both
        // states.
        if (isEmptyAddress) {
            userAreaTv.setVisibility(View.INVISIBLE);
            userMobileTv.setVisibility(View.INVISIBLE);
            userNameAddressTv.setVisibility(View.INVISIBLE);
            addressImg.setVisibility(View.INVISIBLE);
            addAddressBtn.setVisibility(View.VISIBLE);
            areaImg.setVisibility(View.VISIBLE);
        } else {
            userAreaTv.setVisibility(View.VISIBLE);
            userMobileTv.setVisibility(View.VISIBLE);
            userNameAddressTv.setVisibility(View.VISIBLE);
            addressImg.setVisibility(View.VISIBLE);
            addAddressBtn.setVisibility(View.INVISIBLE);
            areaImg.setVisibility(View.INVISIBLE);
        }

    }

    private void initPopWindow(boolean isEmptyAddress) {
        if (isEmptyAddress) {
            // The second argument 0 and the PopListener go straight to AddressPopWindow. Only
            // saveNewAddress is acted on, through requestSaveData.
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean addressBean) {
                    requestSaveData(addressBean);
                }

                @Override
                public void editAddress(Address_Bean item) {

                }
            });
            // Resize mode keeps the popup's input fields above the soft keyboard.
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            Intent intent = new Intent(mContext, AddressActivity.class);
            // The changeAddress extra is set to true. getAddress applies any AddressEvent posted
            // afterwards and removes it.
            intent.putExtra("changeAddress", true);
            mContext.startActivity(intent);
        }
    }

    /**
     * Fetches payment details for orderSn and stores them in orderDetailPayBean, which
     * onNumChanged and queryOrder read. AddEnergy takes the energy value from the same reply. When
     * the address id is not 0, initContent copies the address and prices one item, and then initUI
     * and showAddressData redraw the screen.
     */
    private void requestDetailPay() {
        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onSuccess(Order_DetailPayBean mDatedBean) {
                LogUtils.d("gtt_tag", "填写订单:" + mDatedBean.toString());
                orderDetailPayBean = mDatedBean;
                AddEnergy = mDatedBean.getData().getObtainEnergy();
                if (orderDetailPayBean.getData().getUserAddress().getAddressId() == 0) {
                    isEmptyAddress = false;
                } else {
                    isEmptyAddress = true;
                    initContent();
                }
                initUI();
                showAddressData();
            }

            @Override
            public void onFailure(String desc) {
                Toast.makeText(mContext, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }
        }).onQueryOrderDetailPay(orderSn);

    }

    private void initUI() {

        // The constructor's image string is appended to a fixed URL prefix and loaded with an
        // animation.
        GlideManager.getInstance().loadImgAnim(mContext, "https://images.example/" + image, itemImg);
        itemContent.setText(ShopName);
        itemRealMoney.setText("秒杀价: ¥" + price);

        // setFlags replaces the paint's existing flags with the strike-through flag alone.
        itemTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemTotalPrice.setText("¥" + Oldprice);
        itemSubsidyPrice.setText("包含：补贴/运费");
    }


    /**
     * Resets all four quantity shortcuts to white text on the unselected background, so that
     * onNumChanged can then highlight at most one.
     */
    private void clearStyle() {
        txt_multhree.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));

        txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));
        txt_multen.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));
        txt_buyouter.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_buyouter.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));
    }

    private void initContent() {
        // Copies the server's address field by field into address_ItemBean, which showAddressData
        // then displays.
        address_ItemBean.setAddressId(orderDetailPayBean.getData().getUserAddress().getAddressId());
        address_ItemBean.setConsignee(orderDetailPayBean.getData().getUserAddress().getConsignee());
        address_ItemBean.setMobile(orderDetailPayBean.getData().getUserAddress().getMobile());
        address_ItemBean.setProvinceId(orderDetailPayBean.getData().getUserAddress().getProvinceId());
        address_ItemBean.setProvince(orderDetailPayBean.getData().getUserAddress().getProvince());
        address_ItemBean.setCityId(orderDetailPayBean.getData().getUserAddress().getCityId());
        address_ItemBean.setCity(orderDetailPayBean.getData().getUserAddress().getCity());
        address_ItemBean.setDistrictId(orderDetailPayBean.getData().getUserAddress().getDistrictId());
        address_ItemBean.setDistrict(orderDetailPayBean.getData().getUserAddress().getDistrict());
        address_ItemBean.setAddress(orderDetailPayBean.getData().getUserAddress().getAddress());

        // Prices for a quantity of 1, using BigDecimal through mul so that decimal prices are not
        // distorted.
        Double sellPrice = mul(1, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(1, orderDetailPayBean.getData().getSellDiscountPrice()));

        // DecimalFormat("0") rounds half to even. For example, a price of 19.9 minus a subsidy of
        // 2.4 gives 17.5, which becomes "18", while 16.5 becomes "16". A subsidy above the price
        // yields a negative whole number.
        TotalCost = Integer.parseInt(new java.text.DecimalFormat("0").format(sub(sellPrice, subsidyPrice)));
    }

    private void requestSaveData(Address_Bean addressBean) {
        new AddressCommonPImpl(mContext, new AddressCommonV() {

            @Override
            public void onSuccess(Address_CommonBean data) {
                // The new id is stored before GetOrderInfo runs, and that call reloads the default
                // address and redraws the address block.
                AddressId=data.getData().getAddressId();
                // addressPopWindow was created by initPopWindow, the only route to this save
                // callback.
                addressPopWindow.dismiss();
                isEmptyAddress = false;
                GetOrderInfo();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
            }

            @Override
            public void onFailure(String desc) {
                Toast.makeText(mContext, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }
        }).onRequestAddData(addressBean);
    }


    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        // The province, city, district and street are joined with single spaces into one line.
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent event) {
        // The event stays sticky, so it is delivered again on every registration, including the
        // one in wxPay.
        orderSn = event.getOrderSn();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent event) {
        address_ItemBean = event.getItemBeans();
        AddressId = address_ItemBean.getAddressId();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
        // Removing the sticky event stops it from being applied again the next time this dialog
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Not sticky, so a result posted while this dialog is not registered (from wxPay until this
     * answer) is not received. Success and failure both refresh with TotalCost; failure also
     * posts a WaitPayEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent event) {
        // Undoes the registration made in wxPay before anything else, so a repeated event is not
        // handled twice.
        EventBus.getDefault().unregister(this);
        if (event.isSuccess()) {
            EventBus.getDefault().postSticky(new OrderIdEvent(OrderId));
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh(TotalCost);

        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            mOnDialogListener.refresh(TotalCost);
            EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), AddressId, mPayType, itemActualPaymentPrice.getText().toString(), OrderId));
            dismiss();
        }
    }

    private int AddEnergy = 0;
    private AddSubTractorView itemNum;

    @Override
    public void onNumChanged(int num) {
        // A quantity above Buyouter is reset to Buyouter with a warning, and no prices are
        // recalculated in that case.
        if (num > Buyouter) {
            Toast.makeText(mContext, "超出商品剩余件数", Toast.LENGTH_SHORT).show();
            itemNum.setNumber(Buyouter);
        } else {
            // Worked example: quantity 3, actual price 9.9 and subsidy 2.0 give a sell price of
            // 29.7 and a difference of 27.7. TotalCost and the total label become 28, the payment
            // label shows ¥27.7, and the struck label shows ¥29.7.
            Double sellPrice = mul(num, orderDetailPayBean.getData().getActualPaymentPrice());
            Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
            tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(num, orderDetailPayBean.getData().getSellDiscountPrice()));
            TotalCost = Integer.parseInt(new java.text.DecimalFormat("0").format(sub(sellPrice, subsidyPrice)));
            itemAllPrice.setText("" + Integer.parseInt(new java.text.DecimalFormat("0").format(sub(sellPrice, subsidyPrice))));
            itemNum.setNumber(num);
            itemActualPaymentPrice.setText("¥" + sub(sellPrice, subsidyPrice));
            itemTotalPrice.setText("¥" + mul(num, orderDetailPayBean.getData().getActualPaymentPrice()));
            // The checks run in order, so if Buyouter is 3, 5 or 10, the matching preset shortcut
            // is highlighted instead of buy-all. Any other quantity leaves all four shortcuts
            // cleared.
            if (num == 3) {
                clearStyle();
                txt_multhree.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (num == 5) {
                clearStyle();
                txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (num == 10) {
                clearStyle();
                txt_multen.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (num == Buyouter) {
                clearStyle();
                txt_buyouter.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_buyouter.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else {
                clearStyle();
            }
        }

    }


    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    private static double sub(double v1, double v2) {
        // Going through Double.toString uses the shortest decimal form. For example, sub(0.3, 0.1)
        // gives 0.2, where 0.3 - 0.1 in doubles gives 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    private static double mul(double v1, double v2) {
        // For example, mul(3, 0.1) multiplies 3.0 by 0.1 exactly to give 0.3, where 3 * 0.1 in
        // doubles gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Multiplies the two values and then multiplies by 0.4, each as an exact decimal. For example,
     * mulf(10, 2.5) gives 10.0.
     */
    private static double mulf(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        //因为0.4Double类型进行BigDecimal的构造时，是一个无限接近0.4的double值
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(b3).doubleValue();
    }


    /**
     * 查询订单
     */
    private void queryOrder() {
        // Asks the server for the pay status of orderSn. Null data, or any status other than 1,
        // posts a sticky WaitPayEvent and dismisses; status 1 counts as paid. The address id and
        // order id here come from orderDetailPayBean, not from AddressId and OrderId, so
        // requestDetailPay must have answered first.
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onSuccess(QueryOrder_Bean data) {
                // The loading indicator is closed before the reply is judged, so it never stays on
                // screen over the result toast.
                LoadProgressUtils.cancelProgress();
                if (data.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                } else {
                    if (data.getData().getPayStatus() == 1) {
                        mOnDialogListener.refresh(TotalCost);
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        mOnDialogListener.refresh(TotalCost);
                        Toast.makeText(mContext, "订单支付状态：" + data.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(String desc) {
                Toast.makeText(mContext, desc, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }
        }).onQueryOrder(orderSn);
    }

    private void initView() {

    }

    /**
     * An instance of the inner Handler, created with the dialog and bound to that thread's looper.
     * requestToPay sends it 100 to close the progress dialog. Its super.handleMessage is the inner
     * class's switch, which does nothing for 100.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // This runs for every message, whatever its what-value.
            ProgressDialogUtils.cancelProgressDialog();
        }
    };

}
