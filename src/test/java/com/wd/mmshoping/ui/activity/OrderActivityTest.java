/*
 * Checks OrderActivity when it is opened with a sticky OrderTypeEvent already posted. It must
 * start on the matching pager page, and each page must show the row served from its own backend
 * path; the completed page also lists recommended items and the comment page a comment. Later
 * sticky events must switch pages by type name. The shows helper searches the whole pager's view
 * tree, because the test knows the texts but not which page child holds them.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.eventbus.event.OrderTypeEvent;
import java.io.IOException;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
        // The default EventBus keeps sticky events after the activity is gone. Without clearing
        // them, the last posted type would reach the next test's activity when it registers.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Depth-first walk that returns true as soon as any TextView in the subtree has exactly the
     * given text. contentEquals compares against the CharSequence without converting it to a
     * String first.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachStatusPageListsItsOrdersAndOrderTypeEventOpensItsPage() throws IOException {
        backend = TestServer.start("{'app/myOrder/noDeliver': {'pageSize':20,'rows':[{'itemName':'纯棉四件套'}]},"
                + "'app/myOrder/noReceive': {'pageSize':20,'rows':[{'itemName':'空气炸锅'}]},"
                + "'app/earnMoney/finish?page=1': {'pageSize':20,'rows':[{'itemName':'充电宝'}]},"
                + "'app/recommend/other': [{'itemId':107,'itemName':'洗衣凝珠'}],"
                + "'app/myOrder/myComment': {'rows':[{'commentContent':'质量很好。'}]}}");
        // Posted before setup so it is already waiting when the activity subscribes. The expected
        // page 2 follows from the table below, where completed sits at index 2.
        EventBus.getDefault().postSticky(new OrderTypeEvent("completed"));
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        assertEquals(2, activity.orderPager.getCurrentItem());
        // the four pages stay in the pager; the completed one also recommends items
        for (String row : new String[]{"纯棉四件套", "空气炸锅", "充电宝", "洗衣凝珠", "质量很好。"}) {
            TestServer.await(() -> shows(activity.orderPager, row));
        }
        String[] types = {"delivered", "received", "completed", "evaluation", "pause"};
        // Five types map onto four pages: pause has no page of its own and is expected to land on
        // page 0.
        int[] pages = {0, 1, 2, 3, 0};
        for (int i = 0; i < types.length; i++) {
            EventBus.getDefault().postSticky(new OrderTypeEvent(types[i]));
            // Runs the main looper so the event's delivery is handled before the current page is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // The type name is the assertion message, so a failure names the event that landed on
            // the wrong page.
            assertEquals(types[i], pages[i], activity.orderPager.getCurrentItem());
        }
    }
}
