/*
 * Tests TenShopActivity, a category list opened with level1 and typename extras. row builds one
 * item in the backend's row format, and dragUp drags a finger upward on the list, which the tests
 * use to ask for the next page. The first test checks the title, the first page, countdowns that
 * change as the clock moves, and paging to a third row whose click opens ShopDetailsActivity
 * loaded with that item. The second test checks that a failed page is asked for again after its
 * toast, and that a failed refresh leaves the list empty.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TenShopActivityTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
    }

    private static String row(int id) {
        // Only the id varies: the name is n followed by the id, while commander, stage, prices,
        // endTime and the empty image fields stay fixed.
        return "{'itemId':" + id + ",'commanderId':301,'stage':1,'itemName':'n" + id + "','itemImg':'','userImg':'',"
                + "'sellPrice':9.9,'marketPrice':19,'endTime':1893456000}";
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs whatever became due, which also lets
        // row timers tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    // a finger pushing the list up, as at its end
    private static void dragUp(RecyclerView list) {
        // One down at y 400, moves at 360, 320, 280, 240 and 200, then up at 200: a 200-pixel
        // upward drag with x fixed at 100.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 360; y >= 200; y -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
        idle();
    }

    @Test
    public void categoryPagesAtTheEndAndRowOpensItemDetails() throws Exception {
        // Only category 2 pages 1 and 2 have rows. The detail key answers item 107 with commander
        // 301, the values row(107) carries.
        backend = TestServer.start("{'app/tag/item?level1=2&page=1':{'rows':[" + row(101) + "," + row(106) + "]},"
                + "'app/tag/item?level1=2&page=2':{'rows':[" + row(107) + "]},'app/tag/item':{'rows':[]},"
                + "'app/item/detail?itemId=107&commanderId=301':{'itemId':107,'itemName':'电饭煲','itemImg':'',"
                + "'sellPrice':99,'marketPrice':199,'banners':[],'detailImages':[]}}");
        Intent intent = new Intent().putExtra("level1", "2").putExtra("typename", "家居");
        ActivityController<TenShopActivity> controller = Robolectric.buildActivity(TenShopActivity.class, intent).setup();
        TenShopActivity activity = controller.get();
        assertEquals("家居", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.user_eva_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // The timer text is read after an idle, so the first bound value serves as the baseline.
        idle();
        // the rows' countdowns move
        TextView timer = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_timer);
        String before = timer.getText().toString();
        // Idling inside the condition moves the clock 100 ms on each poll until the countdown text
        // changes.
        TestServer.await(() -> {
            idle();
            return !timer.getText().toString().equals(before);
        });
        dragUp(list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // Scrolls the new third row into view so its holder exists before the click.
        list.scrollToPosition(2);
        idle();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.list_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        ActivityController<ShopDetailsActivity> details = Robolectric.buildActivity(ShopDetailsActivity.class, next).setup();
        TextView name = details.get().findViewById(R.id.txt_shop_name);
        TestServer.await(() -> name.getText().toString().equals("电饭煲"));
        // Both controllers are driven down to destroy, so each activity goes through its full
        // teardown before the test ends.
        details.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    @Test
    public void failedPageIsAskedAgainAndAFailedRefreshLeavesNoRows() throws Exception {
        backend = TestServer.start("{'app/tag/item?page=1':{'rows':[" + row(101) + "," + row(106) + "]},"
                + "'app/tag/item?page=2':{'status':'500','msg':'忙'},'app/tag/item':{'rows':[]}}");
        Intent intent = new Intent().putExtra("level1", "2");
        ActivityController<TenShopActivity> controller = Robolectric.buildActivity(TenShopActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.user_eva_list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        idle();
        dragUp(list);
        TestServer.await(() -> ShadowToast.showedToast("500忙"));
        // now page 2 is served and page 1 fails
        backend.shutdown();
        backend = TestServer.start("{'app/tag/item?page=2':{'rows':[" + row(107) + "]},"
                + "'app/tag/item?page=1':{'status':'500','msg':'停'},'app/tag/item':{'rows':[]}}");
        dragUp(list);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // onRefresh is called directly rather than through the refresh layout.
        controller.get().onRefresh();
        TestServer.await(() -> ShadowToast.showedToast("500停"));
        idle();
        // No children remain after the failed refresh, so the failure clears the three rows
        // instead of keeping them.
        assertEquals(0, list.getChildCount());
        controller.pause().stop().destroy();
    }
}
