/*
 * Exercises the team tab of MainActivity, whose fragment is TeamIncomeActivity, against a backend
 * serving team stats and related paths. Each test first calls open, which stores a login token,
 * builds the activity, selects the tab, finds the fragment's root view and waits until the stats
 * show a direct-invite count of 3. The helpers then read texts, click views in that root or in the
 * latest dialog, and answer runtime permission prompts. The tests cover stats formatting, copying
 * the code, binding an inviter, withdrawal, reloading, sharing, saving the poster with and without
 * permission, and opening the rules, rank and friend screens.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.dialog.TeamShareDialog;
import com.wd.mmshoping.ui.dialog.TeamerCodeDialog;
import com.wd.mmshoping.utils.eventbus.event.TeamRefreshEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.io.File;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Installs ShadowGallery for every test in the class, so saving the poster never reaches the real
 * insertImage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TeamIncomeActivityTest.ShadowGallery.class)
public class TeamIncomeActivityTest {
    /** The phone's gallery: Robolectric's legacy graphics cannot decode a file with ImageDecoder, as insertImage does. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowGallery {
        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
            // Returns a fixed content URI only when the file at imagePath exists, and null
            // otherwise. The result therefore depends on whether the bitmap was actually written
            // first.
            return new File(imagePath).exists() ? "content://media/external/images/media/1" : null;
        }
    }

    /**
     * Used as the share URL in the stats. The poster dialog is awaited until its img_code
     * ImageView holds a drawable built from this value.
     */
    private static final String CODE_PNG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAQAAAAEAQAAAACBiqPTAAAADklEQVR42mOYwJAAhBMAB4gB4Q5vF34AAAAASUVORK5CYII=";
    /**
     * Stats reply shared by all tests. It is left open after userHash so each test appends its own
     * withdrawableAmount and parentId and closes the object itself.
     */
    private static final String STAT = "'app/user/team/stat': {'userName':'13812345678','userLevel':'2','directInviteNum':'3',"
            + "'teamInviteNum':'12','directAmount':'35.5','teamAmount':'120.8','totalAmount':'156.3','shareUrl':'" + CODE_PNG
            + "','userHash':'u1001',";
    private Backend backend;
    private MainActivity activity;
    private View team;

    @After
    public void tearDown() {
        // Only the TeamRefreshEvent is removed, because it is the one sticky event a test here
        // posts.
        EventBus.getDefault().removeStickyEvent(TeamRefreshEvent.class);
        backend.shutdown();
    }

    /** Logged in, opens the team tab and waits for the stats. */
    private void open(String data) throws Exception {
        // The data is wrapped in braces here, so callers pass bare key-value pairs starting with
        // STAT.
        backend = TestServer.start("{" + data + "}");
        // Stored before the build, so the token is in place when the screen first loads.
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(R.id.menu_make_money);
        // Scans the support fragments for the team fragment. If the tab did not add it, team stays
        // null and every helper that reads from it fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamIncomeActivity) {
                team = f.getView();
            }
        }
        // A count of 3 from the stats reply marks that the stats were bound. Tests later blank
        // this field and wait for 3 again to detect a reload.
        TestServer.await(() -> text(R.id.txt_ztfriend).equals("3"));
    }

    private void tab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
    }

    private String text(int id) {
        return ((TextView) team.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        team.findViewById(id).performClick();
        TestServer.await(() -> true);
    }

    /**
     * Clicks inside whichever dialog Robolectric saw shown last and returns that dialog, so the
     * dialog must already be open.
     */
    private static Dialog dialog(int clickId) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(clickId).performClick();
        TestServer.await(() -> true);
        return d;
    }

    /**
     * Tapping invite opens the share dialog, and its code button opens the poster. Waiting for a
     * drawable on img_code makes sure the image is set before a save is tried.
     */
    private TeamerCodeDialog openPoster() {
        click(R.id.txt_invite);
        dialog(R.id.txt_share_code);
        TeamerCodeDialog poster = (TeamerCodeDialog) ShadowDialog.getLatestDialog();
        TestServer.await(() -> ((ImageView) poster.findViewById(R.id.img_code)).getDrawable() != null);
        return poster;
    }

    /**
     * Answers the last permission request. A result of 0, the granted value, also grants the
     * permissions in the application shadow so later checks agree. Any other value, such as -1 for
     * denied, is passed as the result for each entry.
     */
    private void answerPermission(int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        if (result == 0) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result, result});
    }

    private static File saved() {
        // The path the saved poster is expected at, which ShadowGallery also checks for.
        return new File(Environment.getExternalStorageDirectory(), "DCIM/ercode.jpg");
    }

    @Test
    public void teamTabShowsStatsCopiesTheCodeSubmitsAnInviterAndWithdraws() throws Exception {
        // With vip set to 1, both img_vip and line_botm are expected to show. The test that leaves
        // vip unset and uses parentId 7 expects both hidden.
        SpHelperUtils.getInstance().put("vip", "1");
        SpHelperUtils.getInstance().put("userhash", "u1001");
        open(STAT + "'withdrawableAmount':56.3,'parentId':0},"
                + "'app/user/team/bindParent?userHash=u2002': null, 'app/user/team/bindParent': {'status':'500','msg':'x'},"
                + "'app/user/team/withdraw': null");
        // The phone is masked so only its first three and last four digits remain: 13812345678
        // becomes 138****5678.
        assertEquals("138****5678", text(R.id.txt_name));
        assertEquals("Lv2", text(R.id.txt_level));
        assertEquals("12", text(R.id.txt_tdcy));
        // Amounts get two decimals: directAmount 35.5 shows as 35.50, totalAmount 156.3 as 156.30,
        // and withdrawableAmount 56.3 as 56.30 inside the label.
        assertEquals("35.50", text(R.id.txt_ztsy));
        assertEquals("156.30", text(R.id.zjsy));
        assertEquals("可提现:56.30元", text(R.id.txt_drawable));
        // With parentId 0, txt_code shows u1001; with parentId 7, a later test expects --.
        assertEquals("u1001", text(R.id.txt_code));
        assertEquals(View.VISIBLE, team.findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.VISIBLE, team.findViewById(R.id.line_botm).getVisibility());

        click(R.id.txt_copy);
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u1001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.txt_submit);
        // With the invite field empty, submit is refused by toast.
        assertEquals("请输入邀请码后进行操作", ShadowToast.getTextOfLatestToast());
        ((TextView) team.findViewById(R.id.etxt_code)).setText(" u2002 ");
        ((TextView) team.findViewById(R.id.txt_ztfriend)).setText("");
        // The code is typed with spaces around it, yet only the u2002 key binds, so it must be
        // trimmed. The friend count was blanked first so the wait below passes only once the stats
        // are fetched and bound again.
        click(R.id.txt_submit);
        // a bound inviter reloads the stats
        TestServer.await(() -> text(R.id.txt_ztfriend).equals("3"));

        // withdrawableAmount 56.3 enables the button, while 0 in another test leaves it disabled.
        assertTrue(team.findViewById(R.id.gowithdraw).isEnabled());
        click(R.id.gowithdraw);
        TestServer.await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void statsReloadAfterLoginWhenShownAgainAndOnPull() throws Exception {
        open(STAT + "'withdrawableAmount':0,'parentId':0}");
        TextView friends = team.findViewById(R.id.txt_ztfriend);
        // PhoneActivity posts this after a login
        friends.setText("");
        // The event is sticky, so the fragment receives it even if it registers after the post.
        // The blanked count returning to 3 shows the reload happened.
        EventBus.getDefault().postSticky(new TeamRefreshEvent());
        TestServer.await(() -> text(R.id.txt_ztfriend).equals("3"));

        // Leaving the tab and coming back must also reload, checked the same way by blanking the
        // count first.
        tab(R.id.menu_home);
        friends.setText("");
        tab(R.id.menu_make_money);
        TestServer.await(() -> text(R.id.txt_ztfriend).equals("3"));

        friends.setText("");
        // A true result from autoRefresh means a refresh actually began, so the wait below watches
        // that refresh.
        assertTrue(((SmartRefreshLayout) team.findViewById(R.id.smartrefresh)).autoRefresh());
        TestServer.await(() -> text(R.id.txt_ztfriend).equals("3"));
    }

    @Test
    public void withdrawBadgeAndInviterFieldFollowTheData() throws Exception {
        open(STAT + "'withdrawableAmount':0,'parentId':7}");
        assertFalse(team.findViewById(R.id.gowithdraw).isEnabled());
        assertEquals(View.GONE, team.findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.GONE, team.findViewById(R.id.line_botm).getVisibility());
        assertEquals("--", text(R.id.txt_code));
    }

    @Test
    public void invitesBySharingAndSavesThePosterOnceAllowed() throws Exception {
        open(STAT + "'withdrawableAmount':0,'parentId':0}");
        click(R.id.txt_invite);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TeamShareDialog);
        // The share is observed through log lines tagged ShareAction rather than through a started
        // activity. One WEIXIN line must carry the index page path with user hash u1001.
        dialog(R.id.txt_share_wx);
        boolean shared = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareAction")) {
            shared |= item.msg.startsWith("WEIXIN ") && item.msg.contains("pages/index/index?userHash=u1001");
        }
        assertTrue(shared);

        TeamerCodeDialog poster = openPoster();
        // Tapping save closes the poster and asks for storage permission. The save completes only
        // after the granted answer below.
        dialog(R.id.txt_save);
        assertFalse(poster.isShowing());
        answerPermission(0);
        assertEquals("保存成功至相册", ShadowToast.getTextOfLatestToast());
        // A non-empty file shows the bitmap was written to the path ShadowGallery checks.
        assertTrue(saved().length() > 0);
    }

    @Test
    public void posterIsNotSavedWhenDeniedAndSavedAtOnceWhenAlreadyAllowed() throws Exception {
        open(STAT + "'withdrawableAmount':0,'parentId':0}");
        openPoster();
        dialog(R.id.txt_save);
        // With the denied answer, the test expects a refusal toast and no file.
        answerPermission(-1);
        assertTrue(ShadowToast.showedToast("关闭文件权限无法进行保存图片"));
        assertFalse(saved().exists());

        // Granting beforehand lets the save go through without a prompt, so no answerPermission
        // call follows.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openPoster();
        dialog(R.id.txt_save);
        assertTrue(saved().exists());
    }

    @Test
    public void rulesRankAndFriendsOpenFromTheirButtons() throws Exception {
        open(STAT + "'withdrawableAmount':0,'parentId':0},"
                + "'app/user/team/member/rank?page=1': {'data':[{'userName':'李四','amount':'320.5'},{'userName':'王五','amount':'210'}]},"
                + "'app/user/team/friend/list?page=1': {'data':[{'userName':'赵六','amount':'12.5'}]}");
        click(R.id.txt_ruler);
        // The rules button only starts TeaminfoActivity. The rank and friend screens are also
        // built from their intents so their lists can be awaited.
        assertEquals(TeaminfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(R.id.txt_incomerank);
        RecyclerView rank = started(IncomRankActivity.class).findViewById(R.id.rec_info);
        TestServer.await(() -> rank.getChildCount() == 2);
        // An amount of 320.5 is shown with two decimals inside the label.
        assertEquals("收益320.50元", ((TextView) rank.getChildAt(0).findViewById(R.id.txt_rank_amount)).getText().toString());

        click(R.id.withdraw_friend);
        RecyclerView friends = started(IncomFriendActivity.class).findViewById(R.id.rec_info);
        TestServer.await(() -> friends.getChildCount() == 1);
    }

    /**
     * Pops the next intent the main activity started, checks its target class and builds that
     * activity from it. Each call consumes one start, in order.
     */
    private Activity started(Class<? extends Activity> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
