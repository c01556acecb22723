/*
 * Tests the same-price list for item 101 under commander 301. The server returns two rows.
 * Clicking a row's join button posts a sticky QueryShopDetailEvent with that row's itemId and the
 * commanderId from the intent, then starts ShopDetailsActivity. backend and sticky events are
 * cleared after the test.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;
import java.io.IOException;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LikeProductsActivityTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void listsTheItemsOfTheSamePriceAndOpensOne() throws IOException {
        // The key carries both intent extras, itemId 101 and commanderId 301; the two rows are
        // items 102 and 107.
        backend = TestServer.start("{'app/earnMoney/samePriceItemList?itemId=101&commanderId=301': {'rows':["
                + "{'itemId':102,'itemName':'保温杯500ml','sellPrice':29.9},{'itemId':107,'itemName':'洗衣凝珠','sellPrice':19.9}]}}");
        Intent intent = new Intent().putExtra("itemid", 101).putExtra("commanderId", 301);
        LikeProductsActivity activity = Robolectric.buildActivity(LikeProductsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.like_list);
        TestServer.await(() -> list.getChildCount() == 2);
        assertEquals("洗衣凝珠", ((TextView) list.getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
        list.getChildAt(1).findViewById(R.id.btn_join).performClick();
        // The event is sticky, so it can be read after the click, before the started detail screen
        // registers.
        QueryShopDetailEvent event = EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class);
        assertEquals(107, event.getItemId());
        assertEquals(301, event.getCommanderId());
        // The click also starts the detail screen; getNextStartedActivity reads the first start
        // the activity queued.
        assertEquals(ShopDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
