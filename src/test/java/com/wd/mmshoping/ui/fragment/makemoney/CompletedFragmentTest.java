package com.wd.mmshoping.ui.fragment.makemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.OrderActivity;
import com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest;
import com.wd.mmshoping.utils.eventbus.event.OrderTypeEvent;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletedFragmentTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Builds n comma-separated order objects with ids from, from+1 and so on; rows(5, 1) gives the
     * single object with orderId 5 and itemName 订单5.
     */
    private static String rows(int from, int n) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < from + n; i++) {
            s.append(i > from ? "," : "").append("{'orderId':").append(i).append(",'itemName':'订单").append(i).append("'}");
        }
        return s.toString();
    }

    @Test
    public void aRefreshEmptiesTheListAtOnceAndAFullPageLetsTheNextLoadAtTheEnd() throws Exception {
        String data = "{'app/earnMoney/finish?page=1': {'pageSize':4,'rows':[" + rows(1, 4) + "]},"
                + "'app/earnMoney/finish?page=2': {'pageSize':4,'rows':[" + rows(5, 1) + "]},"
                + "'app/recommend/other': [{'itemId':107,'itemName':'洗衣凝珠'},{'itemId':109,'itemName':'坚果礼盒'}]}";
        backend = TestServer.start(data);
        // Posted sticky before the activity is built, so a subscriber that registers during setup
        // still receives it.
        EventBus.getDefault().postSticky(new OrderTypeEvent("completed"));
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        CompletedFragment completed = LuckRecordFragmentTest.page(activity.getSupportFragmentManager().getFragments(), CompletedFragment.class);
        RecyclerView list = completed.joinUsList;
        // four orders, the footer and two recommendations
        TestServer.await(() -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0);

        // the server does not answer: the refresh has emptied the list at once
        backend.shutdown();
        // With the server down nothing can answer, so idling the main looper runs only what the
        // refresh itself did, and no shown row may still hold an order name.
        completed.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNull(list.getChildAt(i).findViewById(R.id.txt_order_name));
        }

        backend = TestServer.start(data);
        completed.onRefresh();
        TestServer.await(() -> list.getAdapter().getItemCount() == 7);
        // flung to the end twice, the list loads page 2 once a second later
        list.fling(0, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        list.fling(0, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Page 1 had 4 rows against pageSize 4, so page 2 is asked for. Its one row makes 5 orders
        // plus the footer and two recommendations, 8 items. Waiting 500 ms more and idling again
        // must still give 8, since a second load of page 2 would make 9.
        TestServer.await(() -> list.getAdapter().getItemCount() == 8);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, list.getAdapter().getItemCount());
    }
}
