package com.wd.mmshoping.ui.dialog;

import static com.wd.mmshoping.TestServer.await;
import static com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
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
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + LuckShopDetailsActivityTest.round(0, 0, 1800, 3600, balance)
                + ",'app/pay/way':{'aliPay':1,'wxPay':1,'balancePay':1},'app/order/detail':{'actualPaymentPrice':59.9,'sellDiscountPrice':59.9,"
                + "'subsidyPrice':0,'userAddress':{'addressId':401}},'app/order/unified/ms/reservation':" + pay + "}");
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        LuckShopDetailsActivity a = LuckShopDetailsActivityTest.open(201, 1);
        await(() -> "预约秒杀".equals(LuckShopDetailsActivityTest.text(a, R.id.bottom_tool_join)));
        a.findViewById(R.id.bottom_tool_join).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void wechatPayIsSentOnceAndItsResultComesBackThroughTheEntryScreen() throws Exception {
        Dialog pay = payDialog(20.5, "{'paymentPlatform':'wx_pay','preData':{'appId':'wx1','partnerId':'p','prepayId':'pp',"
                + "'nonceStr':'n','timeStamp':'1','packageValue':'Sign=WXPay','sign':'s'}}");
        tap(pay.findViewById(R.id.btn_2));
        tap(pay.findViewById(R.id.btn_make_order_pay));
        // no WeChat here: the SDK refuses each request
        await(() -> ShadowLog.getLogsForTag("调起微信结果").size() == 1);
        assertEquals(1, ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(l -> l.msg.startsWith("sendReq failed")).count());

        // WeChat's answer to the entry screen: not paid
        Bundle reply = new Bundle();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(reply);
        Intent intent = new Intent().putExtras(reply).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "pay").putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("pay", 1, "com.tencent.mm")).putExtra("_wxapi_command_type", 5);
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof MsyyDialog);
    }

    @Test
    public void quantityIsLimitedByStockAndBalanceRefusedAtZero() throws Exception {
        Dialog pay = payDialog(0, "null");
        ViewGroup count = pay.findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        TextView shown = (TextView) count.getChildAt(1);
        await(() -> "商品金额:59.9".equals(((TextView) pay.findViewById(R.id.tv_make_order_trade_pay_total_amount_title)).getText().toString()));
        count.getChildAt(2).performClick();
        assertEquals("2", shown.getText().toString());
        assertEquals("¥119.8", ((TextView) pay.findViewById(R.id.tv_make_order_real_total_money)).getText().toString());
        count.getChildAt(2).performClick();
        count.getChildAt(2).performClick();
        assertEquals("超出商品剩余件数", ShadowToast.getTextOfLatestToast());
        assertEquals("3", shown.getText().toString());

        tap(pay.findViewById(R.id.btn_pay));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.findViewById(R.id.btn_pay).isSelected());
    }
}
