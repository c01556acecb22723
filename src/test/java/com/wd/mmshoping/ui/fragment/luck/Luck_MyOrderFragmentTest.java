/*
 * Robolectric tests of the reservations page, Luck_MyOrderFragment, inside the luck record screen
 * of MainActivity. Each test starts a backend from a JSON map whose keys are request paths with
 * their queries. It then opens the page through the LuckRecordFragmentTest helpers and waits with
 * TestServer.await until the RecyclerView shows the expected rows. To change the replies, a test
 * shuts the backend down and starts a new one in the same field, so tearDown always closes the
 * latest one. The tests cover reloads after row actions, paging with a countdown per row,
 * reloading page one on return, emptying on refresh, and a countdown that goes on in a recreated
 * view.
 */
package com.wd.mmshoping.ui.fragment.luck;

import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.group;
import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.rows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// tall enough for two reservations on the page
@Config(qualifiers = "w360dp-h1000dp")
@RunWith(RobolectricTestRunner.class)
public class Luck_MyOrderFragmentTest {

    /**
     * Template for one map entry: %d is the page number and %s the comma-joined row objects;
     * callers wrap the entries in braces.
     */
    private static final String PAGE = "'app/ms/group/reservations?page=%d': {'data': [%s]}";

    /**
     * JUnit makes a new instance for each test, so each test builds its own MainActivity
     * controller.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    /**
     * Reassigned whenever a test swaps replies, so that tearDown closes the backend that is
     * current.
     */
    private Backend backend;

    @After
    public void tearDown() {
        LuckRecordFragmentTest.close(main, backend);
    }

    /**
     * A reserved row (reservationStatus 1) whose groupId equals itemId, so request keys such as
     * itemId=101 name the same number as the row.
     */
    private static String reserved(int itemId, boolean auto) {
        return group(itemId, "'groupId': " + itemId + ", 'reservationStatus': 1, 'autoJoin': " + auto);
    }

    /**
     * A lapsed row (reservationStatus 2) whose refundTimeSeconds is what the timer fields count
     * down.
     */
    private static String lapsed(int itemId, int seconds) {
        return group(itemId, "'groupId': " + itemId + ", 'reservationStatus': 2, 'refundTimeSeconds': " + seconds);
    }

    /**
     * Only laid-out rows are children of the list, so row indexes visible rows and not adapter
     * positions.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private Luck_MyOrderFragment open() {
        return LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_MyOrderFragment.class);
    }

    @Test
    public void stoppingHostingAndCancellingAReservationEachReloadTheList() throws Exception {
        // Page one holds 101 with autoJoin true and 102 with autoJoin false.
        backend = TestServer.start("{" + String.format(PAGE, 1, reserved(101, true) + "," + reserved(102, false)) + "}");
        RecyclerView list = open().joinUsList;
        TestServer.await(() -> rows(list) == 2);
        assertEquals("取消托管", text(list, 0, R.id.txt_reword));

        backend.shutdown();
        // Page one of the new backend no longer lists 101, and the backend answers the
        // autoJoin=false request for 101 and the cancel request for 102 with null.
        backend = TestServer.start("{" + String.format(PAGE, 1, reserved(102, false))
                + ", 'app/ms/reservation?autoJoin=false&itemId=101': null, 'app/ms/reservation/cancel?itemId=102': null}");
        // Clicking the action of hosted row 101 must send autoJoin=false for item 101, and only
        // the reload that follows brings the list down to one row.
        list.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        TestServer.await(() -> rows(list) == 1);
        assertEquals("托管取消成功", ShadowToast.getTextOfLatestToast());

        // Row 0 is now 102, which is not hosted, so the same button cancels the reservation; page
        // one still lists 102, so the test waits on the toast instead of the row count.
        list.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        TestServer.await(() -> "预约取消成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLoadedPageCountsDownItsOwnRows() throws Exception {
        // Page one has a lapsed row of 100 s and page two one of 5000 s.
        backend = TestServer.start("{" + String.format(PAGE, 1, lapsed(101, 100)) + ", "
                + String.format(PAGE, 2, lapsed(102, 5000)) + "}");
        Luck_MyOrderFragment reservations = open();
        RecyclerView list = reservations.joinUsList;
        TestServer.await(() -> rows(list) == 1);
        reservations.joinUsRefresh.autoLoadMore();
        // 5000 s is 1 h 23 min
        TestServer.await(() -> rows(list) == 2 && "01".equals(text(list, 1, R.id.timer_hour))
                && "23".equals(text(list, 1, R.id.timer_minute)));
        // The first row's 100 s is 00 h 01 min 40 s, so an hour field of 00 shows that it counts
        // its own time and not the 5000 s of the row loaded after it.
        assertEquals("00", text(list, 0, R.id.timer_hour));
    }

    @Test
    public void aReturnReloadsPageOneAndARefreshOrAnEmptyPageLeavesNoStaleRow() throws Exception {
        // Three rows over two pages, while only two fit on screen.
        backend = TestServer.start("{" + String.format(PAGE, 1, reserved(101, true) + "," + reserved(102, true)) + ", "
                + String.format(PAGE, 2, reserved(103, true)) + "}");
        Luck_MyOrderFragment reservations = open();
        RecyclerView list = reservations.joinUsList;
        TestServer.await(() -> rows(list) == 2);
        reservations.joinUsRefresh.autoLoadMore();
        // The adapter count is used because the third row may not be laid out at this height.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // back from another screen: page 1 again, not page 2 once more
        main.pause().resume();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);

        // the server does not answer: the refresh has emptied the list at once
        backend.shutdown();
        // Nothing answers, and the assertion runs straight away with no await, so the list must be
        // cleared before any reply.
        reservations.joinUsRefresh.autoRefresh();
        assertEquals(0, rows(list));

        // the first page is now empty: the empty image in place of the list
        backend = TestServer.start("{" + String.format(PAGE, 1, reserved(101, true)) + "}");
        // Returning to the activity loads page one from the new backend.
        main.pause().resume();
        TestServer.await(() -> rows(list) == 1);
        backend.shutdown();
        // An empty row string gives 'data': [], so page one has no rows.
        backend = TestServer.start("{" + String.format(PAGE, 1, "") + "}");
        main.pause().resume();
        TestServer.await(() -> reservations.img_enpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aViewMadeAgainCountsOn() throws Exception {
        // One lapsed row of 100 s.
        backend = TestServer.start("{" + String.format(PAGE, 1, lapsed(101, 100)) + "}");
        LuckRecordFragment records = LuckRecordFragmentTest.open(main);
        Luck_MyOrderFragment reservations = LuckRecordFragmentTest.page(records, Luck_MyOrderFragment.class);
        TestServer.await(() -> rows(reservations.joinUsList) == 1);
        // Detaching destroys the fragment's view but keeps the fragment, and attaching makes a new
        // view.
        records.getChildFragmentManager().beginTransaction().detach(reservations).commitNow();
        // the countdown of the old view ends within its second
        Thread.sleep(1500);
        records.getChildFragmentManager().beginTransaction().attach(reservations).commitNow();
        // Read again after the attach, because the earlier reference would be the destroyed view's
        // list.
        RecyclerView list = reservations.joinUsList;
        // 100 s is 1 min 40 s
        TestServer.await(() -> rows(list) == 1 && "01".equals(text(list, 0, R.id.timer_minute)));
        // The seconds are read once; at least two more decrements must then show on the new view,
        // which a countdown tied to the old view would not give.
        int seconds = Integer.parseInt(text(list, 0, R.id.timer_second));
        // two more seconds counted down on the new view
        TestServer.await(() -> Integer.parseInt(text(list, 0, R.id.timer_second)) <= seconds - 2);
    }
}
