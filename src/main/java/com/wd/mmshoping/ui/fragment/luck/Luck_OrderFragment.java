/*
 * Shows a paged list of LuckRecordList_Bean entries, fetched through OkhttpUtils.LuckRecord and
 * drawn by MsRecordAdapter. onCreateView registers with EventBus, builds the list and wires
 * pull-to-refresh and load-more. onResume, the refresh listener and a sticky FundEvent each set
 * mPage to 1 and call initData, while load-more first increments mPage. The success callback fills
 * mmLuckRecordList_Bean, the list held by the adapter, and switches between the list and the empty
 * image. onFinish then stops both refresh indicators.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.text.TextUtils;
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
import com.wd.mmshoping.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.mmshoping.ui.adapter.MsRecordAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.eventbus.event.FundEvent;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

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
public class Luck_OrderFragment extends BaseFragment {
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
    private MsRecordAdapter mLuckRecordAdapter;
    /**
     * One-based page number sent with each request; page 1 replaces the rows and any higher page
     * is appended to them.
     */
    private int mPage = 1;
    private boolean mIsLoadMore = true;
    /**
     * This list is handed to MsRecordAdapter in initList and afterwards is only cleared or
     * appended to, never reassigned, which is why notifyDataSetChanged is enough to show new rows.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList();

    public Luck_OrderFragment(int itemid) {
        this.itemid = itemid;
    }


    @Override
    protected void onCreateView() {
        // On registration EventBus delivers a sticky FundEvent that was already posted, so
        // ReonRefresh may run during this call.
        EventBus.getDefault().register(this);
        initList();

        rl_makemoney_1.setVisibility(View.GONE);
        joinUsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                // Emptying the rows and notifying the adapter before the request clears the screen
                // at once, so old rows are not shown while page 1 loads.
                mmLuckRecordList_Bean.clear();
                mLuckRecordAdapter.notifyDataSetChanged();
                initData();
            }
        });
        joinUsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request: after pages 1 and 2 are shown, the next pull
                // asks for page 3, and its rows go after the existing ones.
                mPage++;
                initData();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested on every resume, from page 1 so that no loaded page is added twice.
        mPage = 1;
        initData();
    }

    /**
     * Runs on the main thread for any FundEvent, including one posted before registration, and
     * restarts the list from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void ReonRefresh(FundEvent event) {
        mPage = 1;
        mmLuckRecordList_Bean.clear();
        initData();
    }

    private void initData() {
        Log.e("数据在家", "1111");

        // The request carries mPage as it stands when initData is called; results come back
        // through the callbacks below, of which only onSuccess and onFinish do anything.
        OkhttpUtils.LuckRecord(new LuckRecordBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean bean) {
                try {
                    // With no stored gtt_token the empty image replaces the list, whatever the
                    // response contains.
                    if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                        joinUsList.setVisibility(View.GONE);
                        img_enpty.setVisibility(View.VISIBLE);
                    } else {
                        // A first page replaces earlier rows; a later page keeps them and is added
                        // below.
                        if (mPage == 1) {
                            mmLuckRecordList_Bean.clear();
                        }
                        if (bean.getData().getData().size() > 0) {
                            joinUsList.setVisibility(View.VISIBLE);
                            img_enpty.setVisibility(View.GONE);
                            mmLuckRecordList_Bean.addAll(bean.getData().getData());
                            mLuckRecordAdapter.notifyDataSetChanged();
                        }
                        // An empty later page leaves the shown rows alone; only an empty first
                        // page switches to the empty image. For example, page 3 returning 0 items
                        // changes nothing on screen.
                        if (bean.getData().getData().size() == 0 && mPage == 1) {
                            joinUsList.setVisibility(View.GONE);
                            img_enpty.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFinish() {
                // Both are stopped because the same callback ends refresh requests and load-more
                // requests alike.
                joinUsRefresh.finishLoadMore();
                joinUsRefresh.finishRefresh();
            }

            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onReLogin() {
            }
        }, 0, mPage, true, 2);




    }


    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        joinUsList.setLayoutManager(mLinearLayoutManager);
        // The null check adds the spacing decoration only once, so running initList again on the
        // same instance does not stack extra gaps between rows.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);
        mLuckRecordAdapter = new MsRecordAdapter(getActivity(), mmLuckRecordList_Bean, 1);


        joinUsList.setAdapter(mLuckRecordAdapter);
    }


}
