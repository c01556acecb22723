/*
 * Robolectric tests of the home page, MsHomeFragment, in MainActivity. They cover the hot picks,
 * time slots, category tabs, paged item list and the 9.9 grid turning through slices, the
 * first-run dialogs, the tax-free info dialog, and the update flow with download, signature check
 * and storage permission. Each test starts one or more backends from path-keyed JSON and then sets
 * up the activity. tearDown destroys the activity and then shuts down every backend kept in the
 * list. Helpers lay a list out by hand so that rows off screen can be reached, and find a showing
 * dialog by its type.
 */
package com.wd.mmshoping.ui.fragment.luckmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.ui.activity.MainActivity;
import com.wd.mmshoping.ui.activity.PhoneActivity;
import com.wd.mmshoping.ui.dialog.InviteDialog;
import com.wd.mmshoping.ui.dialog.MsInfoDialog;
import com.wd.mmshoping.ui.dialog.PrivateDialog;
import com.wd.mmshoping.ui.dialog.ProgressDialog;
import com.wd.mmshoping.ui.dialog.PushDialog;
import com.wd.mmshoping.ui.dialog.UpdataDialog;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsHomeFragmentTest {

    /**
     * update starts a second backend for the file, so all backends are kept here for tearDown.
     */
    private final List<Backend> backends = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void tearDown() {
        // ends the 9.9 grid's rotation thread
        controller.pause().stop().destroy();
        for (Backend b : backends) {
            b.shutdown();
        }
    }

    /** n items from id on, as the hot picks, the 9.9 grid and the home list send them */
    private static String items(int id, int n) {
        // For example, items(10, 3) gives three objects with itemIds 10, 11 and 12 named n10, n11
        // and n12, with a comma before each object but the first.
        StringBuilder s = new StringBuilder("[");
        for (int i = id; i < id + n; i++) {
            s.append(i > id ? "," : "").append("{'itemInfo':{'item':{'itemId':").append(i).append(",'name':'n").append(i).append("'}}}");
        }
        return s.append(']').toString();
    }

    /**
     * Replies for a returning user: picks 1–3, one tag of level1 7, three time slots, 20 rows on
     * page one, 1 row on page two, an empty page for level 7, and 12 grid items, 40–51.
     */
    private static final String HOME = "'app/ms/item/home/top':" + items(1, 3)
            + ",'app/index':{'tagViewList':[{'name':'数码','level1':7}]}"
            + ",'app/ms/timeCate':[{'name':'09:00'},{'name':'12:00'},{'name':'21:00'}]"
            + ",'app/ms/item/home/list?itemLevel=0&page=1':{'data':" + items(10, 20) + "}"
            + ",'app/ms/item/home/list?itemLevel=0&page=2':{'data':" + items(30, 1) + "}"
            + ",'app/ms/item/home/list?itemLevel=7&page=1':{'data':[]}"
            + ",'app/ms/item/home/list/99':" + items(40, 12);

    /**
     * For a returning user, the token and UserNew "2" are stored before setup, so the activity
     * starts without the first-run dialogs; setup creates, starts, resumes and shows it.
     */
    private void start(String data, boolean firstRun) throws IOException {
        backends.add(TestServer.start("{" + data + "}"));
        if (!firstRun) {
            SpHelperUtils.getInstance().put("gtt_token", "token-1");
            SpHelperUtils.getInstance().put("UserNew", "2");
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private static int count(RecyclerView list) {
        // Gives -1 while no adapter is set, so that a wait can tell 'not loaded' from an empty
        // list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // An exact 720 px width with unspecified height lays out every row, so the lookup below
        // also finds positions that lie off screen; without it the lookup would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txt_sname)).getText().toString();
    }

    /**
     * Returns the first shown dialog of the type that is still showing, or null when there is
     * none.
     */
    private static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return type.cast(d);
            }
        }
        return null;
    }

    @Test
    public void homePageShowsPicksTimesTabsAndPagedListAndOpensItems() throws IOException {
        start(HOME, false);
        RecyclerView list = view(R.id.rec_item);
        TestServer.await(() -> count(list) == 20 && count(view(R.id.rec_type)) == 2 && count(view(R.id.rec_recomand)) == 3);
        // The grid shows its first slice, four of the twelve items.
        assertEquals(4, count(view(R.id.rec_nine)));
        assertEquals("n1", name(view(R.id.rec_recomand), 0));
        assertEquals("12:00", ((TextView) view(R.id.txt_ten_half)).getText().toString());
        assertEquals("21:00", ((TextView) view(R.id.txt_sleven_copy)).getText().toString());

        ((SmartRefreshLayout) view(R.id.smart_item)).autoLoadMore();
        TestServer.await(() -> count(list) == 21);
        ((SmartRefreshLayout) view(R.id.smar_outer)).autoRefresh();
        TestServer.await(() -> count(list) == 20);

        row(list, 0).findViewById(R.id.rl_to).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(10, detail.getIntExtra("itemid", 0));
        // The default passed here is 1, so a result of 0 shows that the extra was set to 0.
        assertEquals(0, detail.getIntExtra("type", 1));

        // the pinned copy of the tab bar shows only beyond 1700 px
        NestedScrollView scroll = view(R.id.nescroll);
        scroll.scrollTo(0, 1800);
        assertEquals(View.VISIBLE, view(R.id.coor_copy).getVisibility());
        scroll.scrollTo(0, 0);
        assertEquals(View.GONE, view(R.id.coor_copy).getVisibility());

        // the second tab's first page is empty: the no-data image instead of the list
        row(view(R.id.rec_type), 1).findViewById(R.id.txt_msred).performClick();
        TestServer.await(() -> view(R.id.img_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, count(list));
    }

    @Test
    public void nineGridShowsItsThreeSlicesInTurn() throws IOException {
        start(HOME, false);
        RecyclerView nine = view(R.id.rec_nine);
        // the first slice, then every 3 s the next: [4,9), [9,12), and again [0,4)
        TestServer.await(() -> count(nine) == 4);
        // The slice [4,9) begins at item index 4, id 44; the slice [9,12) begins at id 49 and
        // holds three items.
        TestServer.await(() -> name(nine, 0).equals("n44"));
        TestServer.await(() -> name(nine, 0).equals("n49"));
        assertEquals(3, count(nine));
        TestServer.await(() -> !name(nine, 0).equals("n49"));
        assertEquals("n40", name(nine, 0));
    }

    @Test
    public void firstRunAsksPrivacyPushAndInviteCodeThenOpensLogin() throws IOException {
        // A first run with no replies and nothing stored.
        start("", true);
        // The dialogs are answered in order: push, then privacy, then the invite code.
        dialog(PushDialog.class).findViewById(R.id.txt_push_cancel).performClick();
        dialog(PrivateDialog.class).findViewById(R.id.txt_agree).performClick();
        assertEquals("2", SpHelperUtils.getInstance().get("UserNew", ""));
        InviteDialog invite = dialog(InviteDialog.class);
        ((TextView) invite.findViewById(R.id.etxt_invite_code)).setText(" AB12 ");
        invite.findViewById(R.id.txt_confirm).performClick();
        assertEquals("AB12", SpHelperUtils.getInstance().get("code", ""));
        assertEquals(PhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(dialog(InviteDialog.class));
    }

    @Test
    public void noDialogsOnceAgreedLoggedInAndUpToDate() throws IOException {
        // Even with mustNew 1, a reply at version 1.0 must raise no update dialog.
        start(init("1.0", 1, "http://127.0.0.1/up.apk"), false);
        MsHomeFragment home = (MsHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // the reply to app/init has been read
        TestServer.await(() -> home.ApkPath.endsWith("up.apk"));
        assertNull(dialog(UpdataDialog.class));
        assertNull(dialog(PushDialog.class));
        assertNull(dialog(PrivateDialog.class));
        assertNull(dialog(InviteDialog.class));
    }

    @Test
    public void taxFreeInfoOpensAndCloses() throws IOException {
        start("", false);
        view(R.id.img_mssm).performClick();
        MsInfoDialog info = dialog(MsInfoDialog.class);
        info.findViewById(R.id.cancel).performClick();
        assertFalse(info.isShowing());
    }

    private static String init(String version, int mustNew, String url) {
        return "'app/init':{'appVersion':{'version':'" + version + "','mustNew':" + mustNew + ",'content':'修复问题','downloadUrl':'" + url + "'}}";
    }

    /** An update from a second server stand-in, whose archive carries the given signature; the app's is a1b2. */
    private void update(int mustNew, String signature, boolean permission) throws IOException {
        // The second backend serves the archive; its url() with app.apk is given as the download
        // URL.
        Backend files = TestServer.start("{}");
        backends.add(files);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The installed package is given the signature a1b2, and each archive path is mapped to
        // the signature under test.
        shadowOf(pm).getInternalMutablePackageInfo("com.wd.mmshoping").signatures = new Signature[] {new Signature("a1b2")};
        PackageInfo apk = new PackageInfo();
        apk.packageName = "com.wd.mmshoping";
        apk.signatures = new Signature[] {new Signature(signature)};
        // the download is saved as Download/tlpp<0..299>.apk, in external storage as on a phone
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // All 300 possible names are registered, since the download's number is not known
        // beforehand.
        for (int i = 0; i < 300; i++) {
            shadowOf(pm).setPackageArchiveInfo(new File(dir, "tlpp" + i + ".apk").getAbsolutePath(), apk);
        }
        if (permission) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Version 9.0 in the reply makes the update dialog appear.
        start(init("9.0", mustNew, files.url() + "app.apk"), false);
        TestServer.await(() -> dialog(UpdataDialog.class) != null);
    }

    @Test
    public void forcedUpdateDownloadsWithProgressAndInstallsThroughFileProvider() throws IOException {
        update(1, "a1b2", true);
        UpdataDialog update = dialog(UpdataDialog.class);
        // A forced update ignores the back press.
        update.onBackPressed();
        assertTrue(update.isShowing());

        update.findViewById(R.id.txt_updata_confirm).performClick();
        assertFalse(update.isShowing());
        ProgressDialog progress = dialog(ProgressDialog.class);
        // The progress dialog closes once the download is done and shows 100%.
        TestServer.await(() -> !progress.isShowing());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.txt_download_progress)).getText().toString());
        // The install intent opens the archive through the app's FileProvider as a content URI
        // with the package-archive type, and grants read permission on it.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.wd.mmshoping.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void updateFromAnotherSignerIsDownloadedButNotInstalled() throws IOException {
        // The archive's signature differs from the installed one, so the update is downloaded but
        // fails the check.
        update(0, "c3d4", true);
        dialog(UpdataDialog.class).findViewById(R.id.txt_updata_confirm).performClick();
        ProgressDialog progress = dialog(ProgressDialog.class);
        TestServer.await(() -> !progress.isShowing());
        assertEquals("安装包校验失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void optionalUpdateWithoutStoragePermissionAsksForIt() throws IOException {
        update(0, "a1b2", false);
        UpdataDialog update = dialog(UpdataDialog.class);
        update.findViewById(R.id.txt_updata_confirm).performClick();
        // Without permission, the confirm asks for storage access with request code 101 and no
        // download starts.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("请开启文件权限后进行操作", ShadowToast.getTextOfLatestToast());
        assertNull(dialog(ProgressDialog.class));
        // an optional update can be put off
        update.onBackPressed();
        assertFalse(update.isShowing());
    }

    @Test
    public void aNineGridOfFourItemsTurnsToItsEmptySlices() throws IOException {
        // The grid gets only four items, so the slice [4,9) that follows is empty.
        start(HOME.replace(items(40, 12), items(40, 4)), false);
        RecyclerView nine = view(R.id.rec_nine);
        TestServer.await(() -> count(nine) == 4);
        // the next slice, [4,9), has no item
        TestServer.await(() -> count(nine) == 0);
    }

    @Test
    public void aHomeViewMadeAgainShowsAndTurnsItsNineGrid() throws Exception {
        start(HOME, false);
        MsHomeFragment home = (MsHomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestServer.await(() -> count(view(R.id.rec_nine)) == 4);
        // Detaching destroys the home view while the fragment stays.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        // the rotation of the old view ends within its 3 s
        Thread.sleep(3500);
        // Runs the work still posted on the main looper before the view is made again.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        // Found again, since the old reference is the destroyed view's grid.
        RecyclerView nine = view(R.id.rec_nine);
        TestServer.await(() -> count(nine) == 4 && name(nine, 0).equals("n40"));
        TestServer.await(() -> !name(nine, 0).equals("n40"));
        // the last slice holds the last three items once only
        TestServer.await(() -> name(nine, 0).equals("n49"));
        assertEquals(3, count(nine));
    }

    @Test
    public void aRefreshLeavesNoStaleRowOfTheHomeList() throws IOException {
        start(HOME, false);
        RecyclerView list = view(R.id.rec_item);
        // Both the adapter and the laid-out children must reach 20, so there are rows that a
        // refresh could leave behind.
        TestServer.await(() -> count(list) == 20 && list.getChildCount() == 20);
        // the server does not answer: no row of the old list is left to tap
        backends.get(0).shutdown();
        ((SmartRefreshLayout) view(R.id.smar_outer)).autoRefresh();
        // Runs posted work on the main looper before the child count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }
}
