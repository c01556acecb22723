/*
 * Tests the group ranking screens: LuckRankingActivity lists users, LuckRankInfoActivity lists one
 * user's groups, and a group row opens LuckShopDetailsActivity with the group id. clickFirstRow
 * waits for adapter items, lays the list out, clicks row 0 and returns the intent it started. Two
 * more tests check that replies reaching destroyed screens raise no RxJava error, and that a
 * refresh whose request fails empties the list.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LuckRankingActivityTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
    }

    /**
     * Waiting on the adapter count, not on children, covers a list whose adapter is set only when
     * the reply arrives; the 100 ms idle then lays out row 0.
     */
    private static Intent clickFirstRow(android.app.Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rankingOpensUsersGroupsWhichOpenTheGroup() throws Exception {
        // The ranking (type 3) has one user, 302. That user's page 1 has group 204 of item 104.
        backend = TestServer.start("{'app/activity/group/rank?type=3':[{'headImg':'','name':'李四','groupNum':12,"
                + "'groupBonus':'88.5','userId':302}],"
                + "'app/activity/group/rank/detail?userId=302&page=1':{'data':[{'groupId':204,'status':4,"
                + "'groupFailedBonus':1,'createTime':'2024-06-01 10:00:00','rank':1,"
                + "'itemInfo':{'groupBonus':2,'item':{'itemId':104,'name':'纯棉四件套','headImg':'','price':79.9}}}]}}");
        LuckRankingActivity ranking = Robolectric.buildActivity(LuckRankingActivity.class).setup().get();
        Intent toUser = clickFirstRow(ranking, R.id.rank_list);
        assertEquals(LuckRankInfoActivity.class.getName(), toUser.getComponent().getClassName());
        assertEquals(302, toUser.getIntExtra("userid", 0));

        // The info screen is built from the intent the ranking row started, so userid 302 reaches
        // its requests.
        LuckRankInfoActivity info = Robolectric.buildActivity(LuckRankInfoActivity.class, toUser).setup().get();
        assertEquals("李四", ((TextView) info.findViewById(R.id.rank_info_top_name)).getText().toString());
        // The money line is the fixed prefix followed by the ranking's groupBonus 88.5.
        assertEquals("累计已赚得88.5", ((TextView) info.findViewById(R.id.text_money_ranking)).getText().toString());
        // the group's row opens its detail by group id
        Intent toGroup = clickFirstRow(info, R.id.rank_info_list);
        assertEquals(LuckShopDetailsActivity.class.getName(), toGroup.getComponent().getClassName());
        // The itemid extra carries groupId 204, not the item's id 104.
        assertEquals(204, toGroup.getIntExtra("itemid", 0));
    }

    private static final String USER_GROUPS = "{'app/activity/group/rank?type=3':[{'name':'李四','userId':302}],"
            + "'app/activity/group/rank/detail?userId=302&page=1':{'data':[{'groupId':204,'status':1,"
            + "'itemInfo':{'item':{'itemId':104,'name':'纯棉四件套','headImg':'','price':79.9}}}]}}";

    @Test
    public void leavingBeforeTheReplyLetsTheReplyGo() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors with no subscriber to take them go to this handler; collecting them turns
        // what would crash the app into a failed assertion below.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // the requests go out when the test says so: after both screens are left
        TestScheduler io = new TestScheduler();
        // Every io scheduler request gets the TestScheduler, so no request runs until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            backend = TestServer.start(USER_GROUPS);
            // Both screens are created and destroyed before any of their requests has run.
            Robolectric.buildActivity(LuckRankingActivity.class).setup().pause().stop().destroy();
            Robolectric.buildActivity(LuckRankInfoActivity.class, new Intent().putExtra("userid", 302)).setup().pause().stop().destroy();
            // The queued requests run now, and their replies reach screens already destroyed.
            io.triggerActions();
            // both replies are handled (each is logged as it arrives)
            TestServer.await(() -> ShadowLog.getLogsForTag("gtt_tag").size() == 2);
            // Waiting for both log lines proves each reply ran its handler, and the empty list
            // shows neither threw.
            assertEquals(List.of(), crashes);
        } finally {
            // In finally, so the global handlers are restored even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aPullThatFailsLeavesNoOldRow() throws Exception {
        backend = TestServer.start(USER_GROUPS);
        LuckRankInfoActivity info = Robolectric.buildActivity(LuckRankInfoActivity.class, new Intent().putExtra("userid", 302)).setup().get();
        RecyclerView list = info.findViewById(R.id.rank_info_list);
        TestServer.await(() -> list.getChildCount() == 1);
        // With the backend down, the refresh request fails.
        backend.shutdown();
        ((SmartRefreshLayout) info.findViewById(R.id.rank_info_refresh)).autoRefresh();
        // The failed pull must leave the list empty; the row from the first load may not remain.
        TestServer.await(() -> list.getChildCount() == 0);
    }
}
