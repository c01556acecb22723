/*
 * Shows record entries in a RecyclerView, one inflated row per entry, in one of two layouts chosen
 * by the type passed to the constructor. onBindViewHolder reads the entry at the row's position,
 * fills text and images, decides which parts are visible, and wires the clicks. The status button
 * calls back into the caller's SetLisner, and the info area opens LuckShopDetailsActivity. A
 * second list of seconds, supplied through setTimer and indexed by the same positions, feeds
 * secToTime, which writes hours, minutes and seconds into three text views. Image addresses are
 * built by appending each entry's image path to one fixed host prefix. Any exception while binding
 * hides that row.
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
import android.widget.LinearLayout;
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
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class LuckRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes appear after a refresh. Null
     * makes the list empty.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean=null;
    /**
     * Starts empty until setTimer is called, so rows that show a countdown cannot bind before
     * then.
     */
    private List<Long>list_timer=new ArrayList<>();
    /**
     * 1 selects the reservation view, with user info, a status button and a countdown. Any other
     * value selects the group-opening view, with create time and an open or ended status.
     */
    private int   type=1;
    /**
     * When false, rows bound in type 1 hide the rl_info area.
     */
    private boolean sisbisble=true;
    private Context mContext;
    public LuckRecordAdapter(Context mContext, List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean,int type,SetLisner mSetLisner) {
        this.mContext = mContext;
        this.mmLuckRecordList_Bean = mmLuckRecordList_Bean;
        this.type=type;
        this.mSetLisner=mSetLisner;
    }
    /**
     * Replaces the list by reference and rebinds every row, so each call redraws the countdowns
     * with the new values.
     */
    public void setTimer( List<Long> timer){
        this.list_timer=timer;
        notifyDataSetChanged();
    }
    /**
     * No refresh is requested here, so the flag only affects rows bound after the call.
     */
    public void setVisble(boolean sisbisble){
        this.sisbisble=sisbisble;
    }
    /**
     * Both methods receive the item id of the tapped row's item. Lisner is called for an
     * auto-joined reservation and Cancel for an ordinary one.
     */
    public interface SetLisner{
        void Lisner(int itemId);
        void Cancel(int itemId);
    }
    /**
     * Set only by the constructor. The status-button click handlers call it.
     */
    SetLisner mSetLisner;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adpter_luckt,parent,false);
        return new TableViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //历史记录
        try {
            // Holders are recycled, so a row hidden by an earlier failed bind is made visible
            // again before it is rebound.
            holder.itemView.setVisibility(View.VISIBLE);
            if (type==1){
               ((TableViewHolder) holder).txt_timer.setVisibility(View.GONE);
               if (!sisbisble){
                   ((TableViewHolder) holder).rl_info.setVisibility(View.GONE);
               }
              //头像
                GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/"+ mmLuckRecordList_Bean.get(position).getInviteUserImg() , ((TableViewHolder) holder).img_icon);
                ((TableViewHolder) holder).txt_icon_name.setText(mmLuckRecordList_Bean.get(position).getInviteUserName());
                // Reservation status 1 shows a cancel button and hides the countdown. Statuses 2
                // and 3, and any other value, show "未预约" in grey with the countdown from
                // list_timer. The last case also hides img_fails and the progress bar.
                if (mmLuckRecordList_Bean.get(position).getReservationStatus()==1){
                    // Auto-joined entries label the button "取消托管" and send taps to Lisner. Other
                    // entries label it "取消预约", send taps to Cancel and show "预约中" in red.
                    if (mmLuckRecordList_Bean.get(position).isAutoJoin()){
                        ((TableViewHolder) holder).txt_reword.setVisibility(View.VISIBLE);
                        ((TableViewHolder) holder).txt_reword.setText("取消托管");
                        ((TableViewHolder) holder).txt_status.setVisibility(View.GONE);
                        ((TableViewHolder) holder).txt_reword.setOnClickListener((v -> mSetLisner.Lisner(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getItemId())));
                    }else{
                        ((TableViewHolder) holder).txt_reword.setVisibility(View.VISIBLE);
                        ((TableViewHolder) holder).txt_reword.setText("取消预约");
                        ((TableViewHolder) holder).txt_reword.setOnClickListener((v -> mSetLisner.Cancel(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getItemId())));
                        ((TableViewHolder) holder).txt_status.setVisibility(View.VISIBLE);
                        ((TableViewHolder) holder).txt_status.setText("预约中");
                        ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.red_FE150A));
                    }
                    ((TableViewHolder) holder).line_timer.setVisibility(View.GONE);
                }else if(mmLuckRecordList_Bean.get(position).getReservationStatus()==2){
                    ((TableViewHolder) holder).txt_reword.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_status.setText("未预约");
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                    ((TableViewHolder) holder).line_timer.setVisibility(View.VISIBLE);
                    // list_timer is read by adapter position, so it must hold one seconds value
                    // per row. Otherwise the lookup throws into the catch below, which hides the
                    // row.
                    secToTime(list_timer.get(position),((TableViewHolder) holder).timer_hour,
                            ((TableViewHolder) holder).timer_minute,
                            ((TableViewHolder) holder).timer_second);
                }else if(mmLuckRecordList_Bean.get(position).getReservationStatus()==3){
                    ((TableViewHolder) holder).txt_reword.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_status.setText("未预约");
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                    ((TableViewHolder) holder).line_timer.setVisibility(View.VISIBLE);
                    // Displays exactly as status 2 does. The two differ only in the info-area tap
                    // below, where unpublished status 2 rows open nothing.
                    secToTime(list_timer.get(position),((TableViewHolder) holder).timer_hour,
                            ((TableViewHolder) holder).timer_minute,
                            ((TableViewHolder) holder).timer_second);
                }else {
                    ((TableViewHolder) holder).txt_status.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_reword.setVisibility(View.GONE);
                    ((TableViewHolder) holder).img_fails.setVisibility(View.GONE);
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).line_timer.setVisibility(View.VISIBLE);
                    secToTime(list_timer.get(position),((TableViewHolder) holder).timer_hour,
                            ((TableViewHolder) holder).timer_minute,
                            ((TableViewHolder) holder).timer_second);
                    ((TableViewHolder) holder).txt_status.setText("未预约");
                    ((TableViewHolder) holder).txt_status.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));

                }
            }else{
                ((TableViewHolder) holder).txt_timer.setText("开团时间:"+mmLuckRecordList_Bean.get(position).getCreateTime());
                ((TableViewHolder) holder).rl_userinfo.setVisibility(View.GONE);
                ((TableViewHolder) holder).txt_status_2.setVisibility(View.VISIBLE);
                // Status 1 counts as still open: the progress bar is shown with orange text. Any
                // other status is shown as ended in grey.
                if (mmLuckRecordList_Bean.get(position).getStatus()==1){
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.VISIBLE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:未结束");
                    ((TableViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.FFA944));
                }else{
                    ((TableViewHolder) holder).progree_conter.setVisibility(View.GONE);
                    ((TableViewHolder) holder).txt_status_2.setText("开团:已结束");
                    ((TableViewHolder) holder).txt_status_2.setTextColor(mContext.getResources().getColor(R.color.black_4D4D4D));
                }
            }
            // Runs for both types. The img_publish marker shows only for items not yet published,
            // and the item name, image, price, order counts and bonus follow.
            if (mmLuckRecordList_Bean.get(position).getItemInfo().getItem().isPublish()){
                ((TableViewHolder) holder).img_publish.setVisibility(View.GONE);
            }else{
                ((TableViewHolder) holder).img_publish.setVisibility(View.VISIBLE);
            }
            ((TableViewHolder) holder).txt_shopdetails.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getName());
            //商品头像
            GlideManager.getInstance().loadRoundCacheImg(mContext, "https://image.shop.example/"+ mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getHeadImg() , ((TableViewHolder) holder).img_shopicon);
            ((TableViewHolder) holder).txt_price.setText("秒杀价:￥"+ StringUtils.dtoi(mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getPrice())+"元");
            ((TableViewHolder) holder).txt_left.setText(mmLuckRecordList_Bean.get(position).getItemInfo().getReqOrderNum() + "人拼团,"+mmLuckRecordList_Bean.get(position).getItemInfo().getDeliverOrderNum()+"人得商品");
            ((TableViewHolder) holder).txt_right.setText("红包:"+mmLuckRecordList_Bean.get(position).getRefundBonus()+"元");
            ((TableViewHolder) holder).rl_toinfo.setOnClickListener(view -> {
               // Published items open the details screen by item id, with type 0 and the history
               // flag.
               if (mmLuckRecordList_Bean.get(position).getItemInfo().getItem().isPublish()){//商品
                   Intent mIntent = new Intent(mContext, LuckShopDetailsActivity.class);
                   mIntent.putExtra("itemid", mmLuckRecordList_Bean.get(position).getItemInfo().getItem().getItemId());
                   mIntent.putExtra("type", 0);
                   mIntent.putExtra("history", 1);
                   mContext.startActivity(mIntent);
               }else{
                   // Unpublished items open it by group id, with type 1 and an extra otherhistory
                   // flag. Reservation status 2 is skipped, so such a tap does nothing.
                   if (mmLuckRecordList_Bean.get(position).getReservationStatus()!=2) {
                       Intent mIntent = new Intent(mContext, LuckShopDetailsActivity.class);
                       mIntent.putExtra("otherhistory", 1);
                       mIntent.putExtra("itemid", mmLuckRecordList_Bean.get(position).getGroupId());
                       mIntent.putExtra("type", 1);
                       mIntent.putExtra("history", 1);
                       mContext.startActivity(mIntent);
                   }
               }
            });
    } catch (Exception e) {
        // a row that cannot be bound is hidden, so it shows and opens nothing of the record it
        // held before
        Log.e("程序错误", "bind " + position, e);
        holder.itemView.setVisibility(View.GONE);
    }
    }
    /**
     * The view fields are filled by ButterKnife.bind in the constructor. They are null before that
     * call and after the binding is released.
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
        @BindView(R.id.line_timer)
        LinearLayout line_timer;
        @BindView(R.id.timer_hour)
        TextView timer_hour;

        @BindView(R.id.timer_minute)
        TextView timer_minute;

        @BindView(R.id.timer_second)
        TextView timer_second;
        @BindView(R.id.img_publish)
        ImageView img_publish;

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must follow super so itemView is set. Afterwards every annotated field refers to the
            // view with its id, and binding throws if any id is missing.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null entry list counts as empty, so no row is bound and list_timer is never read.
        return mmLuckRecordList_Bean==null ? 0 :mmLuckRecordList_Bean.size();
    }
    /**
     * Splits a count of seconds into hours, minutes and seconds and writes each, zero-padded, into
     * the three views. Example: 3725 gives minutes 62, so hours 1, minutes 2 and seconds 3725 -
     * 3720 = 5, shown as 01, 02, 05. 125 stays in the under-an-hour branch and shows 00, 02, 05.
     */
    public static String secToTime(long time, TextView timer_hour, TextView timer_minute, TextView timer_second) {
        long hours;
        long minutes;
        // Zero and negative counts show 00 in all three views. This is the only case that returns
        // a string.
        if (time <= 0) {
            timer_hour.setText("00");
            timer_minute.setText("00");
            timer_second.setText("00");
            return "00:00";
        } else {
            minutes = time / 60;
            // Under an hour, the hour view stays 00 and the seconds are the remainder modulo 60.
            if (minutes < 60) {
                long seconds=time%60;
                timer_hour.setText("00");
                timer_minute.setText(unitFormat(minutes));
                timer_second.setText(unitFormat(seconds));
            } else {
                hours = minutes / 60;
                minutes = minutes % 60;
                // Equals time % 60, reached by subtracting the whole hours and minutes already
                // counted.
                long seconds=time-(hours*60*60+minutes*60);
                timer_hour.setText(unitFormat(hours));
                timer_minute.setText(unitFormat(minutes));
                timer_second.setText(unitFormat(seconds));
            }
        }
        return null;
    }
    /**
     * Pads 0 to 9 with a leading zero, so 7 becomes 07. 12 stays 12 and 100 stays 100. Negatives
     * skip the padding, so -3 stays -3.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }
}
