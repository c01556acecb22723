/*
 * Tests the bargain detail screen for items 111, 112 and 113, whose bargainStatus is 0, 1 and 2.
 * start serves the three details, the paged helper list of group 212 and the start and claim
 * endpoints. open builds a screen, records its controller so stop can destroy it, and waits until
 * the item name shows. The tests cover the progress and label, paged helpers with refresh, the
 * countdown, starting a bargain, and claiming the packet, which finishes the screen.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KjdetailsActivityTest {
    private Backend backend;
    private final List<ActivityController<KjdetailsActivity>> opened = new ArrayList<>();

    private static String detail(int itemId, int status) {
        // The groupId is itemId + 100, so items 111, 112 and 113 belong to groups 211, 212 and
        // 213. progress 0.35 is shown as 35%, and 7200 s are left. The trailing comma lets several
        // calls be joined inside one object.
        return "'app/bargain/detail?itemId=" + itemId + "':{'inviteUserImg':'','inviteUserName':'张三','userHash':'u1',"
                + "'progress':0.35,'deadlineSeconds':7200,'groupId':" + (itemId + 100) + ",'bargainStatus':" + status
                + ",'itemInfo':{'joinNum':12,'item':{'headImg':'','name':'支架" + itemId + "','price':29}}},";
    }

    private static final String HELPER = "{'userHeadImg':'','userName':'李四','amount':'8.5'}";

    @Before
    public void start() throws Exception {
        // Helper pages exist only for group 212, item 112's group. group?itemId=111 is the start
        // request, and bonus/receive for group 213 is item 113's claim.
        backend = TestServer.start("{" + detail(111, 0) + detail(112, 1) + detail(113, 2)
                + "'app/bargain/list?groupId=212&page=1':{'data':[" + HELPER + "," + HELPER + "]},"
                + "'app/bargain/list?groupId=212&page=2':{'data':[" + HELPER + "]},'app/bargain/list':{'data':[]},"
                + "'app/bargain/group?itemId=111':null,"
                + "'app/bargain/group/bonus/receive?groupId=213':null}");
    }

    @After
    public void stop() {
        // Every opened screen is paused, stopped and destroyed, so its work ends before the
        // backend goes away.
        for (ActivityController<KjdetailsActivity> c : opened) {
            c.pause().stop().destroy();
        }
        backend.shutdown();
    }

    private KjdetailsActivity open(int itemId) {
        Intent intent = new Intent().putExtra("itemid", itemId);
        ActivityController<KjdetailsActivity> c = Robolectric.buildActivity(KjdetailsActivity.class, intent).setup();
        opened.add(c);
        KjdetailsActivity a = c.get();
        // The name appears only after the detail reply is bound, so the checks that follow see
        // loaded data.
        TestServer.await(() -> text(a, R.id.txt_shop_name).equals("支架" + itemId));
        return a;
    }

    private static String text(KjdetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsItemPagesHelpersAndCountsDown() {
        KjdetailsActivity a = open(112);
        // Status 1 (item 112) shows the progress 0.35 as 35% and the share label on the button.
        assertEquals("35%", text(a, R.id.txt_nowprp));
        assertEquals("邀请好友帮抢", text(a, R.id.txt_share));
        TestServer.await(() -> a.getRanklist().size() == 2);
        ((SmartRefreshLayout) a.findViewById(R.id.smart_kj)).autoLoadMore();
        // Load-more appends group 212's page 2, one helper, after page 1's two: 2 + 1 = 3.
        TestServer.await(() -> a.getRanklist().size() == 3);
        // a pull shows the helpers from page 1 again
        ((SmartRefreshLayout) a.findViewById(R.id.smart_top)).autoRefresh();
        // The pull reloads page 1 and replaces the list; it does not add another two rows.
        TestServer.await(() -> a.getRanklist().size() == 2);
        // 7200 s left: the first tick shows 01:59:59
        TestServer.await(() -> text(a, R.id.timer_second).equals("59"));
        assertEquals("01", text(a, R.id.timer_hour));
    }

    @Test
    public void buttonStartsBargainOrClaimsPacket() {
        KjdetailsActivity start = open(111);
        // Item 111 has status 0, not started, so the timer row starts out invisible.
        assertEquals(View.INVISIBLE, start.findViewById(R.id.line_timer).getVisibility());
        start.findViewById(R.id.rl_share).performClick();
        // FQKJ succeeded: the details are loaded again with the timer rows shown
        TestServer.await(() -> start.findViewById(R.id.line_timer).getVisibility() == View.VISIBLE);

        // Item 113 has status 2, so the same button claims the packet of group 213 and the screen
        // finishes after showing the toast.
        KjdetailsActivity claim = open(113);
        claim.findViewById(R.id.rl_share).performClick();
        TestServer.await(claim::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startedBargainSharesNextShowsItsHelpersAndCountsDownBelowAnHour() throws Exception {
        backend.shutdown();
        // This backend holds only item 111's detail and group 211's first helper page.
        backend = TestServer.start("{" + detail(111, 0) + "'app/bargain/list?groupId=211&page=1':{'data':[" + HELPER + "," + HELPER + "]}}");
        KjdetailsActivity a = open(111);
        TestServer.await(() -> a.getRanklist().size() == 2);
        // once started, the server reports the share state, one helper and less than an hour left
        backend.shutdown();
        // The new backend reports status 1 and 3601 s left. The click sends group?itemId=111, and
        // the detail and helpers are then loaded again from it.
        backend = TestServer.start("{" + detail(111, 1).replace("7200", "3601") + "'app/bargain/group?itemId=111':null,"
                + "'app/bargain/list?groupId=211&page=1':{'data':[" + HELPER + "]}}");
        a.findViewById(R.id.rl_share).performClick();
        TestServer.await(() -> a.getBindstate() == 1 && a.getRanklist().size() == 1);
        // 3599 s left: 00:59:59
        TestServer.await(() -> a.getTimer() < 3600 && text(a, R.id.timer_second).equals("59"));
        assertEquals("00", text(a, R.id.timer_hour));
        assertEquals("00", text(a, R.id.txt_s));
    }
}
