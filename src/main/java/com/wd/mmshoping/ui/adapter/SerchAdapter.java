/*
 * Shows Sort_SubBean items as rows with product and user images, bonus text, price, an energy
 * progress bar and a strip of participant avatars, and reports taps through OnHomeListListener.
 * getItemCount and onBindViewHolder read the constructor's list directly, so the caller changes
 * that list and then notifies the adapter. Every row uses one layout and one view type.
 * ChangeShowStyle sets a flag that is read when a row is tapped, and SetTimer stores an integer
 * list and redraws all rows.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.util.Log;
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
import com.wd.mmshoping.ui.view.MoveImageView;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

public class SerchAdapter extends BaseRecyclerViewAdapter {

    /**
     * Sole view type returned by getItemViewType; onCreateViewHolder ignores the type and always
     * inflates the same row layout.
     */
    private final int TOP_VIEW = 0;
    private Activity mActivity;
    private List<Sort_SubBean> mItemList;

    /**
     * Replaces the integer list and calls notifyDataSetChanged, which rebinds every visible row.
     */
    public void SetTimer(List<Integer>list){
        this.list=list;
        notifyDataSetChanged();
    }

    private List<Integer>list;

    private OnHomeListListener mOnHomeListListener;


    public SerchAdapter(Activity mActivity, List<Sort_SubBean> mItemList, OnHomeListListener mOnHomeListListener) {
        this.mActivity = mActivity;
        this.mItemList = mItemList;
        this.mOnHomeListListener = mOnHomeListListener;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        Button mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_tip_text)
        TextView tipMoney;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.home_list_join_icon)
        MoveImageView moveImageView;

        @BindView(R.id.txt_rateenerty)
        TextView txt_rateenerty;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.join_finsh)
        Button join_finsh;

        @BindView(R.id.txt_goprice)
        TextView txt_goprice;


        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_serch_item, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Copied into a final local so the click listeners below capture the position this row was
        // bound at.
        final int position = i;
        // Any exception in binding is caught and hides the row, so it shows and opens nothing of
        // the item it held before.
        try {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            final Sort_SubBean data = mItemList.get(i);
            GlideManager.getInstance().loadImgAnim(mActivity, data.getItemImg(), ((ListViewHolder) viewHolder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg(mActivity, data.getUserImg(), ((ListViewHolder) viewHolder).userIcon);
            ((ListViewHolder) viewHolder).userName.setText(data.getUserName());
            ((ListViewHolder) viewHolder).tipMoney.setText("抢红包" + StringUtils.getInt(data.getBonus()) + "元");
            ((ListViewHolder) viewHolder).txt_goprice.setText(StringUtils.getInt(data.getBonus()));
            ((ListViewHolder) viewHolder).title.setText(data.getItemName());
            ((ListViewHolder) viewHolder).money.setText("￥" + data.getSellPrice());
            // Stays "0" when total energy is zero, which avoids a division by zero; that branch
            // shows 0% without setting a progress drawable.
            String percentKj = "0";
            if (data.getAllEnergy() != 0) {
                // With no fraction digits the result is a whole number that Integer.parseInt below
                // can read; for example current 48 of all 50 gives 96.0, formatted as "96".
                numberFormat.setMaximumFractionDigits(0);
                percentKj = numberFormat.format((float) data.getCurrentEnergy() / (float) data.getAllEnergy() * 100);
                ((ListViewHolder) viewHolder).txt_rateenerty.setText(percentKj + "%");
                int percent = Integer.parseInt(percentKj);
                // Above 95 percent the bar uses the allprogreebar drawable: "96" picks it, while
                // exactly 95 keeps myprogreebar.
                if (percent > 95) {
                    ((ListViewHolder) viewHolder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.allprogreebar));
                } else {
                    ((ListViewHolder) viewHolder).progree_conter.setProgressDrawable(mActivity.getResources().getDrawable(R.drawable.myprogreebar));
                }

            } else {
                ((ListViewHolder) viewHolder).txt_rateenerty.setText("0%");
            }

            ((ListViewHolder) viewHolder).progree_conter.setMax(data.getAllEnergy());
            ((ListViewHolder) viewHolder).progree_conter.setProgress(data.getCurrentEnergy());

            ((ListViewHolder) viewHolder).join_finsh.setVisibility(View.GONE);
            ((ListViewHolder) viewHolder).moveImageView
                    .setMaxShowIcon(6)
                    .setImgSize(30)
                    .setOver(true)
                    .setHint(data.getParticipateUserCount() + "人已参与")
                    .setUserCount(data.getParticipateUserCount())
                    .setImageUrl(data.getParticipateUserImgList())
                    .build();


            ((ListViewHolder) viewHolder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    mOnHomeListListener.onJoin(position);
                }
            });

            ((ListViewHolder) viewHolder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When is_ShowType is true the listener gets the row's position; otherwise it
                    // gets position + 1, so tapping row 0 reports 1.
                    if (is_ShowType) {
                        mOnHomeListListener.onItemClick(position);
                    } else {
                        mOnHomeListListener.onItemClick(position+1);
                    }
                }
            });

        } catch (Exception e) {
            // Logs the failing position with its stack trace before the row is hidden.
            Log.e("程序错误", "bind " + position, e);
            viewHolder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return mItemList.size();

    }

    /**
     * Read when a row is tapped, so changing it affects rows already bound without a rebind.
     */
    private boolean is_ShowType = true;
    public void ChangeShowStyle(boolean is_ShowType) {
        this.is_ShowType = is_ShowType;

    }

    /**
     * A single formatter shared by all rows; each bind sets its maximum fraction digits before
     * formatting, and getInstance uses the default locale.
     */
    NumberFormat numberFormat = NumberFormat.getInstance();


    @Override
    public int getItemViewType(int position) {
        return TOP_VIEW;
    }
}
