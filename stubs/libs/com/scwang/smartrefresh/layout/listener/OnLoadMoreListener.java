/*
 * Stand-in for SmartRefreshLayout 1.x (not served from Maven Central): called when a pull up is released
 * past the footer, or by autoLoadMore.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
