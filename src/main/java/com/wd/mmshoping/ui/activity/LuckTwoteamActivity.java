/*
 * Loads a two-team group in a chain. initInfo requests the group by groupId and, only on success,
 * fills the banner, price, name and detail images, restarts the countdown, and then fires
 * getGruopItem for the first page of members and queryEvaluation for the item's evaluations.
 * Pull-to-refresh reruns the whole chain. A main-looper Handler runs mTimerRunnable once a second
 * to lower CountTimer and redraw it through secToTime, and onDestroy removes any pending run. The
 * member row uses LuckDetailsActivity's adapter over list_group, and sharing uses
 * LuckDetailsActivity.share.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Evaluation_Bean;
import com.wd.mmshoping.http.api.bean.Evaluation_ItemBean;
import com.wd.mmshoping.http.api.bean.GruopItemInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckInfo_Bean;
import com.wd.mmshoping.http.api.persenter.impl.EvaluationPImpl;
import com.wd.mmshoping.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.mSerchBeanP;
import com.wd.mmshoping.http.api.view.EvaluationV;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.EvaImgAdapter;
import com.wd.mmshoping.ui.adapter.LuckShopInfoAdapter;
import com.wd.mmshoping.ui.banner.BannerData;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a two-team group (groupType 2; extra itemid = groupId): banner, price and name, the
 * countdown to its end, the two teams (members who won the goods and those who got the red
 * packet) with the first three members, the top evaluation and the item's detail pictures.
 * "查看更多" opens all members, the evaluation's "更多" all evaluations.
 */
public class LuckTwoteamActivity extends BaseAppCompatActivity {

    @BindView(R.id.shop_details_banner)
    XBanner shop_details_banner;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.shop_details_banner_index)
    TextView shop_details_banner_index;
    @BindView(R.id.shop_details_shop_title)
    TextView shop_details_shop_title;
    @BindView(R.id.shop_details_shop_money)
    TextView shop_details_shop_money;
    @BindView(R.id.order_list_more_join)
    TextView order_list_more_join;
    @BindView(R.id.rec_scroll)
    RecyclerView rec_scroll;
    @BindView(R.id.txt_atpin)
    TextView txt_atpin;
    @BindView(R.id.txt_atjoin)
    TextView txt_atjoin;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.user_eva_list_icon)
    ImageView user_eva_list_icon;
    @BindView(R.id.user_eva_list_pic_list)
    RecyclerView user_eva_list_pic_list;
    @BindView(R.id.img_exinvivate)
    ImageView img_exinvivate;
    @BindView(R.id.rec_shopinfo)
    RecyclerView rec_shopinfo;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.txt_user_1)
    TextView txt_user_1;
    @BindView(R.id.txt_user_2)
    TextView txt_user_2;
    @BindView(R.id.txt_user_3)
    TextView txt_user_3;
    @BindView(R.id.img_user_1)
    ImageView img_user_1;
    @BindView(R.id.img_user_2)
    ImageView img_user_2;
    @BindView(R.id.img_user_3)
    ImageView img_user_3;
    @BindView(R.id.timer_hour)
    TextView timer_hour;
    @BindView(R.id.timer_minute)
    TextView timer_minute;
    @BindView(R.id.timer_second)
    TextView timer_second;
    @BindView(R.id.user_eva_list_name)
    TextView user_eva_list_name;
    @BindView(R.id.user_eva_list_text)
    TextView user_eva_list_text;
    @BindView(R.id.rl_jug)
    RelativeLayout rl_jug;

    /**
     * Falls back to 0 when the intent has no itemid extra.
     */
    private int groupId = 0;
    /**
     * Null until initInfo succeeds, so the "more evaluations" and share clicks do nothing before
     * then.
     */
    private LuckInfo_Bean mLuckInfoBean;
    /**
     * Handed to the adapter as is, so it is only cleared and refilled, never replaced.
     */
    private List<GruopItemInfo_Bean.Data.InnerData> list_group = new ArrayList<>();
    private LuckDetailsActivity.MemberAdapter mMemberAdapter;
    /**
     * Rebuilt on each info success; the banner loader indexes it by position, so it must match the
     * data last given to setBannerData.
     */
    private List<BannerData> mBannerData = new ArrayList<>();

    /**
     * Seconds until the group ends; lowered once a second on the main thread.
     */
    private long CountTimer = 0;
    /**
     * Bound to the main looper so the runnable can update the timer views directly.
     */
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
    /**
     * Lowers the count only while it is above zero, redraws, and reschedules only while time
     * remains. Example: from 2 it draws 00:00:01 and posts again, then draws 00:00:00 and stops,
     * so the count never goes negative.
     */
    private final Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            if (CountTimer > 0) {
                CountTimer--;
            }
            secToTime(CountTimer);
            if (CountTimer > 0) {
                mTimerHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_twoteam;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        groupId = getIntent().getIntExtra("itemid", 0);

        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleCancel.setOnClickListener(v -> finish());
        titleText.setText("拼团详情");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        // Horizontal row of member avatars, backed by list_group through the shared adapter.
        LinearLayoutManager scrollManager = new LinearLayoutManager(this);
        scrollManager.setOrientation(RecyclerView.HORIZONTAL);
        rec_scroll.setLayoutManager(scrollManager);
        mMemberAdapter = new LuckDetailsActivity.MemberAdapter(this, list_group);
        rec_scroll.setAdapter(mMemberAdapter);

        // Vertical list of detail pictures; its adapter is set on each info success.
        LinearLayoutManager infoManager = new LinearLayoutManager(this);
        infoManager.setOrientation(RecyclerView.VERTICAL);
        rec_shopinfo.setLayoutManager(infoManager);

        // Horizontal row of the shown evaluation's pictures; each evaluation gets a new adapter.
        LinearLayoutManager picManager = new LinearLayoutManager(this);
        picManager.setOrientation(RecyclerView.HORIZONTAL);
        user_eva_list_pic_list.setLayoutManager(picManager);

        // 全部参与人
        order_list_more_join.setOnClickListener(v -> {
            // The full, paged member list lives in LuckDetailsActivity, keyed by the same groupId.
            Intent intent = new Intent(this, LuckDetailsActivity.class);
            intent.putExtra("itemid", groupId);
            startActivity(intent);
        });
        // 全部评价
        rl_more.setOnClickListener(v -> {
            if (mLuckInfoBean == null) {
                return;
            }
            // The evaluation screen is keyed by the item id, not the group id.
            Intent intent = new Intent(this, EvaluationActivity.class);
            intent.putExtra("itemid", mLuckInfoBean.getData().getItemInfo().getItem().getItemId());
            startActivity(intent);
        });
        img_exinvivate.setOnClickListener(v -> {
            if (mLuckInfoBean != null) {
                LuckDetailsActivity.share(this, mLuckInfoBean);
            }
        });

        // Refresh calls only initInfo; members and the evaluation reload from its success
        // callback.
        smart_refresh.setOnRefreshListener(refreshLayout -> initInfo());

        initInfo();
    }

    private void initInfo() {
        OkhttpUtils.idSerchGroup(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean bean) {
                mLuckInfoBean = bean;
                // This chain is not null-checked, so the response must carry data, itemInfo and
                // item.
                LuckInfo_Bean.Item item = bean.getData().getItemInfo().getItem();
                initBannerView(item.getBanners());
                shop_details_shop_money.setText("￥" + StringUtils.dtoi(item.getPrice()));
                shop_details_shop_title.setText(item.getName());
                // A null picture list becomes an empty one, so the adapter always gets a list.
                rec_shopinfo.setAdapter(new LuckShopInfoAdapter(LuckTwoteamActivity.this,
                        item.getDetailImages() == null ? new ArrayList<>() : item.getDetailImages()));

                // Any queued tick is removed before the new count starts; without this, each
                // refresh would add another runnable, and the count would drop two or more seconds
                // per second.
                CountTimer = bean.getData().getDeadlineSeconds();
                mTimerHandler.removeCallbacks(mTimerRunnable);
                secToTime(CountTimer);
                if (CountTimer > 0) {
                    mTimerHandler.postDelayed(mTimerRunnable, 1000);
                }

                // The evaluation query needs the item id from this response, and chaining the
                // members here also makes one refresh reload all three parts.
                getGruopItem();
                queryEvaluation(item.getItemId());
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(LuckTwoteamActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckTwoteamActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // The refresh spinner stops when this request finishes, before the member and
                // evaluation answers arrive.
                smart_refresh.finishRefresh();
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
     * A null banner list gives an empty banner. The index text starts at the first page, for
     * example "1/4" for four images.
     */
    private void initBannerView(List<String> banners) {
        mBannerData.clear();
        if (banners != null) {
            for (String url : banners) {
                mBannerData.add(new BannerData(url, ""));
            }
        }
        shop_details_banner.setBannerData(mBannerData);
        shop_details_banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model argument is ignored; the image URL is read from mBannerData by
                // position.
                GlideManager.getInstance().loadImgAnim(LuckTwoteamActivity.this, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
        shop_details_banner.setPageTransformer(Transformer.Default);
        shop_details_banner_index.setText("1/" + mBannerData.size());
        shop_details_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position + 1 is summed as numbers before any text is joined, so the third page
                // of four (position 2) shows "3/4", not "21/4".
                shop_details_banner_index.setText(position + 1 + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The first page of members: the two teams are counted by joinStatus (5 商品, 4 红包).
     */
    private void getGruopItem() {
        // Always asks for page 1; this screen does not page.
        OkhttpUtils.msIdSerchGroup(new mSerchBeanP() {
            @Override
            public void onSuccess(GruopItemInfo_Bean bean) {
                // Clearing first makes a refresh replace the row instead of adding to it.
                list_group.clear();
                if (bean.getData() != null && bean.getData().getData() != null) {
                    list_group.addAll(bean.getData().getData());
                }
                mMemberAdapter.notifyDataSetChanged();

                // Counts only the members returned on page 1, and joinStatus values other than 5
                // and 4 count toward neither. Example: statuses 5, 4, 5, 1 give "拼中商品2人" and
                // "获得红包1人".
                int goods = 0;
                int red = 0;
                for (GruopItemInfo_Bean.Data.InnerData data : list_group) {
                    if (data.getJoinStatus() == 5) {
                        goods++;
                    } else if (data.getJoinStatus() == 4) {
                        red++;
                    }
                }
                txt_atpin.setText("拼中商品" + goods + "人");
                txt_atjoin.setText("获得红包" + red + "人");

                // Three fixed slots take the first three members.
                showUser(0, img_user_1, txt_user_1);
                showUser(1, img_user_2, txt_user_2);
                showUser(2, img_user_3, txt_user_3);
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {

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
        }, groupId, 1);
    }

    /**
     * Slots beyond the member count become INVISIBLE rather than GONE, so the layout keeps its
     * space. With two members, for example, slot 3 is hidden.
     */
    private void showUser(int index, ImageView icon, TextView name) {
        if (index < list_group.size()) {
            icon.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            GlideManager.getInstance().loadCircleCacheImg(this, list_group.get(index).getUserHeadImg(), icon);
            name.setText(StringUtils.StringtoPass(list_group.get(index).getUserName()));
        } else {
            icon.setVisibility(View.INVISIBLE);
            name.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The item's first evaluation; without one the evaluation part is hidden.
     */
    private void queryEvaluation(int itemId) {
        // A new presenter is made on each call and asks for page 1 of the item's evaluations.
        new EvaluationPImpl(this, new EvaluationV() {
            @Override
            public void onSuccess(Evaluation_Bean bean) {
                // With no rows the whole evaluation block is hidden, and a later result with rows
                // shows it again.
                if (bean.getData() == null || bean.getData().getRows() == null || bean.getData().getRows().size() == 0) {
                    rl_jug.setVisibility(View.GONE);
                    return;
                }
                rl_jug.setVisibility(View.VISIBLE);
                Evaluation_ItemBean eva = bean.getData().getRows().get(0);
                GlideManager.getInstance().loadCircleCacheImg(LuckTwoteamActivity.this, eva.getUserImg(), user_eva_list_icon);
                user_eva_list_name.setText(eva.getUserName());
                user_eva_list_text.setText(eva.getContent());
                user_eva_list_pic_list.setAdapter(new EvaImgAdapter(LuckTwoteamActivity.this, "user_evaluation", eva.getImgList(), null));
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {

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
        }).onQueryEvaluation(itemId, 1);
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds. Example: 3725 gives 3725/3600 =
     * 1 → "01", 3725%3600/60 = 2 → "02", 3725%60 = 5 → "05". Hours are not wrapped at 24, so 90000
     * shows "25".
     */
    private void secToTime(long time) {
        long hour = time / 3600;
        long minute = time % 3600 / 60;
        long second = time % 60;
        timer_hour.setText(hour < 10 ? "0" + hour : "" + hour);
        timer_minute.setText(minute < 10 ? "0" + minute : "" + minute);
        timer_second.setText(second < 10 ? "0" + second : "" + second);
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so the runnable cannot run and touch views after the activity
        // is destroyed.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        super.onDestroy();
    }
}
