/*
 * Lists the user's order evaluations 20 at a time, with pull-to-refresh and load-more on scroll.
 * initData() sends the current page number. The reply replaces the rows for page 1 and is appended
 * for later pages, and it decides whether another page may follow. mIsLoading blocks a second
 * load-more while a request is out. Refreshing resets to page 1 and clears mIsLoadMore until the
 * reply arrives.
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
import com.wd.mmshoping.http.api.bean.My_EvaBean;
import com.wd.mmshoping.http.api.bean.My_EvaItemBean;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.persenter.base.BaseP;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.ui.adapter.MyEvaluationAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评价: the user's own evaluations of their orders (app/myOrder/myComment), 20 a page. Pull to
 * refresh reloads page 1; scrolling to the end loads the next page while the last one was full.
 */
public class EvaluationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as pageSize and also used to detect the last page. A reply of exactly 20 rows allows
     * another page, while 19 or fewer ends paging.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.money_list)
    RecyclerView evaList;
    @BindView(R.id.money_refresh)
    SwipeRefreshLayout evaRefresh;

    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private MyEvaluationAdapter mEvaluationAdapter;
    /**
     * The adapter holds this list; it is only cleared and refilled.
     */
    private List<My_EvaItemBean> mEvaItemBeans = new ArrayList<>();
    private int mPage = 1;
    /**
     * True only after a page came back full; the scroll listener needs it before requesting more.
     */
    private boolean mIsLoadMore = false;
    /**
     * Set just before a request and cleared when it finishes or the network is down, so a scroll
     * during a request asks for nothing more.
     */
    private boolean mIsLoading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completed_list;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        initList();
        initData();
    }

    private void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", mPage);
        params.put("pageSize", PAGE_SIZE);
        // Set before the call, so the scroll listener sees it even if the user keeps scrolling
        // while the request is out.
        mIsLoading = true;
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).myEvaluation(params), new BaseP<My_EvaBean>() {
            @Override
            public void onSuccess(My_EvaBean evaBean) {
                if (evaList == null || evaBean.getData() == null || evaBean.getData().getRows() == null) {
                    return;
                }
                // Page 1 replaces the rows; refresh does not clear them itself, so the old rows
                // stay until the new ones arrive.
                if (mPage == 1) {
                    mEvaItemBeans.clear();
                }
                mEvaItemBeans.addAll(evaBean.getData().getRows());
                // A page shorter than PAGE_SIZE is the last one.
                mIsLoadMore = evaBean.getData().getRows().size() >= PAGE_SIZE;
                mEvaluationAdapter.notifyDataSetChanged();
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
                // The spinner is stopped whether the load came from a pull or from the scroll
                // listener; for a scroll load it is already idle.
                mIsLoading = false;
                if (evaRefresh != null) {
                    evaRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNetworkDisable() {
                // The same state is cleared as in onFinish, so a later pull or scroll can still
                // send a request.
                mIsLoading = false;
                if (evaRefresh != null) {
                    evaRefresh.setRefreshing(false);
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
        evaRefresh.setColorSchemeColors(Color.BLUE);
        evaRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        evaList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            evaList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) evaList.getItemAnimator()).setSupportsChangeAnimations(false);
        mEvaluationAdapter = new MyEvaluationAdapter(getActivity(), mEvaItemBeans);
        evaList.setAdapter(mEvaluationAdapter);
        evaList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page loads only when the scroll stops with the last row visible. For example,
                // with 20 rows and last visible position 19, 19 + 1 equals 20, so page 2 is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mIsLoadMore && !mIsLoading
                        && mLinearLayoutManager.findLastVisibleItemPosition() + 1 == mEvaluationAdapter.getItemCount()) {
                    mPage++;
                    initData();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        // Load-more stays off until page 1's reply sets it again, so a scroll during the refresh
        // cannot ask for page 2 of the old list.
        mIsLoadMore = false;
        initData();
    }
}
