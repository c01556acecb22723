/*
 * Checks that rows of user 302's participation history are fully redrawn when the records change.
 * pull shuts the current backend, starts one with the new records and triggers the refresh layout,
 * so each reload draws only from the new data. rows idles the main looper before counting, so
 * adapter changes are laid out by the time the children are counted.
 */
package com.wd.mmshoping.ui.activity;

import static com.wd.mmshoping.TestServer.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoinUserActivityTest {

    /**
     * %s receives comma-joined records, either built by record or written out as raw JSON.
     */
    private static final String HISTORY = "{'app/ms/group/history?userId=302': {'data': [%s]}}";

    private Backend backend;

    @After
    public void tearDown() {
        backend.shutdown();
    }

    /**
     * A record with full item info, for item 101 at price 59.9; groupId and name fill the two
     * placeholders.
     */
    private static String record(int groupId, String name) {
        return ("{'groupId': %d, 'endTime': '2024-06-01 20:00:00', 'joinStatus': 1, 'itemInfo': {'item': {'itemId': 101,"
                + " 'name': '%s', 'price': 59.9}}}").formatted(groupId, name);
    }

    private static int rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildCount();
    }

    private void pull(JoinUserActivity a, String records) throws Exception {
        // The old backend is shut first; starting the new one rewrites base_url, so the refresh
        // reaches the new data.
        backend.shutdown();
        backend = TestServer.start(HISTORY.formatted(records));
        ((SmartRefreshLayout) a.findViewById(R.id.money_refresh)).autoRefresh();
    }

    @Test
    public void aRecordWithoutItsItemShowsNothingOfTheRowBefore() throws Exception {
        // Two complete records, so both rows are bound with their item views.
        backend = TestServer.start(HISTORY.formatted(record(201, "耳机") + "," + record(202, "耳机")));
        JoinUserActivity a = Robolectric.buildActivity(JoinUserActivity.class, new Intent().putExtra("userid", 302)).setup().get();
        RecyclerView list = a.findViewById(R.id.money_list);
        await(() -> rows(list) == 2);

        // the server no longer sends the item of group 203
        pull(a, "{'groupId': 203, 'endTime': '2024-06-01 20:00:00', 'joinStatus': 1}");
        await(() -> rows(list) == 1);
        // The lone row comes from a record with no itemInfo, so its rl_toinfo must be hidden, not
        // kept shown from an earlier binding.
        assertFalse(list.getChildAt(0).findViewById(R.id.rl_toinfo).isShown());

        // records that can be shown are shown again, that row too
        pull(a, record(204, "炒锅") + "," + record(205, "炒锅"));
        await(() -> rows(list) == 2);
        // Both rows show their detail view again, including the holder that was last bound to the
        // record without an item.
        for (int i = 0; i < 2; i++) {
            assertTrue(list.getChildAt(i).findViewById(R.id.txt_shopdetails).isShown());
        }
    }
}
