/*
 * Robolectric tests of the won-goods page, Luck_SendShopFragment, built on the GOODS template and
 * the good builder. Paying opens a Shop_OrderPayDialog filled from order info, and a sticky
 * AddressEvent changes the address that goes into the pay request. After payment the reloaded list
 * counts each row down from its own deadline. A row without goods hides its pay button, and the
 * countdown thread ends once the fragment is removed.
 */
package com.wd.mmshoping.ui.fragment.luck;

import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.GOODS;
import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.good;
import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.http.api.bean.Address_Bean;
import com.wd.mmshoping.ui.activity.MainActivity;
import com.wd.mmshoping.ui.dialog.Shop_OrderPayDialog;
import com.wd.mmshoping.utils.eventbus.event.AddressEvent;
import com.wd.mmshoping.utils.eventbus.event.WaitPayEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Luck_SendShopFragmentTest {

    /**
     * Tail appended after the GOODS entry, which closes the outer brace. The order info carries
     * addressId 401, but the unified-order reply is keyed by orderId 502 with addressId 402, so a
     * request still using 401 gets no answer.
     */
    private static final String PAY = ", 'app/pay/way': {'aliPay': 1, 'wxPay': 1, 'balancePay': 1},"
            + " 'app/me/orderInfo': {'mobile': '138', 'consignee': '张三', 'completeAddress': '北京', 'balanceAmount': 0, 'addressId': 401},"
            + " 'app/order/unified/ms/goods?orderId=502&addressId=402&paymentPlatform=ali_pay':"
            + " {'paymentPlatform': 'ali_pay', 'preData': {'orderString': 'app_id=1&sign=1'}}}";

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private Backend backend;

    @After
    public void tearDown() {
        LuckRecordFragmentTest.close(main, backend);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void payingAWonGoodOpensThePayDialogAndTheListReloadsWithItsOwnCountdowns() throws Exception {
        // Order 502 has an hour to pay and order 503 has zero seconds.
        backend = TestServer.start("{" + String.format(GOODS, good(502, 1, 3600) + "," + good(503, 3, 0)) + PAY);
        RecyclerView list = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_SendShopFragment.class).joinUsList;
        TestServer.await(() -> rows(list) == 2);

        // Row 0's button opens the pay dialog.
        list.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof Shop_OrderPayDialog);
        // The order info arrives asynchronously, so the test waits for the user name;
        // contentEquals compares it with the CharSequence from getText.
        TestServer.await(() -> "张三".contentEquals(((TextView) pay.findViewById(R.id.tv_order_detail_user_name)).getText()));
        assertEquals("耳机", ((TextView) pay.findViewById(R.id.tv_order_detail_goods_describe)).getText().toString());

        // another address is chosen in the address list
        Address_Bean other = new Address_Bean();
        other.setAddressId(402);
        // Posted sticky, so the chosen address 402 reaches the dialog.
        EventBus.getDefault().postSticky(new AddressEvent(other));

        // the order is now payable for 30 s only; Alipay answers unpaid, so the order waits for payment
        backend.shutdown();
        // Order 502 now has only 30 s to pay.
        backend = TestServer.start("{" + String.format(GOODS, good(502, 1, 30)) + PAY);
        pay.findViewById(R.id.btn_make_order_pay).performClick();
        // only the pay request with this order and the chosen address is answered (PAY's key)
        TestServer.await(() -> EventBus.getDefault().getStickyEvent(WaitPayEvent.class) != null);
        // The dialog has closed by the time the order waits for payment.
        assertFalse(pay.isShowing());

        // the reloaded row counts down from its own 30 s, not from the old row's hour
        TestServer.await(() -> rows(list) == 1 && "00".equals(text(list, 0, R.id.txt_timer_min))
                && !"00".equals(text(list, 0, R.id.txt_timer_scond)));
    }

    @Test
    public void anOrderWithoutItsGoodsShowsNoPayButtonOfTheRowBefore() throws Exception {
        backend = TestServer.start("{" + String.format(GOODS, good(502, 1, 3600) + "," + good(503, 1, 3600)) + "}");
        Luck_SendShopFragment goods = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_SendShopFragment.class);
        RecyclerView list = goods.joinUsList;
        TestServer.await(() -> rows(list) == 2);

        // the pulled list holds only an order whose goods the server no longer sends
        backend.shutdown();
        // The order is written out by hand, with no goods part.
        backend = TestServer.start("{" + String.format(GOODS, "{'orderId': 504, 'payStatus': 1, 'payDeadlineSeconds': 60}") + "}");
        goods.joinUsRefresh.autoRefresh();
        TestServer.await(() -> rows(list) == 1);
        // A reused row view must not keep the earlier row's pay button.
        assertFalse(list.getChildAt(0).findViewById(R.id.txt_reword).isShown());
    }

    @Test
    public void theCountdownThreadEndsWithThePage() throws Exception {
        backend = TestServer.start("{" + String.format(GOODS, good(502, 1, 3600)) + "}");
        LuckRecordFragment records = LuckRecordFragmentTest.open(main);
        Luck_SendShopFragment goods = LuckRecordFragmentTest.page(records, Luck_SendShopFragment.class);
        // The countdown thread has to be running before the removal, or the final check would
        // prove nothing.
        TestServer.await(() -> rows(goods.joinUsList) == 1 && goods.thread.isAlive());
        // Removing, unlike detaching, ends the fragment itself.
        records.getChildFragmentManager().beginTransaction().remove(goods).commitNow();
        // Waits at most 3 s for the thread to end on its own.
        goods.thread.join(3000);
        assertFalse(goods.thread.isAlive());
    }
}
