/*
 * Shows one group's item header and a paged grid of member avatars, filled by two independent
 * requests keyed by the groupId read from the intent. initData wires the views and fires both
 * requests: initInfo fills the item, price and bonus texts, and getGruopItem fills the members.
 * Pull-to-refresh resets groupPage to 1 and reruns both, while load-more raises groupPage and
 * fetches members only. mLuckInfoBean keeps the last header response for sharing. list_group
 * belongs to the activity and is read directly by MemberAdapter, so it is changed in place before
 * each notifyDataSetChanged.
 */
package com.wd.mmshoping.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.GruopItemInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckInfo_Bean;
import com.wd.mmshoping.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.mSerchBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.share.OneKeyShareUtils;
import com.wd.mmshoping.utils.share.ShareInfo;
import com.wd.mmshoping.utils.share.ShareListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团详情: one group (extra itemid = groupId) with its item, bonuses and every member's avatar,
 * 20 a page. "去参与" opens the group's detail screen, where it is reserved and paid.
 */
public class LuckDetailsActivity extends BaseAppCompatActivity {

    @BindView(R.id.recy_icon)
    RecyclerView recy_icon;
    @BindView(R.id.txt_join)
    TextView txt_join;
    @BindView(R.id.img_sdetails)
    ImageView img_sdetails;
    @BindView(R.id.txt_shopdetails)
    TextView txt_shopdetails;
    @BindView(R.id.txt_shopjoin)
    TextView txt_shopjoin;
    @BindView(R.id.txt_refund)
    TextView txt_refund;
    @BindView(R.id.img_tz)
    ImageView img_tz;
    @BindView(R.id.txt_reword)
    TextView txt_reword;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt__2)
    TextView txt__2;
    @BindView(R.id.title_cancel)
    ImageButton title_cancel;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.user_eva_refresh)
    SmartRefreshLayout user_eva_refresh;

    /**
     * getIntExtra falls back to 0 when the extra is absent, and both requests are still sent with
     * that 0.
     */
    private int groupId = 0;
    /**
     * One-based page number sent with the member request; refresh and load-more both write it, and
     * the member callback reads it to choose between replace and append.
     */
    private int groupPage = 1;
    /**
     * Stays null until the first header request succeeds; the share click does nothing until then.
     */
    private LuckInfo_Bean mLuckInfoBean;
    /**
     * The same list object goes to the adapter and is never reassigned, only cleared and appended,
     * so the adapter always sees the current members.
     */
    private List<GruopItemInfo_Bean.Data.InnerData> list_group = new ArrayList<>();
    private MemberAdapter mMemberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_details;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        groupId = getIntent().getIntExtra("itemid", 0);

        title_cancel.setOnClickListener(v -> finish());
        // Strikes through the market-price text that initInfo writes later.
        txt__2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Five avatars per row.
        recy_icon.setLayoutManager(new GridLayoutManager(this, 5));
        mMemberAdapter = new MemberAdapter(this, list_group);
        recy_icon.setAdapter(mMemberAdapter);

        // Sends the same groupId on to LuckShopDetailsActivity, together with a type of 1.
        txt_join.setOnClickListener(v -> {
            Intent intent = new Intent(this, LuckShopDetailsActivity.class);
            intent.putExtra("itemid", groupId);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        img_share.setOnClickListener(v -> {
            if (mLuckInfoBean != null) {
                share(this, mLuckInfoBean);
            }
        });

        // The refresh spinner is closed by the header request's onFinish, so it can stop before
        // the member page has arrived.
        user_eva_refresh.setOnRefreshListener(refreshLayout -> {
            groupPage = 1;
            initInfo();
            getGruopItem();
        });
        // groupPage is raised before the request, and the member callback sees the new value when
        // it checks for page 1.
        user_eva_refresh.setOnLoadMoreListener(refreshLayout -> {
            groupPage++;
            getGruopItem();
        });

        // The two requests run side by side, and neither waits for the other, so either may answer
        // first.
        initInfo();
        getGruopItem();
    }

    /**
     * Fills the header from the LuckInfoList response for groupId; prices and bonuses pass through
     * StringUtils.dtoi before the currency text is added.
     */
    private void initInfo() {
        OkhttpUtils.LuckInfoList(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean bean) {
                mLuckInfoBean = bean;
                // Nothing in this chain is null-checked, so the response must carry data, itemInfo
                // and item.
                LuckInfo_Bean.Item item = bean.getData().getItemInfo().getItem();
                GlideManager.getInstance().loadImgAnim(LuckDetailsActivity.this, item.getHeadImg(), img_sdetails);
                txt_shopdetails.setText(item.getName());
                txt_price.setText("￥" + StringUtils.dtoi(item.getPrice()));
                txt__2.setText("原价:￥" + StringUtils.dtoi(item.getMarketPrice()));
                txt_reword.setText("成团佣金:" + StringUtils.dtoi(bean.getData().getGroupBonus()) + "元");
                txt_refund.setText("未拼到！获得红包" + StringUtils.dtoi(bean.getData().getRefundBonus()) + "元");
                txt_shopjoin.setText("预约人数:" + bean.getData().getReservationNum() + "人");
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Only this request ends the pull-to-refresh; load-more is ended by the member
                // request.
                user_eva_refresh.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }, groupId);
    }

    /**
     * Page 1 replaces the members, later pages append. The first member opened the group.
     */
    private void getGruopItem() {
        OkhttpUtils.msIdSerchGroup(new mSerchBeanP() {
            @Override
            public void onSuccess(GruopItemInfo_Bean bean) {
                // Example: a refresh (page 1) with no members clears the grid and shows no toast,
                // while page 3 with no members keeps the list and shows the "no more data" toast.
                if (groupPage == 1) {
                    list_group.clear();
                }
                // Each level is null-checked, so a missing or empty page adds nothing instead of
                // throwing.
                if (bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                    list_group.addAll(bean.getData().getData());
                } else if (groupPage > 1) {
                    Toast.makeText(LuckDetailsActivity.this, "暂时没有更多数据！", Toast.LENGTH_SHORT).show();
                }
                mMemberAdapter.notifyDataSetChanged();
                if (list_group.size() > 0) {
                    // With no members, img_tz keeps whatever avatar it showed before.
                    GlideManager.getInstance().loadCircleCacheImg(LuckDetailsActivity.this, list_group.get(0).getUserHeadImg(), img_tz);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {
                // Ends load-more whatever the result.
                user_eva_refresh.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }, groupId, groupPage);
    }

    /**
     * Shares the group's item as the detail screen does; shared with LuckTwoteamActivity.
     */
    static void share(Activity activity, LuckInfo_Bean bean) {
        // Builds a WeChat-platform share whose path carries the item id and the user hash. For
        // item 12, for example, the path ends in "detail?id=12&userHash=" followed by the hash
        // from the response.
        LuckInfo_Bean.Item item = bean.getData().getItemInfo().getItem();
        ShareInfo info = new ShareInfo.Builder()
                .setPlatform("share_wx")
                .setIsred(true)
                .setContent("商品半价秒杀，未抢到还有赠送红包！")
                .setTitle(activity.getString(R.string.app_name))
                .setPath("packageA/pages/detail/detail?id=" + item.getItemId() + "&userHash=" + bean.getData().getUserHash())
                .setShareImgID(R.mipmap.red_bag_share_bg)
                .setShareImgUrl(item.getHeadImg())
                .buid();
        // Every listener callback is empty, so the activity does nothing on cancel, success or
        // error.
        OneKeyShareUtils.getInstance().shareShow(activity, info, new ShareListener() {
            @Override
            public void onShareCancel(String platform) {

            }

            @Override
            public void onShareSuccess(String platform) {

            }

            @Override
            public void onShareError(String platform) {

            }

            @Override
            public void onShareMy() {

            }
        });
    }

    /**
     * A member's avatar and name, marked "我" for the user; shared with LuckTwoteamActivity.
     */
    static class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

        private Context mContext;
        /**
         * The caller's list itself, not a copy, so the caller's changes followed by
         * notifyDataSetChanged reach the grid.
         */
        private List<GruopItemInfo_Bean.Data.InnerData> mList;

        MemberAdapter(Context context, List<GruopItemInfo_Bean.Data.InnerData> list) {
            mContext = context;
            mList = list;
        }

        @NonNull
        @Override
        public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MemberViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_luck_member, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
            GruopItemInfo_Bean.Data.InnerData data = mList.get(position);
            GlideManager.getInstance().loadCircleCacheImg(mContext, data.getUserHeadImg(), holder.img_member_icon);
            // The current user shows as "我"; every other name passes through
            // StringUtils.StringtoPass.
            holder.txt_member_name.setText(data.isMe() ? "我" : StringUtils.StringtoPass(data.getUserName()));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        static class MemberViewHolder extends RecyclerView.ViewHolder {
            ImageView img_member_icon;
            TextView txt_member_name;

            MemberViewHolder(@NonNull View itemView) {
                super(itemView);
                // Child views are looked up once per holder and reused on every bind.
                img_member_icon = itemView.findViewById(R.id.img_member_icon);
                txt_member_name = itemView.findViewById(R.id.txt_member_name);
            }
        }
    }
}
