/*
 * Tests the address list screen against a TestServer built from DATA, whose keys carry the query
 * values the screen is expected to send. The first test loads the list, then adds, edits and
 * deletes addresses through the popup form and the confirm dialog, waiting each time for the toast
 * the reply produces. The second test opens the screen in choosing mode and checks that the picked
 * address comes back as a sticky AddressEvent. Each test sets backend, and stop shuts it down and
 * clears sticky events.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.eventbus.event.AddressEvent;
import java.io.IOException;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    /**
     * getAll returns addresses 401 and 402. The add key matches the name, district and detail that
     * fillForm types. The edit key targets 401, the first row, and the delete key targets 402, the
     * second row.
     */
    private static final String DATA = "{'app/address/getAll': [{'addressId':401,'consignee':'张三','mobile':'13812345678','province':'北京市','city':'北京市','district':'朝阳区','address':'建国路1号'},"
            + "{'addressId':402,'consignee':'李四','mobile':'13912345678','province':'上海市','city':'上海市','district':'徐汇区','address':'漕溪北路2号'}],"
            + "'app/address/add?consignee=王五&district=天河区&address=天河路3号': {'addressId':403},"
            + "'app/address/edit?addressId=401&consignee=王五': {'addressId':401},"
            + "'app/address/del?addressId=402': {'addressId':402}}";
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static RecyclerView listed(AddressActivity activity) {
        RecyclerView list = activity.findViewById(R.id.address_list);
        // Replies arrive off the main thread, so the list is polled until both getAll rows are
        // laid out.
        TestServer.await(() -> list.getChildCount() == 2);
        return list;
    }

    /** Fills the shown address form and saves it. */
    private static void fillForm() {
        // The form is read from the latest popup window, so this must run only after the add or
        // edit button has opened it.
        View form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] fields = {R.id.popup_address_consignee, R.id.popup_address_mobile, R.id.popup_address_province,
                R.id.popup_address_city, R.id.popup_address_district, R.id.popup_address_detail};
        String[] values = {"王五", "13712345678", "广东省", "广州市", "天河区", "天河路3号"};
        // fields and values pair by index; both arrays hold six entries.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.popup_address_save).performClick();
    }

    private static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listsAddsEditsAndDeletesAddressesThroughTheServer() throws IOException {
        backend = TestServer.start(DATA);
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = listed(activity);
        // Row 1 is address 402, shown as province, city, district and address joined by spaces.
        assertEquals("上海市 上海市 徐汇区 漕溪北路2号", ((TextView) list.getChildAt(1).findViewById(R.id.txt_address_detail)).getText().toString());
        activity.findViewById(R.id.txt_add_address).performClick();
        fillForm();
        awaitToast("添加成功");
        // Row 0 is address 401, so saving the form sends the edit that DATA keys on addressId 401.
        list.getChildAt(0).findViewById(R.id.txt_address_edit).performClick();
        fillForm();
        awaitToast("修改成功");
        // Row 1 is address 402. Deleting shows an AlertDialog first, and only its positive button
        // sends the delete request.
        list.getChildAt(1).findViewById(R.id.txt_address_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast("删除成功");
    }

    @Test
    public void choosingAnAddressForAnOrderHandsItBack() throws IOException {
        backend = TestServer.start(DATA);
        Intent intent = new Intent().putExtra("changeAddress", true);
        AddressActivity choosing = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        // Row 1 is address 402, which the sticky event must carry back.
        listed(choosing).getChildAt(1).performClick();
        // In choosing mode, a row click closes the screen instead of opening the form.
        assertTrue(choosing.isFinishing());
        assertEquals(402, EventBus.getDefault().getStickyEvent(AddressEvent.class).getItemBeans().getAddressId());
    }
}
