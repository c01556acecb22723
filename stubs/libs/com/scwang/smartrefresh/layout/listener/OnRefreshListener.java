/*
 * Stand-in for SmartRefreshLayout 1.x (not served from Maven Central): called when a pull down is released
 * past the header, or by autoRefresh.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
