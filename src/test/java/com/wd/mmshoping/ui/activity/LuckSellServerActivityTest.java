/*
 * Checks that the after-sales screen asks for page 1 and shows the returned order's item name in
 * the first row of its list.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import java.io.IOException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckSellServerActivityTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
    }

    @Test
    public void listsTheAfterSalesOrders() throws IOException {
        // One after-sales row on page 1; the screen's request must carry page=1 to match this key.
        backend = TestServer.start("{'app/myOrder/afterSale?page=1': {'pageSize':20,'rows':[{'itemName':'不粘炒锅','sellPrice':69}]}}");
        LuckSellServerActivity activity = Robolectric.buildActivity(LuckSellServerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.money_list);
        // A laid-out child is not enough; it must also contain the order-name view before its text
        // is read.
        TestServer.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.txt_order_name) != null);
        assertEquals("不粘炒锅", ((TextView) list.getChildAt(0).findViewById(R.id.txt_order_name)).getText().toString());
    }
}
