/*
 * Robolectric tests of the order pay dialog as the won-goods list opens it for an unpaid order.
 * `payDialog` hosts Luck_SendShopFragment in a bare AppCompatActivity, taps the first row's pay
 * entry and waits for the order info. One test changes the address through AddressActivity and
 * checks that the new address reaches the order request. The other repeats the union-pay,
 * WeChat-cancel and offline cases of the reservation dialog tests. `reopen` reopens the dialog
 * after the list reloads.
 */
package com.wd.mmshoping.ui.dialog;

import static com.wd.mmshoping.TestServer.await;
import static com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.AddressActivity;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest;
import com.wd.mmshoping.ui.fragment.luck.Luck_SendShopFragment;
import com.wd.mmshoping.utils.eventbus.event.OrderIdEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Shop_OrderPayDialogTest {

    private Backend backend;
    /**
     * Kept so later steps can read intents it started and its connectivity service.
     */
    private AppCompatActivity host;

    @After
    public void tearDown() {
        backend.shutdown();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The dialog as the won-goods page opens it ("去付款"), the user's default address being addressId. */
    private Dialog payDialog(int addressId, String keys) throws Exception {
        // `keys` are extra stub entries spliced in after the fixed ones. A trailing comma is
        // supplied here, so callers pass entries without one.
        backend = TestServer.start("{'app/ms/group/my/goods':{'data':[{'orderId':502,'itemInfo':{'item':{'name':'耳机','price':59.9}},"
                + "'payStatus':1,'payDeadlineSeconds':3600}]},'app/me/orderInfo':{'mobile':'13812345678','consignee':'张三','addressId':"
                + addressId + "}," + keys + "}");
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // `commitNow` attaches the fragment synchronously, so its list exists before the row wait
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Luck_SendShopFragment(0)).commitNow();
        RecyclerView rows = host.findViewById(R.id.money_list);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof Shop_OrderPayDialog);
        // The mobile number is the last field to arrive from order info, so returning earlier
        // could read stale address fields.
        await(() -> "13812345678".equals(text(pay, R.id.tv_user_mobile)));
        return pay;
    }

    @Test
    public void theChosenAddressIsSentWithTheOrder() throws Exception {
        // The `addressId=402` entry answers with a balance payment and the bare entry with an
        // error. The success toast then depends on the chosen address being sent.
        Dialog pay = payDialog(401, "'app/address/getAll':[{'addressId':401,'consignee':'张三'},{'addressId':402,'consignee':'李四'}],"
                + "'app/order/unified/ms/goods?addressId=402':{'paymentPlatform':'balance'},'app/order/unified/ms/goods':{'status':'500','msg':'地址不对'}");
        assertEquals("张三", text(pay, R.id.tv_order_detail_user_name));
        tap(pay.findViewById(R.id.order_detail_user_position));
        Intent choose = shadowOf(host).getNextStartedActivity();
        // The change-address flag puts AddressActivity in picking mode.
        assertTrue(choose.getBooleanExtra("changeAddress", false));
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, choose).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_list);
        await(() -> rows.getChildCount() == 2);
        // Tapping the second row picks that address. Picking closes the list and updates the open
        // dialog's name.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        assertEquals("李四", text(pay, R.id.tv_order_detail_user_name));
        tap(pay.findViewById(R.id.btn_make_order_pay));
        await(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void closedDialogsHearNoPayAnswerAndUnpaidOrOfflinePaymentsBuyNothing() throws Exception {
        // WeChat is answered with WeChat's pay data, Alipay with the union pay's
        Dialog first = payDialog(401, "'app/order/unified/ms/goods?paymentPlatform=wx_pay':{'paymentPlatform':'wx_pay','preData':{'appId':'wx1',"
                + "'partnerId':'p','prepayId':'pp','nonceStr':'n','timeStamp':'1','packageValue':'Sign=WXPay','sign':'s'}},"
                + "'app/order/unified/ms/goods?paymentPlatform=ali_pay':{'paymentPlatform':'ali_pay_yl','preData':{'appPayRequest':{'msgId':'m1'}}}");
        // The first dialog is cancelled unpaid but stays a possible listener for later payment
        // answers.
        tap(first.findViewById(R.id.txt_cancel));

        // the union pay answers not paid: the order is not taken as bought
        Dialog union = reopen();
        tap(union.findViewById(R.id.btn_make_order_pay));
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        // Only a paid order posts the sticky order-id event, so its absence shows nothing was
        // taken as bought.
        assertNull(EventBus.getDefault().getStickyEvent(OrderIdEvent.class));

        // WeChat answers not paid: only the dialog that paid hears it
        Dialog wechat = reopen();
        tap(wechat.findViewById(R.id.btn_2));
        tap(wechat.findViewById(R.id.btn_make_order_pay));
        await(() -> ShadowLog.getLogsForTag("调起微信结果").size() == 1);
        // The count is reset so one answer yields exactly one toast. Extra toasts would mean
        // closed dialogs still react.
        ShadowToast.reset();
        Shop_MsLuckPayDialogTest.wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // no network: the wait ends and says so
        Dialog offline = reopen();
        // Removing the active network makes the pay request fail before it is sent.
        shadowOf((ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(offline.findViewById(R.id.btn_make_order_pay));
        Dialog waiting = ShadowDialog.getLatestDialog();
        await(() -> !waiting.isShowing());
        assertEquals(host.getString(R.string.net_work_error), ShadowToast.getTextOfLatestToast());
    }

    /** 去付款 on the won good again, once the list has reloaded, and its address shown */
    private Dialog reopen() {
        RecyclerView rows = host.findViewById(R.id.money_list);
        // At least 500 ms must pass and the list must have rows again. A row still shown from
        // before a reload could open a dialog that is then discarded.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end && rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        await(() -> "13812345678".equals(text(pay, R.id.tv_user_mobile)));
        return pay;
    }
}
