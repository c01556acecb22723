package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.MS_Nineitem_Adapter;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the 9.9 list. On start it fetches one page of 10 items into itemBeans. A pull-to-refresh
 * here does nothing.
 */
public class NineActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    LinearLayoutManager linearLayoutManager;
    private List<MsCommand_Bean.Data> itemBeans = new ArrayList<>();
    private boolean mIsLoadMore = true;
    /**
     * Page number sent with each request. It starts at 1.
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
    SmartRefreshLayout bill_info_history_refresh;

    @Override
    protected void initData() {
        super.initData();

        // initList must run before initHisWithdraw, because the success callback notifies
        // mMS_Mainitem_Adapter, which initList creates.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        // 2.初始化标题
        initTitle();
        // 3.初始化商品列表
        initList();
        // 4.初始化列表内容
        initHisWithdraw();



    }

    private void initHisWithdraw() {
        // Requests page mPage with a page size of 10.
        OkhttpUtils.getNineCommand(new NineActivity$3(this), mPage, 10);
    }

    /**
     * 初始化商品列表
     */
    private void initList() {
        linearLayoutManager = new LinearLayoutManager(this);
        billInfoHistoryList.setLayoutManager(linearLayoutManager);
        // The adapter holds the same itemBeans list, so appending to it and notifying is enough to
        // update the rows.
        mMS_Mainitem_Adapter = new MS_Nineitem_Adapter(this, itemBeans);
        billInfoHistoryList.setAdapter(mMS_Mainitem_Adapter);
        bill_info_history_refresh = findViewById(R.id.bill_info_history_refresh);
        bill_info_history_refresh.setOnLoadMoreListener(new NineActivity$2(this));
    }

    private void initTitle() {

        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("9.9秒杀");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick({R.id.title_cancel})
    public void finish(View v) {
        // Calls the no-argument Activity.finish(). This overload is only the title back button's
        // click target.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nine_info_history;
    }

    @Override
    public void onRefresh() {

    }

    static int access$008(NineActivity a) { return a.mPage++; }

    static List<MsCommand_Bean.Data> access$100(NineActivity a) { return a.itemBeans; }

    static void access$200(NineActivity a) { a.initHisWithdraw(); }

    static MS_Nineitem_Adapter access$300(NineActivity a) { return a.mMS_Mainitem_Adapter; }

}
