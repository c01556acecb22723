package com.wd.mmshoping.ui.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

internal class KjActivityInitView5(private val activity: KjActivity) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // The page advances before fetching, so initNew asks for the next page: 1 becomes 2.
        activity?.let { it.page = it.page +1}
        activity?.initNew()
    }

}
