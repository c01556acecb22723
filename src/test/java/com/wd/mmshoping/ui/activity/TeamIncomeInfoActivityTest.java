/*
 * Tests TeamIncomeInfoActivity, which shows team income totals above a paged member list. txt_left
 * shows direct members, txt_right other members, and img_right income type 2. open starts a
 * backend that always serves the stats path and an empty bare member list, with each test's own
 * keys placed between them, and then builds the activity. The tests cover totals formatting, tab
 * and type switching behind the membership gate, load-more and refresh paging, and a superseded
 * reply not replacing the newer list.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.dialog.OpenVipDialog;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamIncomeInfoActivityTest {
    /**
     * Row template in which only the name varies; rows fills it once per name.
     */
    private static final String ROW = "{'userName':'%s','createTime':'2024-05-20 12:00:00','amount':'1'}";
    private Backend backend;
    private TeamIncomeInfoActivity activity;
    private RecyclerView list;

    @After
    public void tearDown() {
        backend.shutdown();
    }

    private void open(String data) throws Exception {
        // Each test's keys go between the stats key and the bare list key, so data must be one or
        // more key-value pairs without braces.
        backend = TestServer.start("{'app/user/team/member/stat': {'bonusAmount':'35.5','bonusNum':'12','divideAmount':'8.8'},"
                + data + ", 'app/user/team/member/list': {'data':[]}}");
        activity = Robolectric.buildActivity(TeamIncomeInfoActivity.class).setup().get();
        list = activity.findViewById(R.id.rec_info);
    }

    /**
     * Builds {'data':[...]} from the names. The opening text is 9 characters long, so a comma goes
     * before every row except the first; two names give {'data':[row,row]}.
     */
    private static String rows(String... names) {
        StringBuilder b = new StringBuilder("{'data':[");
        for (String name : names) {
            b.append(b.length() > 9 ? "," : "").append(String.format(ROW, name));
        }
        return b.append("]}").toString();
    }

    /**
     * Reads the name in the first laid-out child, so at least one row must be on screen.
     */
    private String firstName() {
        return ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void showsTotalsDirectAndOrdinaryFriendsAndAsksNonMembersToJoinForType2() throws Exception {
        open("'app/user/team/member/list?direct=true&page=1&incomeType=1': " + rows("李四", "王五")
                + ", 'app/user/team/member/list?direct=false&page=1&incomeType=1': " + rows("赵六"));
        TestServer.await(() -> list.getChildCount() == 2);
        // Totals are shown with two decimals and the currency suffix: bonusAmount 35.5 as 35.50,
        // bonusNum 12 as 12.00, and divideAmount 8.8 as 8.80.
        assertEquals("35.50元", ((TextView) activity.findViewById(R.id.txt_redbag)).getText().toString());
        assertEquals("12.00元", ((TextView) activity.findViewById(R.id.txt_price)).getText().toString());
        assertEquals("8.80元", ((TextView) activity.findViewById(R.id.txt_fund)).getText().toString());
        assertEquals("李四", firstName());

        click(R.id.txt_right);
        // The tab switch replaces the two direct rows with the single non-direct row.
        TestServer.await(() -> list.getChildCount() == 1 && firstName().equals("赵六"));

        // type 2 without membership: only the membership dialog shows; a pull still loads type 1
        click(R.id.img_right);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip instanceof OpenVipDialog && vip.isShowing());
        vip.dismiss();
        // The pull reloads type 1 on the current tab, so the same single row is expected rather
        // than the type-2 list.
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.smart)).autoRefresh());
        TestServer.await(() -> list.getAdapter().getItemCount() == 1 && firstName().equals("赵六"));

        // members get the type-2 list (empty here)
        SpHelperUtils.getInstance().put("vip", "1");
        // With vip stored, txt_left brings back the two direct rows before type 2 is asked for.
        click(R.id.txt_left);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        click(R.id.img_right);
        // The type-2 request gets the empty bare list. The no-data image shows, the list hides, a
        // toast appears and no membership dialog stays open.
        TestServer.await(() -> activity.findViewById(R.id.img_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(ShadowToast.showedToast("暂无数据"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgain() throws Exception {
        open("'app/user/team/member/list?page=1': " + rows("李四", "王五")
                + ", 'app/user/team/member/list?page=2': " + rows("赵六"));
        TestServer.await(() -> list.getChildCount() == 2);
        SmartRefreshLayout smart = activity.findViewById(R.id.smart);
        // Load-more asks for page 2 and appends its single row, giving 3. Refresh goes back to
        // page 1 and replaces the rows instead of appending, so the count drops to 2.
        assertTrue(smart.autoLoadMore());
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(smart.autoRefresh());
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("李四", firstName());
    }

    @Test
    public void aReplyToAnEarlierRequestIsDropped() throws Exception {
        open("'app/user/team/member/list?direct=true&page=1': " + rows("李四", "王五")
                + ", 'app/user/team/member/list?direct=true&page=2': " + rows("孙七")
                + ", 'app/user/team/member/list?direct=false&page=1': " + rows("赵六"));
        TestServer.await(() -> list.getChildCount() == 2);
        // the next page is asked for, and the other tab chosen before it comes
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.smart)).autoLoadMore());
        // The tab is switched while page 2 of the direct list may still be in flight, and the
        // non-direct list must win.
        click(R.id.txt_right);
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
        // Gives a late page-2 reply time to arrive. The checks pass only if that reply was
        // dropped, because appending it would make two rows or put its name first.
        Thread.sleep(300);
        TestServer.await(() -> true);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("赵六", firstName());
    }
}
