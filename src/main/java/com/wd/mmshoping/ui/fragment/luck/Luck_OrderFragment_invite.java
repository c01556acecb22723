/*
 * Hosts a paged list drawn by LuckInviteRecordAdapter over mmLuckRecordList_Bean, beneath a banner
 * row with fixed text. onCreateView registers with EventBus, builds the list, calls initData once,
 * shows the banner and wires pull-to-refresh and load-more. Refresh and a sticky FundEvent set
 * mPage to 1 and empty the list before calling initData, while load-more increments mPage. Unlike
 * Luck_OrderFragment, it does not reload in onResume.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.bean.Order_ItemBean;
import com.wd.mmshoping.ui.adapter.LuckInviteRecordAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.eventbus.event.FundEvent;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单独列表类
 * <p>
 * 普通表
 */
public class Luck_OrderFragment_invite extends BaseFragment {
    int itemid = 0;

    @BindView(R.id.rl_makemoney_1)
    LinearLayout rl_makemoney_1;
    @BindView(R.id.txt_title_content)
    TextView txt_title_content;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;

    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    private List<Order_ItemBean> mOrderBeans = new ArrayList();
    private LinearLayoutManager mLinearLayoutManager;
    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LuckInviteRecordAdapter mLuckRecordAdapter;
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList();

    public Luck_OrderFragment_invite(int itemid) {
        this.itemid = itemid;
    }


    @Override
    protected void onCreateView() {
        // A sticky FundEvent posted before this point is delivered to ReonRefresh during
        // registration, on the main thread.
        EventBus.getDefault().register(this);
        initList();
        initData();
        // The same layout is used by Luck_OrderFragment, which hides this row; here the row is
        // shown with its text set.
        rl_makemoney_1.setVisibility(View.VISIBLE);
        txt_title_content.setText("未拼到商品，原路实时退款并赠送红包");
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Page 1 starts from an empty list, the same list object the adapter was given.
                mmLuckRecordList_Bean.clear();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter rises with each load-more pull and goes back to 1 only on refresh or
                // a FundEvent.
                mPage++;
                initData();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }


    /**
     * Any FundEvent, including one posted before registration, resets paging and empties the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent event) {
        mPage = 1;
        mmLuckRecordList_Bean.clear();
        initData();
    }

    private void initData() {
        Log.e("数据在家", "1111");
    }


    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The decoration is added only when none exists yet, so the row spacing is not doubled if
        // initList runs again.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets mmLuckRecordList_Bean itself, which the refresh handler and ReonRefresh
        // clear in place.
        mLuckRecordAdapter = new LuckInviteRecordAdapter(getActivity(), mmLuckRecordList_Bean, 1);


        joinUsList.setAdapter(mLuckRecordAdapter);
    }


}
