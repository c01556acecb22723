/*
 * Builds one card per item of a caller-owned list. onCreateViewHolder inflates item_tenshop into a
 * ListViewHolder, and onBindViewHolder reads one Sort_SubBean to fill the picture, sell price,
 * struck-out market price, red packet, countdown and energy progress. The countdown is computed
 * from the clock at bind time, so it only moves when the row is rebound. Join and row taps are
 * forwarded, with the bound position, to the OnHomeListListener given at construction.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Sort_SubBean;
import com.wd.mmshoping.ui.callback.OnHomeListListener;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

/**
 * The items of one sub-category: picture, prices, red packet, energy progress and the time left
 * until the item ends. TenShopActivity rebinds the rows still running once a second, which moves
 * the countdowns.
 */
public class TenshopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    /**
     * Only onJoin and onItemClick are called from this adapter.
     */
    private OnHomeListListener mOnHomeListListener;

    /**
     * Keeps the caller's list by reference; the caller appends each page and notifies.
     */
    public TenshopAdapter(Activity activity, List<Sort_SubBean> itemList, OnHomeListListener onHomeListListener) {
        this.mActivity = activity;
        this.mItemList = itemList;
        this.mOnHomeListListener = onHomeListListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_tenshop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            Sort_SubBean item = mItemList.get(position);
            ListViewHolder lHolder = (ListViewHolder) holder;
            // Image URLs are used as given.
            GlideManager.getInstance().loadImgAnim(mActivity, item.getItemImg(), lHolder.img_shop);
            lHolder.txt_name.setText(item.getItemName());
            lHolder.txt_price.setText("￥" + item.getSellPrice());
            lHolder.txt_market.setText("￥" + item.getMarketPrice());
            lHolder.txt_market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            lHolder.txt_bonus.setText("抢红包" + StringUtils.getInt(item.getBonus()) + "元");
            // The end time is in seconds.
            long left = item.getEndTime() - System.currentTimeMillis() / 1000;
            // Example: an endTime 3725 seconds after now gives left = 3725. Hours are 3725/3600 =
            // 1, minutes 3725%3600/60 = 2 and seconds 3725%60 = 5, each passed through
            // LuckMe_Adapter.unitFormat. Hours are not wrapped, so 90000 seconds left gives 25.
            // Zero or less shows 已结束.
            if (left > 0) {
                lHolder.txt_timer.setText("距结束 " + LuckMe_Adapter.unitFormat(left / 3600) + ":"
                        + LuckMe_Adapter.unitFormat(left % 3600 / 60) + ":" + LuckMe_Adapter.unitFormat(left % 60));
            } else {
                lHolder.txt_timer.setText("已结束");
            }
            // An item without a total energy shows no progress.
            lHolder.progree_conter.setMax(item.getAllEnergy());
            lHolder.progree_conter.setProgress(item.getCurrentEnergy());
            // This is an integer percentage, rounded down: 37 of 120 gives 3700/120 = 30, shown as
            // 30%. The guard keeps a zero total from dividing by zero.
            int rate = item.getAllEnergy() > 0 ? item.getCurrentEnergy() * 100 / item.getAllEnergy() : 0;
            lHolder.txt_rate.setText(rate + "%");
            // Both lambdas capture the position from this bind. Each rebind replaces them, so a
            // tap reports the position the row had when it was last bound.
            lHolder.btn_join.setOnClickListener(v -> mOnHomeListListener.onJoin(position));
            lHolder.list_root.setOnClickListener(v -> mOnHomeListListener.onItemClick(position));
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // Unlike the member adapter, this has no null check: the list given to the constructor
        // must not be null.
        return mItemList.size();
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout list_root;
        @BindView(R.id.img_shop)
        ImageView img_shop;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_market)
        TextView txt_market;
        @BindView(R.id.txt_bonus)
        TextView txt_bonus;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.txt_rate)
        TextView txt_rate;
        @BindView(R.id.btn_join)
        Button btn_join;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
