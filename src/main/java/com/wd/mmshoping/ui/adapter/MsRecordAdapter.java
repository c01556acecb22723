/*
 * Binds a list of record entries into rows that show a product's name, image, price, group size
 * and bonus, an end time, a publish marker and a progress bar of current against required orders.
 * The constructor's type picks one of two row styles. Type 1 shows the inviting user's avatar,
 * name and join status. Any other value hides the user block and shows an open-group time and
 * status instead. Tapping the row's info area opens a detail screen chosen from the entry's group
 * type, publish flag and reservation status. The list is kept by reference and read on every bind
 * and click.
 */
package com.wd.mmshoping.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.wd.mmshoping.ui.activity.LuckTwoteamActivity;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.text.SpannableUtils;

import java.util.List;

public class MsRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied. getItemCount treats null as an empty list, while
     * binding reads index position from it directly.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = null;
    private Context mContext;
    /**
     * Row style: 1 selects the invite and join-status layout, and any other value selects the
     * open-group layout. Only the constructor sets it.
     */
    private int type = 1;
    /**
     * Read only in type 1 rows. When false, rl_info is hidden. Defaults to true.
     */
    private boolean sisbisble = true;

    public MsRecordAdapter(Context context, List<LuckRecordList_Bean.Data.Inner> bean, int type) {
        this.mContext = context;
        this.mmLuckRecordList_Bean = bean;
        this.type = type;
    }

    /**
     * Only stores the flag. Rows already on screen keep their current look until they are bound
     * again.
     */
    public void setVisble(boolean isbisble) {
        this.sisbisble = isbisble;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the row still
        // gets layout params from parent.
        View v = LayoutInflater.from(mContext).inflate(R.layout.adpter_luckt, parent, false);
        return new TableViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is caught and ignored, so a row stops filling at the
        // failing step. For example, a null item info at the publish check leaves the image,
        // price, counts and click listener unset for that row.
        try {
            // Fields set only inside one branch are never reset in the other, so both branches
            // rely on each row layout starting from its own state.
            if (type == 1) {
                if (!sisbisble) {
                    ((TableViewHolder) holder).rl_info.setVisibility(View.GONE);
                }
                // The avatar path is appended to a fixed image host. The context is cast to
                // Activity here, so a type 1 adapter needs an Activity context; otherwise the cast
                // throws and the catch leaves the rest of the row unfilled.
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://img.example/" + mmLuckRecordList_Bean.get(position).getInviteUserImg(), ((TableViewHolder) holder).img_icon);
                ((TableViewHolder) holder).txt_icon_name.setText(mmLuckRecordList_Bean.get(position).getInviteUserName());
                // The reward label is shown only for entries that were joined automatically.
                if (mmLuckRecordList_Bean.get(position).isAutoJoin()) {
                    ((TableViewHolder) holder).txt_reword.setVisibility(View.VISIBLE);
                } else {
                    ((TableViewHolder) holder).txt_reword.setVisibility(View.GONE);
                }
                // Join status 1 shows the progress bar, with max set to the required orders and
                // progress set to the current orders; for example, 10 required and 3 current fills
                // it to 30 percent. Statuses 4 and 5 show a result text whose characters 4 to 7,
                // the part after the four-character label, are colored red, and hide both result
                // icons. Any other status hides the bar and shows the ended text in dark gray.
                if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 1) {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).progree_conter.setMax(mmLuckRecordList_Bean.get(position).getReqOrderNum());
                    ((TableViewHolder) holder).progree_conter.setProgress(mmLuckRecordList_Bean.get(position).getCurOrderNum());
                    ((TableViewHolder) holder).txt_status.setVisibility(View.GONE);
                    ((TableViewHolder) holder).img_fails.setVisibility(View.GONE);
                } else if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 4) {
                    ((TableViewHolder) holder).txt_status.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setText(SpannableUtils.getInstance().setForegroundColorSpan("秒杀结果:红包", ColorUtils.RED_E03E44, 4, 7));
                    ((TableViewHolder) holder).img_hdhb.setVisibility(View.GONE);
                    ((TableViewHolder) holder).img_hdsp.setVisibility(View.GONE);
                } else if (mmLuckRecordList_Bean.get(position).getJoinStatus() == 5) {
                    ((TableViewHolder) holder).txt_status.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setText(SpannableUtils.getInstance().setForegroundColorSpan("秒杀结果:商品", ColorUtils.RED_E03E44, 4, 7));
                    ((TableViewHolder) holder).img_hdhb.setVisibility(View.GONE);
                    ((TableViewHolder) holder).img_hdsp.setVisibility(View.GONE);

                } else {
                    ((TableViewHolder) holder).img_fails.setVisibility(View.GONE);
                    ((TableViewHolder) holder).img_fails.setVisibility(View.GONE);
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setText("已结束");
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                }
            } else {
                // Drops the last four characters of the creation time. The length check keeps the
                // substring end from going negative; a 4-character value leaves only the prefix.
                if (mmLuckRecordList_Bean.get(position).getCreateTime().length() > 3) {
                    ((TableViewHolder) holder).txt_timer.setText("开团时间:" + mmLuckRecordList_Bean.get(position).getCreateTime().substring(0, mmLuckRecordList_Bean.get(position).getCreateTime().length() - 4));
                }
                ((TableViewHolder) holder).rl_userinfo.setVisibility(View.GONE);
                ((TableViewHolder) holder).txt_status_2.setVisibility(View.VISIBLE);
                // Status 1 means the group is still open: the progress bar shows current against
                // required orders. Any other status hides the bar and shows the ended text.
                if (mmLuckRecordList_Bean.get(position).getStatus() == 1) {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:未结束");
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.FFA944));
                    ((TableViewHolder) holder).progree_conter.setMax(mmLuckRecordList_Bean.get(position).getReqOrderNum());
                    ((TableViewHolder) holder).progree_conter.setProgress(mmLuckRecordList_Bean.get(position).getCurOrderNum());
                } else {
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:已结束");
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                }
            }
            // The remaining steps apply to both row styles. The publish marker is hidden for
            // published items and shown otherwise. The end-time text keeps its 5-character prefix
            // plus all but the last three characters of getEndTime(); for example, a 19-character
            // end time shows its first 16 characters.
            if (mmLuckRecordList_Bean.get(position).getItemInfo().getItem().isPublish()) {
                ((TableViewHolder) holder).img_publish.setVisibility(View.GONE);
            } else {
                ((TableViewHolder) holder).img_publish.setVisibility(View.VISIBLE);
            }
            ((TableViewHolder) holder).txt_timer.setText(("结束时间:" + mmLuckRecordList_Bean.get(position).getEndTime()).substring(0, mmLuckRecordList_Bean.get(position).getEndTime().length() + 2));
            ((TableViewHolder) holder).txt_shopdetails.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getName());
            // The product image path is prefixed with the same fixed host. The left text combines
            // the item's required and delivered order counts, and the right text shows the refund
            // bonus.
            GlideManager.getInstance().loadRoundCacheImg(mContext, "https://img.example/" + mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getHeadImg(), ((TableViewHolder) holder).img_shopicon);
            ((TableViewHolder) holder).txt_price.setText("秒杀价:￥" + StringUtils.dtoi(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getPrice()) + "元");
            ((TableViewHolder) holder).txt_left.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getReqOrderNum() + "人拼团," + mmLuckRecordList_Bean.get(position).getItemInfo().getDeliverOrderNum() + "人得商品");
            ((TableViewHolder) holder).txt_right.setText("红包:" + mmLuckRecordList_Bean.get(position).getRefundBonus() + "元");
            ((TableViewHolder) holder).rl_toinfo.setOnClickListener(view -> {
                // Group type 2 opens LuckTwoteamActivity. Other types open LuckShopDetailsActivity
                // only when the item is published or the reservation status is not 2, so an
                // unpublished item with reservation status 2 ignores the tap.
                if (mmLuckRecordList_Bean.get(position).getGroupType() == 2) {
                    Intent intent = new Intent(mContext, LuckTwoteamActivity.class);
                    // The group id is sent under the key itemid.
                    intent.putExtra("itemid", mmLuckRecordList_Bean.get(position).getGroupId());
                    mContext.startActivity(intent);
                } else {
                    // Published items open the details screen whatever their reservation status
                    // is.
                    if (mmLuckRecordList_Bean.get(position).getItemInfo().getItem().isPublish()) {
                        Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                        // The flags otherhistory, type and history are all sent as 1, alongside
                        // the group id under itemid.
                        intent.putExtra("otherhistory", 1);
                        intent.putExtra("itemid", mmLuckRecordList_Bean.get(position).getGroupId());
                        intent.putExtra("type", 1);
                        intent.putExtra("history", 1);
                        mContext.startActivity(intent);
                    } else if (mmLuckRecordList_Bean.get(position).getReservationStatus() != 2) {
                        // Sends exactly the same extras as the published branch, so both cases
                        // open the same screen in the same way.
                        Intent intent = new Intent(mContext, LuckShopDetailsActivity.class);
                        intent.putExtra("otherhistory", 1);
                        intent.putExtra("itemid", mmLuckRecordList_Bean.get(position).getGroupId());
                        intent.putExtra("type", 1);
                        intent.putExtra("history", 1);
                        mContext.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return mmLuckRecordList_Bean == null ? 0 : mmLuckRecordList_Bean.size();
    }

    /**
     * Row holder for adpter_luckt. It is an inner class, so each holder keeps a reference to its
     * adapter.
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
        @BindView(R.id.img_publish)
        ImageView img_publish;

        public TableViewHolder(@NonNull View view) {
            super(view);
            // Fills every annotated field from the row view through the matching binding class;
            // any missing ID throws here, while the row is being created.
            ButterKnife.bind(this, view);

        }
    }
}
