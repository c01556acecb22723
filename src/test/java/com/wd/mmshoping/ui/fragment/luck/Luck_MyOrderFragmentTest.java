package com.wd.mmshoping.ui.fragment.luck;

import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.group;
import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.rows;
import static org.junit.Assert.assertEquals;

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

    private static final String PAGE = "'app/ms/group/reservations?page=%d': {'data': [%s]}";

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private Backend backend;

    @After
    public void tearDown() {
        LuckRecordFragmentTest.close(main, backend);
    }

    private static String reserved(int itemId, boolean auto) {
        return group(itemId, "'groupId': " + itemId + ", 'reservationStatus': 1, 'autoJoin': " + auto);
    }

    private static String lapsed(int itemId, int seconds) {
        return group(itemId, "'groupId': " + itemId + ", 'reservationStatus': 2, 'refundTimeSeconds': " + seconds);
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private Luck_MyOrderFragment open() {
        return LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_MyOrderFragment.class);
    }

    @Test
    public void stoppingHostingAndCancellingAReservationEachReloadTheList() throws Exception {
        backend = TestServer.start("{" + String.format(PAGE, 1, reserved(101, true) + "," + reserved(102, false)) + "}");
        RecyclerView list = open().joinUsList;
        TestServer.await(() -> rows(list) == 2);
        assertEquals("取消托管", text(list, 0, R.id.txt_reword));

        backend.shutdown();
        backend = TestServer.start("{" + String.format(PAGE, 1, reserved(102, false))
                + ", 'app/ms/reservation?autoJoin=false&itemId=101': null, 'app/ms/reservation/cancel?itemId=102': null}");
        list.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        TestServer.await(() -> rows(list) == 1);
        assertEquals("托管取消成功", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        TestServer.await(() -> "预约取消成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLoadedPageCountsDownItsOwnRows() throws Exception {
        backend = TestServer.start("{" + String.format(PAGE, 1, lapsed(101, 100)) + ", "
                + String.format(PAGE, 2, lapsed(102, 5000)) + "}");
        Luck_MyOrderFragment reservations = open();
        RecyclerView list = reservations.joinUsList;
        TestServer.await(() -> rows(list) == 1);
        reservations.joinUsRefresh.autoLoadMore();
        // 5000 s is 1 h 23 min
        TestServer.await(() -> rows(list) == 2 && "01".equals(text(list, 1, R.id.timer_hour))
                && "23".equals(text(list, 1, R.id.timer_minute)));
        assertEquals("00", text(list, 0, R.id.timer_hour));
    }
}
