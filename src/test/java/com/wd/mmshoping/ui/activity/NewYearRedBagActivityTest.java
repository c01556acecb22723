/*
 * One Robolectric test reaches NewYearRedBagActivity from the red-bag entry on MainActivity's
 * "myself" tab, then checks the packet's amount, invite status and countdown, and the toast shown
 * when it is claimed too early. The server returns a packet with a single invitee.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewYearRedBagActivityTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
    }

    private static String text(NewYearRedBagActivity a, int id) {
        // Reads the current text of a TextView in the red-bag activity.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabOpensThePacketWhichWaitsForThreeFriends() throws Exception {
        // amount 6.6 is expected as "6.6元", and expireSeconds 3600 as the countdown "01:00:00";
        // the invite list holds only one friend.
        backend = TestServer.start("{'app/redBag/detail':{'status':'200','data':{'id':401,'status':1,'amount':6.6,"
                + "'expireSeconds':3600,'inviteList':[{'headImg':'','userName':'13800001111'}]}}}");
        SpHelperUtils.getInstance().put("gtt_token", "t");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.txt_red_bag).performClick();
        // The started intent is captured before MainActivity is destroyed, then reused so the
        // red-bag activity gets the same extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        controller.pause().stop().destroy();

        NewYearRedBagActivity bag = Robolectric.buildActivity(NewYearRedBagActivity.class, next).setup().get();
        // The detail loads asynchronously, so the shown amount signals that the reply has arrived.
        TestServer.await(() -> text(bag, R.id.red_bag_get_money).equals("6.6元"));
        assertEquals("待邀请", text(bag, R.id.red_bag_invite_center_text));
        assertEquals("01:00:00", text(bag, R.id.red_bag_timer));
        bag.findViewById(R.id.red_bag_get_but).performClick();
        // With only one invitee of the three needed, claiming shows a toast instead of paying out.
        assertEquals("邀请3位好友后才能领取", ShadowToast.getTextOfLatestToast());
    }
}
