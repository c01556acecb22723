/*
 * Shows the user's paged invite and order records from OkhttpUtils.LuckInviteRecord with
 * pull-to-refresh, load-more, an empty placeholder and a fixed notice banner. Each record's
 * payment deadline in seconds goes into listtimer, which is kept index-aligned with listm. A
 * background thread posts to handler once a second, and handler decrements every deadline and
 * passes the list to LuckMe_Adapter. Pull-to-refresh, the sticky FundEvent_One event and every way
 * the pay dialog closes reset mPage to 1 and reload. onDestroy clears OpenTimer so the ticking
 * loop ends.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckOInviteList_Bean;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.bean.Order_ItemBean;
import com.wd.mmshoping.http.api.persenter.impl.LuckInviteBeanP;
import com.wd.mmshoping.ui.adapter.LuckMe_Adapter;
import com.wd.mmshoping.ui.callback.OnDialogListener;
import com.wd.mmshoping.ui.dialog.Shop_OrderPayDialog;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.eventbus.event.FundEvent_One;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;
import com.wd.mmshoping.utils.share.OneKeyShareUtils;
import com.wd.mmshoping.utils.share.ShareInfo;
import com.wd.mmshoping.utils.share.ShareListener;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Luck_SendShopFragment extends BaseFragment {


    @BindView(R.id.money_list)
    RecyclerView joinUsList;
    @BindView(R.id.money_refresh)
    SmartRefreshLayout joinUsRefresh;
    @BindView(R.id.img_enpty)
    ImageView img_enpty;
    @BindView(R.id.rl_makemoney)
    LinearLayout rl_makemoney;
    @BindView(R.id.txt_title_content)
    TextView txt_title_content;
    int itemid = 0;
    LuckMe_Adapter mLuckMe_Adapter;

    private ListItemDecoration mItemDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * mOrderBeans and mmLuckRecordList_Bean are not read by any code in this class; listm is the
     * list the adapter shows.
     */
    private List<Order_ItemBean> mOrderBeans = new ArrayList<>();
    private int mPage = 1;
    private boolean mIsLoadMore = true;

    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();

    public Luck_SendShopFragment(int itemid) {
        this.itemid = itemid;
    }

    // Counts every payment deadline down by one second per tick
    Handler handler = new Handler() {

        // Runs on the looper of the thread that created the fragment. No lower bound is applied,
        // so remaining times keep going below zero. For example, [120, 5] becomes [119, 4] after
        // one tick.
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (listtimer.size() > 0) {
                for (int i = 0; i < listtimer.size(); i++) {
                    listtimer.set(i, listtimer.get(i) - 1);
                }

                mLuckMe_Adapter.setTimer(listtimer);
            }

        }
    };
    /**
     * Volatile so the worker loop sees the false that onDestroy writes on the main thread.
     */
    private volatile boolean OpenTimer = true;
    /**
     * One Thread object for the fragment's lifetime, started from LuckOpenList the first time a
     * response adds deadlines.
     */
    Thread thread = new Thread(new Runnable() {

        @Override
        public void run() {
            while (OpenTimer) {
                try {
                    // Sleeps before posting, so the first tick lands about a second after start.
                    // An interrupt is only logged, and the loop keeps going while OpenTimer is
                    // true.
                    Thread.sleep(1000);
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();  //初始化操作
        EventBus.getDefault().register(this);
        initList();

        // Fetches page 1, then shows the banner and sets its notice text about unpaid orders
        // expiring.
        LuckOpenList();
        rl_makemoney.setVisibility(View.VISIBLE);
        txt_title_content.setText("商品订单超出6小时未支付。订单失效！");
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // listtimer is not cleared here; it is cleared along with listm when the page-1
                // response arrives.
                mPage = 1;
                listm.clear();
                mLuckMe_Adapter.notifyDataSetChanged();
                LuckOpenList();
            }
        });

        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                LuckOpenList();
            }
        });
    }

    /**
     * listm and listtimer are parallel lists: entry i of listtimer is the remaining seconds for
     * row i of listm. They stay aligned because both are cleared on page 1 and appended in the
     * same order.
     */
    private List<LuckOInviteList_Bean.Data.Inner> listm = new ArrayList<>();
    private List<Integer> listtimer = new ArrayList<>();

    /**
     * Loads page mPage of invite records into listm and their deadlines into listtimer.
     */
    private void LuckOpenList() {
        OkhttpUtils.LuckInviteRecord(new LuckInviteBeanP() {
            @Override
            public void onSuccess(LuckOInviteList_Bean bean) {
                try {
                    if (joinUsList != null) {
                        if (img_enpty != null) {

                            // Clearing both lists together on page 1 keeps every row paired with
                            // its own countdown.
                            if (mPage == 1) {
                                listm.clear();
                                listtimer.clear();
                            }
                            joinUsList.setVisibility(View.VISIBLE);
                            // An empty first page shows the placeholder. An empty later page
                            // appends nothing and leaves the list visible.
                            if (bean.getData().getData().size() == 0 && mPage == 1) {
                                joinUsList.setVisibility(View.GONE);
                                img_enpty.setVisibility(View.VISIBLE);
                            } else {
                                joinUsList.setVisibility(View.VISIBLE);
                                img_enpty.setVisibility(View.GONE);
                                listm.addAll(bean.getData().getData());
                                for (int i = 0; i < bean.getData().getData().size(); i++) {
                                    listtimer.add(bean.getData().getData().get(i).getPayDeadlineSeconds());
                                }
                                // Starts the ticking thread only when there are deadlines and the
                                // thread is not already running.
                                if (listtimer.size() > 0 && !thread.isAlive()) {

                                    thread.start();
                                }
                                mLuckMe_Adapter.notifyDataSetChanged();
                            }

                        }
                    }
                } catch (Exception e) {
                    // A parse or view error is logged, and the lists keep whatever had been added
                    // before the exception.
                    Log.e("发生错误", e.toString());
                }
            }

            @Override
            public void onFinish() {
                // Stops both refresh and load-more indicators, whichever one started the request.
                if (joinUsRefresh != null) {
                    joinUsRefresh.finishRefresh();
                    joinUsRefresh.finishLoadMore();
                }
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(String message) {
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
            public void onVerification(String message) {
            }
        }, mPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OpenTimer = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ReonRefresh(FundEvent_One event_One) {
        mPage = 1;
        listm.clear();
        LuckOpenList();

    }


    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_2)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        // This second setLayoutManager replaces the first, so the list uses the explicitly
        // vertical manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        joinUsList.setLayoutManager(layoutManager);
        // The adapter shares listm by reference and calls back to share an item or open payment
        // for a row.
        mLuckMe_Adapter = new LuckMe_Adapter(getActivity(), listm, new LuckMe_Adapter.setClickShare() {
            @Override
            public void Share(int itemId, int inviteId, String mUrl) {
                Luck_SendShopFragment.this.Share(itemId, inviteId, mUrl);
            }

            @Override
            public void PayResult(LuckOInviteList_Bean.Data.Inner item) {
                // Builds the pay dialog from the row's image, name, price, market price and order
                // id. Cancel, confirm and refresh all reload page 1 in the same way.
                new Shop_OrderPayDialog(getActivity(), item.getItemInfo().getItem().getHeadImg(), item.getItemInfo().getItem().getName(),
                        item.getItemInfo().getItem().getPrice() + "", item.getMarketPrice() + "", item.getOrderId(), new OnDialogListener() {
                    @Override
                    public void onCancel() {
                        mPage = 1;
                        listm.clear();
                        mLuckMe_Adapter.notifyDataSetChanged();
                        LuckOpenList();
                    }

                    @Override
                    public void onConfirm() {
                        mPage = 1;
                        listm.clear();
                        mLuckMe_Adapter.notifyDataSetChanged();
                        LuckOpenList();
                    }

                    @Override
                    public void refresh(int i) {
                        mPage = 1;
                        listm.clear();
                        mLuckMe_Adapter.notifyDataSetChanged();
                        LuckOpenList();
                    }
                }).show();
            }

        });
        joinUsList.setAdapter(mLuckMe_Adapter);
    }

    /**
     * The share path carries itemId, inviteId and the stored userhash value, or the default given
     * to get when none is stored.
     */
    private void Share(int itemId, int inviteId, String mUrl) {
        ShareInfo shareInfo = new ShareInfo.Builder()
                .setPlatform("share_wx").setIsred(true).setContent("有钱一起赚！拼团获得红包！秒提秒到！")
                .setTitle(getString(R.string.app_name)).setPath("packageB/pages/earnDetail/earnDetail?itemId=" + itemId +
                        "&inviteId=" + inviteId + "&userHash=" + SpHelperUtils.getInstance().get("userhash", "")).setShareImgID(R.mipmap.red_bag_share_bg)
                .setShareImgUrl(mUrl).buid();
        // All share outcomes are ignored, so nothing is refreshed after a share.
        OneKeyShareUtils.getInstance().shareShow(getActivity(), shareInfo, new ShareListener() {
            @Override
            public void onShareSuccess(String message) {
            }

            @Override
            public void onShareError(String message) {
            }

            @Override
            public void onShareCancel(String message) {
            }

            @Override
            public void onShareMy() {
            }
        });

    }


}
