package com.wd.mmshoping.ui.dialog;

import static com.wd.mmshoping.TestServer.await;
import static com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.AddressActivity;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest;
import com.wd.mmshoping.ui.fragment.luck.Luck_SendShopFragment;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Shop_OrderPayDialogTest {

    private Backend backend;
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
        backend = TestServer.start("{'app/ms/group/my/goods':{'data':[{'orderId':502,'itemInfo':{'item':{'name':'耳机','price':59.9}},"
                + "'payStatus':1,'payDeadlineSeconds':3600}]},'app/me/orderInfo':{'mobile':'13812345678','consignee':'张三','addressId':"
                + addressId + "}," + keys + "}");
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Luck_SendShopFragment(0)).commitNow();
        RecyclerView rows = host.findViewById(R.id.money_list);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof Shop_OrderPayDialog);
        await(() -> "13812345678".equals(text(pay, R.id.tv_user_mobile)));
        return pay;
    }

    @Test
    public void theChosenAddressIsSentWithTheOrder() throws Exception {
        Dialog pay = payDialog(401, "'app/address/getAll':[{'addressId':401,'consignee':'张三'},{'addressId':402,'consignee':'李四'}],"
                + "'app/order/unified/ms/goods?addressId=402':{'paymentPlatform':'balance'},'app/order/unified/ms/goods':{'status':'500','msg':'地址不对'}");
        assertEquals("张三", text(pay, R.id.tv_order_detail_user_name));
        tap(pay.findViewById(R.id.order_detail_user_position));
        Intent choose = shadowOf(host).getNextStartedActivity();
        assertTrue(choose.getBooleanExtra("changeAddress", false));
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, choose).setup().get();
        RecyclerView rows = list.findViewById(R.id.address_list);
        await(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        assertEquals("李四", text(pay, R.id.tv_order_detail_user_name));
        tap(pay.findViewById(R.id.btn_make_order_pay));
        await(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
