/*
 * One Robolectric test follows a two-team group from LuckTwoteamActivity to its full member list
 * in LuckDetailsActivity and then to joining it. A TestServer supplies the group detail, three
 * member orders and one comment; tearDown shuts it.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static com.wd.mmshoping.ui.activity.LuckShopDetailsActivityTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckTwoteamActivityTest {

    private Backend backend;

    @After
    public void tearDown() {
        backend.shutdown();
    }

    @Test
    public void twoTeamGroupThenAllItsMembersThenJoining() throws Exception {
        // The template takes a name and a joinStatus; user.formatted("L", 5) gives
        // {'userName':'L','joinStatus':5}.
        String user = "{'userName':'%s','joinStatus':%d}";
        // 7230 seconds is 2 h 0 min 30 s, hence "02" in the hour timer; the expected "1人" and "2人"
        // match one member with joinStatus 5 and two with 4.
        backend = TestServer.start("{'app/ms/group/detail?id=203':{'groupId':203,'refundBonus':5,'deadlineSeconds':7230,"
                + "'itemInfo':{'item':{'itemId':103,'name':'B','price':39.9,'marketPrice':129,'publish':true,'banners':['a','b'],'detailImages':['']}}},"
                + "'app/ms/group/orders?groupId=203':{'data':["
                + user.formatted("L", 5) + "," + user.formatted("W", 4) + "," + user.formatted("Z", 4) + "]},"
                + "'app/item/comment/get?itemId=103':{'rows':[{'userName':'Q','content':'ok','imgList':[]}]}}");
        // a records row of a two-team group opens it by group id
        LuckTwoteamActivity team = Robolectric.buildActivity(LuckTwoteamActivity.class, new Intent().putExtra("itemid", 203)).setup().get();
        // Group detail and comments come from separate requests, so the test waits for text from
        // both.
        TestServer.await(() -> "获得红包2人".equals(text(team, R.id.txt_atjoin)) && "Q".equals(text(team, R.id.user_eva_list_name)));
        // Four texts are joined with spaces so that a single assertion checks all of them.
        assertEquals("B 拼中商品1人 L 02", String.join(" ", text(team, R.id.shop_details_shop_title), text(team, R.id.txt_atpin),
                text(team, R.id.txt_user_1), text(team, R.id.timer_hour)));

        team.findViewById(R.id.order_list_more_join).performClick();
        LuckDetailsActivity all = LuckShopDetailsActivityTest.next(team, LuckDetailsActivity.class);
        RecyclerView icons = all.findViewById(R.id.recy_icon);
        // Three icons match the three orders; the title "B" shows that the detail request has also
        // returned.
        TestServer.await(() -> icons.getAdapter().getItemCount() == 3 && "B".equals(text(all, R.id.txt_shopdetails)));
        // The 5 in the refund text is the group's refundBonus.
        assertEquals("未拼到！获得红包5元", text(all, R.id.txt_refund));
        all.findViewById(R.id.txt_join).performClick();
        Intent join = shadowOf(all).getNextStartedActivity();
        // The class name and the int extra are concatenated, so a wrong target or a missing
        // itemid, which defaults to 0, both fail.
        assertEquals(LuckShopDetailsActivity.class.getName() + 203, join.getComponent().getClassName() + join.getIntExtra("itemid", 0));
    }
}
