/*
 * Robolectric test that opens an ended round from the detail screen, follows its status link to
 * TestKotlin and checks the screen explaining how the winning number was reached. It reuses the
 * round fixture, page stubs and screen helpers of LuckShopDetailsActivityTest. The stub server
 * answers the detail and draw-detail requests. The teardown shuts the backend started by the test.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestKotlinTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
    }

    private static String text(TestKotlin a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anEndedRoundShowsHowItsWinningNumberWasWorkedOut() throws Exception {
        // The draw-detail reply carries two buyer rows, the time sum and the lucky number, but no
        // remainder field. Whatever remainder the screen shows is therefore worked out by the
        // screen from these values.
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + LuckShopDetailsActivityTest.round(2, 4, 1800, 3600, 0)
                + LuckShopDetailsActivityTest.PAGES + ",'/app/activity/drawPrizeDetail?commanderId=201&itemId=101':{'detailDTOList':["
                + "{'userName':'李四','payTime':'20:00:01','timeNumber':'200001'},"
                + "{'userName':'王五','payTime':'20:00:02','timeNumber':'200002'}],'timeSum':'400003','luckyNumber':'100123'}}");
        LuckShopDetailsActivity round = LuckShopDetailsActivityTest.open(201, 1);
        // The status link only gets its listener once the detail reply has been applied, so
        // clicking before this wait would do nothing.
        TestServer.await(() -> round.findViewById(R.id.txt_status_3).hasOnClickListeners());
        round.findViewById(R.id.txt_status_3).performClick();
        TestKotlin activity = LuckShopDetailsActivityTest.next(round, TestKotlin.class);
        // Loading is asynchronous, so the wait is on the lucky number line before any other text
        // is read.
        TestServer.await(() -> text(activity, R.id.txr_number).equals("商品编号100123"));
        assertEquals("拼团抢购最后10件商品售出的时间总和：400003", text(activity, R.id.txt_title_1));
        // The reply sends no remainder, so 122 comes from the screen's own arithmetic on the time
        // sum 400003 and the lucky number 100123.
        assertEquals("取余数:122", text(activity, R.id.txt_title_2));
        RecyclerView rows = activity.findViewById(R.id.rec_shoping);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The adapter count can be correct before layout, so the test waits until both rows are
        // actually laid out before reading the first row's time.
        TestServer.await(() -> rows.getChildCount() == 2);
        assertEquals("20:00:01", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_time)).getText().toString());
    }
}
