package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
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
public class TestKotlinTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
    }

    private static String text(TestKotlin a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHowTheWinningNumberWasWorkedOut() throws Exception {
        backend = TestServer.start("{'/app/activity/drawPrizeDetail?commanderId=204&itemId=104':{'detailDTOList':["
                + "{'userName':'李四','createTime':'20:00:01','timeNum':'200001'},"
                + "{'userName':'王五','createTime':'20:00:02','timeNum':'200002'}],'timeSum':'400003','luckyNumber':'100123'}}");
        Intent intent = new Intent().putExtra("commandid", 204).putExtra("itemid", 104);
        TestKotlin activity = Robolectric.buildActivity(TestKotlin.class, intent).setup().get();
        TestServer.await(() -> text(activity, R.id.txr_number).equals("商品编号100123"));
        assertEquals("拼团抢购最后10件商品售出的时间总和：400003", text(activity, R.id.txt_title_1));
        assertEquals("取余数:122", text(activity, R.id.txt_title_2));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rec_shoping)).getAdapter().getItemCount());
    }
}
