/*
 * Shows the invited friends by reusing the income-rank screen: the same layout,
 * IncomRankActivity.RankAdapter with rank numbers off, and a FundRankListener subclass whose
 * notifyList redraws this screen's adapter. Refresh sets mpage back to 1 and clears the list
 * before calling initFriend, and load more increments mpage.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.FundRank_Bean;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的好友: the friends the user invited and the income each brought (app/user/team/friend/list),
 * 20 a page, in the same list as the income rank.
 */
public class IncomFriendActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.rec_info)
    RecyclerView rec_info;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;

    /**
     * The 1-based page of the next friend request.
     */
    private int mpage = 1;
    private List<FundRank_Bean.Data.InnerData> list = new ArrayList<>();
    private IncomRankActivity.RankAdapter mRankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incom_rank;
    }

    @Override
    protected void initData() {
        super.initData();
        // The shared layout's title-bar confirm area is not used here.
        title_confirm_layout.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // The back button is wired here in code, because the view binding sets no click listener
        // for this screen.
        titleCancel.setOnClickListener(v -> finish());
        titleText.setText("我的好友");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rec_info.setLayoutManager(manager);
        // false hides the rank number and labels the amount 贡献收益 instead of 收益.
        mRankAdapter = new IncomRankActivity.RankAdapter(this, list, false);
        rec_info.setAdapter(mRankAdapter);

        smart.setOnRefreshListener(refreshLayout -> {
            mpage = 1;
            list.clear();
            initFriend();
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            mpage++;
            initFriend();
        });

        initFriend();
    }

    private void initFriend() {
        // The listener appends to the same list the adapter reads, toggles the empty image and the
        // list view, and finishes both gestures; notifyList is the only step left to this screen.
        OkhttpUtils.FriendRank(new IncomRankActivity.FundRankListener(this, list, smart, img_nodata, rec_info) {
            @Override
            void notifyList() {
                mRankAdapter.notifyDataSetChanged();
            }
        }, mpage);
    }
}
