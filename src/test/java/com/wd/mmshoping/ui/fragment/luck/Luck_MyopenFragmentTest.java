/*
 * Robolectric tests of the invitations page, Luck_MyopenFragment, which lists groups from the
 * qualification2 path page by page and claims the welfare of an ended group through a dialog. Each
 * test starts a backend from a map of path-keyed JSON, opens the page through the
 * LuckRecordFragmentTest helpers and waits for rows. tearDown closes the activity together with
 * the backend.
 */
package com.wd.mmshoping.ui.fragment.luck;

import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Luck_MyopenFragmentTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private Backend backend;

    @After
    public void tearDown() {
        LuckRecordFragmentTest.close(main, backend);
    }

    private static String group(int groupId) {
        return group(groupId, 1);
    }

    /**
     * Builds one group object in which only groupId and status vary; all other fields are fixed,
     * so the rows differ only by id and status.
     */
    private static String group(int groupId, int status) {
        return "{'groupId': " + groupId + ", 'status': " + status + ", 'reqOrderNum': 10, 'curOrderNum': 4, 'createTime': '2024-06-01',"
                + " 'itemInfo': {'item': {'name': '耳机', 'headImg': '', 'price': 59.9}, 'groupBonus': 3}}";
    }

    @Test
    public void invitationsListTheirGroupsPageByPage() throws Exception {
        // Two groups on page one and one on page two.
        backend = TestServer.start("{'app/activity/group/qualification2?page=1': {'data': [" + group(201) + "," + group(202)
                + "]}, 'app/activity/group/qualification2?page=2': {'data': [" + group(203) + "]}}");
        Luck_MyopenFragment invites = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_MyopenFragment.class);
        RecyclerView list = invites.joinUsList;
        TestServer.await(() -> rows(list) == 2);
        // With rows present, the empty-state image stays hidden.
        assertEquals(View.GONE, invites.img_enpty.getVisibility());

        invites.joinUsRefresh.autoLoadMore();
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // Calls onRefresh directly; it reloads page one, whose two rows replace the three.
        invites.onRefresh();
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void anEndedGroupClaimsItsWelfareThroughTheInviteDialog() throws Exception {
        // Group 205 has status 2, and the withdraw reply is keyed by id=205, so the claim has to
        // send that group's id.
        backend = TestServer.start("{'app/activity/group/qualification2?page=1': {'data': [" + group(201) + "," + group(205, 2)
                + "]}, 'app/earnMoney/me/redBag/withdraw?id=205': {'amount': '3'}}");
        RecyclerView list = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_MyopenFragment.class).joinUsList;
        TestServer.await(() -> rows(list) == 2);
        // A group with status 1 hides its claim button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.txt_reword).getVisibility());

        // Clicking the status-2 row opens the invite dialog, and its img_open button sends the
        // withdraw request.
        list.getChildAt(1).findViewById(R.id.txt_reword).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_open).performClick();
        TestServer.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aClaimWithoutNetworkClosesItsWaitingDialog() throws Exception {
        // One ended group and no withdraw reply.
        backend = TestServer.start("{'app/activity/group/qualification2?page=1': {'data': [" + group(205, 2) + "]}}");
        RecyclerView list = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_MyopenFragment.class).joinUsList;
        TestServer.await(() -> rows(list) == 1);
        list.getChildAt(0).findViewById(R.id.txt_reword).performClick();
        // The network is removed after the invite dialog is already open but before img_open is
        // clicked, so only the claim itself finds no network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.img_open).performClick();
        // The test takes the newest dialog after the click as the claim's waiting dialog; it must
        // be closed again, with the network-error toast shown.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_work_error), ShadowToast.getTextOfLatestToast());
        assertFalse(waiting.isShowing());
    }
}
