/*
 * Tests PhoneActivity's phone-and-code login against a test backend. On the happy path the test
 * asks for a code and then logs in. It expects three results: the reply's token stored in
 * SpHelperUtils under gtt_token, the activity finishing, and the sticky GetHttpEvent that waited
 * before login replaced by one that reports success for the same request name. On the failure
 * path, four bad inputs must each be refused with their own toast, and then a code the backend
 * rejects. Afterwards no token may be stored and the activity must still be open.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.utils.eventbus.event.GetHttpEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.io.IOException;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
        // Both tests leave sticky GetHttpEvents on the default bus, which keeps them across tests
        // unless they are removed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Fills both fields and taps login after moving the main looper two seconds ahead. Each call
     * made in a loop therefore counts as its own tap.
     */
    private static void login(PhoneActivity activity, String phone, String code) {
        // taps on the button closer than a second count as one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_code)).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void loginByPhoneAndCodeStoresTheTokenAndWhatWaitedGoesOn() throws IOException {
        backend = TestServer.start("{'app/login/code?mobile=13812345678': null,"
                + "'app/login?mobile=13812345678&code=1234': {'token':'tk1','userHash':'u1'}}");
        // Stands for a request put off until login. The checks at the end read the sticky event of
        // this type back and expect the same name with the login flag now true.
        EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13812345678");
        activity.findViewById(R.id.txt_get_code).performClick();
        // Waiting for the code toast makes sure the code request has finished before login is
        // tapped.
        TestServer.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        login(activity, "13812345678", "1234");
        TestServer.await(activity::isFinishing);
        // The read uses an empty default, so a missing token fails as an empty string rather than
        // a null.
        assertEquals("tk1", SpHelperUtils.getInstance().get("gtt_token", ""));
        GetHttpEvent resumed = EventBus.getDefault().getStickyEvent(GetHttpEvent.class);
        assertTrue(resumed.isLoginSuccess());
        assertEquals("get_surprise", resumed.getGetHttpEvent());
    }

    @Test
    public void emptyOrMalformedInputAndARefusedCodeStoreNoToken() throws IOException {
        backend = TestServer.start("{'app/login': {'status':'500','msg':'验证码错误'}}");
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        // Each row holds a phone, a code and the toast expected for them. The rows cover an empty
        // phone, a five-digit phone, an empty code and a code containing a letter.
        String[][] refused = {{"", "1234", "请输入手机号"}, {"12345", "1234", "请输入正确的手机号码"},
                {"13812345678", "", "请输入验证码"}, {"13812345678", "12a", "请输入正确的验证码"}};
        for (String[] input : refused) {
            login(activity, input[0], input[1]);
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
        }
        login(activity, "13812345678", "1234");
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Together with the refusal toast, an empty read shows that a rejected code leaves
        // gtt_token unwritten.
        assertEquals("", SpHelperUtils.getInstance().get("gtt_token", ""));
        assertFalse(activity.isFinishing());
    }
}
