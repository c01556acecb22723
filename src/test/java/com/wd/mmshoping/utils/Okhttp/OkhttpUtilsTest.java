/*
 * Checks which callbacks OkhttpUtils calls for a reply, a failure or a missing network, with each
 * callback name recorded in order. Every test points the app's stored base address at a fresh
 * MockWebServer and queues the replies. It then fires one request at a time and compares the
 * recorded sequence. finished() waits for onFinish and clears the record, so several requests in
 * one test are judged one by one.
 */
package com.wd.mmshoping.utils.Okhttp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contract every request rests on: which callbacks a reply, a failure or a missing network gives. */
@RunWith(RobolectricTestRunner.class)
public class OkhttpUtilsTest {

    /**
     * Callback names in call order, with the arguments Back appends; finished() empties it between
     * requests.
     */
    private final List<String> calls = new ArrayList<>();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Each test gets a new server on its own port, so the stored base address is rewritten
        // before every test.
        SpHelperUtils.getInstance().put("base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void reply(String body) {
        // Bodies are written with single quotes; swapping them gives valid JSON. MockWebServer
        // serves queued replies one per request, in queue order.
        server.enqueue(new MockResponse().setBody(body.replace('\'', '"')));
    }

    private List<String> finished() {
        // Waits for onFinish, the last callback of a request that went out, then returns a copy
        // and clears the list, so the next request in the same test starts from empty.
        TestServer.await(() -> calls.contains("onFinish"));
        List<String> result = new ArrayList<>(calls);
        calls.clear();
        return result;
    }

    private class Back extends BackBeanBeanP {
        public void onLoading() { calls.add("onLoading"); }
        public void onNetworkDisable() { calls.add("onNetworkDisable"); }
        public void onSuccess(BaseBean bean) { calls.add("onSuccess " + bean.getStatus()); }
        public void onError(String code, String msg) { calls.add("onError " + code + " " + msg); }
        public void onFailure(String msg) { calls.add("onFailure"); }
        public void onFinish() { calls.add("onFinish"); }
        public void onVerification(String msg) { calls.add("onVerification"); }
        public void onReLogin() { calls.add("onReLogin"); }
    }

    @Test
    public void replyGivesSuccessErrorOrFailureThenFinish() {
        reply("{'status':'200','msg':'成功'}");
        OkhttpUtils.FQKJ(new Back(), 5);
        assertEquals(Arrays.asList("onLoading", "onSuccess 200", "onFinish"), finished());

        reply("{'status':'500','msg':'库存不足'}");
        OkhttpUtils.FQKJ(new Back(), 5);
        assertEquals(Arrays.asList("onLoading", "onError 500 库存不足", "onFinish"), finished());

        // A body that is not JSON gives onFailure rather than onError, and still ends with
        // onFinish.
        reply("<html>bad gateway</html>");
        OkhttpUtils.FQKJ(new Back(), 5);
        assertEquals(Arrays.asList("onLoading", "onFailure", "onFinish"), finished());
    }

    @Test
    public void noNetworkGivesOnlyNetworkDisableAndSendsNothing() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request is never sent: only onNetworkDisable is recorded,
        // with neither onLoading nor onFinish, and the server counts zero requests.
        shadowOf(manager).setActiveNetworkInfo(null);
        OkhttpUtils.FQKJ(new Back(), 5);
        TestServer.await(() -> true);
        assertEquals(Arrays.asList("onNetworkDisable"), calls);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void redPacketsRouteReLoginAndAccountRoutesNoAccountToSuccess() {
        reply("{'status':'3001','msg':'请先登录'}");
        OkhttpUtils.GetKjLuckRed(new Back(), 7);
        assertEquals(Arrays.asList("onLoading", "onReLogin", "onFinish"), finished());

        reply("{'status':'3001','msg':'请先登录'}");
        OkhttpUtils.GetLuckRed(new Back(), 7);
        assertEquals(Arrays.asList("onLoading", "onReLogin", "onFinish"), finished());

        reply("{'status':'3002','msg':'未绑定账号'}");
        // Proxy.newProxyInstance accepts only interfaces, so WithDrawAccountBeanP is one. The
        // handler records bare method names, which is why plain onSuccess is expected here. Status
        // 3002 lands in onSuccess, while 3001 on the two red-packet calls lands in onReLogin.
        WithDrawAccountBeanP account = (WithDrawAccountBeanP) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WithDrawAccountBeanP.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        OkhttpUtils.WithDrawAccount(account);
        assertEquals(Arrays.asList("onLoading", "onSuccess", "onFinish"), finished());
    }
}
