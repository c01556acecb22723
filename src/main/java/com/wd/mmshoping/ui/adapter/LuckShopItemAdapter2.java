/*
 * Shows a list of group-buy entries as rows of the fragment_home_main_item_luck_2 layout and opens
 * LuckTwoteamActivity when a row is tapped. onCreateViewHolder inflates a row and wraps it in
 * ViewHolder, whose ButterKnife binding fills the view fields. onBindViewHolder then copies one
 * entry's images, name, price and order progress into those views. The context given to the
 * constructor must be an Activity, because image loading and the tap handler cast it to one.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.ui.activity.LuckTwoteamActivity;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.text.NumberFormat;
import java.util.List;

public class LuckShopItemAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Entries to display; the constructor keeps the caller's list reference, so getItemCount and
     * binding read its current contents.
     */
    private List<LuckCommand_Bean.OuterData.Data> lucklist;

    private int selectPosition;
    NumberFormat numberFormat = NumberFormat.getInstance();
    private int SerchType = 1;

    public LuckShopItemAdapter2(Context context, List<LuckCommand_Bean.OuterData.Data> list) {
        this.context = context;
        this.lucklist = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still applies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_main_item_luck_2,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception thrown while filling the row ends binding at that point and is swallowed,
        // so the row keeps whatever values were already set.
        try {
            // Entry image paths are appended to the image host to form full URLs; the item picture
            // goes to shopIcon and the inviting user's picture to img_openicon.
            GlideManager.getInstance().loadImgAnim(
                    (Activity) context,
                    "https://image.shop.example/" + lucklist.get(position).getItemInfo().getItem().getHeadImg(),
                    ((ViewHolder) holder).shopIcon);
            GlideManager.getInstance().loadCircleCacheImg(
                    (Activity) context,
                    "https://image.shop.example/" + lucklist.get(position).getInviteUserImg(),
                    ((ViewHolder) holder).img_openicon);
            ((ViewHolder) holder).title.setText(lucklist.get(position).getItemInfo().getItem().getName());
            ((ViewHolder) holder).txt_joinnumber.setText("成团佣金:" + lucklist.get(position).getGroupBonus() + "元");
            ((ViewHolder) holder).txt_joinnumber.setText("未拼到！获得红包"+StringUtils.dtoi(lucklist.get(position).getItemInfo().getRefundBonus())+"元");
            ((ViewHolder) holder).progree_conter.setMax(lucklist.get(position).getReqOrderNum());
            ((ViewHolder) holder).progree_conter.setProgress(lucklist.get(position).getCurOrderNum());
            ((ViewHolder) holder).money.setText("￥"+ StringUtils.dtoi(lucklist.get(position).getItemInfo().getItem().getPrice()));
            ((ViewHolder) holder).txt_numberrate.setText("("+lucklist.get(position).getCurOrderNum()+"/"+lucklist.get(position).getReqOrderNum()+")");
            ((ViewHolder) holder).root.setOnClickListener(v -> {
                Intent intent = new Intent(context, LuckTwoteamActivity.class);
                intent.putExtra("itemid", lucklist.get(position).getGroupId());
                ((Activity) context).startActivityForResult(intent, 101);
            });
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return lucklist.size();
    }


    /**
     * Row view holder whose fields are filled by the ViewBinding class through ButterKnife.bind;
     * the fields stay package-private so that class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_root)
        LinearLayout root;
        @BindView(R.id.home_list_title)
        TextView title;
        @BindView(R.id.home_list_join)
        TextView mJoin;
        @BindView(R.id.home_list_icon)
        ImageView shopIcon;
        @BindView(R.id.home_user_icon)
        ImageView userIcon;
        @BindView(R.id.home_tip_name)
        TextView userName;
        @BindView(R.id.home_list_money)
        TextView money;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.line_finish)
        RelativeLayout line_finish;
        @BindView(R.id.line_progress_atten)
        LinearLayout line_progress_atten;
        @BindView(R.id.txt_shopname)
        TextView txt_shopname;
        @BindView(R.id.txt_reword)
        TextView txt_reword;
        @BindView(R.id.img_openicon)
        ImageView img_openicon;
        @BindView(R.id.txt_joinnumber)
        TextView txt_joinnumber;
        @BindView(R.id.txt_rednumber)
        TextView txt_rednumber;
        @BindView(R.id.txt_numberrate)
        TextView txt_numberrate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
