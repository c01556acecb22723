/*
 * Shows the user's reservation records in a paged pull-to-refresh list and keeps a live countdown
 * for each row. initData fetches page mPage, replaces the rows on page 1 and appends them on later
 * pages, and appends to list_timer one refund-seconds value per new row, in the same order as
 * mmLuckRecordList_Bean. The ticker thread lowers those values once a second and posts to
 * handler_timer, which hands list_timer to mLuckRecordAdapter on the handler's thread. Pull-down,
 * resume, a FundEvent and a successful cancel each restart at page 1, and the adapter's two row
 * callbacks send the cancel requests.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.mmshoping.ui.adapter.LuckRecordAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.eventbus.event.FundEvent;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的预约
 */
public class Luck_MyOrderFragment extends BaseFragment {

    int itemid = 0;

    public Luck_MyOrderFragment(int itemid) {
        this.itemid = itemid;
    }

    /**
     * Set from the inflated view by Luck_MyOrderFragment_ViewBinding and set back to null by its
     * unbind, so these views may be used only between the two.
     */
    @BindView(R.id.img_enpty)
    ImageView img_enpty;


    @BindView(R.id.txt_title_content)
    TextView txt_title_content;


    @BindView(R.id.money_list)
    RecyclerView joinUsList;

    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;

    @BindView(R.id.rl_makemoney_1)
    LinearLayout rl_makemoney_1;


    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();

    /**
     * Page sent with the next request. Load-more raises it by one, e.g. 1 to 2 to 3, and
     * pull-down, resume, FundEvent and a cancel success put it back to 1. A reply that arrives
     * while it is 1 replaces the rows, and any other reply appends.
     */
    private int mPage = 1;

    private boolean mIsLoadMore = true;

    private ListItemDecoration mItemDecoration;
    private ListItemDecoration mMoreItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;

    private LuckRecordAdapter mLuckRecordAdapter;


    /**
     * Background ticker: once per second it lowers every positive entry of list_timer by one and
     * then posts message 100 to handler_timer. Entries never go below zero; for example 3 becomes
     * 2, 1, 0 and then stays at 0. The loop runs while Timer is true, so clearing Timer ends it
     * after the current sleep at the latest. A thread runs only once, so each start takes a new
     * one on this runnable.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            try {
                while (Timer) {
                    Thread.sleep(1000);
                    // The main thread clears and fills list_timer under the same lock.
                    synchronized (list_timer) {
                        for (int i = 0; i < list_timer.size(); i++) {
                            if (list_timer.get(i) > 0) {
                                list_timer.set(i, list_timer.get(i) - 1);
                            }

                        }
                    }
                    handler_timer.sendEmptyMessage(100);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Current ticker thread. This first instance is never started, because initData builds a fresh
     * Thread on ticker before each start.
     */
    private Thread thread = new Thread(ticker);
    /**
     * Loop flag for the ticker. It is volatile so that the false written on the main thread by
     * onDestroyView or onDestroy is seen by the ticker thread.
     */
    private volatile boolean Timer = true;
    /**
     * Built with the no-argument Handler constructor, so it belongs to the looper of the thread
     * that creates the fragment, and the adapter is touched there rather than on the ticker
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler_timer = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // msg.what is not checked, so any message pushes the current countdown list to the
            // adapter.
            mLuckRecordAdapter.setTimer(list_timer);


        }
    };
    /**
     * Seconds left per loaded row, with index i matching row i of mmLuckRecordList_Bean. It is
     * also the lock that the ticker and initData synchronize on, so the field must keep referring
     * to this one list.
     */
    private List<Long> list_timer = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();


    @Override
    protected void onCreateView() {

        // ReonRefresh is a sticky subscriber, so a FundEvent posted as sticky earlier is delivered
        // as soon as this registers and starts a reload.
        EventBus.getDefault().register(this);
        // The countdown stopped with an earlier view counts on with this one.
        Timer = true;
        initList();
        rl_makemoney_1.setVisibility(View.VISIBLE);
        txt_title_content.setText("不再预约后，预订金额当日原路退回");

        /**
         * 下拉刷新监听
         */
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties and redraws the list at once, then asks for page 1. list_timer is
                // emptied only when that reply arrives.
                mPage = 1;
                mmLuckRecordList_Bean.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();

            }
        });


        /**
         * 加载更多监听
         */
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                mPage++;
                initData();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, from page 1 so that no loaded page is added twice.
        mPage = 1;
        initData();
    }

    /**
     * 刷新列表
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent event) {
        // Called on the main thread. It resets like pull-down but redraws only when the reply
        // arrives.
        mPage = 1;
        mmLuckRecordList_Bean.clear();
        initData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the ticker loop at its next test. onCreateView sets the flag back to true for a new
        // view, and onDestroy clears it again.
        Timer = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timer = false;
    }
    /**
     * 获取预约记录
     */


    private void initData() {

        Log.e("数据在家","1111");
        // Requests page mPage of the records and handles the reply in the LuckRecordBeanP
        // callbacks. Only mPage changes between calls; the other arguments are fixed.
        OkhttpUtils.YyReLuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean luckRecordList_bean) {
                try {
                    // mPage is read when the reply arrives. On page 1 the old rows and their
                    // countdowns are dropped together before the new ones go in.
                    if (mPage == 1 ) {
                        mmLuckRecordList_Bean.clear();
                        synchronized (list_timer) {
                            list_timer.clear();
                        }

                    }
                    if (luckRecordList_bean.getData().getData().size() > 0) {

                        joinUsList.setVisibility(View.VISIBLE);
                        img_enpty.setVisibility(View.GONE);
                        mmLuckRecordList_Bean.addAll(luckRecordList_bean.getData().getData());

                        // Adds one countdown per new row, in the same order. With 10 rows already
                        // loaded, the third row of this page lands at index 12 in both lists.
                        synchronized (list_timer) {
                            for (int i = 0; i < luckRecordList_bean.getData().getData().size(); i++) {
                                list_timer.add(luckRecordList_bean.getData().getData().get(i).getRefundTimeSeconds());
                            }
                        }
                        if (list_timer.size() > 0) {
                            // Starts a ticker only when none is alive, so a second thread does not
                            // join a running one. Two threads would lower a value of 10 to 8 in
                            // one second.
                            if (!thread.isAlive())
                            {
                                thread = new Thread(ticker);
                                thread.start();
                            }

                        }
                        mLuckRecordAdapter.notifyDataSetChanged();
                    }
                    // An empty page shows the empty image only on page 1, in place of the list. An
                    // empty later page leaves the rows already loaded.
                    if (luckRecordList_bean.getData().getData().size() == 0 ) {
                        if (mPage == 1) {
                            img_enpty.setVisibility(View.VISIBLE);
                            joinUsList.setVisibility(View.GONE);
                            mLuckRecordAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    Log.e("发生了异常",e.toString());
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                // Either pull-down or load-more may have started this request, so both indicators
                // are closed.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }
            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        },0,mPage,true,2);
    }

    /**
     * 不再预约
     *
     */
    private void AutoReversation(boolean isOpen,int refundId) {
        // Sends AutoReservation for refundId with isOpen; the adapter's Lisner callback passes
        // false. On success it toasts and reloads from page 1, which replaces all rows and
        // countdowns. The other callbacks do nothing, leaving the list as it was.
        OkhttpUtils.AutoReservation(new BackBeanBeanP() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                Toast.makeText(getActivity(), "托管取消成功", Toast.LENGTH_SHORT).show();
                mPage = 1;
                initData();
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        },isOpen,refundId);
    }

    /**
     * 取消预约
     * @param refundId
     */
    private void CancelAutoReversation(int refundId) {
        // Sends CancelAutoReservation for refundId. Success toasts and reloads page 1 the same
        // way, and the other callbacks do nothing.
        OkhttpUtils.CancelAutoReservation(new BackBeanBeanP() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                Toast.makeText(getActivity(), "预约取消成功", Toast.LENGTH_SHORT).show();
                mPage = 1;
                initData();
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        },refundId);
    }

    /**
     * 列表adapter
     */
    private void initList() {
        // A new layout manager is set on each call, but the null test below creates and adds the
        // dp_10 top-spacing decoration only once per fragment instance. Change animations are then
        // switched off, so rows notified as changed redraw without a cross-fade.
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10))
                    .setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) (joinUsList.getItemAnimator())).setSupportsChangeAnimations(false);
        // Each row action carries the row's refundId: Lisner leads to AutoReversation with false,
        // and Cancel leads to CancelAutoReversation.
        mLuckRecordAdapter = new LuckRecordAdapter(
                getActivity(), mmLuckRecordList_Bean, 1,  new LuckRecordAdapter.SetLisner() {

            @Override
            public void Lisner(int refundId) {
                AutoReversation(false,refundId);
            }

            @Override
            public void Cancel(int refundId) {
                CancelAutoReversation(refundId);
            }
        });
        joinUsList.setAdapter(mLuckRecordAdapter);
    }

}
