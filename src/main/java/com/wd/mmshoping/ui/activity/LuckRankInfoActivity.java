/*
 * Shows one user's paged list of luck records, together with that user's avatar, name and total
 * bonus taken from the launching intent. initData styles the title bar, builds the adapter over
 * the shared list, and requests the first page. It also wires pull-to-refresh and load-more to the
 * same request, one resetting the page and the other incrementing it. Each successful response
 * appends its records and redraws, and onFinish ends both refresh indicators. onItemClick posts a
 * sticky QueryShopDetailEvent for a position and opens ShopDetailsActivity.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.bean.Rank_InfoItemBean;
import com.wd.mmshoping.http.api.persenter.impl.RankInfoBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.LuckgetFL_Adapter;
import com.wd.mmshoping.ui.callback.OnRecyclerItemClickListener;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LuckRankInfoActivity extends BaseAppCompatActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnRecyclerItemClickListener {


    /**
     * Adapter over list. It is created in initList, which must run before any request callback
     * calls notifyDataSetChanged.
     */
    LuckgetFL_Adapter mLuckRecordAdapter;
    private List<Rank_InfoItemBean> mRankInfoItemBeans = new ArrayList<>();
    /**
     * Page for the next request. A refresh resets it to 1, and a load-more raises it by one before
     * requesting; for example, two load-mores after the first page request pages 2 and 3.
     */
    private int mpage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_info;
    }

    @BindView(R.id.rank_info_refresh)
    SmartRefreshLayout rank_info_refresh;


    @BindView(R.id.rank_info_top_icon)
    ImageView rank_info_top_icon;

    @BindView(R.id.rank_info_top_name)
    TextView rank_info_top_name;

    @BindView(R.id.text_money_ranking)
    Button text_money_ranking;

    @BindView(R.id.title_root)
    RelativeLayout title_root;

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    @BindView(R.id.title_text)
    TextView titleText;

    /**
     * Rows shown by the adapter. Every successful response is appended here, and only a refresh
     * empties the list.
     */
    private List<LuckRecordList_Bean.Data.Inner> list = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();

        try {
            StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637, false);
            title_root.setBackground(getResources().getDrawable(R.color.FC6637));
            titleCancel.setImageResource(R.mipmap.arrow_left_white);
            titleText.setTextColor(ColorUtils.WHITE);
            titleText.setText("开团详情");

            // initList creates the adapter before initRankInfo starts the first request, whose
            // success callback uses it.
            initList();
            initRankInfo();

            // Each intent extra is applied only when present, so a missing one leaves that view as
            // the layout defines it.
            if (getIntent().getStringExtra("headimg") != null) {
                // The headimg value is appended to a fixed image base address and loaded into the
                // top icon as a cached circle image.
                GlideManager.getInstance().loadCircleCacheImg(this, "https://image.mall.example/" + getIntent().getStringExtra("headimg"), rank_info_top_icon);
            }

            if (getIntent().getStringExtra("name") != null) {
                rank_info_top_name.setText(getIntent().getStringExtra("name"));
            }

            if (getIntent().getStringExtra("sumbonus") != null) {
                // The sumbonus value is shown after a fixed text prefix on the button.
                text_money_ranking.setText("累计已赚得" + getIntent().getStringExtra("sumbonus"));
            }

            rank_info_refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                    // Pull-to-refresh starts over from page 1. The list is emptied right away and
                    // the adapter told, so no row of the old list stays shown.
                    list.clear();
                    mLuckRecordAdapter.notifyDataSetChanged();
                    mpage = 1;
                    initRankInfo();
                }
            });

            rank_info_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is raised before the request and nothing here lowers it again, so
                    // after a failed load-more the next one asks for the page after it.
                    mpage++;
                    initRankInfo();
                }
            });


        } catch (Exception e) {

        }
    }

    private void initRankInfo() {

        // The request takes this callback, the user id from the extra "userid" (0 when absent),
        // and the current page.
        OkhttpUtils.rankInfo(new RankInfoBeanP() {
            @Override
            public void onSuccess(LuckRecordList_Bean rankInfoBean) {
                // Records are appended in response order without any check for repeats. For
                // example, page 1 with 10 rows and then page 2 with 10 rows leaves 20 rows shown.
                list.addAll(rankInfoBean.getData().getData());
                mLuckRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onFinish() {

                // Both indicators are ended because this callback does not know whether a refresh
                // or a load-more started the request. After unbind the layout is gone.
                if (rank_info_refresh != null) {
                    rank_info_refresh.finishRefresh();
                    rank_info_refresh.finishLoadMore();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String s) {

            }
        }, getIntent().getIntExtra("userid", 0), mpage);
    }

    @BindView(R.id.rank_info_list)
    RecyclerView rankInfoList;

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rankInfoList.setLayoutManager(linearLayoutManager);

        // The adapter is given list; every later change to list is followed by
        // notifyDataSetChanged.
        mLuckRecordAdapter = new LuckgetFL_Adapter(this, list);

        rankInfoList.setAdapter(mLuckRecordAdapter);
    }

    /**
     * This SwipeRefreshLayout callback is empty. Refreshing on this screen goes through the
     * SmartRefreshLayout listener set in initData.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * Called by the binding class when title_cancel is clicked. The view argument is not used, and
     * finish() closes the activity.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onItemClick(int position) {

        Rank_InfoItemBean rank_infoItemBean = mRankInfoItemBeans.get(position);
        // An expired item sends 0 in place of its commander id; otherwise both events are the
        // same, and both paths open ShopDetailsActivity. The event is posted sticky so the new
        // activity still receives it when it registers later.
        if (rank_infoItemBean.isExpire()) {
            // 失效
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, rank_infoItemBean.getItemId(), 0, "join_make_money", rank_infoItemBean.getStage()));
            startActivity(new Intent(LuckRankInfoActivity.this, ShopDetailsActivity.class));

        } else {
            // 未失效
            EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, rank_infoItemBean.getItemId(), rank_infoItemBean.getCommanderId(), "join_make_money", rank_infoItemBean.getStage()));
            startActivity(new Intent(LuckRankInfoActivity.this, ShopDetailsActivity.class));

        }

    }

}
