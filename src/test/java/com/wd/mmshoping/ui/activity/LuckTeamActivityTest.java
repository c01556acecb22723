/*
 * Robolectric tests drive LuckTeamActivity against a TestServer whose JSON answers are keyed by
 * request path, started afresh for each test in setUp. Each test builds the activity through the
 * shared controller, then works the bottom navigation, the home list or the lucky wheel, and
 * checks which fragments are visible, which activity is started, or which ViewPager page is
 * current. A stored "gtt_token" in SpHelperUtils is what makes the wheel-gift tests count as
 * logged in. tearDown destroys the activity, shuts the server and clears sticky EventBus events,
 * so a tab choice posted by one test cannot reach the next.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.dialog.SurpriseDialog;
import com.wd.mmshoping.ui.fragment.SortFragment;
import com.wd.mmshoping.ui.fragment.luck.LuckRecordFragment;
import com.wd.mmshoping.ui.fragment.luck.LuckRecordFragmentTest;
import com.wd.mmshoping.ui.fragment.luckmain.LuckHomeFragment;
import com.wd.mmshoping.utils.eventbus.event.LuckMainEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckTeamActivityTest {

    /**
     * JUnit creates a new test instance per test, so each test gets its own controller; the
     * activity is created only at setup(), which lets a test post events before creation.
     */
    private final ActivityController<LuckTeamActivity> controller = Robolectric.buildActivity(LuckTeamActivity.class);
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The home list holds one row with itemId 104, and the index holds two category tags with
        // level1 values 1 and 2; the category test reads the second tag from the row at index 2.
        backend = TestServer.start("{'app/wheel/getWheelGift?type=0': {'name': '5元红包', 'img': '', 'amount': '5'},"
                + " 'app/wheel/newUserSaveGift': null,"
                + " 'app/ms/item/home/list': {'data': [{'groupId': 204, 'itemInfo': {'item': {'itemId': 104}}}]},"
                + " 'app/index': {'tagViewList': [{'name': '数码', 'level1': 1}, {'name': '家居', 'level1': 2}]}}");
    }

    @After
    public void tearDown() {
        // Robolectric needs the lifecycle walked in this order; every test calls setup() before
        // this runs.
        controller.pause().stop().destroy();
        backend.shutdown();
        // Sticky events live on the process-wide default EventBus and would otherwise outlast the
        // test that posted them.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private <T> T fragment(Class<T> type) {
        // Picks the fragment of the wanted type out of everything the activity's fragment manager
        // holds.
        return LuckRecordFragmentTest.page(controller.get().getSupportFragmentManager().getFragments(), type);
    }

    /** Spins the lucky wheel of the luck centre's home tab; its prize shows in a SurpriseDialog. */
    private Dialog spin() {
        controller.setup().get().findViewById(R.id.home_make_money_play).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_rota).performClick();
        // The main looper is paused under Robolectric, so the clock is moved 3500 ms to let
        // delayed work posted by the spin run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // The prize depends on the getWheelGift reply, so the dialog may appear only after that
        // request returns.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SurpriseDialog);
        Dialog surprise = ShadowDialog.getLatestDialog();
        assertEquals("5元红包", ((TextView) surprise.findViewById(R.id.txt_surprise_name)).getText().toString());
        return surprise;
    }

    @Test
    public void theRecordsTabCoversTheHomeTab() {
        ((BottomNavigationView) controller.setup().get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_make_money);
        // Runs the fragment transaction that the tab selection posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(LuckRecordFragment.class).isVisible());
        assertTrue(fragment(LuckHomeFragment.class).isHidden());
    }

    @Test
    public void aHomeRowOpensItsItem() {
        RecyclerView rows = controller.setup().get().findViewById(R.id.home_recycler_list);
        // Rows arrive asynchronously from app/ms/item/home/list, which returns exactly one entry.
        TestServer.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.list_root).performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        // Both extras are joined so one assertion checks them; the defaults -1 and 1 differ from
        // the expected "104 0", so a missing extra fails.
        assertEquals("104 0", detail.getIntExtra("itemid", -1) + " " + detail.getIntExtra("type", 1));
    }

    @Test
    public void theCategoryTabOpensACategorysItems() {
        ((BottomNavigationView) controller.setup().get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_sort);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(LuckHomeFragment.class).isHidden());
        RecyclerView sorts = fragment(SortFragment.class).getView().findViewById(R.id.rec_sort);
        TestServer.await(() -> sorts.getChildCount() == 3);
        sorts.getChildAt(2).findViewById(R.id.txt_msred).performClick();
        Intent items = shadowOf(controller.get()).getNextStartedActivity();
        // level1 arrives as the string "2" and typename as the tag name, both taken from the
        // second tag in app/index.
        assertEquals(TenShopActivity.class.getName() + " 2 家居", items.getComponent().getClassName() + " "
                + items.getStringExtra("level1") + " " + items.getStringExtra("typename"));
    }

    @Test
    public void takingTheWheelGiftOpensTheGoodsToPay() {
        // With a token stored, taking the gift stays in the activity instead of starting
        // PhoneActivity.
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        spin().findViewById(R.id.txt_surprise_get).performClick();
        ViewPager pages = fragment(LuckRecordFragment.class).getView().findViewById(R.id.make_money_pager);
        // Switching the records pager to page 1 is the visible sign that the gift was taken.
        TestServer.await(() -> pages.getCurrentItem() == 1);
    }

    @Test
    public void takingTheWheelGiftWithoutLoginAsksToLogIn() {
        spin().findViewById(R.id.txt_surprise_get).performClick();
        assertEquals(PhoneActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedWheelTakesNoGiftAndLoginFirstTakesItOnce() throws Exception {
        backend.shutdown();
        // This server also answers app/login with token "tk1" and leaves out the home list and
        // index.
        backend = TestServer.start("{'app/wheel/getWheelGift?type=0': {'name': '5元红包', 'img': '', 'amount': '5'},"
                + " 'app/wheel/newUserSaveGift': null, 'app/login': {'token': 'tk1'}}");
        // the server stand-in prints each request
        PrintStream out = System.out;
        ByteArrayOutputStream requests = new ByteArrayOutputStream();
        // Autoflush puts each printed request into the buffer as soon as it is written; the
        // finally block restores System.out even when an assertion fails.
        System.setOut(new PrintStream(requests, true));
        try {
            View play = controller.setup().get().findViewById(R.id.home_make_money_play);
            play.performClick();
            // The wheel is closed once without spinning; the count at the end proves that this
            // takes no gift.
            ShadowDialog.getLatestDialog().findViewById(R.id.luck_pan_cancel).performClick();
            // The static overload reuses the same play button and skips the prize-name check.
            spin(play).findViewById(R.id.txt_surprise_get).performClick();
            PhoneActivity login = LuckShopDetailsActivityTest.next(controller.get(), PhoneActivity.class);
            ((EditText) login.findViewById(R.id.edit_phone)).setText("13812345678");
            ((EditText) login.findViewById(R.id.edit_code)).setText("1234");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            login.findViewById(R.id.btn_login).performClick();
            ViewPager pages = fragment(LuckRecordFragment.class).getView().findViewById(R.id.make_money_pager);
            // After login, the gift chosen before logging in is taken and the pager moves to page
            // 1.
            TestServer.await(() -> pages.getCurrentItem() == 1);

            // the wheel once more: nothing is taken before a spin
            play.performClick();
            long end = System.currentTimeMillis() + 500;
            // Half a second of wall-clock time gives any request triggered by reopening the wheel
            // time to reach the server.
            TestServer.await(() -> System.currentTimeMillis() > end);
            // With limit -1 the split keeps trailing empty pieces, so pieces minus one equals
            // occurrences: one POST yields two pieces and a count of 1.
            assertEquals(1, requests.toString().split("POST /app/wheel/newUserSaveGift", -1).length - 1);
        } finally {
            System.setOut(out);
        }
    }

    /**
     * Same steps as the instance spin(), without the controller or the check on the prize name.
     */
    private static Dialog spin(View play) {
        play.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_rota).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SurpriseDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPendingTabChoiceOpensThatTab() {
        // Posted sticky before setup() so the activity can receive it when it is created.
        EventBus.getDefault().postSticky(new LuckMainEvent(R.id.menu_make_money));
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(LuckRecordFragment.class).isVisible());
        assertTrue(fragment(LuckHomeFragment.class).isHidden());
    }
}
