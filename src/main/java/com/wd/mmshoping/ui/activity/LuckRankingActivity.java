/*
 * Shows the 开团排行 leaderboard. initData styles the red title bar, prepares pull-to-refresh and the
 * layout manager, then loads the ranking for type 3. Three tab labels switch the ranking type
 * (left 3, center 2, right 1), restyle themselves and reload, and pull-to-refresh reloads
 * whichever type is current. Each successful reply replaces the stored response and installs a
 * fresh LuckRankAdapter. Tapping a row opens LuckRankInfoActivity with that row's user fields,
 * read from the stored response.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Rank_Bean;
import com.wd.mmshoping.http.api.bean.newRank_Bean;
import com.wd.mmshoping.http.api.persenter.impl.RankBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.LuckRankAdapter;
import com.wd.mmshoping.ui.callback.OnRecyclerItemClickListener;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 幸运中心的开团排行
 * */
public class LuckRankingActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnRecyclerItemClickListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rank_list)
    RecyclerView rankList;
    @BindView(R.id.rank_refresh)
    SwipeRefreshLayout rankRefresh;
    /**
     * Created once in initList and attached again to the list on every successful load, so
     * initList has to run before the first reply arrives.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private List<Rank_Bean.Rank> mRankBeans = new ArrayList<>();
    private LuckRankAdapter mRankAdapter;
    private int mPage = 1;
    @BindView(R.id.txt_left_luck)
    TextView txt_left_luck;
    @BindView(R.id.txt_atfinish)
    TextView txt_atfinish;
    @BindView(R.id.txt_right_luck)
    TextView txt_right_luck;
    private boolean mIsLoadMore = true;
    /**
     * Ranking type sent with each request. It holds the last tab chosen (3 at start), so onRefresh
     * reloads the same tab rather than the default.
     */
    private int Type=3;
    /**
     * Latest server response. It stays null until the first onSuccess, and onItemClick reads its
     * rows by position.
     */
    newRank_Bean mlotteryBean=null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.RED_FC6637, false);
        titleRoot.setBackgroundColor(ColorUtils.RED_FC6637);
        titleCancel.setImageResource(R.mipmap.arrow_left_white);
        titleText.setText("开团排行");
        // initList creates the layout manager that onSuccess attaches, so it runs before the first
        // initRank call.
        initList();
        initRank(Type);
        initChange();
    }

    private void initChange() {
        // Each tab sets its own type, drawable and white text and clears the other two. After any
        // click exactly one tab looks selected, and the left tab matches the initial type 3.
        txt_left_luck.setOnClickListener(view -> {
            Type=3;
            txt_left_luck.setBackground(getResources().getDrawable(R.drawable.address_luckcenter));
            txt_right_luck.setBackground(null);
            txt_atfinish.setBackground(null);
            txt_atfinish.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_left_luck.setTextColor(getResources().getColor(R.color.white));
            txt_right_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            initRank(Type);
        });
        txt_atfinish.setOnClickListener(view -> {
            Type=2;
            txt_atfinish.setBackground(getResources().getDrawable(R.drawable.address_luckcenter_center));
            txt_right_luck.setBackground(null);
            txt_left_luck.setBackground(null);
            txt_left_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_right_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_atfinish.setTextColor(getResources().getColor(R.color.white));
            initRank(Type);
        });
        txt_right_luck.setOnClickListener(view -> {
            Type=1;
            txt_right_luck.setBackground(getResources().getDrawable(R.drawable.address_luckcenter_right));
            txt_left_luck.setBackground(null);
            txt_atfinish.setBackground(null);
            txt_atfinish.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            txt_right_luck.setTextColor(getResources().getColor(R.color.white));
            txt_left_luck.setTextColor(getResources().getColor(R.color.address_add_new_FC6624));
            initRank(Type);
        });
    }
    //接口
    private void initRank(int rankType)  {
        // Only onSuccess and onFinish act. The error, failure, loading, network and re-login
        // callbacks are empty, so a failed load leaves the previous list on screen.
        OkhttpUtils.ranklist(new RankBeanP(){
            @Override
            public void onSuccess(newRank_Bean mlotteryBean) {
                // A reply that arrives after unbind has cleared the bound views is dropped.
                if (rankList == null) {
                    return;
                }
                LuckRankingActivity.this.mlotteryBean =mlotteryBean;
                rankList.setLayoutManager(mLinearLayoutManager);
                // A new adapter is built for every reply instead of updating the old one. This
                // activity is passed in as the row click listener, and the footer is added before
                // the adapter is attached.
                mRankAdapter = new LuckRankAdapter(LuckRankingActivity.this,mlotteryBean,LuckRankingActivity.this);
                mRankAdapter.addFootView();
                rankList.setAdapter(mRankAdapter);

            }
            @Override
            public void onFinish() {
                // Null once the bindings are cleared. Turning the spinner off here ends the
                // refreshing state that onRefresh switched on.
                if (rankRefresh != null) {
                    rankRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String code, String message) {}

            @Override
            public void onFailure(String message) {}

            @Override
            public void onLoading() {}

            @Override
            public void onNetworkDisable() {}

            @Override
            public void onReLogin() {}

            @Override
            public void onVerification(String message) {}
        },rankType);
    }

    private void initList() {
        //初始化刷新组建
        rankRefresh.setColorSchemeColors(Color.BLUE);
        rankRefresh.setOnRefreshListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
    }

    /**
     * Bound to the back button by the generated view binding, and delegates to the no-argument
     * Activity finish().
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    public void onRefresh() {
        if (rankRefresh != null) {
            rankRefresh.setRefreshing(true);
        }
        // Paging state is reset, but the request below sends only the current type, so the tab's
        // ranking is simply fetched again.
        mPage = 1;
        mRankBeans.clear();

       initRank(Type);

    }

    @Override
    public void onItemClick(int position) {
        // Clicks can only come from an adapter created in onSuccess, so mlotteryBean is already
        // set when this runs. position indexes straight into its data list and must line up with
        // the adapter's rows.
        Intent intent=new Intent(LuckRankingActivity.this,LuckRankInfoActivity.class);
        intent.putExtra("headimg", mlotteryBean.getData().get(position).getHeadImg());
        intent.putExtra("name", mlotteryBean.getData().get(position).getName());
        intent.putExtra("num", mlotteryBean.getData().get(position).getGroupNum());
        intent.putExtra("sumbonus", mlotteryBean.getData().get(position).getGroupBonus());
        intent.putExtra("userid", mlotteryBean.getData().get(position).getUserId());
        startActivity(intent);
        }
}
