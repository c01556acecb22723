package com.wd.mmshoping.ui.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * A single shared instance; an object keeps no per-activity state.
 */
internal object KjActivityInitView3 :OnLoadMoreListener{
    override fun onLoadMore(it: RefreshLayout) {

    }
}
