package com.wd.mmshoping.http;

import static org.junit.Assert.assertEquals;

import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetrofitWrapperTest {

    private static RecordedRequest call(MockWebServer server) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"200\"}"));
        // the setting as a user may type it, without the trailing "/"
        SpHelperUtils.getInstance().put("base_url", "http://" + server.getHostName() + ":" + server.getPort());
        RetrofitWrapper.getInstance().create(AllService.class).getLuck().blockingFirst();
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void sendsTheStoredTokenToTheBaseUrlSettingAndFollowsItsChange() throws Exception {
        SpHelperUtils.getInstance().put("gtt_token", "token-1");
        MockWebServer first = new MockWebServer();
        MockWebServer second = new MockWebServer();
        try {
            RecordedRequest request = call(first);
            assertEquals("/app/wheel/newUserSaveGift", request.getPath());
            assertEquals("token-1", request.getHeader("token"));
            assertEquals("/app/wheel/newUserSaveGift", call(second).getPath());
        } finally {
            first.shutdown();
            second.shutdown();
        }
    }
}
