/*
 * Shows the team income rank and supplies the two classes IncomFriendActivity reuses. initData
 * styles the title bar, hands the list to a RankAdapter with rank numbers on, and loads page 1.
 * Refresh resets mpage and clears the list, load more increments it, and initRank sends each
 * request with an anonymous FundRankListener. That listener appends the page to the caller's list,
 * calls the screen's notifyList, switches between the empty image and the list view, and stops
 * both gestures in onFinish.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.FundRank_Bean;
import com.wd.mmshoping.http.api.persenter.impl.FundRankBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益排行: the team members ranked by income (app/user/team/member/rank), 20 a page, with
 * refresh, load more and the empty-list image.
 */
public class IncomRankActivity extends BaseAppCompatActivity {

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
     * The 1-based page of the next rank request.
     */
    private int mpage = 1;
    /**
     * mRankAdapter reads this same object and FundRankListener appends to it.
     */
    private List<FundRank_Bean.Data.InnerData> list = new ArrayList<>();
    private RankAdapter mRankAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incom_rank;
    }

    @Override
    protected void initData() {
        super.initData();
        // The title bar's confirm area is hidden because this screen has no action there.
        title_confirm_layout.setVisibility(View.GONE);
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        titleText.setText("收益排行");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rec_info.setLayoutManager(manager);
        mRankAdapter = new RankAdapter(this, list, true);
        rec_info.setAdapter(mRankAdapter);

        smart.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 and drops the old rows, so the rank numbers begin at 1
            // again.
            mpage = 1;
            list.clear();
            initRank();
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            mpage++;
            initRank();
        });

        initRank();
    }

    private void initRank() {
        // Only notifyList is supplied here; it redraws this screen's adapter after the shared
        // listener changes the list.
        OkhttpUtils.FundRank(new FundRankListener(this, list, smart, img_nodata, rec_info) {
            @Override
            void notifyList() {
                mRankAdapter.notifyDataSetChanged();
            }
        }, mpage);
    }

    /**
     * Appends a page to the list and shows the empty image when nothing came at all; shared with
     * IncomFriendActivity.
     */
    abstract static class FundRankListener implements FundRankBeanP {

        /**
         * Used for the toasts and the network-error string.
         */
        private Context mContext;
        /**
         * The caller's list, appended to in place.
         */
        private List<FundRank_Bean.Data.InnerData> mList;
        private SmartRefreshLayout mSmart;
        /**
         * Shown, with mRecycler hidden, exactly when mList is empty after a reply.
         */
        private ImageView mNoData;
        private RecyclerView mRecycler;

        FundRankListener(Context context, List<FundRank_Bean.Data.InnerData> list, SmartRefreshLayout smart, ImageView noData, RecyclerView recycler) {
            mContext = context;
            mList = list;
            mSmart = smart;
            mNoData = noData;
            mRecycler = recycler;
        }

        /**
         * Called after every successful reply, even one that added nothing, so the adapter always
         * matches the current list.
         */
        abstract void notifyList();

        @Override
        public void onSuccess(FundRank_Bean bean) {
            // Missing data or a missing inner list adds no rows, but the visibility check below
            // still runs.
            if (bean.getData() != null && bean.getData().getData() != null) {
                mList.addAll(bean.getData().getData());
            }
            notifyList();
            // The check uses the whole list: page 2 with 0 rows after a full page 1 keeps the list
            // visible, while page 1 with 0 rows shows only the empty image.
            if (mList.size() == 0) {
                mNoData.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.GONE);
                mRecycler.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onError(String code, String msg) {
            // The server's message is shown as given, and the list is left unchanged.
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNetworkDisable() {
            Toast.makeText(mContext, mContext.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish() {
            // Both are stopped because the listener does not know which gesture started the
            // request.
            mSmart.finishRefresh();
            mSmart.finishLoadMore();
        }

        @Override
        public void onFailure(String msg) {

        }

        @Override
        public void onLoading() {

        }

        @Override
        public void onReLogin() {

        }

        @Override
        public void onVerification(String msg) {

        }
    }

    /**
     * One row per member: rank (when shown), avatar, name and income.
     */
    static class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {

        private Context mContext;
        private List<FundRank_Bean.Data.InnerData> mList;
        /**
         * true shows rank numbers and the 收益 label; false shows no numbers and the 贡献收益 label.
         */
        private boolean isShowRank;

        RankAdapter(Context context, List<FundRank_Bean.Data.InnerData> list, boolean isShowRank) {
            mContext = context;
            mList = list;
            this.isShowRank = isShowRank;
        }

        @NonNull
        @Override
        public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RankViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_incom_rank, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
            FundRank_Bean.Data.InnerData data = mList.get(position);
            // The number text is set even when hidden, so visibility alone decides whether it
            // shows.
            holder.txt_rank_num.setVisibility(isShowRank ? View.VISIBLE : View.GONE);
            // The rank comes from the row position, not from the data: the third row shows 3,
            // following the list order as received.
            holder.txt_rank_num.setText(String.valueOf(position + 1));
            // The avatar is loaded through GlideManager into the holder's image view on every
            // bind.
            GlideManager.getInstance().loadCircleCacheImg(mContext, data.getUserHeadImg(), holder.img_rank_icon);
            holder.txt_rank_name.setText(StringUtils.StringtoPass(data.getUserName()));
            // If StringUtils.getZero turns the amount into X, rank mode shows 收益X元 and friend mode
            // shows 贡献收益X元.
            holder.txt_rank_amount.setText((isShowRank ? "收益" : "贡献收益") + StringUtils.getZero(data.getAmount()) + "元");
        }

        @Override
        public int getItemCount() {
            // Counts the shared list live.
            return mList.size();
        }

        static class RankViewHolder extends RecyclerView.ViewHolder {
            TextView txt_rank_num;
            ImageView img_rank_icon;
            TextView txt_rank_name;
            TextView txt_rank_amount;

            RankViewHolder(@NonNull View itemView) {
                super(itemView);
                txt_rank_num = itemView.findViewById(R.id.txt_rank_num);
                img_rank_icon = itemView.findViewById(R.id.img_rank_icon);
                txt_rank_name = itemView.findViewById(R.id.txt_rank_name);
                txt_rank_amount = itemView.findViewById(R.id.txt_rank_amount);
            }
        }
    }
}
