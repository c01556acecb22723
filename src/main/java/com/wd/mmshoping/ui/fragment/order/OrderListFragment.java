/*
 * Pages through one order status from the server into a RecyclerView. onCreateView wires the list
 * and refresh layout, then fetches page 1. initData sends page and pageSize through the subclass's
 * queryOrder and, on success, appends the rows to the list the adapter reads. The request
 * callbacks, the scroll listener and onRefresh share mPage, mIsLoadMore and mIsLoading: refresh
 * goes back to page 1, and scrolling moves mPage on only while the last page was full and no
 * request is running. Subclasses supply just the status name and the request.
 */
package com.wd.mmshoping.ui.fragment.order;

import android.graphics.Color;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.Home_ShopItemBean;
import com.wd.mmshoping.http.api.bean.Order_Bean;
import com.wd.mmshoping.http.api.bean.Order_ItemBean;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.persenter.base.BaseP;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.ui.adapter.MakeMoneyAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One status page of the user's orders (the pages of OrderActivity, the after-sales screen): the
 * orders of that status in MakeMoneyAdapter, 20 a page. Pull to refresh reloads page 1; scrolling
 * to the end loads the next page while the last one was full.
 */
public abstract class OrderListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as pageSize, and also used to judge a full page when the reply reports no positive page
     * size of its own.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.money_list)
    RecyclerView orderList;
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout orderRefresh;

    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private MakeMoneyAdapter mMakeMoneyAdapter;
    /**
     * The adapter holds these lists; they are only cleared and refilled. No recommendations here.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private List<Home_ShopItemBean> mShopItemBeans = new ArrayList<>();
    //请求分页
    private int mPage = 1;
    //上一页是满页，还有下一页
    private boolean mIsLoadMore = false;
    /**
     * True from sending a request until onFinish or onNetworkDisable, so the scroll listener
     * cannot start a second request for a page still on its way.
     */
    private boolean mIsLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completed_list;
    }

    /**
     * The status handed to the adapter, e.g. "delivered".
     */
    protected abstract String getOrderType();

    /**
     * The list request of this status with the page parameters.
     */
    protected abstract Observable<Order_Bean> queryOrder(AllService service, HashMap<String, Object> params);

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // initList must come first: the success callback of initData uses mMakeMoneyAdapter, which
        // initList creates.
        initList();
        initData();
    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("pageSize", PAGE_SIZE);
        // Set before the request is sent, so a scroll stop during the request starts no other.
        mIsLoading = true;
        BaseObserver.request(queryOrder(RetrofitWrapper.getInstance().create(AllService.class), params), new BaseP<Order_Bean>() {
            @Override
            public void onSuccess(Order_Bean orderBean) {
                // The views are null once unbound; a late reply then changes nothing.
                if (orderList == null || orderBean.getData() == null || orderBean.getData().getRows() == null) {
                    return;
                }
                // Page 1 replaces the list, both on the first load and after pull to refresh;
                // every later page appends to it.
                if (mPage == 1) {
                    mOrderBeans.clear();
                }
                List<Order_ItemBean> rows = orderBean.getData().getRows();
                mOrderBeans.addAll(rows);
                // A page shorter than pageSize is the last one.
                int pageSize = orderBean.getData().getPageSize() > 0 ? orderBean.getData().getPageSize() : PAGE_SIZE;
                // With pageSize 20, a reply of 20 rows keeps loading possible and one of 7 rows
                // ends it; an empty first page ends it too.
                mIsLoadMore = rows.size() >= pageSize;
                // The footer is added only when there is at least one row, so an empty status
                // shows no footer.
                if (mOrderBeans.size() > 0) {
                    mMakeMoneyAdapter.addFootView();
                }
                // The footer text tells the user whether scrolling on will load more, and the
                // spinner flag is cleared now that the page has arrived.
                mMakeMoneyAdapter.setFootViewStatus(false, mIsLoadMore ? "上拉加载更多" : "已经到底部了");
                mMakeMoneyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
                // The null check covers a reply that arrives after the views were unbound.
                mIsLoading = false;
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                // Only this callback runs without a network, so the loading state ends here too.
                mIsLoading = false;
                if (orderRefresh != null) {
                    orderRefresh.setRefreshing(false);
                }
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String verification) {
            }
        });
    }

    private void initList() {
        orderRefresh.setColorSchemeColors(Color.BLUE);
        orderRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        orderList.setLayoutManager(mLinearLayoutManager);
        // The null check keeps a second call from adding a second decoration, which would double
        // the spacing between rows.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            orderList.addItemDecoration(mItemDecoration);
        }
        //防止局部刷新时闪烁
        ((DefaultItemAnimator) orderList.getItemAnimator()).setSupportsChangeAnimations(false);
        // getOrderType is read here, so a subclass must be able to answer it by onCreateView.
        mMakeMoneyAdapter = new MakeMoneyAdapter(getActivity(), mOrderBeans, mShopItemBeans, getOrderType());
        orderList.setAdapter(mMakeMoneyAdapter);
        orderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads when scrolling stops on the last row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsLoadMore && !mIsLoading
                        && mLinearLayoutManager.findLastVisibleItemPosition() + 1 == mMakeMoneyAdapter.getItemCount()) {
                    // The footer shows the loading text until the reply sets it again in
                    // onSuccess.
                    mMakeMoneyAdapter.setFootViewStatus(true, "正在加载中...");
                    mPage++;
                    initData();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting mPage makes the reply replace the list; clearing mIsLoadMore keeps the scroll
        // listener from asking for page 2 before page 1 is back.
        mPage = 1;
        mIsLoadMore = false;
        initData();
    }
}
