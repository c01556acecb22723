/*
 * Stand-in for SmartRefreshLayout 1.x (not served from Maven Central): one listener for both ends.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
