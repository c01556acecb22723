/*
 * Robolectric tests of the red-packet page, Luck_RotatePanFragment, built on the BONUS template
 * and the bonus builder of LuckRecordFragmentTest. Claiming a packet sends its id and reloads the
 * list, a row without its product hides the claim button left over from the row before, and a
 * refresh empties the list at once.
 */
package com.wd.mmshoping.ui.fragment.luck;

import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.BONUS;
import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.bonus;
import static com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Luck_RotatePanFragmentTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
    private Backend backend;

    @After
    public void tearDown() {
        LuckRecordFragmentTest.close(main, backend);
    }

    @Test
    public void claimingARedPacketSendsItsIdAndReloads() throws Exception {
        // Packet 601 is unclaimed and 602 is already received.
        backend = TestServer.start("{" + String.format(BONUS, bonus(601, false) + "," + bonus(602, true)) + "}");
        RecyclerView list = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_RotatePanFragment.class).joinUsList;
        TestServer.await(() -> rows(list) == 2);
        // The claim view is kept from the first layout and clicked after the backend swap.
        TextView claim = list.getChildAt(0).findViewById(R.id.txt_reword);
        assertEquals("领取", claim.getText().toString());

        backend.shutdown();
        // The new list holds only 601, now received, and the receive request for id=601 is
        // answered, so the reload shows one row.
        backend = TestServer.start("{" + String.format(BONUS, bonus(601, true)) + ", 'app/ms/group/bonus/receive?id=601': null}");
        claim.performClick();
        TestServer.await(() -> rows(list) == 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The reloaded row's label follows its received flag.
        assertEquals("已领取", ((TextView) list.getChildAt(0).findViewById(R.id.txt_reword)).getText().toString());
    }

    @Test
    public void aRedPacketWithoutItsProductShowsNoClaimOfTheRowBefore() throws Exception {
        backend = TestServer.start("{" + String.format(BONUS, bonus(601, false) + "," + bonus(602, false)) + "}");
        Luck_RotatePanFragment bonuses = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_RotatePanFragment.class);
        RecyclerView list = bonuses.joinUsList;
        TestServer.await(() -> rows(list) == 2);

        // the pulled list holds only a packet whose product the server no longer sends
        backend.shutdown();
        // This packet is written out by hand and lacks the product part of the rows before it.
        backend = TestServer.start("{" + String.format(BONUS, "{'bonusId': 603, 'type': 1, 'bonusAmount': 2, 'received': false,"
                + " 'createTime': '2024-06-01 20:00:00'}") + "}");
        bonuses.joinUsRefresh.autoRefresh();
        TestServer.await(() -> rows(list) == 1);
        // A reused row view must not keep the earlier row's visible claim button.
        assertFalse(list.getChildAt(0).findViewById(R.id.txt_reword).isShown());
    }

    @Test
    public void aRefreshEmptiesTheListAtOnce() throws Exception {
        backend = TestServer.start("{" + String.format(BONUS, bonus(601, false) + "," + bonus(602, true)) + "}");
        Luck_RotatePanFragment bonuses = LuckRecordFragmentTest.page(LuckRecordFragmentTest.open(main), Luck_RotatePanFragment.class);
        TestServer.await(() -> rows(bonuses.joinUsList) == 2);
        // the server does not answer: no row of the old list is left
        backend.shutdown();
        // Nothing answers and no await follows, so the clearing must happen within the refresh
        // call.
        bonuses.joinUsRefresh.autoRefresh();
        assertEquals(0, rows(bonuses.joinUsList));
    }
}
