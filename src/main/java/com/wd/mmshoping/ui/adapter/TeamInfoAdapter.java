/*
 * Binds one row per team member from a list shared with the caller. onCreateViewHolder inflates
 * item_team_info into a TableViewHolder whose views ButterKnife fills, and onBindViewHolder copies
 * one member's head image, name, join time and contributed amount into those views. The row count
 * follows the list's size at each call, so the caller must notify the adapter after changing the
 * list.
 */
package com.wd.mmshoping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.FriendMember_Bean;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

/**
 * The team members of the income screen: avatar, name, when they joined and the income they
 * brought in.
 */
public class TeamInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows, so no position is ever bound.
     */
    private List<FriendMember_Bean.Data.InnerData> list;

    /**
     * Keeps the caller's list by reference; the caller changes it in place and notifies.
     */
    public TeamInfoAdapter(Context context, List<FriendMember_Bean.Data.InnerData> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_info, parent, false);
        return new TableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            FriendMember_Bean.Data.InnerData member = list.get(position);
            // The member's head image value is treated as a path: it is joined onto a fixed image
            // host before GlideManager loads it as a circle.
            GlideManager.getInstance().loadCircleCacheImg(mContext, "https://image.shop.example/" + member.getUserHeadImg(), ((TableViewHolder) holder).img_head);
            ((TableViewHolder) holder).txt_name.setText(member.getUserName());
            ((TableViewHolder) holder).txt_time.setText("加入时间:" + member.getCreateTime());
            ((TableViewHolder) holder).txt_amount.setText("贡献收益" + member.getAmount() + "元");
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_time)
        TextView txt_time;
        @BindView(R.id.txt_amount)
        TextView txt_amount;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView, so they are set before the first bind
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
