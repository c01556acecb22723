package com.wd.mmshoping.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class NineActivity$2 implements OnLoadMoreListener {
    final NineActivity activity;

    NineActivity$2(NineActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by the refresh layout when the user pulls to load more. It forwards to the activity
     * in two steps, in this order.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        NineActivity.access$008(this.activity);
       NineActivity.access$200(this.activity);
    }
}
