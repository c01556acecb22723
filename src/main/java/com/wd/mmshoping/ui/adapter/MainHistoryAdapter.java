/*
 * Lists history entries from a Sort_SubBean list, one row each. A row shows the product image, the
 * user's round icon, name and earnings, the item name, the sale price and a struck-through market
 * price. Every row uses the same view type and layout. Taps are not handled here but forwarded to
 * the OnHomeListListener given in the constructor. The join button reports the row position, and
 * the row itself reports a position that depends on the display style set through ChangeShowStyle.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Sort_SubBean;
import com.wd.mmshoping.ui.callback.OnHomeListListener;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

public class MainHistoryAdapter extends BaseRecyclerViewAdapter {

    private Activity mActivity;
    private List<Sort_SubBean> mItemList;
    private final int TOP_VIEW = 0;
    private OnHomeListListener mOnHomeListListener;
    /**
     * The row click handler reads this when the tap happens, so a change through ChangeShowStyle
     * affects rows already bound without a refresh.
     */
    private boolean is_ShowType = true;
    private List<Integer> list;

    public MainHistoryAdapter(Activity activity, List<Sort_SubBean> mlist, OnHomeListListener onHomeListListener) {
        mActivity = activity;
        mItemList = mlist;
        mOnHomeListListener = onHomeListListener;
    }

    /**
     * Stores the list and asks the RecyclerView to rebind all rows through notifyDataSetChanged.
     */
    public void SetTimer(List<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // TOP_VIEW is the only type returned, so onCreateViewHolder builds a ListViewHolder
        // whatever viewType it gets.
        return TOP_VIEW;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_home_his_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An exception at any step stops binding for that row and is discarded, leaving the
        // remaining views as they were.
        try {
            Sort_SubBean item = mItemList.get(position);
            GlideManager.getInstance().loadImgAnim(mActivity, item.getItemImg(), ((ListViewHolder) holder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg(mActivity, item.getUserImg(), ((ListViewHolder) holder).userIcon);
            ((ListViewHolder) holder).userName.setText(item.getUserName());
            ((ListViewHolder) holder).tipMoney.setText("已赚得" + item.getUserEarnMoney() + "元");
            ((ListViewHolder) holder).title.setText(item.getItemName());
            ((ListViewHolder) holder).money.setText("" + item.getSellPrice());
            ((ListViewHolder) holder).invalidMoney.setText("" + item.getMarketPrice());
            ((ListViewHolder) holder).invalidMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((ListViewHolder) holder).mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnHomeListListener.onJoin(position);
                }
            });
            ((ListViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With is_ShowType false the reported index is one higher than the row, so row
                    // 2 reports 3.
                    if (is_ShowType) {
                        mOnHomeListListener.onItemClick(position);
                    } else {
                        mOnHomeListListener.onItemClick(position + 1);
                    }
                }
            });
        } catch (Exception e) {

        }
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * 切换显示样式
     */
    public void ChangeShowStyle(boolean is_ShowType) {
        this.is_ShowType = is_ShowType;
    }


    /**
     * 历史数据
     */
    class ListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.home_list_money_invalid)
        TextView invalidMoney;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        Button mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.list_root)
        ConstraintLayout root;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_tip_text)
        TextView tipMoney;
        @BindView(R.id.home_list_money)
        TextView money;


        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
