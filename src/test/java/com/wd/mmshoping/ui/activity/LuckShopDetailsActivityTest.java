/*
 * Tests the group-buy detail screen, opened by item (type 0, detailByItem) or by group (type 1,
 * detail?id). round builds group 201's reply, and PAGES adds the participant page and empty
 * comments. setUp sends System.out into requests, and sent and times search that text for the
 * request lines the backend prints. RxJava errors go into crashes so failures in reply callbacks
 * show as assertions. The tests cover paging and refresh, paying a reservation deposit, grabbing,
 * reserving again, result dialogs, history and participant records, evaluations and sharing, retry
 * after a failed load, and replies that arrive after the screen is gone.
 */
package com.wd.mmshoping.ui.activity;

import static com.wd.mmshoping.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.dialog.MsInfoDialog;
import com.wd.mmshoping.ui.dialog.MsyyDialog;
import com.wd.mmshoping.ui.dialog.Shop_MsLuckPayDialog;
import com.wd.mmshoping.utils.eventbus.event.MainIndexEvent;
import com.wd.mmshoping.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LuckShopDetailsActivityTest {

    /** Group 201 of item 101 (3 in stock) as both detail endpoints answer it. */
    public static String round(int status, int join, int next, int deadline, double balance) {
        // The arguments reach the JSON in a different order than the parameters: balance, next,
        // deadline, status, join fill balanceAmount, nextJoinSeconds, deadlineSeconds,
        // reservationStatus and joinStatus.
        return ("{'groupId':201,'userHash':'u1','reservationPrice':9.9,'balanceAmount':%s,'nextJoinSeconds':%d,'deadlineSeconds':%d,"
                + "'reservationStatus':%d,'joinStatus':%d,'itemInfo':{'inventory':3,'item':{'itemId':101,'name':'A','price':59.9,"
                + "'marketPrice':199,'publish':true,'banners':['a','b'],'detailImages':['']}}}").formatted(balance, next, deadline, status, join);
    }

    /**
     * One participant; ten copies fill a page of the size the screen asks for (pageSize=10).
     */
    static final String USER = "{'userName':'L','userId':'302','joinStatus':5}";
    /**
     * Starts with a comma so it can follow a round entry inside the same JSON object.
     */
    static final String PAGES = ",'app/ms/group/orders?groupId=201&page=1':{'data':[" + USER + "]},'app/item/comment/get':{'rows':[]}";

    private Backend backend;
    /**
     * Collects everything printed to System.out during a test; the printed request lines are what
     * sent and times search.
     */
    private final ByteArrayOutputStream requests = new ByteArrayOutputStream();
    /**
     * The original stream, kept so tearDown can restore it.
     */
    private final PrintStream out = System.out;
    /** Thrown in a reply's callback: a crash on a phone. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Errors that reach RxJava's global handler are collected instead of thrown, so a test can
        // assert there were none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // the server stand-in prints each request
        System.setOut(new PrintStream(requests, true));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Restoring System.out here ends the capture before the next test builds its own buffer.
        System.setOut(out);
        backend.shutdown();
    }

    public static void tap(View v) {
        v.performClick();
        // Idling after the click runs the work the click queued, so the caller can check its
        // effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static LuckShopDetailsActivity open(int id, int type) {
        // type selects the load: 0 asks detailByItem with the id as an item id, and 1 asks
        // detail?id with it as a group id.
        return Robolectric.buildActivity(LuckShopDetailsActivity.class, new Intent().putExtra("itemid", id).putExtra("type", type)).setup().get();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // Counts adapter items rather than laid-out children, and reads 0 while no adapter is set.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The screen the activity started last, as the app starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next intent the activity started and builds that screen from it, so its extras
        // are the ones the app passed.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private boolean sent(String s) {
        // Searches the whole capture, including requests from earlier screens in the same test.
        return requests.toString().contains(s);
    }

    @Test
    public void detailShowsTheRoundWithPagedParticipantsAndEvaluations() throws Exception {
        // Page 1 holds ten participants and page 2 one; the comment list has one entry.
        backend = TestServer.start("{'app/ms/group/detailByItem?itemId=101':" + round(1, 0, 1800, 7230, 0)
                + ",'app/ms/group/detail?id=201':" + round(1, 0, 1800, 7230, 0)
                + ",'app/ms/group/orders?groupId=201&page=1':{'data':[" + (USER + ",").repeat(9) + USER + "]},"
                + "'app/ms/group/orders?groupId=201&page=2':{'data':[" + USER + "]},'app/item/comment/get':{'rows':[{'content':'ok','imgList':[]}]}}");
        // a home row opens the item (type 0)
        LuckShopDetailsActivity a = open(101, 0);
        // 7230 s left is 2 h 0 min 30 s, so the hour field reads 02 once the countdown runs.
        await(() -> rows(a, R.id.rec_collage) == 10 && rows(a, R.id.rec_judge) == 1 && "02".equals(text(a, R.id.timer_hour)));
        // Title, price, stock 3, banner index 1 of 2 (two banners) and the join label, joined by
        // spaces.
        assertEquals("A ￥59.9 商品库存:3件 1/2 预约中", String.join(" ", text(a, R.id.shop_details_shop_title),
                text(a, R.id.shop_details_shop_money), text(a, R.id.txt_kc), text(a, R.id.shop_details_banner_index),
                text(a, R.id.bottom_tool_join)));
        a.findViewById(R.id.line_more).performClick();
        // line_more loads page 2 and appends its single participant: 10 + 1 = 11.
        await(() -> rows(a, R.id.rec_collage) == 11);
        // a pull starts the participants again at page 1
        ((SmartRefreshLayout) a.findViewById(R.id.smar_top)).autoRefresh();
        // The pull reloads page 1 and replaces the list, back to 10.
        await(() -> rows(a, R.id.rec_collage) == 10);
    }

    @Test
    public void reservingPaysTheDepositThenOffersHosting() throws Exception {
        // Status 0 with balance 20.5. The pay-way reply enables two methods; the unified order
        // with useBalance=true answers as a balance payment.
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + round(0, 0, 1800, 3600, 20.5) + PAGES
                + ",'app/pay/way':{'aliPay':1,'balancePay':1},'app/order/detail':{'userAddress':{}},"
                + "'app/order/unified/ms/reservation?attachGroupId=201&useBalance=true':{'paymentPlatform':'balance'},'app/ms/reservation':null}");
        LuckShopDetailsActivity a = open(201, 1);
        await(() -> "预约秒杀".equals(text(a, R.id.bottom_tool_join)));
        // no login token: login first
        a.findViewById(R.id.bottom_tool_join).performClick();
        // Without gtt_token, the join button opens the login screen and no pay dialog.
        assertEquals(PhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        a.findViewById(R.id.bottom_tool_join).performClick();
        Dialog pay = dialog();
        assertTrue(pay instanceof Shop_MsLuckPayDialog);
        // The dialog loads its pay options asynchronously; the test waits for layout_5 to be
        // hidden.
        await(() -> pay.findViewById(R.id.layout_5).getVisibility() == View.GONE);
        // btn_1 is selected once the pay options have loaded.
        assertTrue(pay.findViewById(R.id.btn_1).isSelected());
        tap(pay.findViewById(R.id.btn_pay));
        // Two taps: the first confirms the pay choice, the second places the order.
        tap(pay.findViewById(R.id.btn_make_order_pay));
        // A successful deposit replaces the pay dialog with the MsyyDialog offer.
        await(() -> dialog() instanceof MsyyDialog);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.hint_confirm).performClick();
        // Confirming the offer posts a reservation for item 101 with autoJoin true; the match
        // includes the exact body.
        await(() -> sent("POST /app/ms/reservation  body: {\"itemId\":101,\"autoJoin\":true}"));
    }

    @Test
    public void grabInTheLastSecondsAndReserveAgain() throws Exception {
        // The item's round is in status 1 with 0 s to the next join and 10 s left, so grabbing is
        // possible right away. Group 201's own detail is in status 2 for the reserve-again path.
        backend = TestServer.start("{'app/ms/group/detailByItem?itemId=101':" + round(1, 0, 0, 10, 0) + ",'app/ms/group/detail?id=201':"
                + round(2, 0, 1800, 3600, 0) + PAGES + ",'app/ms/join':null,'app/ms/reservation/again':null,'app/ms/reservation':null}");
        LuckShopDetailsActivity grab = open(101, 0);
        // The label alone is not enough; the test waits until the button is also enabled before
        // clicking.
        await(() -> "开抢".equals(text(grab, R.id.bottom_tool_join)) && grab.findViewById(R.id.bottom_tool_join).isEnabled());
        grab.findViewById(R.id.bottom_tool_join).performClick();
        await(() -> "开抢成功".equals(ShadowToast.getTextOfLatestToast()));

        // a group (type 1): reserve again, host; the page reloads each time
        int from = requests.toString().length();
        LuckShopDetailsActivity again = open(201, 1);
        await(() -> "再次预约".equals(text(again, R.id.bottom_tool_join)));
        again.findViewById(R.id.bottom_tool_join).performClick();
        // Reserving again posts the item id and then shows the MsyyDialog.
        await(() -> dialog() instanceof MsyyDialog && sent("again  body: {\"itemId\":101}"));
        dialog().findViewById(R.id.hint_confirm).performClick();
        await(() -> sent("POST /app/ms/reservation  body: {\"itemId\":101,\"autoJoin\":true}"));
        // More than two participant loads after the mark, that is at least three: the first load
        // and the reloads after each step. A crash ends the wait early so the next assertion
        // reports it.
        await(() -> !crashes.isEmpty() || requests.toString().substring(from).split("GET /app/ms/group/orders").length > 3);
        assertEquals(List.of(), crashes);
        // Reloads must ask for the group by its id 201, never by the item id 101.
        assertTrue(!sent("group/detail?id=101"));
    }

    /** The tab and records page asked for. */
    public static class Pages {
        final List<String> asked = new ArrayList<>();

        @Subscribe
        public void tab(MainIndexEvent e) {
            asked.add("tab" + e.getIndex());
        }

        @Subscribe
        public void page(MakeMoneyIndexEvent e) {
            asked.add("page" + e.getIndex());
        }
    }

    @Test
    public void roundResultDialogsLeadToTheirRecordsPage() throws Exception {
        // Both groups are in status 2, with join status 4 for group 201 and 5 for group 202.
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + round(2, 4, 1800, 3600, 0) + ",'app/ms/group/detail?id=202':"
                + round(2, 5, 1800, 3600, 0) + PAGES + "}");
        Pages pages = new Pages();
        EventBus.getDefault().register(pages);
        for (int id : new int[] {201, 202}) {
            LuckShopDetailsActivity a = open(id, 1);
            // Each result dialog appears once the detail reply is handled; ShadowDialog.reset
            // below clears the previous one so this wait is not met early.
            await(() -> dialog() != null);
            pages.asked.add(dialog().getClass().getSimpleName());
            // invite posts a tab event and a page event and finishes the detail screen.
            dialog().findViewById(R.id.invite).performClick();
            assertTrue(a.isFinishing());
            ShadowDialog.reset();
        }
        EventBus.getDefault().unregister(pages);
        // Join status 4 gives Luck_Red_Dialog, which leads to tab 1, page 2; join status 5 gives
        // Luck_Shop_Dialog, which leads to tab 1, page 1.
        assertEquals(List.of("Luck_Red_Dialog", "tab1", "page2", "Luck_Shop_Dialog", "tab1", "page1"), pages.asked);
    }

    @Test
    public void roundHistoryAndAParticipantsRecordsOpen() throws Exception {
        // A history record whose reservationStatus fills the placeholder.
        String record = "{'groupId':201,'reqOrderNum':10,'refundTimeSeconds':60,'reservationStatus':%d,'itemInfo':{'item':{'itemId':101,'name':'A','publish':true}}}";
        // The item's history has records in states 1, 2 and 3; participant 302's history has one
        // record.
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + round(1, 0, 1800, 3600, 0) + PAGES
                + ",'app/ms/group/history?itemId=101':{'data':[" + record.formatted(1) + "," + record.formatted(2) + "," + record.formatted(3) + "]},"
                + "'app/ms/group/history?userId=302':{'data':[" + record.formatted(1) + "]}}");
        LuckShopDetailsActivity a = open(201, 1);
        await(() -> rows(a, R.id.rec_collage) == 1);
        // The join hint opens the round history of item 101.
        a.findViewById(R.id.shop_details_join_hint_layout).performClick();
        LuckHistoryActivity h = next(a, LuckHistoryActivity.class);
        await(() -> rows(h, R.id.rank_info_list) == 3);
        // rows of every state open their round
        RecyclerView history = h.findViewById(R.id.rank_info_list);
        for (int i = 0; i < 3; i++) {
            // Scrolling first makes sure the holder at i is laid out before it is looked up.
            history.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            history.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_toinfo).performClick();
            assertEquals(LuckShopDetailsActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
        }

        ((RecyclerView) a.findViewById(R.id.rec_collage)).getChildAt(0).performClick();
        JoinUserActivity j = next(a, JoinUserActivity.class);
        await(() -> rows(j, R.id.money_list) == 1);
    }

    @Test
    public void evaluationsRulesAndSharing() throws Exception {
        // The orders key has no query, and the comment list holds one evaluation.
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + round(1, 0, 1800, 3600, 0)
                + ",'app/ms/group/orders':{'data':[]},'app/item/comment/get':{'rows':[{'userName':'W','content':'ok','imgList':[]}]}}");
        LuckShopDetailsActivity a = open(201, 1);
        await(() -> "A".equals(text(a, R.id.shop_details_shop_title)));

        // line_comment opens the evaluations screen for this item.
        a.findViewById(R.id.line_comment).performClick();
        EvaluationActivity e = next(a, EvaluationActivity.class);
        await(() -> rows(e, R.id.eva_list) == 1);

        a.findViewById(R.id.line_makedetails_1).performClick();
        MakeMoneyActivity m = next(a, MakeMoneyActivity.class);
        // The rules row opens the web screen at a fixed address.
        assertEquals("https://h5.mall.example/#/come?app=mall", shadowOf((WebView) m.findViewById(R.id.web_make_money)).getLastLoadedUrl());

        a.findViewById(R.id.img_detail).performClick();
        // The info button shows MsInfoDialog at once, without any request.
        assertTrue(dialog() instanceof MsInfoDialog && dialog().isShowing());

        a.findViewById(R.id.img_exinvivate).performClick();
        // The share action logs its target and content; the check looks for the detail page path
        // with id 101 and the round's userHash u1.
        await(() -> ShadowLog.getLogsForTag("ShareAction").stream()
                .anyMatch(l -> l.msg.startsWith("WEIXIN UMMin{") && l.msg.contains("packageA/pages/detail/detail?id=101&userHash=u1, ")));
    }

    private int times(String s) {
        // Counts occurrences. With limit -1 the trailing empty parts are kept, so "xAyA" split on
        // "A" gives three parts and 2 matches. quote escapes the ? in request lines.
        return requests.toString().split(Pattern.quote(s), -1).length - 1;
    }

    @Test
    public void aFailedFirstLoadIsAskedAgainByAPull() throws Exception {
        // The data holds only the comments path, so neither detail load returns a round.
        backend = TestServer.start("{'app/item/comment/get':{'rows':[]}}");
        for (String load : new String[] {"GET /app/ms/group/detail?id=201", "GET /app/ms/group/detailByItem?itemId=201"}) {
            // The first pass opens by group (type 1), the second by item (type 0); each waits for
            // its own request line.
            LuckShopDetailsActivity a = open(201, load.contains("ByItem") ? 0 : 1);
            await(() -> times(load) == 1);
            // with nothing loaded, history, join and share do nothing
            tap(a.findViewById(R.id.shop_details_join_hint_layout));
            tap(a.findViewById(R.id.bottom_tool_join));
            tap(a.findViewById(R.id.img_exinvivate));
            // With no round loaded, the three taps start no screen.
            assertNull(shadowOf(a).getNextStartedActivity());
            ((SmartRefreshLayout) a.findViewById(R.id.smar_top)).autoRefresh();
            // The pull sends the same detail request a second time.
            await(() -> times(load) == 2);
        }
    }

    @Test
    public void reservingAgainAsksOnceAndMoreParticipantsComeFromTheGroup() throws Exception {
        // A full first page of ten participants.
        String ten = "{'data':[" + (USER + ",").repeat(9) + USER + "]}";
        backend = TestServer.start("{'app/ms/group/detailByItem?itemId=101':" + round(2, 0, 1800, 3600, 0)
                + ",'app/ms/group/detail?id=201':" + round(2, 0, 1800, 3600, 0) + ",'app/ms/group/orders?groupId=201&page=1':" + ten
                + ",'app/ms/group/orders?groupId=201&page=2':{'data':[" + USER + "]},'app/item/comment/get':{'rows':[]},'app/ms/reservation/again':null}");
        // The screen adds pageSize=10, so the printed request line holds it even though the data
        // key does not.
        String firstPage = "GET /app/ms/group/orders?groupId=201&pageSize=10&page=1";
        // an item (type 0), pulled: both loads are there
        LuckShopDetailsActivity a = open(101, 0);
        await(() -> rows(a, R.id.rec_collage) == 10);
        ((SmartRefreshLayout) a.findViewById(R.id.smar_top)).autoRefresh();
        // The first load and the pull give two first-page requests, and the list is still 10.
        await(() -> times(firstPage) == 2 && rows(a, R.id.rec_collage) == 10);
        a.findViewById(R.id.bottom_tool_join).performClick();
        // Status 2 sends the reserve-again post, reloads the participants and then shows
        // MsyyDialog.
        await(() -> times(firstPage) >= 3 && rows(a, R.id.rec_collage) == 10 && dialog() instanceof MsyyDialog);
        // Cancelling the offer still reloads the first page.
        dialog().findViewById(R.id.hint_cancel).performClick();
        await(() -> times(firstPage) >= 4 && rows(a, R.id.rec_collage) == 10);
        // After the two reloads, the post was sent exactly once.
        assertEquals(1, times("POST /app/ms/reservation/again"));
        a.findViewById(R.id.line_more).performClick();
        // After the reloads, line_more still appends group 201's page 2.
        await(() -> rows(a, R.id.rec_collage) == 11);

        // a past round (history view): 预约秒杀 loads the item and reserves it again, once
        LuckShopDetailsActivity h = Robolectric.buildActivity(LuckShopDetailsActivity.class,
                new Intent().putExtra("itemid", 201).putExtra("otherhistory", 1)).setup().get();
        await(() -> "预约秒杀".equals(text(h, R.id.bottom_tool_join)));
        h.findViewById(R.id.bottom_tool_join).performClick();
        // The reserve-again count is cumulative over the test, so the second post brings it to 2.
        // The first-page count includes the four loads from the first screen.
        await(() -> times("POST /app/ms/reservation/again") >= 2 && dialog() instanceof MsyyDialog && times(firstPage) >= 7);
        assertEquals(2, times("POST /app/ms/reservation/again"));
    }

    @Test
    public void leavingHistoryViewStartsTheParticipantsAgain() throws Exception {
        backend = TestServer.start("{'app/ms/group/detailByItem?itemId=101':" + round(1, 0, 1800, 3600, 0)
                + ",'app/ms/group/detail?id=201':" + round(1, 0, 1800, 3600, 0) + ",'app/ms/group/orders?groupId=201&page=1':{'data':["
                + (USER + ",").repeat(9) + USER + "]},'app/ms/group/orders?groupId=201&page=2':{'data':[" + USER + "]},'app/item/comment/get':{'rows':[]}}");
        LuckShopDetailsActivity h = Robolectric.buildActivity(LuckShopDetailsActivity.class,
                new Intent().putExtra("itemid", 201).putExtra("otherhistory", 1)).setup().get();
        // History view loads participants from the group, ten on page 1.
        await(() -> rows(h, R.id.rec_collage) == 10);
        h.findViewById(R.id.line_more).performClick();
        await(() -> rows(h, R.id.rec_collage) == 11);
        h.findViewById(R.id.bottom_tool_join).performClick();
        // Leaving history view through the join button reloads page 1, so the 11 rows drop back to
        // 10.
        await(() -> times("GET /app/ms/group/orders?groupId=201&pageSize=10&page=1") == 2 && rows(h, R.id.rec_collage) == 10);
    }

    @Test
    public void leavingBeforeTheRepliesLetsThemGo() throws Exception {
        // the requests go out when the test says so: after the screen is left
        TestScheduler io = new TestScheduler();
        // No request runs before triggerActions, so both screens are destroyed before their
        // replies come.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        backend = TestServer.start("{'app/ms/group/detail?id=201':" + round(1, 0, 1800, 3600, 0)
                + ",'app/ms/group/detailByItem?itemId=101':" + round(1, 0, 1800, 3600, 0) + PAGES + "}");
        // a group (type 1) and an item (type 0)
        Robolectric.buildActivity(LuckShopDetailsActivity.class, new Intent().putExtra("itemid", 201)).setup().pause().stop().destroy();
        Robolectric.buildActivity(LuckShopDetailsActivity.class, new Intent().putExtra("itemid", 101).putExtra("type", 0)).setup().pause().stop().destroy();
        // The queued requests run now, after both screens are gone.
        io.triggerActions();
        // the rounds' and the evaluations' replies are handled (each is logged as it arrives)
        await(() -> ShadowLog.getLogsForTag("gtt_tag").size() == 4);
        // Replies handled after the screens were destroyed must not reach the RxJava error
        // handler.
        assertEquals(List.of(), crashes);
    }
}
