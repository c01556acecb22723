/*
 * Tests SerchActivity's search box. A word with spaces around it must be sent without them, since
 * only the trimmed keyword has rows; the list must then show both matches and the no-data image
 * must be hidden. A tap on a row must post a sticky QueryShopDetailEvent with that row's item and
 * commander ids and start ShopDetailsActivity. A blank word is refused with a toast, and a word
 * with no match shows the no-data image over an empty list. The backend, activity and list are
 * built fresh before each test and shared with the helpers.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SerchActivityTest {

    private Backend backend;
    private SerchActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Only the trimmed keyword on page 1 has rows. The bare search path carries the empty rows
        // array that the no-match test expects to end up with.
        backend = TestServer.start("{'app/item/search?keyword=保温&page=1':{'rows':["
                + "{'itemId':102,'commanderId':301,'stage':1,'itemName':'保温杯'},{'itemId':104,'commanderId':302,'stage':2,'itemName':'保温壶'}]},"
                + "'app/item/search':{'rows':[]}}");
        activity = Robolectric.buildActivity(SerchActivity.class).setup().get();
        list = activity.findViewById(R.id.serch_list);
    }

    @After
    public void tearDown() {
        // Clears the QueryShopDetailEvent that a row click leaves sticky on the default bus.
        EventBus.getDefault().removeAllStickyEvents();
        backend.shutdown();
    }

    /**
     * Types the word into the field and taps the search label. It then idles the main looper so
     * work posted by the click runs before the caller checks.
     */
    private void search(String word) {
        ((TextView) activity.findViewById(R.id.edit_serch)).setText(word);
        activity.findViewById(R.id.txt_serch).performClick();
        // the click is taken again once the main looper ran
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wordFindsItemsAndAResultOpensItsDetail() {
        search(" 保温 ");
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.img_nodata).getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        // Position 1 is the second match, so the expected ids are 104 and 302 rather than the
        // first row's 102 and 301.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("保温壶", ((TextView) row.findViewById(R.id.home_list_title)).getText().toString());
        row.findViewById(R.id.list_root).performClick();
        // The activity start and the sticky event both come from the same click, and this test
        // expects both.
        assertEquals(ShopDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        QueryShopDetailEvent event = EventBus.getDefault().getStickyEvent(QueryShopDetailEvent.class);
        assertEquals(104, event.getItemId());
        assertEquals(302, event.getCommanderId());
    }

    @Test
    public void emptyWordIsRefusedAndNoMatchShowsTheNoDataImage() {
        // Two spaces count as empty, so the refusal toast is expected instead of a request.
        search("  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search("手机");
        TestServer.await(() -> activity.findViewById(R.id.img_nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
