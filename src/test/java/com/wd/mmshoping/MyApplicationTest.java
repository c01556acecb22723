/*
 * Checks which screen the application's push handler opens for each message type. push builds a
 * message with a type extra and delivers it through the push agent. It then returns the first
 * activity the application started with FLAG_ACTIVITY_NEW_TASK, and assertOpens compares that
 * activity's class name. Types 8 and 9 depend on the stored gtt_token, so in
 * eachTypeOpensItsScreen the checks without a token must run before the token is put. Sticky
 * events are removed after each test so none carries over into the next.
 */
package com.wd.mmshoping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.wd.mmshoping.ui.activity.BillInfoHistoryActivity;
import com.wd.mmshoping.ui.activity.LuckTeamActivity;
import com.wd.mmshoping.ui.activity.MainActivity;
import com.wd.mmshoping.ui.activity.OrderActivity;
import com.wd.mmshoping.ui.activity.PhoneActivity;
import com.wd.mmshoping.ui.activity.WithdrawActivity;
import com.wd.mmshoping.ui.fragment.MySelfFragment;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    // delivered as a tap on a notification; the handler is installed once the push registration succeeded
    private static Intent push(String type) {
        // Idling first lets queued main-thread work finish, so the handler is in place before the
        // message is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes each intent it returns, so this empty loop drains the
        // queue and the search below sees only what this delivery started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not this push's
        }
        UMessage msg = new UMessage();
        msg.extra.put("type", type);
        PushAgent.getInstance(app).deliver(msg);
        // the handler starts from the application context, so in a new task
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Starts without the new-task flag are passed over; the loop keeps pulling until it
            // finds one or the queue is empty.
            if ((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                return started;
            }
        }
        // Reached when the queue empties without a new-task start, for example for a type the
        // handler does not route.
        throw new AssertionError("type " + type + " opened nothing");
    }

    private static void assertOpens(Class<?> screen, String type) {
        // The type is in the failure message, so a failing call inside the loop in
        // eachTypeOpensItsScreen names its type.
        assertEquals("type " + type, screen.getName(), push(type).getComponent().getClassName());
    }

    @After
    public void clear() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void eachTypeOpensItsScreen() {
        // These six types all land on MainActivity, whether or not a token is stored.
        for (String type : new String[] {"1", "2", "3", "4", "7", "10"}) {
            assertOpens(MainActivity.class, type);
        }
        assertOpens(BillInfoHistoryActivity.class, "5");
        assertOpens(WithdrawActivity.class, "6");
        // With no gtt_token stored, types 8 and 9 open the login screen; the same two types open
        // OrderActivity once the token is put below.
        assertOpens(PhoneActivity.class, "8");
        assertOpens(PhoneActivity.class, "9");
        assertOpens(LuckTeamActivity.class, "11");
        SpHelperUtils.getInstance().put("gtt_token", "t");
        assertOpens(OrderActivity.class, "8");
        assertOpens(OrderActivity.class, "9");
        // Delivering messages needs a successful registration, which has stored a non-empty
        // PushToken.
        assertTrue(!SpHelperUtils.getInstance().get("PushToken", "").equals(""));
    }

    @Test
    public void mainScreenOpensOnTheMyTab() {
        SpHelperUtils.getInstance().put("gtt_token", "t");
        // The activity is built from the intent the handler produced for type 1, so it reads the
        // same extras a tapped notification would carry.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, push("1")).setup();
        MainActivity main = controller.get();
        // Idling commits pending fragment transactions before the fragment manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        boolean myShown = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Once set, the flag stays true; a visible MySelfFragment anywhere in the list is
            // enough.
            myShown |= f instanceof MySelfFragment && f.isVisible();
        }
        // The screen is torn down before the assertion, so the teardown also runs when the check
        // fails.
        controller.pause().stop().destroy();
        assertTrue(myShown);
    }

    @Test
    public void pushWithoutTypeOpensNothing() {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts are not this push's
        }
        // The message has no type extra, so the handler must start nothing.
        PushAgent.getInstance(app).deliver(new UMessage());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
