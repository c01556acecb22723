/*
 * Tests the bargain item list with paging. open starts a TestServer that serves page 1 (items 111
 * and 112) and page 2 (item 113), builds KjActivity and waits for the first page. The main test
 * then checks that load-more appends page 2, that refresh returns to page 1, and that a row click
 * starts the detail screen once a token is stored. The other test checks that a click with no
 * token opens the login screen instead.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KjActivityTest {
    private Backend backend;
    private KjActivity activity;

    private static String row(int id) {
        // One list entry whose itemId is id and whose name is n followed by the id, at price 9.
        return "{'item':{'itemId':" + id + ",'headImg':'','name':'n" + id + "','price':9},'joinNum':1}";
    }

    @Before
    public void open() throws Exception {
        backend = TestServer.start("{'app/bargain/item/list?page=1':[" + row(111) + "," + row(112) + "],"
                + "'app/bargain/item/list?page=2':[" + row(113) + "],'app/bargain/item/list':[]}");
        activity = Robolectric.buildActivity(KjActivity.class).setup().get();
        // setup triggers the page 1 request; the reply comes on another thread, so the test waits
        // until the list holds its two entries.
        TestServer.await(() -> activity.getList().size() == 2);
    }

    @After
    public void stop() {
        EventBus.getDefault().removeAllStickyEvents();
        backend.shutdown();
    }

    private Intent clickRow(int position) {
        // Idling 100 ms of main-looper time lets pending layout run, so the holder looked up below
        // exists; findViewHolderForAdapterPosition returns null for a position that is not laid
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rec = activity.findViewById(R.id.rec_share);
        rec.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadMoreAppendsNextPageRefreshStartsOverAndRowOpensDetail() {
        SmartRefreshLayout smart = activity.findViewById(R.id.smart_share);
        smart.autoLoadMore();
        // Load-more requests page 2 and appends its single row: 2 + 1 = 3, with item 113 at index
        // 2.
        TestServer.await(() -> activity.getList().size() == 3);
        assertEquals(113, activity.getList().get(2).getItem().getItemId());

        smart.autoRefresh();
        // Refresh resets the page counter to 1 and replaces the list, so the size drops back to 2.
        TestServer.await(() -> activity.getList().size() == 2 && activity.getPage() == 1);

        // With gtt_token stored, a row click opens the detail screen; rowWithoutLoginOpensLogin
        // checks the same click with no token.
        SpHelperUtils.getInstance().put("gtt_token", "t");
        Intent next = clickRow(1);
        assertEquals(KjdetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is item 112, passed on as the itemid extra.
        assertEquals(112, next.getIntExtra("itemid", 0));
    }

    @Test
    public void rowWithoutLoginOpensLogin() {
        assertEquals(PhoneActivity.class.getName(), clickRow(0).getComponent().getClassName());
    }
}
