/*
 * Robolectric tests of the group records page, Luck_OrderFragment, fed page by page from
 * app/ms/group/my. A tap on a row starts a detail screen chosen by groupType, returning to the
 * activity reloads page one, and a refresh empties the list before any reply comes. A sticky
 * FundEvent must still reload the list after its view has been recreated. Each test stores a
 * gtt_token through SpHelperUtils before it starts the backend.
 */
package com.wd.mmshoping.ui.fragment.luck;

import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.group;
import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.ui.activity.LuckTwoteamActivity;
import com.wd.mmshoping.ui.activity.MainActivity;
import com.wd.mmshoping.utils.eventbus.event.FundEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Luck_OrderFragmentTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private Backend backend;

    @After
    public void tearDown() {
        LuckRecordFragmentTest.close(main, backend);
    }

    /**
     * Clicks the row's rl_toinfo and returns the intent of the next started activity; the shadow
     * hands each started intent out once, and gives null when none was started.
     */
    private Intent tap(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.rl_toinfo).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void eachRecordOpensItsGroupOrItsTwoTeams() throws Exception {
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        // The groupIds 201 and 203 differ from the item ids 101 and 103, so the asserted extras
        // show which id is sent; the groupTypes 1 and 2 pick the screen.
        backend = TestServer.start("{'app/ms/group/my?page=1': {'data': [" + group(101, "'groupId': 201, 'groupType': 1")
                + "," + group(103, "'groupId': 203, 'groupType': 2") + "]}}");
        RecyclerView list = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_OrderFragment.class).joinUsList;
        TestServer.await(() -> rows(list) == 2);

        Intent details = tap(list, 0);
        assertEquals(LuckShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The itemid extra carries the groupId, 201, and not the item id.
        assertEquals(201, details.getIntExtra("itemid", 0));
        Intent teams = tap(list, 1);
        assertEquals(LuckTwoteamActivity.class.getName(), teams.getComponent().getClassName());
        assertEquals(203, teams.getIntExtra("itemid", 0));
    }

    /**
     * The same kind of template as the reservations test: page number, then the row objects.
     */
    private static final String MINE = "'app/ms/group/my?page=%d': {'data': [%s]}";

    @Test
    public void aReturnReloadsPageOneAndARefreshEmptiesTheListAtOnce() throws Exception {
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        backend = TestServer.start("{" + String.format(MINE, 1, group(101, "'groupId': 201") + "," + group(102, "'groupId': 202"))
                + "," + String.format(MINE, 2, group(103, "'groupId': 203")) + "}");
        Luck_OrderFragment groups = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_OrderFragment.class);
        RecyclerView list = groups.joinUsList;
        TestServer.await(() -> rows(list) == 2);
        groups.joinUsRefresh.autoLoadMore();
        // Three rows exceed the on-screen height, so the adapter count is checked.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // back from another screen: page 1 again, not page 2 once more
        main.pause().resume();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);

        // the server does not answer: the refresh has emptied the list at once
        backend.shutdown();
        // No backend answers and no await follows, so the rows must be gone before any reply.
        groups.joinUsRefresh.autoRefresh();
        assertEquals(0, rows(list));
    }

    @Test
    public void listsMadeAgainStillReloadOnTheirEvent() throws Exception {
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        backend = TestServer.start("{" + String.format(MINE, 1, group(101, "'groupId': 201")) + "}");
        LuckRecordFragment records = LuckRecordFragmentTest.open(main);
        Luck_OrderFragment groups = LuckRecordFragmentTest.page(records, Luck_OrderFragment.class);
        // The invitations page of the same record screen is taken so that both are detached and
        // attached together.
        Luck_OrderFragment_invite invites = LuckRecordFragmentTest.page(records, Luck_OrderFragment_invite.class);
        TestServer.await(() -> rows(groups.joinUsList) == 1);
        // Detaching and attaching destroy and recreate both pages' views while the fragments live
        // on.
        records.getChildFragmentManager().beginTransaction().detach(groups).detach(invites).commitNow();
        records.getChildFragmentManager().beginTransaction().attach(groups).attach(invites).commitNow();

        backend.shutdown();
        // The new backend's page one holds two groups.
        backend = TestServer.start("{" + String.format(MINE, 1, group(101, "'groupId': 201") + "," + group(102, "'groupId': 202")) + "}");
        // The row count reaches 2 only if the recreated page still reloads on the sticky
        // FundEvent.
        EventBus.getDefault().postSticky(new FundEvent());
        TestServer.await(() -> rows(groups.joinUsList) == 2);
    }
}
