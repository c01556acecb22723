/*
 * Robolectric tests of the reservation deposit dialog opened from a round's bottom button.
 * `payDialog` starts a stub server with a round, the payment ways, the order detail and a given
 * payment reply, stores a token, opens the detail screen and returns the latest dialog. The tests
 * cover WeChat payment with its answer delivered through the entry screen, quantity and balance
 * limits, and which dialogs react to unpaid, union-pay and offline results. `wechatAnswers` is
 * shared with the order-pay dialog tests.
 */
package com.wd.mmshoping.ui.dialog;

import static com.wd.mmshoping.TestServer.await;
import static com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.wxapi.WXPayEntryActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Shop_MsLuckPayDialogTest {

    private Backend backend;

    @After
    public void tearDown() {
        backend.shutdown();
    }

    /** The deposit dialog of group 201 from the detail's bottom button; pay: the server's answer to paying. */
    private Dialog payDialog(double balance, String pay) throws Exception {
        // The balance goes into the round fixture, and all three payment ways are enabled. The
        // reservation reply is spliced in raw, so a caller may pass extra keys after its object,
        // as the third test does.
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + LuckShopDetailsActivityTest.round(0, 0, 1800, 3600, balance)
                + ",'app/pay/way':{'aliPay':1,'wxPay':1,'balancePay':1},'app/order/detail':{'actualPaymentPrice':59.9,'sellDiscountPrice':59.9,"
                + "'subsidyPrice':0,'userAddress':{'addressId':401}},'app/order/unified/ms/reservation':" + pay + "}");
        // Without a stored token the bottom button would not lead to the deposit dialog.
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        LuckShopDetailsActivity a = LuckShopDetailsActivityTest.open(201, 1);
        // The button label must be the reservation label before tapping. Until the detail has
        // loaded, the click would act differently.
        await(() -> "预约秒杀".equals(LuckShopDetailsActivityTest.text(a, R.id.bottom_tool_join)));
        a.findViewById(R.id.bottom_tool_join).performClick();
        // The latest dialog is the one the tap opened, provided nothing else showed a dialog in
        // between.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void wechatPayIsSentOnceAndItsResultComesBackThroughTheEntryScreen() throws Exception {
        Dialog pay = payDialog(20.5, "{'paymentPlatform':'wx_pay','preData':{'appId':'wx1','partnerId':'p','prepayId':'pp',"
                + "'nonceStr':'n','timeStamp':'1','packageValue':'Sign=WXPay','sign':'s'}}");
        // `btn_2` picks the payment way answered here with wx_pay pre-pay data before paying.
        tap(pay.findViewById(R.id.btn_2));
        tap(pay.findViewById(R.id.btn_make_order_pay));
        // no WeChat here: the SDK refuses each request
        await(() -> ShadowLog.getLogsForTag("调起微信结果").size() == 1);
        // Exactly one refused send from the SDK log proves the payment request was issued once and
        // not repeated.
        assertEquals(1, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq failed")).count());

        // WeChat's answer to the entry screen: not paid
        Bundle reply = new Bundle();
        PayResp resp = new PayResp();
        // User cancel is the unpaid answer, and it must end in the failure toast.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(reply);
        Intent intent = new Intent().putExtras(reply).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "pay").putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("pay", 1, "com.tencent.mm")).putExtra("_wxapi_command_type", 5);
        // Building the entry activity with this intent delivers the answer as WeChat would.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid answer must not lead on to the dialog offered after a successful reservation.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MsyyDialog);
    }

    @Test
    public void quantityIsLimitedByStockAndBalanceRefusedAtZero() throws Exception {
        // Zero balance with no payment reply: the test only needs the dialog's own checks.
        Dialog pay = payDialog(0, "null");
        ViewGroup count = pay.findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        TextView shown = (TextView) count.getChildAt(1);
        await(() -> "商品金额:59.9".equals(((TextView) pay.findViewById(R.id.tv_make_order_trade_pay_total_amount_title)).getText().toString()));
        // The third child of the count group is the plus button and the second the count. At 59.9
        // each, two pieces total 119.8.
        count.getChildAt(2).performClick();
        assertEquals("2", shown.getText().toString());
        assertEquals("¥119.8", ((TextView) pay.findViewById(R.id.tv_make_order_real_total_money)).getText().toString());
        count.getChildAt(2).performClick();
        count.getChildAt(2).performClick();
        // The third plus tap is refused with the stock toast, so the count stays at 3, the limit
        // in this round.
        assertEquals("超出商品剩余件数", ShadowToast.getTextOfLatestToast());
        assertEquals("3", shown.getText().toString());

        // Balance payment with 0 balance is refused, and the balance option is left unselected.
        tap(pay.findViewById(R.id.btn_pay));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.findViewById(R.id.btn_pay).isSelected());
    }

    @Test
    public void closedDialogsHearNoPayAnswerAndUnpaidOrOfflinePaymentsReserveNothing() throws Exception {
        // WeChat is answered with WeChat's pay data, Alipay with the union pay's
        Dialog first = payDialog(20.5, "{'paymentPlatform':'wx_pay','preData':{'appId':'wx1','partnerId':'p','prepayId':'pp','nonceStr':'n',"
                + "'timeStamp':'1','packageValue':'Sign=WXPay','sign':'s'}},'app/order/unified/ms/reservation?paymentPlatform=ali_pay':"
                + "{'paymentPlatform':'ali_pay_yl','preData':{'appPayRequest':{'msgId':'m1'}}}");
        // The dialog's context wraps the detail activity, which the reopen steps need to tap its
        // button again.
        Activity detail = (Activity) ((ContextWrapper) first.getContext()).getBaseContext();
        tap(first.findViewById(R.id.txt_cancel));

        // the union pay answers not paid: nothing is reserved, so no offer to keep reserving
        Dialog union = reopen(detail);
        tap(union.findViewById(R.id.btn_make_order_pay));
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        // After the union pay's unpaid result, no shown reservation dialog may be open.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MsyyDialog && d.isShowing()));

        // WeChat answers not paid: only the dialog that paid hears it
        Dialog wechat = reopen(detail);
        tap(wechat.findViewById(R.id.btn_2));
        tap(wechat.findViewById(R.id.btn_make_order_pay));
        await(() -> ShadowLog.getLogsForTag("调起微信结果").size() == 1);
        // The toast count is reset so that the next check counts only toasts caused by this one
        // answer.
        ShadowToast.reset();
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // One toast proves only the paying dialog reacted. The cancelled and union-pay dialogs,
        // still registered, would add more.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // no network: the wait ends and says so
        Dialog offline = reopen(detail);
        // With no active network, the pay tap must still end its wait dialog and show the network
        // error string.
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(offline.findViewById(R.id.btn_make_order_pay));
        Dialog waiting = ShadowDialog.getLatestDialog();
        await(() -> !waiting.isShowing());
        assertEquals(detail.getString(R.string.net_work_error), ShadowToast.getTextOfLatestToast());
    }

    private static Dialog reopen(Activity detail) {
        tap(detail.findViewById(R.id.bottom_tool_join));
        return ShadowDialog.getLatestDialog();
    }

    /** WeChat's answer to the entry screen, as WeChat sends it */
    static void wechatAnswers(int errCode) {
        // The bundle comes from the SDK's own response class, so its fields have the layout the
        // entry screen parses.
        Bundle reply = new Bundle();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.toBundle(reply);
        Intent intent = new Intent().putExtras(reply).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "pay").putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("pay", 1, "com.tencent.mm")).putExtra("_wxapi_command_type", 5);
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }
}
