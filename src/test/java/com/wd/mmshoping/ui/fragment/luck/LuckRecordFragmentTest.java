/*
 * Robolectric test of the main screen's records tab and shared builders for its stub replies.
 * `open` sets up MainActivity, selects the tab and returns LuckRecordFragment. `page` finds a
 * child page by type, and `rows` settles the looper before counting list rows. The test checks
 * that MakeMoneyIndexEvent switches the pager page and that the two fund events make the goods and
 * bonus pages reload from a new server. `close` tears down the activity, the server and the sticky
 * events.
 */
package com.wd.mmshoping.ui.fragment.luck;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.MainActivity;
import com.wd.mmshoping.utils.eventbus.event.FundEvent_One;
import com.wd.mmshoping.utils.eventbus.event.FundEvent_Three;
import com.wd.mmshoping.utils.eventbus.event.MakeMoneyIndexEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LuckRecordFragmentTest {

    /**
     * `%s` takes the comma-joined items, so callers build the array content with `good` or `bonus`
     * and `String.format`.
     */
    static final String GOODS = "'app/ms/group/my/goods?page=1': {'data': [%s]}";
    static final String BONUS = "'app/ms/group/my/bonus?page=1': {'data': [%s]}";

    /** A won good: payStatus 1 is waiting for payment, deadline in seconds. */
    static String good(int orderId, int payStatus, int deadline) {
        // Price and market price are fixed, so tests vary only the order id, pay status and
        // deadline.
        return "{'orderId': " + orderId + ", 'payStatus': " + payStatus + ", 'payDeadlineSeconds': " + deadline
                + ", 'marketPrice': 199, 'createTime': '2024-06-01 20:00:00', 'endTime': '2024-06-02 02:00:00',"
                + " 'itemInfo': {'item': {'headImg': '', 'name': '耳机', 'price': 59.9}}}";
    }

    /**
     * Only the id and the received flag vary, and the other bonus fields are fixed.
     */
    static String bonus(int bonusId, boolean received) {
        return "{'bonusId': " + bonusId + ", 'groupId': 208, 'type': 8, 'bonusAmount': 5, 'received': " + received
                + ", 'createTime': '2024-06-01 20:00:00', 'item': {'headImg': '', 'name': '炒锅'}}";
    }

    /** A group record; extra holds its own fields (groupId, groupType, reservationStatus, ...). */
    static String group(int itemId, String extra) {
        // The caller's fields come first and are followed by a comma, so `extra` must not be empty
        // or end with a comma.
        return "{" + extra + ", 'joinStatus': 1, 'status': 1, 'reqOrderNum': 10, 'curOrderNum': 6,"
                + " 'createTime': '2024-06-01 10:00:00', 'endTime': '2024-06-01 20:00:00', 'refundBonus': 5,"
                + " 'itemInfo': {'item': {'itemId': " + itemId + ", 'name': '耳机', 'headImg': '', 'price': 59.9,"
                + " 'publish': true}, 'reqOrderNum': 10, 'deliverOrderNum': 1}}";
    }

    /**
     * Sticky events are removed last. Otherwise an index or fund event would be replayed into the
     * next test's screens.
     */
    static void close(ActivityController<MainActivity> main, Backend backend) {
        main.pause().stop().destroy();
        backend.shutdown();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Opens the main screen's records tab as a user does. */
    static LuckRecordFragment open(ActivityController<MainActivity> main) {
        // `main` is only built at field initialisation and is set up here, so `open` must be
        // called once per controller.
        MainActivity activity = main.setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_home_);
        shadowOf(Looper.getMainLooper()).idle();
        return page(activity.getSupportFragmentManager().getFragments(), LuckRecordFragment.class);
    }

    /**
     * The first fragment of the type wins. If there is none, the test fails with an AssertionError
     * naming the type.
     */
    public static <T> T page(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    static <T> T page(LuckRecordFragment records, Class<T> type) {
        return page(records.getChildFragmentManager().getFragments(), type);
    }

    /**
     * Idling first lets posted adapter updates lay out before rows are counted. This is why waits
     * call it inside their condition.
     */
    static int rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildCount();
    }

    /**
     * Built per test instance but set up only in `open`, so the teardown can destroy whatever the
     * test created.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private Backend backend;

    @After
    public void tearDown() {
        close(main, backend);
    }

    @Test
    public void indexEventPicksThePageAndFundEventsReloadTheirPages() throws Exception {
        backend = TestServer.start("{" + String.format(GOODS, good(502, 1, 3600) + "," + good(503, 3, 0))
                + "," + String.format(BONUS, bonus(601, false) + "," + bonus(602, true)) + "}");
        LuckRecordFragment records = open(main);
        RecyclerView goods = page(records, Luck_SendShopFragment.class).joinUsList;
        RecyclerView bonuses = page(records, Luck_RotatePanFragment.class).joinUsList;
        // Both pages load together on opening, two rows each from the first server.
        TestServer.await(() -> rows(goods) == 2 && rows(bonuses) == 2);

        // Posted sticky, so it reaches the already-registered fragment at once and moves the pager
        // to page 1 synchronously.
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
        assertEquals(1, records.makeMoneyPager.getCurrentItem());

        // The first server is shut before the second starts, so the reloads can only get the
        // one-item replies.
        backend.shutdown();
        backend = TestServer.start("{" + String.format(GOODS, good(504, 1, 60))
                + "," + String.format(BONUS, bonus(603, false)) + "}");
        // FundEvent_One reloads only the goods page. The bonus count is checked separately after
        // FundEvent_Three.
        EventBus.getDefault().postSticky(new FundEvent_One());
        TestServer.await(() -> rows(goods) == 1);
        EventBus.getDefault().postSticky(new FundEvent_Three());
        TestServer.await(() -> rows(bonuses) == 1);
    }
}
