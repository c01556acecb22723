/*
 * Shows a full-screen order-and-pay dialog for one order number. On creation it asks the server
 * which payment methods are enabled and fetches the order's prices and address, fills the item
 * views from the lottery bean, and keeps the totals in step with the quantity picker through
 * onNumChanged. Tapping pay shows a progress dialog; 500 ms later it dismisses this dialog and
 * sends the pay request with the chosen method and balance flag. The platform in the reply starts
 * Alipay, WeChat, a UnifyPayPlugin channel or an immediate success. Results go back through
 * OnDialogListener, while sticky EventBus events can replace the order number and the address.
 */
package com.wd.mmshoping.ui.dialog;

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
import com.wd.mmshoping.http.api.bean.Order_DetailPayBean;
import com.wd.mmshoping.http.api.bean.PayStyle_Bean;
import com.wd.mmshoping.http.api.bean.Pay_Bean;
import com.wd.mmshoping.http.api.bean.QueryOrder_Bean;
import com.wd.mmshoping.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.mmshoping.http.api.persenter.impl.OrderDetailPayPImpl;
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

public class Shop_MsLuckPayDialog extends Dialog implements OnAddSubTractorListener {
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    //用户地址
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    //支付相关
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    //用户信息
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.txt_info_1)
    TextView rl_info_1;
    @BindView(R.id.txt_info_2)
    TextView txt_info_2;

    @BindView(R.id.tv_order_detail_goods_real_money_old)
    TextView tv_order_detail_goods_real_money_old;

    /**
     * 三件拖
     */
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;

    @BindView(R.id.txt_reword)
    TextView txt_reword;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.btn_pay)
    ImageView btn_pay;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;

    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;

    /**
     * 五件拖
     */
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    /**
     * 十件拖
     */
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    /**
     * 买断
     */
    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;

    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.txt_shop)
    TextView txt_shop;

    /**
     * True until requestDetailPay finds a non-zero addressId or an address is saved or received;
     * addAddress uses it to choose between the new-address popup and AddressActivity.
     */
    private boolean isEmptyAddress = true;
    /**
     * Address shown in the address block; starts as an empty bean and is replaced by initContent,
     * requestSaveData or getAddress.
     */
    private Address_Bean address_ItemBean = new Address_Bean();

    /**
     * Set only by a successful requestDetailPay; initContent, onNumChanged, requestSaveData and
     * queryOrder read it without a null check, so they depend on that reply having arrived.
     */
    private Order_DetailPayBean orderDetailPayBean;
    private String orderSn;
    private IWXAPI api;
    /**
     * Message code aliPay uses to hand the Alipay result to the inner Handler; any other code
     * falls to its default branch.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created again in each aliPay call; its type is the inner Handler class declared below.
     */
    private Handler mHandler;
    //默认ali_pay | wx_pay
    private String mPayType = "ali_pay";
    private AddressPopWindow addressPopWindow;
    private AddSubTractorView itemNum;
    private Context mContext;
    private OnDialogListener mOnDialogListener;
    LuckInfo_Bean mlotteryBean;
    private Detail_ShopBean mDetail_ShopBean = null;
    private int remind = 0;
    /**
     * Whether balance payment is switched on; toggled by payInner and passed to YY_Pay as its last
     * argument.
     */
    boolean isPay_Style = false;
    //余额
    private double balance = 0;
    private HintContentDialog mHintContentDialog;
    /**
     * Only the first constructor sets it; at the default of 1, or when 1 is passed, onCreate hides
     * txt_reword.
     */
    private int type = 1;
    PayStyle_Bean mPayStyle_Bean = null;

    /**
     * Lottery-order variant: supplies mlotteryBean, which onCreate and initUI use for the item
     * texts, prices and stock limit, plus the type that controls txt_reword.
     */
    public Shop_MsLuckPayDialog(@NonNull Context context, String orderSn, double balance, LuckInfo_Bean lucktBean, int type, OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = balance;
        this.mlotteryBean = lucktBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
        this.type = type;
    }


    /**
     * Shop-detail variant: leaves mlotteryBean null and type at 1, so initUI fills no item views,
     * txt_reword stays hidden and Buyouter stays 0, which makes onNumChanged reset any positive
     * quantity to 0.
     */
    public Shop_MsLuckPayDialog(@NonNull Context context, String orderSn, double balance, int remind, Detail_ShopBean mDetail_ShopBean, OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = balance;
        this.mDetail_ShopBean = mDetail_ShopBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
        this.remind = remind;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_luck);
        ButterKnife.bind(this);
        // Must follow bind: registering delivers any sticky MakeOrderEvent and AddressEvent at
        // once, and getAddress writes straight into bound views.
        EventBus.getDefault().register(this);
        btnPay.setText("立即预定");
        addressLayout.setVisibility(View.GONE);

        // balance is concatenated as a double, so a balance of 12 shows as 12.0.
        txt_balance.setText("余额支付(" + balance + "元)");
        if (type == 1) {
            txt_reword.setVisibility(View.GONE);
        }
        // Only the first constructor supplies mlotteryBean with item info; the second leaves
        // these lines and initUI's item texts out.
        if (mlotteryBean != null) {
            txt_reword.setText("预定金额:" + mlotteryBean.getData().getReservationPrice() + "元");
            // The stock count becomes the upper limit that onNumChanged enforces and the quantity
            // that highlights txt_buyouter.
            Buyouter = mlotteryBean.getData().getItemInfo().getInventory();
            tv_order_detail_goods_real_money_old.setText("原价:" + mlotteryBean.getData().getItemInfo().getItem().getMarketPrice() + "元");
        }
        // Applied in both variants, so the original-price line is struck through even when no
        // price text was set above.
        tv_order_detail_goods_real_money_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        serchPay();
        // Runs after register, so an orderSn replaced by a sticky MakeOrderEvent is the one
        // queried.
        requestDetailPay();
        regToWx();
        initWindow();
        // initdata runs initUI once now; a successful requestDetailPay runs initUI again.
        initdata();
        initView();
        initTitle();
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
     * Asks the server which payment methods are enabled and shows each of the Alipay, WeChat and
     * balance rows only when its flag equals 1; any other value hides it. The other callbacks do
     * nothing, so on failure the rows keep the visibility the layout gives them.
     */
    private void serchPay() {
        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onSuccess(PayStyle_Bean mPayStyle_Bean) {
                Shop_MsLuckPayDialog.this.mPayStyle_Bean = mPayStyle_Bean;
                if (mPayStyle_Bean.getData().getAliPay() == 1) {
                    layout_zfb.setVisibility(View.VISIBLE);
                } else {
                    layout_zfb.setVisibility(View.GONE);
                }

                if (mPayStyle_Bean.getData().getWxPay() == 1) {
                    layout_wx.setVisibility(View.VISIBLE);
                } else {
                    layout_wx.setVisibility(View.GONE);
                }

                if (mPayStyle_Bean.getData().getBalancePay() == 1) {
                    layout_pay.setVisibility(View.VISIBLE);
                } else {
                    layout_pay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    /**
     * Starts with Alipay selected to match mPayType's default, hides the count and seller-status
     * labels, and wires the quantity view to onNumChanged and the cancel text to dismiss.
     */
    private void initdata() {
        initUI();
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        itemNum = findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);
        itemNum.setOnAddSubTractorListener(this);
        txt_cancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Centres the window and stretches it to match its parent in both width and height.
     */
    private void initWindow() {
        Window window = getWindow();
        //设置对话框的大小
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 注册到微信
     */

    private void regToWx() {
        String appId = mContext.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mContext, appId, true);
        api.registerApp(appId);
    }

    /**
     * isEmptyAddress is still true here unless a sticky AddressEvent or an earlier reply has
     * already cleared it, so this normally shows the add-address button.
     */
    private void initTitle() {
        showDeliveryAddress();
    }

    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        ProgressDialogUtils.buildProgressDialog(mContext, "正在支付");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                requestToPay();
            }
        }, 500);

    }


    /**
     * Anonymous subclass of the inner Handler class, because that class hides android.os.Handler
     * by name. Its super call runs that class's switch, where code 100 takes the default branch,
     * and then it cancels the progress dialog on the looper that was current when the dialog was
     * constructed.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressDialogUtils.cancelProgressDialog();
        }
    };

    /**
     * Dismisses first, which runs onStop and unregisters from EventBus. It then sends the pay
     * request with orderSn parsed as an int, so a non-numeric orderSn throws
     * NumberFormatException, together with the chosen method and the balance flag.
     */
    private void requestToPay() {
        dismiss();
        OkhttpUtils.YY_Pay(new YyPayBeanP() {
            @Override
            public void onSuccess(Pay_Bean payBean) {
                // Sent before branching, so the progress dialog closes even for the flows that
                // then open Alipay or WeChat.
                handler.sendEmptyMessage(100);
                // The platform named by the server, not mPayType, decides which client flow
                // starts; any value other than the four handled ones is treated as a finished
                // purchase and confirmed at once.
                if (payBean.getData().getPaymentPlatform().equals("ali_pay")) {
                    aliPay(payBean);
                } else if (payBean.getData().getPaymentPlatform().equals("wx_pay")) {
                    wxPay(payBean);

                } else if (payBean.getData().getPaymentPlatform().equals("wx_pay_yl")) {
                    //银联支付方式
                    wxpayyl(payBean);
                } else if (payBean.getData().getPaymentPlatform().equals("ali_pay_yl")) {
                    //银联支付方式
                    alipayyl(payBean);
                } else {
                    Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                    // Marks the user as no longer new, as the Alipay, UnifyPay and status-query
                    // success paths also do.
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    mOnDialogListener.onConfirm();
                }
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                // Called on the timer's thread; answered on the main thread as a failure.
                handler.post(() -> onFailure(mContext.getString(R.string.net_work_error)));
            }

            @Override
            public void onError(String code, String message) {
                dismiss();
                handler.sendEmptyMessage(100);
                // Request errors report onCancel, unlike the Alipay and WeChat payment failures,
                // which report refresh(TotalCost).
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String message) {
                handler.sendEmptyMessage(100);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        }, Integer.parseInt(orderSn), mPayType, isPay_Style);
    }

    /**
     * Copies the server's prepay fields one to one into a WeChat PayReq and sends it through api;
     * the logged boolean only says whether the request was handed to WeChat, not whether payment
     * succeeded.
     */
    private void wxPay(Pay_Bean payBean) {
        PayReq req = new PayReq();
        req.appId = payBean.getData().getPreData().getAppId();
        req.partnerId = payBean.getData().getPreData().getPartnerId();
        req.prepayId = payBean.getData().getPreData().getPrepayId();
        req.nonceStr = payBean.getData().getPreData().getNonceStr();
        req.timeStamp = payBean.getData().getPreData().getTimeStamp();
        req.packageValue = payBean.getData().getPreData().getPackageValue();
        req.sign = payBean.getData().getPreData().getSign();
        // The dialog is already dismissed; WeChat's answer comes as a WxPayEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("调起微信结果", api.sendReq(req) + "");
    }

    /**
     * Initialises UnifyPayPlugin with the WeChat app id and sends appPayRequest as JSON. HTML
     * escaping is disabled, so characters such as =, &, < and > stay literal instead of becoming
     * the unicode escapes that a default Gson writes.
     */
    private void wxpayyl(Pay_Bean payBean) {
        UnifyPayPlugin.getInstance(mContext).initialize(mContext.getString(R.string.wx_appId));
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = new GsonBuilder().disableHtmlEscaping().create().toJson(payBean.getData().getPreData().getAppPayRequest());
        Log.e("银联request", msg.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);
    }

    /**
     * Unlike wxpayyl, serialises appPayRequest with a default Gson, so HTML-sensitive characters
     * such as = and & are written as unicode escapes; it installs a result listener before
     * sending.
     */
    private void alipayyl(Pay_Bean payBean) {
        //调起支付宝
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        Gson gson = new Gson();
        payBean.getData().getPreData().getAppPayRequest().toString();
        String json = gson.toJson(payBean.getData().getPreData().getAppPayRequest());
        msg.payData = json;
        // Only result code "0000" means paid.
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultMsg) {
                // For any other code the listener stays silent: neither onCancel nor refresh is
                // called.
                if ("0000".equals(resultCode)) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    mOnDialogListener.onConfirm();
                }
            }
        });
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(msg);

    }

    /**
     * payV2 blocks until Alipay finishes, so it runs on a new thread; the result map is posted as
     * an SDK_PAY_FLAG message to mHandler, which is bound to the looper of the thread running
     * aliPay. mContext must be an Activity, or the PayTask cast throws ClassCastException.
     */
    private void aliPay(Pay_Bean payBean) {
        mHandler = new Handler();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(payBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Because it shares its name with android.os.Handler, every unqualified Handler in this class,
     * including the type of the handler field, means this class. For SDK_PAY_FLAG it wraps the
     * result map in PayResult and branches on resultStatus.
     */
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // The unchecked cast holds because aliPay, the only sender of SDK_PAY_FLAG
                    // here, puts the payV2 result map in obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                        mOnDialogListener.onConfirm();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        LoadProgressUtils.cancelProgress();
                        // On failure or cancellation it returns TotalCost, the rounded amount last
                        // computed by initContent or onNumChanged, or 0 if neither has run.
                        mOnDialogListener.refresh(TotalCost);
                        dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick(R.id.btn_1)
    public void payZFB(View view) {
        // The two buttons are mutually exclusive; mPayType holds the method that requestToPay will
        // request.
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
        // Each tap toggles balance payment, so a second tap turns it off; with balance at or below
        // zero the tap is refused and isPay_Style stays as it was.
        if (balance <= 0) {
            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
            return;
        }
        isPay_Style = !isPay_Style;
        btn_pay.setSelected(isPay_Style);
    }

    @OnClick({R.id.btn_make_order_add_address, R.id.order_detail_user_position})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * 判断地址状态
     */
    private void showDeliveryAddress() {
        // Uses INVISIBLE rather than GONE, so the hidden views keep their space and the address
        // block does not reflow when it switches state.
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

    /**
     * 弹框处理
     */
    private void initPopWindow(boolean isChange) {
        // Only the new-address path uses the popup. It casts mContext to Activity, is anchored at
        // the bottom of the window that holds the pay button and resizes for the soft keyboard; a
        // saved address goes to requestSaveData, and edits are ignored.
        if (isChange) {
            addressPopWindow = new AddressPopWindow(((Activity) mContext), 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean addressBean) {
                    requestSaveData(addressBean);
                }

                @Override
                public void editAddress(Address_Bean addressBean) {
                }
            });
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            Intent it = new Intent(mContext, AddressActivity.class);
            it.putExtra("changeAddress", true);
            mContext.startActivity(it);
        }
    }

    /**
     * 请求物品详情页,获取各种json
     */
    private void requestDetailPay() {
        // Fetches the order's prices and address for orderSn. On success it stores the bean and
        // the energy value and treats addressId 0 as no saved address. Only when an address exists
        // does it copy that address and compute TotalCost through initContent, and it then
        // refreshes the item views and the address block. onError reports onCancel, while
        // onFailure only shows a toast.
        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Order_DetailPayBean detailPayBean) {

                LogUtils.d("gtt_tag", "填写订单:" + detailPayBean.toString());
                orderDetailPayBean = detailPayBean;
                AddEnergy = detailPayBean.getData().getObtainEnergy();
                if (orderDetailPayBean.getData().getUserAddress().getAddressId() == 0) {
                    isEmptyAddress = true;
                } else {
                    isEmptyAddress = false;
                    initContent();
                }
                initUI();
                showAddressData();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }
        }).onQueryOrderDetailPay(orderSn);
    }

    /**
     * 初始化
     */
    private void initUI() {
        // Returns at once for the shop-detail variant. Otherwise the seckill price is shown both
        // as the item price and as the payable total, the market price fills the total line, and
        // itemFakeMoney only gets its strike-through here.
        if (mlotteryBean == null)
            return;
        GlideManager.getInstance().loadImgAnim(mContext, "https://img.shopmall.example/" + mlotteryBean.getData().getItemInfo().getItem().getHeadImg(), itemImg);
        itemContent.setText(mlotteryBean.getData().getItemInfo().getItem().getName());
        itemRealMoney.setText("秒杀价: ¥" + mlotteryBean.getData().getItemInfo().getItem().getPrice());
        itemFakeMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        itemTotalPrice.setText("¥" + mlotteryBean.getData().getItemInfo().getItem().getMarketPrice());
        itemSubsidyPrice.setText("包含：补贴/运费");
        itemActualPaymentPrice.setText("¥" + mlotteryBean.getData().getItemInfo().getItem().getPrice());

    }

    /**
     * Resets all four quantity shortcuts to the unselected colour and background; onNumChanged
     * calls it before highlighting at most one of them.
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
        // Copies the order's saved address into address_ItemBean field by field, then derives
        // TotalCost for a quantity of 1. For example, an actual payment of 19.9 and a subsidy of
        // 5.0 give 14.9, which formats to "15", so TotalCost is 15.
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
        Double totalPrice = mul(1, orderDetailPayBean.getData().getActualPaymentPrice());

        Double subsidy = orderDetailPayBean.getData().getSubsidyPrice();

        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(1, orderDetailPayBean.getData().getSellDiscountPrice()));

        // DecimalFormat rounds half-even by default, so an exact .5 goes to the even neighbour:
        // 14.5 becomes 14 and 15.5 becomes 16.
        TotalCost = (Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidy))));
    }

    /**
     * Stock limit taken from mlotteryBean; it stays 0 when the shop-detail constructor is used.
     */
    private int Buyouter = 0;
    /**
     * Set from getObtainEnergy in requestDetailPay's success callback.
     */
    private int AddEnergy = 0;
    /**
     * Whole-number payable amount passed to refresh when a payment fails; 0 until initContent or
     * onNumChanged sets it.
     */
    private int TotalCost = 0;


    /**
     * 请求增加地址
     */
    private void requestSaveData(Address_Bean address_bean) {
        // Saves a new address, writes the server's new addressId into both the order detail and
        // the submitted bean, closes the popup, adopts the bean as current and redraws. It needs
        // orderDetailPayBean from requestDetailPay and the popup from initPopWindow.
        new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onVerification(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(mContext, code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Address_CommonBean commonBean) {
                orderDetailPayBean.getData().getUserAddress().setAddressId(commonBean.getData().getAddressId());
                address_bean.setAddressId(commonBean.getData().getAddressId());
                addressPopWindow.dismiss();
                Shop_MsLuckPayDialog.this.address_ItemBean = address_bean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + Shop_MsLuckPayDialog.this.address_ItemBean.toString());
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        }).onRequestAddData(address_bean);
    }

    /**
     * 显示默认地址
     */
    private void showAddressData() {
        // Also runs when there is no address; showDeliveryAddress hides the text views first, so
        // the values set from the empty bean are not seen.
        showDeliveryAddress();//判断加号是否显示
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent makeOrderEvent) {
        // Sticky and not removed here, so it is delivered on every register call, in onCreate
        // before requestDetailPay and again in wxPay, and each time it replaces orderSn.
        orderSn = makeOrderEvent.getOrderSn();
    }

    /**
     * 监听地址
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent addressEvent) {
        // Removing the sticky event consumes it, so a later register does not deliver the same
        // address again; clearing isEmptyAddress makes the next address tap open AddressActivity.
        address_ItemBean = addressEvent.getItemBeans();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
        EventBus.getDefault().removeStickyEvent(addressEvent);

    }

    /**
     * Not sticky, so a result is only received while this dialog is registered: from wxPay until
     * this answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent wxPayEvent) {
        // Unregisters before handling, so a second WxPayEvent is not processed. Success confirms;
        // failure cancels the load progress and returns TotalCost through refresh.
        EventBus.getDefault().unregister(this);
        if (wxPayEvent.isSuccess()) {
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.onConfirm();
        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            mOnDialogListener.refresh(TotalCost);
            dismiss();
        }
    }

    @Override
    public void onNumChanged(int num) {
        // Clamps to stock first: a quantity above Buyouter resets the view to the stock count and
        // returns. Otherwise total = num × actual price and payable = total − subsidy, with the
        // subsidy not scaled. For example, num 3, price 19.9 and subsidy 5 give 59.7 and 54.7, so
        // the label shows ¥54.7 and TotalCost becomes 55.
        if (num > Buyouter) {
            Toast.makeText(mContext, "超出商品剩余件数", Toast.LENGTH_SHORT).show();
            itemNum.setNumber(Buyouter);
            return;
        }
        Double count = num * 1d;
        Double totalPrice = mul(count, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidy = orderDetailPayBean.getData().getSubsidyPrice();


        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(count, orderDetailPayBean.getData().getSellDiscountPrice()));
        TotalCost = (Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidy))));
        itemAllPrice.setText("" + (Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidy)))));
        itemNum.setNumber(num);
        itemActualPaymentPrice.setText("¥" + sub(totalPrice, subsidy));
        itemTotalPrice.setText("¥" + mul(count, orderDetailPayBean.getData().getActualPaymentPrice()));
        // The checks run in order, so when the stock count is also 3, 5 or 10 the matching
        // numbered shortcut is highlighted instead of txt_buyouter.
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


    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    private static double sub(double v1, double v2) {
        // Converting through Double.toString keeps the short decimal form: 0.3 − 0.1 gives 0.2
        // here, whereas plain double subtraction gives 0.19999999999999998.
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
        // With the same conversion, 0.1 × 3 yields 0.3 instead of the double product
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Multiplies the two values and then multiplies by 0.4, using the same string conversion; 10
     * and 2.5 give 25 and then 10.0.
     */
    private static double mulf(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(b3).doubleValue();
    }

    private void queryOrder() {
        // Queries the order's payment status and turns it into one outcome. With no data it posts
        // a sticky WaitPayEvent carrying the order number, quantity, address id, method, displayed
        // payable text and order id, then dismisses. Status 1 confirms. Any other status shows its
        // number and passes TotalCost to refresh. Every path, including errors and onFinish,
        // cancels the load progress.
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onVerification(String message) {
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(mContext, code + message, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onSuccess(QueryOrder_Bean queryOrderBean) {
                LoadProgressUtils.cancelProgress();
                if (queryOrderBean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                } else if (queryOrderBean.getData().getPayStatus() == 1) {
                    mOnDialogListener.onConfirm();
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    mOnDialogListener.refresh(TotalCost);
                    Toast.makeText(mContext, "订单支付状态：" + queryOrderBean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }
        }).onQueryOrder(orderSn);
    }

    private void initView() {
    }

}
