/*
 * Shows the user's completed orders in a two-column grid, followed by recommended products, with
 * pull-to-refresh and paging on scroll. On creation initList wires the refresh layout, grid,
 * spacing and adapter, then initData asks for the current page of completed orders, and when that
 * request finishes it triggers a recommendation request. Both responses edit in place the two
 * lists handed to the adapter at construction and follow each edit with a notify call. mPage and
 * mIsLoadMore carry paging state between the scroll listener, initData's callback and onRefresh.
 */
package com.wd.mmshoping.ui.fragment.makemoney;

import android.graphics.Color;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Home_ShopItemBean;
import com.wd.mmshoping.http.api.bean.MakeMoney_OrderBean;
import com.wd.mmshoping.http.api.bean.Order_ItemBean;
import com.wd.mmshoping.http.api.bean.Shop_RecommendBean;
import com.wd.mmshoping.http.api.persenter.impl.MakeMoneyPImpl;
import com.wd.mmshoping.http.api.persenter.impl.ShopRecommendPImpl;
import com.wd.mmshoping.http.api.view.MakeMoneyV;
import com.wd.mmshoping.http.api.view.ShopRecommendV;
import com.wd.mmshoping.ui.adapter.MakeMoneyAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.log.LogUtils;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CompletedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled in by CompletedFragment_ViewBinding from money_list and cleared by its unbind.
     */
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    /**
     * Bound from money_refresh; the null checks on it below cover callbacks that arrive after
     * unbinding.
     */
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout completedRefresh;
    /**
     * Kept as a field because the scroll listener reads the last visible position from it.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * Bottom spacing for every item from position 0; added once in initList.
     */
    private ListItemDecoration mItemDecoration;
    //请求分页
    private int mPage = 1;
    /**
     * Recommended products; replaced wholesale on each recommendation response rather than
     * appended.
     */
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private MakeMoneyAdapter mMakeMoneyAdapter;
    //是否真正加载更多
    private boolean mIsLoadMore = true;
    /**
     * Side spacing for the recommendation part of the grid; created and added at most once, on the
     * first response with products, so its start position is fixed from the order count at that
     * moment.
     */
    private ListItemDecoration mMoreItemDecoration;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completed_list;
    }


    /**
     * The list is built before the first request so the response callbacks always find an adapter.
     */
    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        initData();
    }

    //请求商品推荐接口  加入分割线
    private void initShopRecommend() {
        // onFinish here is what stops the refresh spinner, since the order request's onFinish only
        // hands off to this request.
        new ShopRecommendPImpl(getActivity(), new ShopRecommendV() {

            @Override
            public void onSuccess(Shop_RecommendBean recommendBean) {
                // A response without data leaves the previous recommendations and the adapter
                // untouched.
                if (recommendBean.getData() == null) {
                    return;
                }
                LogUtils.d("gtt_tag", "onSuccess: " + recommendBean.getData().size());
                // The list is replaced, then the adapter is told that position mOrderBeans.size()
                // - 1 changed, with the product count as payload: 5 orders and 3 products give
                // item 4 with payload 3.
                mShopItemBeans.clear();
                mShopItemBeans.addAll(recommendBean.getData());

                if (mShopItemBeans.size() > 0 && mMoreItemDecoration == null) {
                    mMoreItemDecoration = new ListItemDecoration();
                    // start is the first adapter position that gets side spacing: with 5 orders it
                    // becomes 6; with no orders it stays 2.
                    int start = 2;
                    if (mOrderBeans.size() > 0) {
                        start = mOrderBeans.size() + 1;
                    }
                    mMoreItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                            .setLeftSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                            .setRightSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                            .setStart(start);
                    joinUsList.addItemDecoration(mMoreItemDecoration);
                }
                //刷新指定位置Item的值
                mMakeMoneyAdapter.notifyItemChanged(mOrderBeans.size() - 1, mShopItemBeans.size());
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                // Null when the view has been unbound before the response arrives.
                if (completedRefresh!=null){
                    completedRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onVerification(String verification) {

            }

            // Only loss of network is shown to the user; the other failure callbacks do nothing.
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }
        }).onQueryShopRecommend("",true);
    }

    /**
     * Requests page mPage of orders with status "completed"; the callbacks extend mOrderBeans and
     * then chain into the recommendation request.
     */
    private void initData() {

        new MakeMoneyPImpl(getActivity(), new MakeMoneyV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(MakeMoney_OrderBean orderBean) {
                // Null data leaves the list, mPage and mIsLoadMore as they were.
                if (orderBean.getData() == null) {
                    return;
                }
                // A page shorter than pageSize is the last one, e.g. 7 rows with pageSize 10.
                // mPage only advances after a full page, which lets the next one load.
                int pageSize = orderBean.getData().getPageSize();
                if (orderBean.getData().getRows().size() < pageSize) {
                    mIsLoadMore = false;
                    mMakeMoneyAdapter.setFootViewStatus(false, "已经到底部了");
                } else {
                    mPage++;
                    mIsLoadMore = true;
                    mMakeMoneyAdapter.setFootViewStatus(false, "上拉加载更多");
                }
                //添加加载更多布局
                mMakeMoneyAdapter.addFootView();
                // Rows are appended after the footer update, and one full notify then redraws both
                // the footer and the new rows.
                mOrderBeans.addAll(orderBean.getData().getRows());
                mMakeMoneyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onLoading() {


            }

            @Override
            public void onFinish() {
                // Called when the order request finishes, so every page load and every refresh is
                // followed by a fresh recommendation request.
                initShopRecommend();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onVerification(String verification) {

            }
        }).onQueryOrder("completed", mPage, 0);


    }

    /**
     * Sets up refresh colour and listener, a two-span grid, base spacing, the adapter and the
     * load-more scroll listener.
     */
    private void initList() {
        if (completedRefresh != null){
            completedRefresh.setColorSchemeColors(Color.BLUE);
            completedRefresh.setOnRefreshListener(this);
        }
        // Two items per row; the scroll listener asks this manager for the last visible position.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        joinUsList.setLayoutManager(mGridLayoutManager);
        //加入分割线
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        //防止局部刷新时闪烁
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets both lists and the "completed" status; later updates change these same
        // list objects instead of assigning new ones, so the adapter keeps seeing current data.
        mMakeMoneyAdapter = new MakeMoneyAdapter(getActivity(), mOrderBeans, mShopItemBeans,"completed");
        joinUsList.setAdapter(mMakeMoneyAdapter);

        joinUsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll step so the idle check sees the last position reached.
            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loading starts only when scrolling stops with the final adapter item visible:
                // with 20 items, lastVisibleItem must be 19.
                if (mMakeMoneyAdapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mMakeMoneyAdapter.getItemCount()) {
                    if (!mIsLoadMore) {
                        return;
                    }
                    // One page at a time: its answer opens the gate again while pages are full.
                    mIsLoadMore = false;
                    // The footer changes at once, while the request itself is posted with a
                    // one-second delay.
                    mMakeMoneyAdapter.setFootViewStatus(false, "正在加载中...");
                    //延迟1s后加载下一页
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Asks for mPage, which the previous full-page response already
                            // advanced.
                            initData();
                        }
                    }, 1000);

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position of the last visible item, or -1 when nothing is visible.
                lastVisibleItem = mGridLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (completedRefresh != null) {
            completedRefresh.setRefreshing(true);
        }
        // Paging restarts at 1, and orders are cleared and redrawn before the request so stale
        // rows don't linger; recommendations are replaced when the chained request answers.
        mPage = 1;
        mOrderBeans.clear();
        mMakeMoneyAdapter.notifyDataSetChanged();
        initData();
    }
}
