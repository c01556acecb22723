/*
 * Shows one ranking reply as a list, with one row per entry of its data list and an optional
 * footer row after the last entry. getRankCount is the one count the other methods build on:
 * getItemViewType, getItemCount and the footer position all derive from it, so the footer sits at
 * position getRankCount(). A tap on a row passes that row's adapter position to the listener.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.newRank_Bean;
import com.wd.mmshoping.ui.callback.OnRecyclerItemClickListener;
import com.wd.mmshoping.utils.glide.GlideManager;

/**
 * The open-group ranking: place, user, groups opened and bonus earned, one row per user of the
 * reply, with an optional footer after the last row. A tap reports the row's position.
 */
public class LuckRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder picks a layout by these view types.
     */
    private static final int TYPE_RANK = 0;
    private static final int TYPE_FOOT = 1;

    private Context mContext;
    private newRank_Bean mRankBean;
    private OnRecyclerItemClickListener mListener;
    /**
     * Stays false until addFootView; when true it adds exactly one position to getItemCount.
     */
    private boolean hasFoot = false;

    public LuckRankAdapter(Context context, newRank_Bean rankBean, OnRecyclerItemClickListener listener) {
        this.mContext = context;
        this.mRankBean = rankBean;
        this.mListener = listener;
    }

    /**
     * Adds the footer row that ends the ranking, which comes in one reply. The caller notifies, or
     * sets the adapter afterwards.
     */
    public void addFootView() {
        hasFoot = true;
    }

    /**
     * A null reply or a null data list counts as zero rows, so an adapter built before the reply
     * arrives shows only the footer, if any.
     */
    private int getRankCount() {
        if (mRankBean == null || mRankBean.getData() == null) {
            return 0;
        }
        return mRankBean.getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the rank count is the footer; with 10 entries and a footer,
        // positions 0 to 9 are rank rows and position 10 is the footer.
        return position < getRankCount() ? TYPE_RANK : TYPE_FOOT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            return new FootViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_load_foot, parent, false));
        }
        return new RankViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_luck_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer carries no entry data, so it only gets its fixed text and skips the rank
        // binding below.
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).foot_text.setText("已经到底部了");
            return;
        }
        try {
            RankViewHolder rHolder = (RankViewHolder) holder;
            // The place shown is the position plus one, so the first row reads 1.
            rHolder.txt_rank.setText(String.valueOf(position + 1));
            // The head path is relative, on the host the rank detail screen also uses.
            GlideManager.getInstance().loadCircleCacheImg(mContext, "https://image.mall.example/" + mRankBean.getData().get(position).getHeadImg(), rHolder.img_head);
            rHolder.txt_name.setText(mRankBean.getData().get(position).getName());
            rHolder.txt_groupnum.setText("开团" + mRankBean.getData().get(position).getGroupNum() + "次");
            rHolder.txt_bonus.setText("累计已赚得" + mRankBean.getData().get(position).getGroupBonus());
            // The listener gets the position bound here, which matches the entry's index in the
            // data list.
            rHolder.rl_rank.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 entries plus a footer give 11 positions; a null reply without a footer
        // gives 0.
        return getRankCount() + (hasFoot ? 1 : 0);
    }

    /**
     * Holds the views of one rank row; ButterKnife.bind fills them through the matching
     * _ViewBinding class.
     */
    class RankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_rank)
        RelativeLayout rl_rank;
        @BindView(R.id.txt_rank)
        TextView txt_rank;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_groupnum)
        TextView txt_groupnum;
        @BindView(R.id.txt_bonus)
        TextView txt_bonus;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the footer's single text view, filled the same way through ButterKnife.bind.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foot_text)
        TextView foot_text;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
