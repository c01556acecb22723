/*
 * Lists the members of a group for a detail screen, one row per InnerData entry passed in. Each
 * bound row shows the member's round head image and name, a status label chosen from the join
 * status, and the member's texts in red when the entry is the current user's own and in black
 * otherwise. A tap on the row area opens JoinUserActivity, passing that user's numeric id when one
 * is present. The list is kept as the same reference the caller gave, so changes the caller makes
 * to it show here.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.GruopItemInfo_Bean;
import com.wd.mmshoping.ui.activity.JoinUserActivity;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class LuckDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The empty default is replaced by the constructor's list.
     */
    private List<GruopItemInfo_Bean.Data.InnerData> list_group = new ArrayList<>();
    MakeOrder mMakeOrder;

    public LuckDetailAdapter(Context mContext, List<GruopItemInfo_Bean.Data.InnerData> list, MakeOrder order) {
        list_group = list;
        this.mContext = mContext;
        mMakeOrder = order;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_luck_detail, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // getItemCount reports zero for an empty list, so rows are normally not bound then;
            // this return is a second guard.
            if (list_group.size() <= 0) {
                return;
            }
            // 其他的数据，如商品头像
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + list_group.get(position).getUserHeadImg(), ((TableViewHolder) holder).img_icon);
            ((TableViewHolder) holder).txt_name.setText(list_group.get(position).getUserName());
            ((TableViewHolder) holder).line_tohistory.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, JoinUserActivity.class);
                // The user id arrives as a string and is sent as an int; when it is null or empty,
                // no "userid" extra is put.
                if (!(list_group.get(position).getUserId() == null || list_group.get(position).getUserId().equals(""))) intent.putExtra("userid", Integer.parseInt(list_group.get(position).getUserId()));
                mContext.startActivity(intent);
            });
            // Status 4 shows the red-packet label and 5 the got-the-item label; every other value
            // shows the reservation label, e.g. status 2 gives "预约抢购".
            if (list_group.get(position).getJoinStatus() == 4) {//代表红包
                ((TableViewHolder) holder).txt_yy.setText("获得红包");
            } else if (list_group.get(position).getJoinStatus() == 5) {
                ((TableViewHolder) holder).txt_yy.setText("获得商品");
            }else{
                ((TableViewHolder) holder).txt_yy.setText("预约抢购");
            }

            // Both branches set colours because rows are reused, so a red colour left from a
            // previous entry would otherwise carry over.
            if (list_group.get(position).isMe()){    //这代表我的名字
                ((TableViewHolder) holder).txt_yy.setTextColor(mContext.getResources().getColor(R.color.red_DC1A21));
                ((TableViewHolder) holder).txt_name.setTextColor(mContext.getResources().getColor(R.color.red_DC1A21));
            }else{
                ((TableViewHolder) holder).txt_yy.setTextColor(mContext.getResources().getColor(R.color.black));
                ((TableViewHolder) holder).txt_name.setTextColor(mContext.getResources().getColor(R.color.black));
            }

        } catch (Exception ex) {
            ((TableViewHolder) holder).img_icon.setOnClickListener(view1 ->{

            });

        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same as its size, so the count is always the list's size.
        if (list_group.size() <= 0) {
            return 0;
        }
        return list_group.size();
    }

    /**
     * Holder for one member row, with its fields bound by ButterKnife.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;

        @BindView(R.id.txt_name)
        TextView txt_name;

        @BindView(R.id.txt_red)
        TextView txt_red;

        @BindView(R.id.txt_timer)
        TextView txt_timer;

        @BindView(R.id.txt_yy)
        TextView txt_yy;

        @BindView(R.id.line_tohistory)
        LinearLayout line_tohistory;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every @BindView id above must exist in item_luck_detail.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback with a single order method; the adapter keeps the instance given to its constructor
     * in mMakeOrder.
     */
    public interface MakeOrder {
        void order();
    }
}
