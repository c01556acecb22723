/*
 * One Robolectric test starts MainActivity with a stored login token and checks, tab by tab, that
 * selecting each bottom-navigation item shows the expected page. shown() commits pending fragment
 * transactions before scanning the fragment manager.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.fragment.MySelfFragment;
import com.wd.mmshoping.ui.fragment.luck.LuckRecordFragment;
import com.wd.mmshoping.ui.fragment.luckmain.MsHomeFragment;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns true as soon as any fragment of the type is visible, and false when none is; idling
     * first makes the last tab selection take effect.
     */
    private static boolean shown(MainActivity activity, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartsAndEachTabOpens() {
        // the team tab opens only with a stored login token
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Checked before any selection, so this is the page shown at start.
        assertTrue(shown(activity, MsHomeFragment.class));
        nav.setSelectedItemId(R.id.menu_home_);
        assertTrue(shown(activity, LuckRecordFragment.class));
        nav.setSelectedItemId(R.id.menu_make_money);
        assertTrue(shown(activity, TeamIncomeActivity.class));
        nav.setSelectedItemId(R.id.menu_myself);
        assertTrue(shown(activity, MySelfFragment.class));
    }
}
