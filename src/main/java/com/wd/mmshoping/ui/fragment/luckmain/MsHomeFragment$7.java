package com.wd.mmshoping.ui.fragment.luckmain;

import com.wd.mmshoping.http.api.bean.Home_Bean;
import com.wd.mmshoping.http.api.view.AppMainV;
import com.wd.mmshoping.ui.adapter.MS_Type_Adapter;

/**
 * Callback of MsHomeFragment's time-slot tabs request (app/index, getMsTag): builds the tab
 * adapter with its click handler, MsHomeFragment$7$1.
 */
class MsHomeFragment$7 implements AppMainV {

    final MsHomeFragment this$0;

    MsHomeFragment$7(MsHomeFragment outer) {
        this.this$0 = outer;
    }

    /**
     * 更改页面标签选中状态，更改数据
     */
    MS_Type_Adapter.SetClickListner clickListner() {
        return new MsHomeFragment$7$1(this);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(Home_Bean bean) {
        // The views are null once unbound; a late reply then changes nothing.
        if (this$0.rec_type == null) {
            return;
        }
        // One adapter is shared by both tab bars, so a selection made in either one shows in both.
        this$0.ms_type_adapter = new MS_Type_Adapter(this$0.getActivity(), bean, clickListner());
        this$0.rec_type.setAdapter(this$0.ms_type_adapter);
        this$0.rec_type_copy.setAdapter(this$0.ms_type_adapter);
    }

    @Override
    public void onVerification(String Msg) {

    }

    @Override
    public void onNetworkDisable() {

    }

    @Override
    public void onReLogin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String Msg) {

    }

    @Override
    public void onError(String code, String Msg) {

    }
}
