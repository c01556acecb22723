package com.wd.mmshoping.http.api.persenter.impl;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.http.api.bean.Address_Bean;
import com.wd.mmshoping.http.api.bean.Address_CommonBean;
import com.wd.mmshoping.http.api.view.AddressCommonV;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressCommonPImplTest {

    @Test
    public void newAddressIsPostedAsItsFormAndAnswersTheNewId() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\":\"200\",\"msg\":\"成功\",\"data\":{\"addressId\":9}}"));
        SpHelperUtils.getInstance().put("base_url", server.url("/").toString());
        Address_Bean address = new Address_Bean();
        address.setConsignee("张三");
        address.setMobile("13800000000");
        address.setProvinceId(11);
        address.setProvince("北京市");
        address.setCityId(1101);
        address.setCity("北京市");
        address.setDistrictId(110105);
        address.setDistrict("朝阳区");
        address.setAddress("建国路1号");
        Address_CommonBean[] reply = new Address_CommonBean[1];
        AddressCommonV view = (AddressCommonV) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AddressCommonV.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onSuccess")) {
                        reply[0] = (Address_CommonBean) args[0];
                    }
                    return null;
                });
        try {
            new AddressCommonPImpl(RuntimeEnvironment.getApplication(), view).onRequestAddData(address);
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST /app/address/add", request.getMethod() + " " + request.getPath());
            assertEquals(JsonParser.parseString(("{'consignee':'张三','mobile':'13800000000','provinceId':11,"
                    + "'province':'北京市','cityId':1101,'city':'北京市','districtId':110105,'district':'朝阳区',"
                    + "'address':'建国路1号'}").replace('\'', '"')), JsonParser.parseString(request.getBody().readUtf8()));
            TestServer.await(() -> reply[0] != null);
            assertEquals(9, reply[0].getData().getAddressId());
        } finally {
            server.shutdown();
        }
    }
}
