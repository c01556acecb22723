/*
 * Fills evaluation list rows from a list of evaluation items. Each row shows the reviewer's avatar
 * and name, the review time and text, and a product name, selling price and struck-through market
 * price. Rows are inflated from one layout, and their views are bound into a holder when it is
 * created. onBindViewHolder reads the item at the given position and writes it into that holder's
 * views.
 */
package com.wd.mmshoping.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import com.wd.mmshoping.http.api.bean.My_EvaItemBean;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.List;

public class MyEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and, after a cast to Activity, to load the avatar, so it must be
     * an Activity.
     */
    private Context mContext;
    /**
     * Held by reference. A null list yields no rows.
     */
    private List<My_EvaItemBean> evaItemBeans;


    public MyEvaluationAdapter(Context mContext,List<My_EvaItemBean> evaItemBeans) {
        this.mContext = mContext;
        this.evaItemBeans = evaItemBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false leaves attaching the row to RecyclerView while using parent's layout
        // params.
        return new MyEvaluationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_evaluation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while filling a row is caught and ignored. For example, a non-Activity
        // context makes the avatar cast throw, so every field after it stays as it was.
        try {
            // Holders come only from onCreateViewHolder, so this check always passes for this
            // adapter.
            if (holder instanceof MyEvaluationViewHolder) {

                // Every field below comes from this one item, so the position must be within the
                // list bounds.
                My_EvaItemBean my_evaItemBean = evaItemBeans.get(position);

                //点评人头像
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://img.example/" + my_evaItemBean.getUserImg(), ((MyEvaluationViewHolder) holder).myEvaListIcon);

                //点评人昵称
                ((MyEvaluationViewHolder) holder).myEvaListName.setText(my_evaItemBean.getUserName());

                //点评时间
                ((MyEvaluationViewHolder) holder).myEvaListTime.setText(my_evaItemBean.getCreateTime());

                //点评内容
                ((MyEvaluationViewHolder) holder).myEvaListText.setText(my_evaItemBean.getCommentContent());

                //商品图片
                GlideManager.getInstance().loadImgAnim(mContext, my_evaItemBean.getUserImg(), ((MyEvaluationViewHolder) holder).myEvaListProductIcon);

                //商品名称
                ((MyEvaluationViewHolder) holder).myEvaListProductName.setText(my_evaItemBean.getItemName());

                //商品价格
                ((MyEvaluationViewHolder) holder).myEvaListMoney.setText("¥" + my_evaItemBean.getSellPrice() + "");

                //商品原价
                ((MyEvaluationViewHolder) holder).myEvaListMoneyInvalid.setText(my_evaItemBean.getMarketPrice() + "");
                ((MyEvaluationViewHolder) holder).myEvaListMoneyInvalid.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return evaItemBeans != null ? evaItemBeans.size() : 0;
    }

    /**
     * Holder for my_evaluation_list rows. It is an inner class, so it keeps a reference to its
     * adapter.
     */
    class MyEvaluationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_eva_list_icon)
        ImageView myEvaListIcon;
        @BindView(R.id.my_eva_list_name)
        TextView myEvaListName;
        @BindView(R.id.my_eva_list_time)
        TextView myEvaListTime;
        @BindView(R.id.my_eva_list_type)
        TextView myEvaListType;
        @BindView(R.id.my_eva_list_text)
        TextView myEvaListText;
        @BindView(R.id.my_eva_list_product_icon)
        ImageView myEvaListProductIcon;
        @BindView(R.id.my_eva_list_product_name)
        TextView myEvaListProductName;
        @BindView(R.id.my_eva_list_money)
        TextView myEvaListMoney;
        @BindView(R.id.my_eva_list_money_invalid)
        TextView myEvaListMoneyInvalid;


        public MyEvaluationViewHolder( @NonNull View itemView) {
            super(itemView);
            // Fills all nine annotated fields from the row view; any missing ID throws here, while
            // the row is being created.
            ButterKnife.bind(this,itemView);
        }
    }
}
