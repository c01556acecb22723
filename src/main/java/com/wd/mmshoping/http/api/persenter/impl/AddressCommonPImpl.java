/*
 * Turns a filled Address_Bean into an add-address request and sends it through BaseObserver, which
 * reports loading, success, error, failure and finish to the AddressCommonV view.
 */
package com.wd.mmshoping.http.api.persenter.impl;

import android.content.Context;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.Address_Bean;
import com.wd.mmshoping.http.api.bean.post.Address_AddParam;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.AddressCommonV;

/**
 * Saves a new address: POST app/address/add; the reply carries its addressId.
 */
public class AddressCommonPImpl {

    private AddressCommonV mView;

    /**
     * The context is not kept; only the view is stored.
     */
    public AddressCommonPImpl(Context context, AddressCommonV view) {
        mView = view;
    }

    public void onRequestAddData(Address_Bean bean) {
        Address_AddParam param = new Address_AddParam(bean.getConsignee(), bean.getMobile(),
                bean.getProvinceId(), bean.getProvince(), bean.getCityId(), bean.getCity(),
                bean.getDistrictId(), bean.getDistrict(), bean.getAddress());
        // With no network the view gets only onNetworkDisable and nothing is sent.
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).addressAdd(param), mView);
    }
}
