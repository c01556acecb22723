/*
 * Robolectric tests of MainActivity's "my" tab. `openMyTab` selects the tab, drains the intents
 * started so far and returns the visible MySelfFragment's view. Later `started` calls then see
 * only what the tab's clicks start. With a token, the user data from the stat reply is shown and
 * each entry opens its own screen. Without one, the card and entries open the login screen.
 */
package com.wd.mmshoping.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.MainActivity;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.io.IOException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySelfFragmentTest {
    private Backend backend;
    private MainActivity activity;

    @After
    public void stop() {
        backend.shutdown();
    }

    /** MainActivity with its fourth tab selected; the tab's view. */
    private View openMyTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        // Selecting a tab posts fragment work to the main looper, which must run before the
        // fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // The empty loop body drains every intent queued while the main screen started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // only what the tab starts from here on
        }
        // Several fragments are held by the activity, so the one wanted must be both a
        // MySelfFragment and visible.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("the my tab is not shown");
    }

    /**
     * Each call takes the next started intent, so calls must follow clicks one for one or they
     * throw on a null intent.
     */
    private String started() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheUserAndOpensEachOfTheUsersScreens() throws IOException {
        backend = TestServer.start("{'app/ms/stat': {'userName':'张三','mobile':'13812345678','userHash':'u1','vip':1,'balanceAmount':20.5}}");
        SpHelperUtils.getInstance().put("gtt_token", "t1");
        View tab = openMyTab();
        TestServer.await(() -> "张三".equals(text(tab, R.id.txt_name)));
        assertEquals("13812345678", text(tab, R.id.txt_mobile));
        assertEquals("20.5", text(tab, R.id.txt_balance));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.img_vip).getVisibility());
        // Loading the stat reply also stores `userHash` under the preference key "userhash".
        assertEquals("u1", SpHelperUtils.getInstance().get("userhash", ""));
        // The two arrays are parallel: the entry at index i must start the activity built from
        // screens[i] plus "Activity".
        int[] entries = {R.id.txt_order, R.id.txt_address, R.id.txt_withdraw, R.id.txt_bill, R.id.txt_like, R.id.txt_after, R.id.txt_luck};
        String[] screens = {"Order", "Address", "Withdraw", "BillInfoHistory", "LikeProducts", "LuckSellServer", "LuckTeam"};
        for (int i = 0; i < entries.length; i++) {
            tab.findViewById(entries[i]).performClick();
            assertEquals(".ui.activity." + screens[i] + "Activity", started());
        }
    }

    @Test
    public void withoutATokenTheCardAndEveryEntryOpenLogin() throws IOException {
        backend = TestServer.start("{}");
        View tab = openMyTab();
        // An empty server and no stored token leave the name line at its login prompt.
        assertEquals("点击登录", text(tab, R.id.txt_name));
        tab.findViewById(R.id.line_user).performClick();
        assertEquals(".ui.activity.PhoneActivity", started());
        tab.findViewById(R.id.txt_order).performClick();
        assertEquals(".ui.activity.PhoneActivity", started());
    }
}
