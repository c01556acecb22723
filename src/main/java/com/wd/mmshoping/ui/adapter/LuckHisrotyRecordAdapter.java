/*
 * Shows a list of lucky-group records in a RecyclerView, with each row inflated from adpter_luckt
 * and bound through TableViewHolder. The type given to the constructor decides how
 * onBindViewHolder fills a row. Type 1 fills the inviter, end time and join result, and any other
 * value fills the create time and the open or ended status. Both kinds then fill the product name,
 * image, price, counts and bonus. setUser and setVisble change fields that are read later, at
 * click time and at bind time. Clicking txt_reword passes the item id to the SetLisner, and
 * clicking rl_toinfo opens LuckShopDetailsActivity for the record's group.
 */
package com.wd.mmshoping.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.utils.text.SpannableUtils;

import java.util.List;

public class LuckHisrotyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, load images, read colours and start activities. For type 1 rows it
     * must be an Activity, because the inviter image call casts it. Otherwise the cast throws and
     * the row is hidden by the catch.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied, so changes the caller makes show up after the next notify. A
     * null list counts as zero rows.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = null;
    private int type = 1;   //区分开团记录0 显示拼团记录1
    /**
     * Starts at 0 until setUser is called. It is compared with the stored "userid" when a row is
     * clicked.
     */
    private int UserId = 0;
    /**
     * When false, type 1 rows hide rl_info. No branch in this class makes it visible again.
     */
    private boolean sisbisble = true;
    /**
     * Called with the product's item id when txt_reword is clicked. It must be non-null by the
     * time that view can be clicked.
     */
    SetLisner mSetLisner;

    /**
     * The click handler reads the field when the click happens, so a new value affects the next
     * click without a rebind.
     */
    public void setUser(int user) {
        this.UserId = user;
    }

    /**
     * Read only inside onBindViewHolder, so the change shows on rows bound after this call, and
     * this method does not request a rebind.
     */
    public void setVisble(boolean visble) {
        this.sisbisble = visble;
    }

    /**
     * Receives the item id of the row whose txt_reword was clicked.
     */
    public interface SetLisner {
        public void Lisner(int num);
    }

    public LuckHisrotyRecordAdapter(Context context, List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean, int type, SetLisner setLisner) {
        mContext = context;
        this.mmLuckRecordList_Bean = mmLuckRecordList_Bean;
        this.type = type;
        this.mSetLisner = setLisner;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adpter_luckt, parent, false);
        return new TableViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An exception anywhere while binding, such as a null nested item, ends this row's binding
        // at that point and hides the row, so it shows nothing of the record it held before. The
        // click lambdas run later, outside this try.
        try {
            // A failed bind hides the row with GONE. Each bind therefore makes it visible first,
            // so a recycled holder that failed before can show its new record.
            holder.itemView.setVisibility(View.VISIBLE);
            // The colour span starts at 5, the length of the "结束时间:" label, and ends at 5 plus the
            // end-time length. For example, an end time of 8 characters gives the span 5 to 13,
            // which is the end of the text.
            if (type == 1) {
                ((TableViewHolder) holder).txt_timer.setText(SpannableUtils.getInstance().setForegroundColorSpan("结束时间:" + mmLuckRecordList_Bean.get(position).getEndTime(), ColorUtils.RED_E03E44, 5, 5 + mmLuckRecordList_Bean.get(position).getEndTime().length()));
                if (!sisbisble) {
                    ((TableViewHolder) holder).rl_info.setVisibility(View.GONE);
                }
                // The image path from the record is added to the fixed image host to form the URL,
                // and the image is drawn as a circle.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mmLuckRecordList_Bean.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_icon);
                ((TableViewHolder) holder).txt_icon_name.setText(mmLuckRecordList_Bean.get(position).getInviteUserName());
                // txt_reword is set both ways on every bind, so a recycled row never keeps the
                // visibility left by an earlier record.
                if (mmLuckRecordList_Bean.get(position).isAutoJoin()) {
                    ((TableViewHolder) holder).txt_reword.setVisibility(View.VISIBLE);
                } else {
                    ((TableViewHolder) holder).txt_reword.setVisibility(View.GONE);
                }
                // recycled holders may still have the status hidden from an earlier item
                ((TableViewHolder) holder).txt_status.setVisibility(View.VISIBLE);
                // Join status 1 hides the status line. Statuses 4 and 5 colour the span from 4 to
                // 4 + 3 = 7, which is the whole length of either 7-character text, so the colour
                // runs to its end. Any other value shows plain ended text.
                if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 1) {
                    ((TableViewHolder) holder).txt_status.setVisibility(View.GONE);
                } else if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 4) {
                    ((TableViewHolder) holder).txt_status.setText(SpannableUtils.getInstance().setForegroundColorSpan("秒杀结果:红包", ColorUtils.RED_E03E44, 4, 4 + 3));


                } else if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 5) {
                    ((TableViewHolder) holder).txt_status.setText(SpannableUtils.getInstance().setForegroundColorSpan("秒杀结果:商品", ColorUtils.RED_E03E44, 4, 4 + 3));
                } else {
                    ((TableViewHolder) holder).txt_status.setText("已结束");
                }
            } else {
                ((TableViewHolder) holder).txt_timer.setText("开团时间:" + mmLuckRecordList_Bean.get(position).getCreateTime());
                ((TableViewHolder) holder).rl_userinfo.setVisibility(View.GONE);
                ((TableViewHolder) holder).txt_status_2.setVisibility(View.VISIBLE);
                // Status 1 shows the progress bar with the FFA944 colour. Any other status hides
                // it and uses the dark grey colour. Both branches set visibility and colour each
                // time, so recycled rows are reset.
                if (mmLuckRecordList_Bean.get(position).getStatus() == 1) {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:未结束");
                    ((TableViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FFA944));
                } else {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:已结束");
                    ((TableViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));

                }
            }
            ((TableViewHolder) holder).txt_shopdetails.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getName());
            // From here on, both types read the nested item info. A null at getItemInfo or getItem
            // throws, and the catch below hides the row.
            GlideManager.getInstance().loadRoundCacheImg(mContext, "https://image.shop.example/" + mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).img_shopicon);
            ((TableViewHolder) holder).txt_price.setText("秒杀价:￥" + StringUtils.dtoi(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getPrice()) + "元");
            ((TableViewHolder) holder).txt_left.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getReqOrderNum() + "人拼团," + mmLuckRecordList_Bean.get(position).getItemInfo().getDeliverOrderNum() + "人得商品");
            ((TableViewHolder) holder).txt_right.setText("红包:" + mmLuckRecordList_Bean.get(position).getRefundBonus() + "元");
            ((TableViewHolder) holder).txt_reword.setOnClickListener(v -> {
                // position is the one captured at bind time. The item id is read from the list
                // only when the click happens.
                mSetLisner.Lisner(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getItemId());

            });
            ((TableViewHolder) holder).rl_toinfo.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                // Here "itemid" carries the record's group id, not the product's item id, and no
                // "type" extra is added.
                intent.putExtra("itemid", mmLuckRecordList_Bean.get(position).getGroupId());

                int inviteUserId = mmLuckRecordList_Bean.get(position).getInviteUserId();
                // The stored "userid" defaults to 0, is turned into text and then parsed as an
                // int. This happens twice, once for the log and once for the check below.
                Log.e("当前ID", inviteUserId + "-----" + Integer.parseInt(SpHelperUtils.getInstance().get("userid", 0).toString()));
                // For example, after setUser(7) with a stored userid of 7, no "otherhistory" extra
                // is added. With a stored userid of 9, "otherhistory" is set to 1.
                if (UserId != Integer.parseInt(SpHelperUtils.getInstance().get("userid", 0).toString())) {
                    intent.putExtra("otherhistory", 1);

                }

                // Added for every record, so the details screen always gets "history" = 1, whoever
                // the user is.
                intent.putExtra("history", 1);
                mContext.startActivity(intent);
            });
        } catch (Exception e) {
            // Logs the failing position with the exception, then hides the row so it shows none of
            // the data it held before.
            Log.e("程序错误", "bind " + position, e);
            holder.itemView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder on it.
        return mmLuckRecordList_Bean == null ? 0 : mmLuckRecordList_Bean.size();
    }

    /**
     * Inner, non-static holder. Its package-private fields are written by the generated
     * _ViewBinding class.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.txt_icon_name)
        TextView txt_icon_name;

        @BindView(R.id.txt_status)
        TextView txt_status;
        @BindView(R.id.img_hdhb)
        ImageView img_hdhb;
        @BindView(R.id.img_hdsp)
        ImageView img_hdsp;
        @BindView(R.id.txt_shopdetails)
        TextView txt_shopdetails;
        @BindView(R.id.img_shopicon)
        ImageView img_shopicon;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.txt_timer)
        TextView txt_timer;
        @BindView(R.id.txt_left)
        TextView txt_left;
        @BindView(R.id.txt_right)
        TextView txt_right;
        @BindView(R.id.txt_status_2)
        TextView txt_status_2;
        @BindView(R.id.rl_toinfo)
        RelativeLayout rl_toinfo;
        @BindView(R.id.progree_conter)
        ProgressBar progree_conter;
        @BindView(R.id.rl_info)
        RelativeLayout rl_info;
        @BindView(R.id.img_fails)
        ImageView img_fails;
        @BindView(R.id.rl_userinfo)
        RelativeLayout rl_userinfo;
        @BindView(R.id.txt_reword)
        TextView txt_reword;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field through
            // LuckHisrotyRecordAdapter$TableViewHolder_ViewBinding. A layout missing any of those
            // ids throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
