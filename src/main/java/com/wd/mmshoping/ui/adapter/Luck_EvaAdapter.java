/*
 * Lists user evaluations shown under an item, using the shop_details_top_eva_layout row. Each
 * bound row shows the user's circular avatar, name and text, and gives its nested picture list a
 * new EvaImgAdapter. isLoadMore, fixed at construction, decides through getItemCount whether every
 * evaluation is listed or only the first as a preview.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Evaluation_ItemBean;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

public class Luck_EvaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When false, at most one row is shown even if the list holds more.
     */
    boolean isLoadMore = false;
    public interface getRed{
        void getred(int pos);
    }
    private Context mContext;
    /**
     * Caller's list, kept by reference; getItemCount reads its size on every call.
     */
    private List<Evaluation_ItemBean> evaluation_bean;
    public Luck_EvaAdapter(Context mContext, List<Evaluation_ItemBean> evaluation_bean,boolean isLoadMore) {
        this.mContext = mContext;
        this.evaluation_bean=evaluation_bean;
        this.isLoadMore=isLoadMore;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_details_top_eva_layout, parent, false);
        return new TableViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            GlideManager.getInstance().loadCircleCacheImg((Activity) mContext,evaluation_bean.get(position).getUserImg(),
                    ((TableViewHolder) holder).user_eva_list_icon);

            ((TableViewHolder) holder).user_eva_list_name.setText(evaluation_bean.get(position).getUserName());
            ((TableViewHolder) holder).user_eva_list_text.setText(evaluation_bean.get(position).getContent());

            // With pictures, the nested list gets a horizontal LinearLayoutManager and an adapter
            // over them; without, it gets an adapter with a null list, which replaces the adapter
            // a recycled row may still hold.
            if (evaluation_bean.get(position).getImgList().size()>0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                ((TableViewHolder) holder).user_eva_list_pic_list.setLayoutManager(linearLayoutManager);
                ((TableViewHolder) holder).user_eva_list_pic_list.setAdapter(new EvaImgAdapter(mContext,"user_evaluation",evaluation_bean.get(position).getImgList(),null));
            }else {
                ((TableViewHolder) holder).user_eva_list_pic_list.setAdapter(new EvaImgAdapter(mContext,"user_evaluation",null,null));

            }


        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // Example: with three evaluations, isLoadMore true yields three rows and false yields one,
        // the first; an empty list yields none either way.
        if (isLoadMore){
            return evaluation_bean.size();
        }else {
            if (evaluation_bean.size()>0){
                return 1;
            }
            return 0;
        }
    }

    /**
     * Row holder whose views ButterKnife.bind assigns through the matching ViewBinding class.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        // 展示数据
        @BindView(R.id.user_eva_list_icon)
        ImageView user_eva_list_icon;
        @BindView(R.id.user_eva_list_name)
        TextView user_eva_list_name;
        @BindView(R.id.user_eva_list_text)
        TextView user_eva_list_text;

        @BindView(R.id.user_eva_list_pic_list)
        RecyclerView user_eva_list_pic_list;


        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
