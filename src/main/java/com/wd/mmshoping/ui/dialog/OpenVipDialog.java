/*
 * Runs the membership purchase. The open button places an order through OkhttpUtils.VipOrder with
 * the chosen pay type, and the payment platform in the reply decides the path. For Alipay, payV2
 * runs on a worker thread and posts its result map to mHandler on the main thread. For WeChat, the
 * dialog registers on EventBus, sends a PayReq and waits for WxPayEvent. Each path ends in
 * paySuccess or a 支付失败 toast, and onStop drops any EventBus registration left behind.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Pay_Bean;
import com.wd.mmshoping.ui.callback.VipOrderBeanP;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.eventbus.event.WxPayEvent;
import com.wd.mmshoping.utils.pay.PayResult;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * 开通会员: pays for membership (OkhttpUtils.VipOrder) with Alipay or WeChat. A paid order stores
 * vip = "1" and closes the dialog.
 */
public class OpenVipDialog extends Dialog {
    /**
     * Message what value for the Alipay result; mHandler ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private Activity mActivity;
    /**
     * Null until wxPay runs; it is created again on each WeChat payment.
     */
    private IWXAPI api;
    //支付方式
    private String mPayType = "ali_pay";
    ImageView img_cancel;
    LinearLayout layout_vip_ali;
    LinearLayout layout_vip_wx;
    ImageView img_vip_ali;
    ImageView img_vip_wx;
    TextView txt_vip_open;

    /**
     * Receives the Alipay result map on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is typed Object; aliPay always puts the Map returned by payV2 there,
                // which is what makes this cast hold.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    paySuccess();
                } else {
                    Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    public OpenVipDialog(Activity activity) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        img_cancel = findViewById(R.id.img_cancel);
        layout_vip_ali = findViewById(R.id.layout_vip_ali);
        layout_vip_wx = findViewById(R.id.layout_vip_wx);
        img_vip_ali = findViewById(R.id.img_vip_ali);
        img_vip_wx = findViewById(R.id.img_vip_wx);
        txt_vip_open = findViewById(R.id.txt_vip_open);
        initWindow();
        setCanceledOnTouchOutside(false);
        //默认支付宝
        selectPayType("ali_pay");
        layout_vip_ali.setOnClickListener(v -> selectPayType("ali_pay"));
        layout_vip_wx.setOnClickListener(v -> selectPayType("wx_pay"));
        img_cancel.setOnClickListener(v -> dismiss());
        txt_vip_open.setOnClickListener(v -> {
            // Taps that AntiShakeUtils.isInvalidClick rejects are dropped before any order is
            // placed.
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            openVip();
        });
    }

    /**
     * Returns this same instance.
     */
    public OpenVipDialog getdialog() {
        return this;
    }

    /**
     * Shows only while the owning Activity is still running.
     */
    public void showDialog() {
        if (mActivity != null && !mActivity.isFinishing()) {
            show();
        }
    }

    /**
     * Keeps mPayType and the two check marks in step. A value other than the two known ones
     * deselects both.
     */
    private void selectPayType(String payType) {
        mPayType = payType;
        img_vip_ali.setSelected("ali_pay".equals(payType));
        img_vip_wx.setSelected("wx_pay".equals(payType));
    }

    //会员下单
    private void openVip() {
        // Shown before the request. onFinish, onNetworkDisable and onReLogin close it.
        ProgressDialogUtils.buildProgressDialog(mActivity, "正在支付");
        OkhttpUtils.VipOrder(new VipOrderBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                ProgressDialogUtils.cancelProgressDialog();
                Toast.makeText(mActivity, mActivity.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                // A reply without data gives an empty platform, which matches neither pay SDK.
                String platform = bean.getData() == null ? "" : bean.getData().getPaymentPlatform();
                if ("ali_pay".equals(platform)) {
                    aliPay(bean);
                } else if ("wx_pay".equals(platform)) {
                    wxPay(bean);
                } else {
                    // No outside payment needed: the order is paid already.
                    paySuccess();
                }
            }

            // Only a toast here; closing the progress dialog is left to onFinish.
            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
                // Closes the progress dialog and this dialog before ActivityManager.Login opens
                // the login flow.
                ProgressDialogUtils.cancelProgressDialog();
                dismiss();
                ActivityManager.Login(mActivity);
            }
        }, mPayType, false);
    }

    private void aliPay(Pay_Bean payBean) {
        // With no preData, the order string is empty and is still passed to payV2.
        final String orderString = payBean.getData().getPreData() == null ? "" : payBean.getData().getPreData().getOrderString();
        // payV2 blocks until the Alipay flow returns, so it runs on its own thread.
        new Thread(() -> {
            PayTask alipay = new PayTask(mActivity);
            // Passing true lets the Alipay SDK show its own loading view while it works.
            Map<String, String> result = alipay.payV2(orderString, true);
            // The result map travels to mHandler as msg.obj under SDK_PAY_FLAG, which moves its
            // handling back to the main thread.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();
    }

    private void wxPay(Pay_Bean payBean) {
        Pay_Bean.PreData preData = payBean.getData().getPreData();
        // Without preData, no WeChat request is sent.
        if (preData == null) {
            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The app id from resources registers this app with WeChat; the request itself carries the
        // app id from the server's preData.
        String appId = mActivity.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mActivity, appId, true);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = preData.getAppId();
        req.partnerId = preData.getPartnerId();
        req.prepayId = preData.getPrepayId();
        req.nonceStr = preData.getNonceStr();
        req.timeStamp = preData.getTimeStamp();
        req.packageValue = preData.getPackageValue();
        req.sign = preData.getSign();
        // The result comes back as WxPayEvent while this dialog is registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // sendReq returns false when the request was not handed to WeChat. No WxPayEvent is then
        // expected, so the subscription is removed.
        if (!api.sendReq(req)) {
            EventBus.getDefault().unregister(this);
            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent wxPayEvent) {
        // Unregisters before handling, so each payment's result is handled once.
        EventBus.getDefault().unregister(this);
        if (wxPayEvent.isSuccess()) {
            paySuccess();
        } else {
            Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void paySuccess() {
        SpHelperUtils.getInstance().put("vip", "1");
        Toast.makeText(mActivity, "开通成功", Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A dialog that stops while waiting no longer receives WxPayEvent, so a result arriving
        // later is not handled here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called after setContentView: it centres the window at full screen width and content height.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
