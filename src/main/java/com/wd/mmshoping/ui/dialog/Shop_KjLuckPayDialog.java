/*
 * A full-screen checkout dialog for a single item. It shows the item, the delivery address and the
 * payment methods the server enables, and it places the order with the chosen address. onCreate
 * binds views and registers on EventBus. It then starts two requests, one for the enabled payment
 * methods and one for the saved address, and their replies fill the layout. The address can come
 * from that reply, from a new one saved through AddressPopWindow, or from a sticky AddressEvent,
 * and each path updates AddressId, which makeOrderToPay sends with GrooupId. Payment results from
 * Alipay, WeChat and the unified pay plugin go to the OnDialogListener, as onConfirm on success or
 * refresh(TotalCost) on failure.
 */
package com.wd.mmshoping.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.wd.mmshoping.http.api.bean.KjDetails_Bean;
import com.wd.mmshoping.http.api.bean.OrderInfo_Bean;
import com.wd.mmshoping.http.api.bean.Order_DetailPayBean;
import com.wd.mmshoping.http.api.bean.PayStyle_Bean;
import com.wd.mmshoping.http.api.bean.Pay_Bean;
import com.wd.mmshoping.http.api.bean.QueryOrder_Bean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.OrderInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.PayStyleBeanP;
import com.wd.mmshoping.http.api.persenter.impl.QueryOrderPImpl;
import com.wd.mmshoping.http.api.persenter.impl.YyPayBeanP;
import com.wd.mmshoping.http.api.view.AddressCommonV;
import com.wd.mmshoping.http.api.view.QueryOrderV;
import com.wd.mmshoping.ui.activity.AddressActivity;
import com.wd.mmshoping.ui.activity.MainActivity;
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
import com.wd.mmshoping.utils.pay.PayResult;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnAddSubTractorListener so that the quantity stepper reports each change to
 * onNumChanged, which reprices the order and highlights the matching quantity chip.
 */
public class Shop_KjLuckPayDialog extends Dialog implements OnAddSubTractorListener {

    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    /**
     * Looked up by hand in initdata with the same id as addSubTractorView, so both fields refer to
     * one stepper view.
     */
    private AddSubTractorView itemNum;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;//非团购没有选择数量
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    /**
     * True until an address is known; showDeliveryAddress and addAddress read it to choose between
     * the add-address prompt with a popup and the filled address with AddressActivity.
     */
    private boolean isEmptyAddress = true;
    /**
     * The current delivery address; requestSaveData and getAddress replace it whole, while
     * initContent fills it field by field.
     */
    private Address_Bean address_ItemBean = new Address_Bean();
    /**
     * The message code that the inner Handler treats as an Alipay result; it ignores any other
     * code.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.tv_order_detail_goods_real_money_old)
    TextView tv_order_detail_goods_real_money_old;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.layout_trade)
    ConstraintLayout layout_trade;
    /**
     * Filled only by the image, name and price constructor; with the order-number constructor they
     * stay empty and 0.0, so initView shows "¥0.0".
     */
    String imghead = "";
    String Name = "";
    private Double Price = 0.0;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.btn_pay)
    ImageView btn_pay;
    private int remind = 0;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;//5 10 d多件的显示
    @BindView(R.id.txt_reword)
    TextView txt_reword;//得到多少赠送的积分
    @BindView(R.id.txt_shop)
    TextView txt_shop;//得到积分的显示
    @BindView(R.id.txt_balance)
    TextView txt_balance;//余额
    /**
     * Not changed in this class; requestToPay passes it to YY_Pay as its last argument.
     */
    boolean isPay_Style = false;
    @BindView(R.id.txt_info_1)
    TextView rl_info_1;//描述信息
    @BindView(R.id.txt_info_2)
    TextView txt_info_2;//描述信息
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;//赠送的积分数
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;


    KjDetails_Bean mKjDetails_Bean = null;
    /**
     * Holds the last reply of serchPay after the payment rows have been shown or hidden from its
     * flags.
     */
    PayStyle_Bean mPayStyle_Bean = null;


    private Context mContext;
    private OnDialogListener mOnDialogListener;
    /**
     * Set by the first constructor or by a MakeOrderEvent; requestToPay and queryOrder send it,
     * and requestToPay needs it to parse as a decimal int.
     */
    private String orderSn;
    /**
     * The upper bound for the quantity in onNumChanged and the count that highlights the
     * txt_buyouter chip; it starts at 0.
     */
    private int Buyouter = 0;


    /**
     * The WeChat client that regToWx creates; wxPay uses it to send the PayReq.
     */
    private IWXAPI api;
    /**
     * Created anew on each aliPay call; it receives the SDK_PAY_FLAG message from the payment
     * thread.
     */
    private Handler mHandler;

    private HintContentDialog mHintContentDialog;


    /**
     * Builds the dialog for an order number that already exists; GrooupId stays 0 and the item
     * name, image and price stay empty.
     */
    public Shop_KjLuckPayDialog(Context context, String orderSn, KjDetails_Bean kjDetails_Bean, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mKjDetails_Bean = kjDetails_Bean;
        mOnDialogListener = onDialogListener;
        this.orderSn = orderSn;
    }


    /**
     * Set only by the second constructor; makeOrderToPay sends it together with AddressId.
     */
    private int GrooupId = 0;
    /**
     * Stays 0 until GetOrderInfo reports a non-zero address id, an address is saved in the popup
     * or one is chosen in AddressActivity; makeOrderToPay sends it as is.
     */
    private int AddressId = 0;

    /**
     * Builds the dialog from the item's image path, name, price and group id; orderSn stays null
     * until a MakeOrderEvent arrives.
     */
    public Shop_KjLuckPayDialog(Context context, String Img, String Name, Double Price, int GrooupId, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        imghead = Img;
        this.Price = Price;
        this.Name = Name;
        mOnDialogListener = onDialogListener;
        this.GrooupId = GrooupId;
    }


    /**
     * This anonymous class extends the inner Handler below, not android.os.Handler.
     * super.handleMessage acts only on SDK_PAY_FLAG (1), so for the 100 that requestToPay sends it
     * does nothing, and this override just closes the progress dialog. The no-argument constructor
     * binds it to the looper of the thread that constructs the dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressDialogUtils.cancelProgressDialog();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and fails on a required view that is missing.
        setContentView(R.layout.activity_make_order_luck);

        // 绑定黄油刀
        ButterKnife.bind(this);

        //初始化EventBus
        EventBus.getDefault().register(this);


        // Registering after ButterKnife.bind matters: a sticky AddressEvent is delivered during
        // register and writes to the bound address views at once. The pay button text set here
        // belongs to makeOrderToPay, which orders through Kj_Pay.
        btnPay.setText("立即预定");
        layout_trade.setVisibility(View.GONE);
        //查看用户可用的付款方式
        serchPay();
        regToWx();
        // 初始化窗口
        initWindow();
        // initdata attaches this dialog as the stepper listener, so quantity changes reach
        // onNumChanged only after this call.
        initdata();
        // 初始化视图
        initView();
        // 初始化标题
        initTitle();
        //初始化地址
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
     * Asks the server which payment methods are enabled and shows each row only when its flag is
     * exactly 1; any other value hides the row. The error callbacks are empty, so on failure the
     * rows keep the visibility set in the layout file.
     */
    private void serchPay() {
        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onSuccess(PayStyle_Bean payStyle_bean) {

                mPayStyle_Bean = payStyle_bean;
                if (payStyle_bean.getData().getAliPay() == 1) {
                    layout_zfb.setVisibility(View.VISIBLE);
                } else {
                    layout_zfb.setVisibility(View.GONE);
                }

                if (payStyle_bean.getData().getWxPay() == 1) {
                    layout_wx.setVisibility(View.VISIBLE);
                } else {
                    layout_wx.setVisibility(View.GONE);
                }
                if (payStyle_bean.getData().getBalancePay() == 1) {
                    layout_pay.setVisibility(View.VISIBLE);
                } else {
                    layout_pay.setVisibility(View.GONE);
                }

            }

            @Override
            public void onVerification(String token) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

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

            }
        });
    }

    /**
     * Selects Alipay by default, hides the quantity and status labels, and wires the stepper and
     * the cancel text. Cancel only dismisses, and dismissing runs onStop, which unregisters from
     * EventBus.
     */
    private void initdata() {


        initUI();
        //默认选中的支付方式
        button_zfb.setSelected(true);
        // The two selected flags mirror mPayType, whose default is "ali_pay"; payZFB and payWX
        // keep them in step.
        button_wx.setSelected(false);
        itemNum = findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);
        itemNum.setOnAddSubTractorListener(this);

        txt_cancel.setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Fills the item block from the constructor fields: the image path is appended to a fixed
     * host, and the same price text goes to three views, two of which are then hidden.
     */
    private void initView() {
        //加载图片
        GlideManager.getInstance().loadImgAnim(mContext, "https://images.example/" + imghead, itemImg);
        //商品描述
        itemContent.setText(Name);

        // Concatenating a Double gives Java's default text, so 19.9 shows as "¥19.9" and 20 as
        // "¥20.0".
        itemRealMoney.setText("¥" + Price);
        itemFakeMoney.setVisibility(View.GONE);

        itemTotalPrice.setText("¥" + Price);

        itemSubsidyPrice.setVisibility(View.GONE);

        itemActualPaymentPrice.setVisibility(View.GONE);
        itemActualPaymentPrice.setText("¥" + Price);

        tv_order_detail_goods_real_money_old.setVisibility(View.GONE);


    }

    /**
     * Centres the window and sets it to match the parent in both width and height, so the dialog
     * covers the screen.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Creates the WeChat API object with signature checking on and registers the app id from
     * resources; wxPay depends on this before it sends a request.
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String appId = mContext.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mContext, appId, true);
        api.registerApp(appId);
    }

    //标题栏信息
    private void initTitle() {
        //是否选中收货地址
        showDeliveryAddress();
    }


    /**
     * Ignores taps that AntiShakeUtils marks as repeats, then sends GrooupId and AddressId to
     * Kj_Pay; AddressId is still 0 if no address was found or chosen. Only success has a handler:
     * it closes the dialog, shows a toast and opens MainActivity. Errors and failures leave the
     * dialog open with no message.
     */
    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        OkhttpUtils.Kj_Pay(new BackBeanBeanP() {
                               @Override
                               public void onSuccess(BaseBean baseBean) {

                                   dismiss();
                                   Toast.makeText(mContext, "领取成功", Toast.LENGTH_LONG).show();

                                   Intent mIntent = new Intent(mContext, MainActivity.class);
                                   mContext.startActivity(mIntent);
                               }

                               @Override
                               public void onVerification(String token) {

                               }

                               @Override
                               public void onError(String errorCode, String errorMessage) {

                               }

                               @Override
                               public void onFailure(String message) {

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


                               }
                           }
                , GrooupId, AddressId);
    }

    //去支付
    private void requestToPay() {
        // Closes the dialog before the request, so the rest runs in callbacks of a dismissed
        // dialog. On success, message 100 closes the progress dialog, and paymentPlatform picks
        // the route: the four known names go to their SDK. Any other value counts as already paid,
        // marks the user as not new and calls onConfirm.
        dismiss();
        // orderSn is parsed with Integer.parseInt when the arguments are built, so null or
        // non-numeric text throws NumberFormatException before any request is made.
        OkhttpUtils.YY_Pay(new YyPayBeanP() {
            @Override
            public void onSuccess(Pay_Bean payBean) {
                handler.sendEmptyMessage(100);

                if (payBean.getData().getPaymentPlatform().equals("ali_pay")) {
                    aliPay(payBean);
                } else if (payBean.getData().getPaymentPlatform().equals("wx_pay")) {
                    wxPay(payBean);
                } else if (payBean.getData().getPaymentPlatform().equals("wx_pay_yl")) {
                    wxpayyl(payBean);
                } else if (payBean.getData().getPaymentPlatform().equals("ali_pay_yl")) {
                    alipayyl(payBean);
                } else {
                    Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    mOnDialogListener.onConfirm();
                }
            }

            @Override
            public void onVerification(String token) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // onError and onFailure both call onCancel and show the server text as a toast;
                // only onError dismisses again.
                dismiss();
                handler.sendEmptyMessage(100);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                handler.sendEmptyMessage(100);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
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

            }
        }, Integer.parseInt(orderSn), mPayType, isPay_Style);
    }

    /**
     * The payment method sent to YY_Pay; payZFB sets "ali_pay" and payWX sets "wx_pay", and
     * makeOrderToPay does not read it.
     */
    private String mPayType = "ali_pay";


    /**
     * Copies the server's prepay fields one for one into a PayReq, leaving each value unchanged.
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
        // The boolean from sendReq, which tells whether WeChat accepted the request, is only
        // written to the log.
        Log.e("调起微信结果",api.sendReq(req)+"");

    }

    //银联支付
    private void wxpayyl(Pay_Bean payBean) {
        //参数1 上下文
        //参数2 微信的APPid
        UnifyPayPlugin.getInstance(mContext).initialize(mContext.getString(R.string.wx_appId));
        // Initialises the plugin with the WeChat app id on each call, then sends channel "01" with
        // the server's appPayRequest serialised as JSON.
        UnifyPayRequest wx_request = new UnifyPayRequest();
        wx_request.payChannel = "01"; //使用微信
        //转JSON
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String wx_payRequest = gson.toJson(payBean.getData().getPreData().getAppPayRequest());
        Log.e("银联request", wx_payRequest);
        wx_request.payData = wx_payRequest;
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(wx_request);

    }

    //银联支付
    private void alipayyl(Pay_Bean payBean) {
        // Sends the same kind of payload as wxpayyl but on channel "02", built with a default
        // Gson, which does escape HTML characters.
        UnifyPayRequest mAlipayRequest = new UnifyPayRequest();
        mAlipayRequest.payChannel = "02"; //使用支付宝
        //转JSON
        Gson gson = new Gson();
        payBean.getData().getPreData().getAppPayRequest().toString();
        String payRequest = gson.toJson(payBean.getData().getPreData().getAppPayRequest());
        mAlipayRequest.payData = payRequest;
        // The listener is set before sending so that this call's result reaches the dialog; a code
        // other than "0000" triggers no refresh and no message.
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultMsg) {
                // Only result code "0000" means paid.
                if ("0000".equals(resultCode)) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    mOnDialogListener.onConfirm();
                }
            }
        });
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(mAlipayRequest);
    }

    /**
     * Runs PayTask.payV2 on a new thread and hands its result map back to mHandler as
     * SDK_PAY_FLAG. mHandler uses the deprecated no-argument constructor, so it runs on the looper
     * of the thread that calls aliPay, and that thread must have one.
     */
    private void aliPay(Pay_Bean payBean) {
        //noinspection deprecation
        mHandler = new Handler();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // mContext must be an Activity, because PayTask is built from one here.
                PayTask alipay = new PayTask((Activity) mContext);
                // The second argument asks the SDK to show its own loading view; the call blocks
                // this worker thread until the payment flow ends.
                Map<String, String> result = alipay.payV2(payBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //选择支付宝
    @OnClick(R.id.btn_1)
    public void payZFB(View v) {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        // Only requestToPay reads this value; the order placed by makeOrderToPay does not include
        // it.
        mPayType = "ali_pay";
    }

    //选择微信支付
    @OnClick(R.id.btn_2)
    public void payWX(View v) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";

    }

    //修改和添加地址
    @OnClick({R.id.layout_order_detail_address, R.id.btn_make_order_add_address})
    public void addAddress() {
        // Both the address block and the add button lead here; isEmptyAddress decides whether a
        // new address is typed in a popup or an existing one is picked in AddressActivity.
        initPopWindow(isEmptyAddress);
    }

    private AddressPopWindow addressPopWindow;

    /**
     * Switches between the filled address and the add-address prompt; INVISIBLE rather than GONE
     * keeps the hidden views' space, so the layout does not shift.
     */
    private void showDeliveryAddress() {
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
     * With no address, this opens AddressPopWindow anchored at the bottom over the pay button and
     * lets the window resize for the keyboard; saving goes to requestSaveData, and editing does
     * nothing. Otherwise it starts AddressActivity with changeAddress set, and a chosen address is
     * applied here only when a sticky AddressEvent reaches getAddress.
     */
    private void initPopWindow(boolean isEmpty) {
        if (isEmpty) {
            // The cast requires mContext to be an Activity on this path as well.
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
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
            Intent mIntent = new Intent(mContext, AddressActivity.class);
            mIntent.putExtra("changeAddress", true);
            mContext.startActivity(mIntent);
        }
    }


    //获取订单信息
    private void GetOrderInfo() {
        // A null or 0 addressId means no saved address. Otherwise the reply supplies AddressId,
        // the full address text and the consignee, but not the mobile text. Either way the address
        // block is then redrawn.
        OkhttpUtils.GetOrderInfo(new OrderInfoBeanP() {
            @Override
            public void onSuccess(OrderInfo_Bean bean) {

                if (bean.getData().getAddressId() == null || bean.getData().getAddressId() == 0) {
                    isEmptyAddress = true;
                } else {
                    isEmptyAddress = false;
                    AddressId = bean.getData().getAddressId();
                    userAreaTv.setText(bean.getData().getCompleteAddress());
                    userNameAddressTv.setText(bean.getData().getConsignee());
                }
                showDeliveryAddress();
                initUI();
            }

            @Override
            public void onVerification(String token) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(String message) {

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

            }
        });
    }

    /**
     * Resets the 3, 5, 10 and txt_buyouter chips to white text on the unselected background;
     * onNumChanged calls it before highlighting a single chip.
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

    private Order_DetailPayBean orderDetailPayBean;//订单详情信息实体类(实付款、商品金额、补贴、地址信息、ID、购买数量)


    private int AddEnergy = 0;
    /**
     * The whole-number amount due, rounded by DecimalFormat("0") with its default half-even
     * rounding, so 54.5 gives 54 and 55.5 gives 56; failure paths pass it to refresh.
     */
    private int TotalCost = 0;

    /**
     * Copies the address from orderDetailPayBean field by field and prices a quantity of one, so
     * orderDetailPayBean must be set first. The subsidy is subtracted once: an actual price of
     * 19.9 with a subsidy of 5 gives 14.9, and TotalCost becomes 15.
     */
    private void initContent() {

        //加载地址信息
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

        Double actualPaymentPrice = Shop_KjLuckPayDialog.mul(1, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();

        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + Shop_KjLuckPayDialog.mul(1, orderDetailPayBean.getData().getSellDiscountPrice()));

        TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(actualPaymentPrice, subsidyPrice)));


    }

    //修改／添加收货地址
    private void requestSaveData(Address_Bean addressBean) {
        // Saves the address typed in the popup. Only on success does the dialog take the new id,
        // close the popup and show the address. Errors only show a toast and leave the popup open.
        new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onSuccess(Address_CommonBean bean) {
                //赋值addressId
                AddressId = bean.getData().getAddressId();
                // The bean gets the id from the reply before it replaces address_ItemBean, so
                // later reads see the saved id.
                addressBean.setAddressId(bean.getData().getAddressId());
                //关闭对话框
                addressPopWindow.dismiss();
                //设置地址信息
                address_ItemBean = addressBean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
            }

            @Override
            public void onVerification(String token) {
                Toast.makeText(mContext, token, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(mContext, errorCode + errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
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

            }
        }).onRequestAddData(addressBean);
    }

    /**
     * Shows the address block, then writes the consignee, the mobile, and the province, city,
     * district and street joined by single spaces.
     */
    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " "
                + address_ItemBean.getAddress());
    }

    /**
     * Because this handler is sticky, an event posted before the dialog registered is delivered
     * during register. The event is not removed, so the last one is delivered again to each later
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent event) {
        orderSn = event.getOrderSn();
    }


    /**
     * Takes the address and its id and marks the address as present. Removing the sticky event
     * stops the same address from being applied again at the next registration, such as the one in
     * wxPay.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent event) {
        address_ItemBean = event.getItemBeans();
        AddressId = address_ItemBean.getAddressId();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " "
                + address_ItemBean.getAddress());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Not sticky, so a result posted while this dialog is not registered (from wxPay until this
     * answer) is never seen here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent event) {
        // Unregistering first means each registration made for a WeChat payment handles one
        // result.
        EventBus.getDefault().unregister(this);
        if (event.isSuccess()) {
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.onConfirm();
        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            // On failure the dialog reports TotalCost through refresh before closing; on success
            // only onConfirm is called.
            mOnDialogListener.refresh(TotalCost);
            dismiss();
        }
    }

    /**
     * Rejects quantities above Buyouter by resetting the stepper to Buyouter. Otherwise it
     * multiplies the unit actual and discount prices by the count and subtracts the subsidy once.
     * For example, count 3, unit price 19.9 and subsidy 5 give 59.7 - 5 = 54.7, shown as "¥54.7",
     * with 55 in itemAllPrice and TotalCost.
     */
    @Override
    public void onNumChanged(int number) {
        if (number > Buyouter) {
            Toast.makeText(mContext, "超出商品剩余件数", Toast.LENGTH_SHORT).show();
            itemNum.setNumber(Buyouter);
            return;
        }
        double count = number;
        Double actualPaymentPrice = Shop_KjLuckPayDialog.mul(count, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();

        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + Shop_KjLuckPayDialog.mul(count, orderDetailPayBean.getData().getSellDiscountPrice()));

        TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(actualPaymentPrice, subsidyPrice)));
        //实付款
        itemAllPrice.setText("" + Integer.parseInt(new DecimalFormat("0").format(sub(actualPaymentPrice, subsidyPrice))));

        itemNum.setNumber(number);
        itemActualPaymentPrice.setText("¥" + sub(actualPaymentPrice, subsidyPrice));
        itemTotalPrice.setText("¥" + Shop_KjLuckPayDialog.mul(count, orderDetailPayBean.getData().getActualPaymentPrice()));

        // The chips for 3, 5 and 10 are tested before Buyouter, so when Buyouter is 5 the five
        // chip, not txt_buyouter, is highlighted; any other count clears all four chips.
        if (number == 3) {
            clearStyle();
            txt_multhree.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));

        } else if (number == 5) {
            clearStyle();
            txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));

        } else if (number == 10) {
            clearStyle();
            txt_multen.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));


        } else if (number == Buyouter) {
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
        // Going through Double.toString builds each BigDecimal from the short decimal text, so 0.3
        // - 0.1 gives 0.2 instead of the binary result 0.19999999999999998.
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
        // For example, 3 × 0.1 gives 0.3 here, where plain double multiplication gives
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算，结果再乘以0.4。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积乘以0.4
     */
    private static double mulf(double v1, double v2) {
        // Example: mulf(2, 10.5) computes 2.0 × 10.5 = 21.0, then 21.0 × 0.4 = 8.4.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal bf = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(bf).doubleValue();
    }

    /**
     * Asks the server for the payment status of orderSn and closes the load progress in onSuccess,
     * onError, onFailure and onFinish. A null data body posts a sticky WaitPayEvent and closes the
     * dialog. A payStatus of 1 counts as paid; any other status calls refresh(TotalCost) and shows
     * the status number.
     */
    private void queryOrder() {
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();
                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    // This event reads orderDetailPayBean, itemNum and the shown actual price, so
                    // all three must be set on this path.
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(),
                            mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                } else {
                    if (bean.getData().getPayStatus() == 1) {
                        mOnDialogListener.onConfirm();
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        mOnDialogListener.refresh(TotalCost);
                        Toast.makeText(mContext, "订单支付状态：" + bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                }
            }

            @Override
            public void onVerification(String token) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Toast.makeText(mContext, errorCode + errorMessage, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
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
                LoadProgressUtils.cancelProgress();
            }
        }).onQueryOrder(orderSn);
    }

    private void initUI() {

    }

    @OnClick(R.id.btn_pay)
    public void payInner(View view) {

    }


    /**
     * Handles the Alipay result map: resultStatus "9000" marks the user as not new and calls
     * onConfirm, while any other status closes the load progress and calls refresh(TotalCost). As
     * an inner class it holds a reference to the dialog, and the annotation silences the lint
     * warning for that.
     */
    @SuppressLint("HandlerLeak")
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    mOnDialogListener.onConfirm();
                } else {
                    LoadProgressUtils.cancelProgress();
                    mOnDialogListener.refresh(TotalCost);
                    dismiss();
                }
            }
        }
    }
}
