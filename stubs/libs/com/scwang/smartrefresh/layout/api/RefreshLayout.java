/*
 * Stand-in for SmartRefreshLayout 1.x (not served from Maven Central): the refresh layout as its listeners
 * receive it; they make no calls on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
