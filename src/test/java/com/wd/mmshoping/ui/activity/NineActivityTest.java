/*
 * Drives NineActivity under Robolectric against a test backend that answers two pages of the
 * list/99 item list with page size 10. The first page's two items must fill the RecyclerView. A
 * load-more on the refresh layout must then append the single second-page item, giving three rows.
 * A click on that third row must start LuckShopDetailsActivity carrying its item id and a type of
 * 0.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NineActivityTest {

    private Backend backend;

    @After
    public void tearDown() {
        // Shuts down the backend the test started, so no server outlives its test.
        backend.shutdown();
    }

    @Test
    public void firstPageThenLoadMoreAppendsAndRowOpensDetail() throws Exception {
        backend = TestServer.start("{'app/ms/item/home/list/99?page=1&pageSize=10':["
                + "{'itemInfo':{'item':{'itemId':41,'name':'抽纸'}}},{'itemInfo':{'item':{'itemId':42,'name':'牙膏'}}}],"
                + "'app/ms/item/home/list/99?page=2&pageSize=10':[{'itemInfo':{'item':{'itemId':43,'name':'毛巾'}}}]}");
        NineActivity activity = Robolectric.buildActivity(NineActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.bill_info_history_list);
        // Load-more is fired only after the two first-page items are bound. A later count of 3
        // therefore means page 2 was appended, not that the list was replaced.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);

        ((SmartRefreshLayout) activity.findViewById(R.id.bill_info_history_refresh)).autoLoadMore();
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);

        // RecyclerView creates holders only during layout. The list is measured and laid out at a
        // fixed 720 by 2000 so findViewHolderForAdapterPosition can return the third row's holder
        // instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("毛巾", ((TextView) row.findViewById(R.id.txt_shopdetails)).getText().toString());
        row.findViewById(R.id.rl_to).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(43, detail.getIntExtra("itemid", 0));
        // A default of 1 would pass through if the extra were missing. This check therefore proves
        // the activity put a type of 0.
        assertEquals(0, detail.getIntExtra("type", 1));
    }
}
