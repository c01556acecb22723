package com.wd.mmshoping.ui.activity;

import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.http.api.persenter.impl.MsCommandBeanP;

class NineActivity$3 implements MsCommandBeanP {
    final NineActivity activity;

    NineActivity$3(NineActivity activity) {
        this.activity = activity;
    }

    public void onLoading() {
    }

    public void onNetworkDisable() {
    }

    /**
     * Appends any returned items and notifies the adapter. A null data list leaves the display as
     * it was.
     */
    public void onSuccess(MsCommand_Bean bean) {
        if (bean.getData() != null) {
            NineActivity.access$100(this.activity).addAll(bean.getData());
            NineActivity.access$300(this.activity).notifyDataSetChanged();
        }
    }

    public void onFailure(String msg) {
    }

    public void onError(String code, String msg) {
    }

    public void onVerification(String msg) {
    }

    /**
     * Ends both the refresh and the load-more indicator, since either gesture may have started
     * this request.
     */
    public void onFinish() {
        this.activity.bill_info_history_refresh.finishRefresh();
        this.activity.bill_info_history_refresh.finishLoadMore();
    }

    public void onReLogin() {
    }
}
