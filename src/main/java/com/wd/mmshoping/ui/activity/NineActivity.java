/*
 * Shows a paged list of items fetched from the server in a RecyclerView under a white title bar.
 * initData sets up the title, then the list and refresh layout, and then requests the first page.
 * Each load-more pull raises mPage and requests again. Every response with data is appended to
 * itemBeans before the adapter is told to redraw, and the refresh layout's indicators are closed
 * when a request finishes.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.http.api.persenter.impl.MsCommandBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.MS_Nineitem_Adapter;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class NineActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    LinearLayoutManager linearLayoutManager;
    /**
     * List handed to the adapter in initList; pages are only appended, never cleared, so page 1
     * followed by page 2 shows both in that order.
     */
    private List<MsCommand_Bean.Data> itemBeans = new ArrayList<>();
    private boolean mIsLoadMore = true;
    /**
     * Page to request next; starts at 1 and only goes up, by one per load-more pull.
     */
    private int mPage = 1;

    private MS_Nineitem_Adapter mMS_Mainitem_Adapter;

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.bill_info_history_list)
    RecyclerView billInfoHistoryList;
    /**
     * Not bound by annotation: initList assigns it with findViewById, so it is null until initList
     * has run.
     */
    SmartRefreshLayout bill_info_history_refresh;

    @Override
    protected void initData() {
        super.initData();

        // The calls below run in a fixed order: initList must come before initHisWithdraw, since
        // the request callbacks use the adapter and the refresh layout that initList creates.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        // 2.初始化标题
        initTitle();
        // 3.初始化商品列表
        initList();
        // 4.初始化列表内容
        initHisWithdraw();



    }

    private void initHisWithdraw() {
        // Requests page mPage asynchronously; the result and the end of the request come back
        // through the callbacks below.
        OkhttpUtils.getNineCommand(new MsCommandBeanP() {
            @Override
            public void onSuccess(MsCommand_Bean bean) {
                // A response without data leaves the list and the adapter as they were.
                if (bean.getData() != null) {
                    itemBeans.addAll(bean.getData());
                    // Redraws the whole list because new rows were appended to itemBeans, the list
                    // the adapter was given.
                    mMS_Mainitem_Adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {
                // Calls both finish methods because the same callback ends either a
                // pull-to-refresh or a load-more, and the layout may be in either state.
                bill_info_history_refresh.finishRefresh();
                bill_info_history_refresh.finishLoadMore();
            }

            @Override
            public void onReLogin() {

            }
        }, mPage, 10);
    }

    /**
     * 初始化商品列表
     */
    private void initList() {
        linearLayoutManager = new LinearLayoutManager(this);
        billInfoHistoryList.setLayoutManager(linearLayoutManager);
        mMS_Mainitem_Adapter = new MS_Nineitem_Adapter(this, itemBeans);
        billInfoHistoryList.setAdapter(mMS_Mainitem_Adapter);
        bill_info_history_refresh = findViewById(R.id.bill_info_history_refresh);
        bill_info_history_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            /**
             * Called by the refresh layout when the user pulls to load more: the next page is
             * requested.
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first page (mPage 1), the first pull asks for page 2 and the
                // next for page 3.
                mPage++;
                initHisWithdraw();
            }
        });
    }

    private void initTitle() {

        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("9.9秒杀");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick({R.id.title_cancel})
    public void finish(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine_info_history;
    }

    @Override
    public void onRefresh() {

    }

}
