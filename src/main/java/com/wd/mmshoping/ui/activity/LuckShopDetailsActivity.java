/*
 * Shows one flash-sale group or item: the banner, prices, reservation and grab countdowns, the
 * group's participant rows, evaluations, and a bottom action button whose text and handler follow
 * the loaded reservation and join status. Loading starts from the intent. Type 1 treats itemid as
 * a group id and loads through initShopInfo into mlotteryBean; otherwise an item lookup fills
 * nlotteryBean and rewrites itemid to the group id. Each successful load fills the views, resets
 * the two countdowns, runs JudgeStatus and loads the first page of group rows. A one-second timer
 * thread and three handlers share CountTimer, Next_CountTimer and READ_COUNTER; when both
 * countdowns reach zero, a ten-tick result display runs and then the page reloads itself.
 */
package com.wd.mmshoping.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Evaluation_Bean;
import com.wd.mmshoping.http.api.bean.Evaluation_ItemBean;
import com.wd.mmshoping.http.api.bean.GruopItemInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckUserlist_Bean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.EvaluationPImpl;
import com.wd.mmshoping.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.mSerchBeanP;
import com.wd.mmshoping.http.api.view.EvaluationV;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.LuckAdapter;
import com.wd.mmshoping.ui.adapter.LuckDetailAdapter;
import com.wd.mmshoping.ui.adapter.LuckShopInfoAdapter;
import com.wd.mmshoping.ui.adapter.Luck_EvaAdapter;
import com.wd.mmshoping.ui.banner.BannerData;
import com.wd.mmshoping.ui.callback.OnDialogListener;
import com.wd.mmshoping.ui.callback.OnInvitePersonListener;
import com.wd.mmshoping.ui.dialog.Luck_Red_Dialog;
import com.wd.mmshoping.ui.dialog.Luck_Shop_Dialog;
import com.wd.mmshoping.ui.dialog.MsInfoDialog;
import com.wd.mmshoping.ui.dialog.MsyyDialog;
import com.wd.mmshoping.ui.dialog.Shop_MsLuckPayDialog;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.FundEvent_One;
import com.wd.mmshoping.utils.eventbus.event.FundEvent_Two;
import com.wd.mmshoping.utils.eventbus.event.GetHttpEvent;
import com.wd.mmshoping.utils.eventbus.event.MainIndexEvent;
import com.wd.mmshoping.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.share.OneKeyShareUtils;
import com.wd.mmshoping.utils.share.ShareInfo;
import com.wd.mmshoping.utils.share.ShareListener;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LuckDetailAdapter.MakeOrder so a row in the participant list can start the same
 * payment flow as the bottom button, through order(). View fields are bound from
 * R.layout.activity_shop_details_luck; the loaders drop replies once smar_top, line_more or
 * rec_judge is null.
 */
public class LuckShopDetailsActivity extends BaseAppCompatActivity implements LuckDetailAdapter.MakeOrder {

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;


    @BindView(R.id.shop_details_banner)
    XBanner shop_details_banner;

    @BindView(R.id.shop_details_banner_index)
    TextView shop_details_banner_index;

    @BindView(R.id.shop_details_shop_money)
    TextView shop_details_shop_money;

    @BindView(R.id.shop_details_oldprice)
    TextView shop_details_oldprice;

    @BindView(R.id.shop_details_shop_title)
    TextView shop_details_shop_title;

    @BindView(R.id.rec_shopinfo)
    RecyclerView rec_shopinfo;

    @BindView(R.id.shop_details_join_hint_layout)
    RelativeLayout shop_details_join_hint_layout;

    @BindView(R.id.bottom_tool_join)
    TextView bottom_tool_join;



    @BindView(R.id.txt_timer_ms)
    TextView txt_timer_ms;


    @BindView(R.id.txt_reworder_open)
    TextView txt_reworder_open;

    @BindView(R.id.txt_yyrs)
    TextView txt_yyrs;

    @BindView(R.id.txt_kc)
    TextView txt_kc;

    @BindView(R.id.rl_fl)
    LinearLayout rl_fl;

    @BindView(R.id.txt_mstimer)
    TextView txt_mstimer;

    @BindView(R.id.timer_center_layout)
    LinearLayout timer_center_layout;

    @BindView(R.id.img_vip)
    ImageView img_vip;

    @BindView(R.id.img_exinvivate)
    ImageView img_exinvivate;

    @BindView(R.id.rl_timer)
    RelativeLayout rl_timer;

    @BindView(R.id.txt_reword)
    TextView txt_reword;

    @BindView(R.id.txt_redfund)
    TextView txt_redfund;

    @BindView(R.id.line_comment)
    LinearLayout line_comment;

    @BindView(R.id.smar_top)
    SmartRefreshLayout smar_top;

    @BindView(R.id.rec_judge)
    RecyclerView rec_judge;

    @BindView(R.id.img_detail)
    ImageView img_detail;

    @BindView(R.id.rl_tiptip)
    RelativeLayout rl_tiptip;
    @BindView(R.id.line_details)
    LinearLayout line_details;


    @BindView(R.id.rec_collage)
    RecyclerView rec_collage;

    /**
     * Read by the tick handler, which pushes listTimer into it each second only when it is
     * non-null; nothing shown assigns it, so that push is skipped while it stays null.
     */
    LuckAdapter mLuckAdapter;

    @BindView(R.id.line_timer)
    LinearLayout line_timer;

    @BindView(R.id.line_timer_iner)
    LinearLayout line_timer_iner;

    /**
     * Holds the most recently built countdown thread; only the first one built is started (see
     * THREAD_COUNTER in initTimer).
     */
    Thread thread;

    @BindView(R.id.timer_hour)
    TextView timer_hour;

    @BindView(R.id.timer_minute)
    TextView timer_minute;

    @BindView(R.id.timer_second)
    TextView timer_second;
    LuckShopInfoAdapter mLuckShopInfoAdapter;



    @BindView(R.id.rl_explain)
    RelativeLayout rl_explain;

    @BindView(R.id.txt_reworder)
    TextView txt_reworder;

    @BindView(R.id.txt_ruler)
    TextView txt_ruler;

    @BindView(R.id.txt_status_1)
    TextView txt_status_1;

    @BindView(R.id.txt_status_2)
    TextView txt_status_2;

    @BindView(R.id.txt__2)
    TextView txt__2;

    @BindView(R.id.txt_status_3)
    TextView txt_status_3;

    @BindView(R.id.txt_status_4)
    TextView txt_status_4;

    @BindView(R.id.txt_reworder_do)
    TextView txt_reworder_do;

    @BindView(R.id.timer_hour_bom)
    TextView timer_hour_bom;

    @BindView(R.id.timer_minute_bom)
    TextView timer_minute_bom;

    @BindView(R.id.timer_second_bom)
    TextView timer_second_bom;

    @BindView(R.id.line_makedetails_1)
    RelativeLayout line_makedetails_1;

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;

    @BindView(R.id.title)
    TextView titleText;

    @BindView(R.id.line_more)
    LinearLayout line_more;

    /**
     * 1 while the page is keyed by a group id (loaded through initShopInfo), 0 while it is keyed
     * by an item id (initIteminfo); setRefresh uses it to pick which reset branch runs.
     */
    private int FRESH_TYPE = 1;

    /**
     * Page number sent with each group-row request; reset to 1 by every reload path so
     * getGruopItem replaces list_group instead of appending to it.
     */
    private int groupPage = 1;
    /**
     * The group whose participants list_group holds.
     */
    private int rowsGroupId = 0;
    /**
     * Backing list of mLuckDetailAdapter; getGruopItem clears it on page 1 and appends later
     * pages, and the reload paths clear it before asking again.
     */
    private List<GruopItemInfo_Bean.Data.InnerData> list_group = new ArrayList<>();


    LuckDetailAdapter mLuckDetailAdapter = null;

    /**
     * Result of the group-id lookup (initShopInfo); when set, it takes priority over nlotteryBean
     * in almost every branch that needs a bean.
     */
    LuckInfo_Bean mlotteryBean = null;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_shop_details_luck;
    }


    private boolean isLoad = true;

    /**
     * Result of the item-id lookup (initIteminfo or initHistoryIteminfo); used only while
     * mlotteryBean is null, or where the intent's type extra is not 1.
     */
    LuckInfo_Bean nlotteryBean;

    /**
     * Id the first load used; setRefresh falls back to it when no bean has been loaded yet. The
     * re-reservation paths overwrite it with an item id, and openTeam with a group id.
     */
    private int itemid = 0;


    /**
     * Seconds left in the grab window, from getDeadlineSeconds; the timer thread counts it down
     * and the tick handler renders it into the top hour/minute/second views.
     */
    private long CountTimer = 0;
    /**
     * Seconds until the next join opens, from getNextJoinSeconds; counted down beside CountTimer
     * and rendered into the *_bom views. JudgeStatus only enables grabbing once it is 0.
     */
    private long Next_CountTimer = 0;

    /**
     * User rows for the page; the reload paths clear it, and nothing shown fills it.
     */
    private List<LuckUserlist_Bean.Data.InnerData> list = new ArrayList<>();


    /**
     * The status bar is set to white with dark icons before initTitle starts the first load, so
     * the page's first request is made here.
     */
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(LuckShopDetailsActivity.this, ColorUtils.WHITE, true);
        initTitle();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }


    /**
     * Runs on the main thread once per second while either countdown is still above zero. It ticks
     * per-row timers down, redraws both countdowns, and re-evaluates the button during the last
     * ten seconds of the grab window.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            // Each row timer above zero loses one second; values at 0 stay at 0 and never go
            // negative.
            for (int u = 0; u < listTimer.size(); u++) {
                if (listTimer.get(u) > 0) {
                    listTimer.set(u, listTimer.get(u) - 1);
                }
            }


            // The timer flag is false after onDestroy; each view update checks it so a message
            // still queued after destruction does not touch the views.
            if (timer) {
                secToTime(Next_CountTimer, timer_hour_bom, timer_minute_bom, timer_second_bom);
            }


            if (mLuckAdapter != null) {
                mLuckAdapter.SetTimer(listTimer, true);
            }


            // Stops here after destruction, before the top countdown and status checks that
            // follow.
            if (!timer) {
                return;
            }


            if (timer) {
                secToTime(CountTimer, timer_hour, timer_minute, timer_second);
            }



            // True in the final ten seconds of the grab window once the next join is open. For
            // example, CountTimer 7 with Next_CountTimer 0 shows "7" in txt_timer_ms and re-runs
            // JudgeStatus, which enables the grab button.
            if (CountTimer <= 10 && Next_CountTimer == 0) {

                // Reloading READ_COUNTER here means the ten-tick result display always starts from
                // 10 after a grab window, even if an earlier round left it lower.
                READ_COUNTER = 10;

                if (timer) {
                    txt_timer_ms.setText(CountTimer + "");
                    if (mlotteryBean == null) {
                        JudgeStatus(nlotteryBean);
                    } else {
                        JudgeStatus(mlotteryBean);
                    }
                }
            }
        }
    };

    private boolean IS_REFRESH = false;

    private boolean IS_REFRESH_CS = false;

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // The intent's itemid means a group id for type 1 and an item id otherwise; the default of
        // 0 is sent as is when the extra is absent.
        itemid = getIntent().getIntExtra("itemid", 0);
        // The type extra defaults to 1, so a caller that passes only itemid gets the group lookup.
        if (getIntent().getIntExtra("type", 1) == 1) {
            FRESH_TYPE = 1;
            initShopInfo(itemid);
            toHistory();
        } else {
            FRESH_TYPE = 0;
            initIteminfo();
            toHistory();
        }


        // Opens the earning page in MakeMoneyActivity, passing a fixed page address as the url
        // extra.
        line_makedetails_1.setOnClickListener(v -> {
            Intent intent = new Intent(this, MakeMoneyActivity.class);
            intent.putExtra("url", "https://h5.mall.example/#/come?app=mall");
            startActivity(intent);
        });

        // Pull-to-refresh reloads through setRefresh; each loader's onFinish ends the refresh
        // animation.
        smar_top.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setRefresh();


            }
        });

        titleCancel.setOnClickListener(v -> {
            finish();

        });

        // The comment area opens the full evaluation list; no item or group id is passed along.
        line_comment.setOnClickListener(v -> {
            startActivity(new Intent(this, EvaluationActivity.class));
        });

        // Sharing waits until a bean is loaded, using the same mlotteryBean-first choice as
        // elsewhere; it passes the item id and head image.
        img_exinvivate.setOnClickListener(v -> {
            if (mlotteryBean == null && nlotteryBean == null) {
                return;
            } else if (mlotteryBean == null) {
                Share(nlotteryBean.getData().getItemInfo().getItem().getItemId(), nlotteryBean.getData().getItemInfo().getItem().getHeadImg());
            } else {
                Share(mlotteryBean.getData().getItemInfo().getItem().getItemId(), mlotteryBean.getData().getItemInfo().getItem().getHeadImg());
            }
        });

        img_detail.setOnClickListener(v -> {

            new MsInfoDialog(this).show();
        });

        // Paging asks for more rows of the group whose rows are shown. The intent's itemid may
        // hold an item id by then (a re-reservation writes it).
        line_more.setOnClickListener(v -> {
            // The page number is advanced before the request, so the first tap asks for page 2. A
            // failed request leaves it advanced, and the next tap asks for the page after it.
            groupPage++;
            getGruopItem(rowsGroupId);
        });


        // Draws the original price struck through, next to the sale price.
        shop_details_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rec_collage.setLayoutManager(linearLayoutManager);
        // The adapter holds list_group directly, so getGruopItem only has to change that list and
        // call notifyDataSetChanged.
        mLuckDetailAdapter = new LuckDetailAdapter(LuckShopDetailsActivity.this, list_group, LuckShopDetailsActivity.this);
        rec_collage.setAdapter(mLuckDetailAdapter);

        // Evaluations load in parallel with the item or group request; they do not depend on
        // either bean.
        queryEvaluation();
    }

    /**
     * Reloads the whole page; skipped in history view. Once a bean is loaded, both branches reload
     * by group id through initShopInfo, so after a refresh mlotteryBean is set even in item mode.
     * Before that, the page's first load is made again.
     */
    private void setRefresh() {
        // History view (otherhistory 1) never reloads from pull-to-refresh, and the timer thread
        // skips its result display and countdown there too.
        if (getIntent().getIntExtra("otherhistory", 0) == 1) {
            return;
        }
        // Both branches clear the same lists: row timers, group rows and evaluations. They differ
        // only in the fallback used when no bean exists yet.
        if (FRESH_TYPE == 1) {
            userPage = 1;
            groupPage = 1;
            list.clear();
            mItemBeans.clear();

            listTimer.clear();
            list_group.clear();
            nextlistTimer.clear();
            if (mlotteryBean == null && nlotteryBean == null) {
                // The first load failed: it is tried again.
                initShopInfo(itemid);
            } else if (mlotteryBean == null) {
                initShopInfo(nlotteryBean.getData().getGroupId());
            } else {
                initShopInfo(mlotteryBean.getData().getGroupId());
            }
            toHistory();
            queryEvaluation();
        } else {
            // Item mode: until a bean exists, initIteminfo retries with the intent's itemid, which
            // a successful load would already have rewritten to the group id.
            userPage = 1;
            groupPage = 1;
            list.clear();
            list_group.clear();
            mItemBeans.clear();

            listTimer.clear();
            nextlistTimer.clear();



            if (mlotteryBean == null && nlotteryBean == null) {
                initIteminfo();
            } else if (mlotteryBean == null) {
                initShopInfo(nlotteryBean.getData().getGroupId());
            } else {
                initShopInfo(mlotteryBean.getData().getGroupId());
            }

            toHistory();

            queryEvaluation();

        }
    }

    /**
     * Installs the listeners for the history row and the bottom join button. Every reload path
     * calls it before its reply arrives, so JudgeStatus, running later on the reply, can still
     * replace the join button's listener for statuses other than 0.
     */
    private void toHistory() {
        if (shop_details_join_hint_layout != null) {

            shop_details_join_hint_layout.setOnClickListener(v -> {

                Intent intent = new Intent(LuckShopDetailsActivity.this, LuckHistoryActivity.class);
                // History is keyed by the item id, not the group id, read from mlotteryBean first.
                LuckInfo_Bean bean = mlotteryBean != null ? mlotteryBean : nlotteryBean;
                // Nothing to show until a load has succeeded.
                if (bean == null) {
                    return;
                }
                intent.putExtra("itemid", bean.getData().getItemInfo().getItem().getItemId());
                startActivity(intent);
            });

        }

        // This default join handler opens the payment dialog through makeMoneySave; JudgeStatus
        // leaves it in place only for reservationStatus 0.
        if (bottom_tool_join != null) {
            bottom_tool_join.setOnClickListener(v -> {
                if (mlotteryBean == null && nlotteryBean == null) {
                    return;
                } else if (mlotteryBean == null) {
                    makeMoneySave(1, nlotteryBean.getData().getIteminfo().getItem().getItemId(), nlotteryBean.getData().getIteminfo().getItem().getSkuId());//商品信息
                } else {
                    makeMoneySave(1, mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getIteminfo().getItem().getSkuId());//商品信息
                }

            });
        }
    }


    /**
     * Loads one page of participant rows for group id into list_group. It remembers id in
     * rowsGroupId so "more" pages stay on the same group. The page sent is the current groupPage.
     */
    private void getGruopItem(int id) {
        rowsGroupId = id;
        OkhttpUtils.msIdSerchGroup(new mSerchBeanP() {
            @Override
            public void onSuccess(GruopItemInfo_Bean groupItemInfo_bean) {
                // A reply that arrives after unbind has cleared the views is dropped, here and in
                // the other loaders.
                if (line_more == null) {
                    return;
                }

                // Page 1 replaces the list, so a reload does not stack rows on top of the old
                // ones.
                if (groupPage == 1) {
                    list_group.clear();
                }

                // An empty page leaves the list and adapter as they are; only a later page
                // (groupPage above 1) says so with a toast.
                if (groupItemInfo_bean.getData().getData().size() > 0) {
                    list_group.addAll(groupItemInfo_bean.getData().getData());
                    mLuckDetailAdapter.notifyDataSetChanged();
                } else {
                    if (groupPage > 1) {
                        Toast.makeText(LuckShopDetailsActivity.this, "暂时没有更多数据！", Toast.LENGTH_SHORT).show();
                    }
                }

                // The "more" link shows only when at least ten rows are held. For example, 10 rows
                // on page 1 show it; 13 after page 2 keep it shown; a page-1 reply of 4 hides it.
                if (list_group.size() < 10) {
                    line_more.setVisibility(View.GONE);
                } else {
                    line_more.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String code, String errMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {

            }
        }, id, groupPage);

    }

    /**
     * Loads by item id, taken from the intent at call time. It stores the reply in nlotteryBean,
     * fills the page and then loads the group's participant rows. Failures other than code "400"
     * only end the refresh animation.
     */
    private void initIteminfo() {
        OkhttpUtils.idSerchItemid(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean luckInfo_bean) {
                if (smar_top == null) {
                    return;
                }
                nlotteryBean = luckInfo_bean;

                // From here on, reads of the intent see the group id in itemid, not the item id
                // this request was made with.
                getIntent().putExtra("itemid", nlotteryBean.getData().getGroupId());

                // UserHash is later added to the share path in Share, so the latest successful
                // load decides it.
                UserHash = nlotteryBean.getData().getUserHash();

                initBannerView(shop_details_banner, shop_details_banner_index);//轮播图
                shop_details_shop_money.setText("￥" + nlotteryBean.getData().getItemInfo().getItem().getPrice());
                shop_details_oldprice.setText("原价:￥" + nlotteryBean.getData().getItemInfo().getItem().getMarketPrice());
                shop_details_shop_title.setText(nlotteryBean.getData().getItemInfo().getItem().getName());


                txt_reworder_open.setVisibility(View.VISIBLE);
                txt_reword.setText("红包:" + nlotteryBean.getData().getRefundBonus() + "元");
                txt_reworder_open.setText("成团佣金:" + nlotteryBean.getData().getGroupBonus() + "");

                txt_yyrs.setText("预约人数:" + nlotteryBean.getData().getReservationNum() + "人");
                txt_mstimer.setText(nlotteryBean.getData().getTimeCate() + "后开抢");
                txt_kc.setText("商品库存:" + nlotteryBean.getData().getItemInfo().getInventory() + "件");
                timer_center_layout.setVisibility(View.VISIBLE);
                rl_timer.setVisibility(View.VISIBLE);
                img_vip.setVisibility(View.GONE);


                // Both countdowns are replaced by the server's values on every load; the running
                // timer thread reads these fields, so it continues from the new values.
                Next_CountTimer = nlotteryBean.getData().getNextJoinSeconds();

                CountTimer = nlotteryBean.getData().getDeadlineSeconds();
                // The order matters: the countdowns must be set before initTimer and JudgeStatus,
                // since JudgeStatus reads Next_CountTimer and CountTimer to decide whether
                // grabbing is open.
                initTimer();
                initDetails();
                JudgeStatus(nlotteryBean);


                // Rows are requested by the group id from the reply, which also becomes
                // rowsGroupId for paging.
                getGruopItem(nlotteryBean.getData().getGroupId());


            }

            @Override
            public void onError(String code, String errMsg) {
                // Code "400" turns the join button into "查看更多", which posts a sticky
                // MainIndexEvent(0) and opens MainActivity; other error codes leave the button
                // unchanged.
                if (code.equals("400") && bottom_tool_join != null) {
                    bottom_tool_join.setText("查看更多");
                    bottom_tool_join.setEnabled(true);
                    bottom_tool_join.setClickable(true);
                    bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                    bottom_tool_join.setOnClickListener(v -> {
                        EventBus.getDefault().postSticky(new MainIndexEvent(0));
                        Intent intent = new Intent(LuckShopDetailsActivity.this, MainActivity.class);
                        startActivity(intent);
                    });
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {
                if (smar_top != null) {
                    smar_top.finishRefresh();
                }

            }
        }, getIntent().getIntExtra("itemid", 0));
    }


    /**
     * Same load as initIteminfo, used when leaving history view. When the item is not reserved
     * (status 0) or its reservation has ended (status 2), it also re-reserves at once and switches
     * the page to item mode.
     */
    private void initHistoryIteminfo() {
        OkhttpUtils.idSerchItemid(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean luckInfo_bean) {
                if (smar_top == null) {
                    return;
                }
                nlotteryBean = luckInfo_bean;

                // As in initIteminfo, the intent's itemid becomes the group id for later reads.
                getIntent().putExtra("itemid", nlotteryBean.getData().getGroupId());

                UserHash = nlotteryBean.getData().getUserHash();

                initBannerView(shop_details_banner, shop_details_banner_index);//轮播图
                shop_details_shop_money.setText("￥" + nlotteryBean.getData().getItemInfo().getItem().getPrice());
                shop_details_oldprice.setText("原价:￥" + nlotteryBean.getData().getItemInfo().getItem().getMarketPrice());
                shop_details_shop_title.setText(nlotteryBean.getData().getItemInfo().getItem().getName());


                txt_reworder_open.setVisibility(View.VISIBLE);
                txt_reword.setText("红包:" + nlotteryBean.getData().getRefundBonus() + "元");
                txt_reworder_open.setText("成团佣金:" + nlotteryBean.getData().getGroupBonus() + "");

                txt_yyrs.setText("预约人数:" + nlotteryBean.getData().getReservationNum() + "人");
                txt_mstimer.setText(nlotteryBean.getData().getTimeCate() + "后开抢");
                txt_kc.setText("商品库存:" + nlotteryBean.getData().getItemInfo().getInventory() + "件");
                timer_center_layout.setVisibility(View.VISIBLE);
                rl_timer.setVisibility(View.VISIBLE);
                img_vip.setVisibility(View.GONE);


                Next_CountTimer = nlotteryBean.getData().getNextJoinSeconds();

                CountTimer = nlotteryBean.getData().getDeadlineSeconds();

                initTimer();
                initDetails();
                JudgeStatus(nlotteryBean);




                getGruopItem(nlotteryBean.getData().getGroupId());

                // ReservationStatus 0 and 2 are the states where JudgeStatus would offer "预约秒杀" or
                // "再次预约"; here the reservation is made without waiting for a tap.
                if (nlotteryBean.getData().getReservationStatus() == 0 || nlotteryBean.getData().getReservationStatus() == 2) {
                    // Setting GET_REWORD suppresses the join-result dialogs in JudgeStatus for the
                    // rest of this screen's life.
                    GET_REWORD = true;
                    // Type 0 makes initBannerView and initDetails read nlotteryBean from here on.
                    getIntent().putExtra("type", 0);

                    // YuAgin runs once, for mlotteryBean's item when it is loaded, else for
                    // nlotteryBean's.
                    if (mlotteryBean != null) {
                        getIntent().putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
                        itemid = getIntent().getIntExtra("itemid", 0);


                        YuAgin(mlotteryBean.getData().getItemInfo().getItem().getItemId());


                    } else if (nlotteryBean != null) {
                        getIntent().putExtra("itemid", nlotteryBean.getData().getItemInfo().getItem().getItemId());
                        itemid = getIntent().getIntExtra("itemid", 0);


                        YuAgin(nlotteryBean.getData().getItemInfo().getItem().getItemId());
                    }

                }


            }

            @Override
            public void onError(String code, String errMsg) {
                if (code.equals("400") && bottom_tool_join != null) {
                    bottom_tool_join.setText("查看更多");
                    bottom_tool_join.setEnabled(true);
                    bottom_tool_join.setClickable(true);
                    bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                    bottom_tool_join.setOnClickListener(v -> {
                        EventBus.getDefault().postSticky(new MainIndexEvent(0));
                        Intent intent = new Intent(LuckShopDetailsActivity.this, MainActivity.class);
                        startActivity(intent);
                    });
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {
                if (smar_top != null) {
                    smar_top.finishRefresh();
                }

            }
        }, getIntent().getIntExtra("itemid", 0));
    }


    private String UserHash = "";

    /**
     * Loads by group id and stores the reply in mlotteryBean; from then on most branches prefer it
     * over nlotteryBean. Setting mlotteryBean also makes order() and the bean-first choices take
     * this group's data.
     */
    private void initShopInfo(int id) {
        OkhttpUtils.idSerchGroup(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean luckInfo_bean) {
                if (smar_top == null) {
                    return;
                }
                // Unlike initIteminfo, the intent's itemid is left as it is.
                mlotteryBean = luckInfo_bean;
                UserHash = luckInfo_bean.getData().getUserHash();

                initBannerView(shop_details_banner, shop_details_banner_index);//轮播图
                shop_details_shop_money.setText("￥" + luckInfo_bean.getData().getItemInfo().getItem().getPrice());
                shop_details_oldprice.setText("原价:￥" + luckInfo_bean.getData().getItemInfo().getItem().getMarketPrice());
                shop_details_shop_title.setText(luckInfo_bean.getData().getItemInfo().getItem().getName());
                txt_reworder_open.setVisibility(View.VISIBLE);
                txt_reworder_open.setText("成团佣金:" + luckInfo_bean.getData().getGroupBonus() + "");
                txt_reword.setText("红包:" + luckInfo_bean.getData().getRefundBonus() + "元");
                txt_mstimer.setText(luckInfo_bean.getData().getTimeCate() + "后开抢");
                txt_yyrs.setText("预约人数:" + luckInfo_bean.getData().getReservationNum() + "人");
                txt_kc.setText("商品库存:" + luckInfo_bean.getData().getItemInfo().getInventory() + "件");
                timer_center_layout.setVisibility(View.VISIBLE);
                rl_timer.setVisibility(View.VISIBLE);
                img_vip.setVisibility(View.GONE);


                // Next-join and deadline seconds are copied before initTimer and JudgeStatus read
                // them, as in initIteminfo.
                Next_CountTimer = luckInfo_bean.getData().getNextJoinSeconds();

                CountTimer = luckInfo_bean.getData().getDeadlineSeconds();
                initTimer();
                initDetails();
                JudgeStatus(luckInfo_bean);


                // Uses the group id from the reply, not the id argument, for the row request.
                getGruopItem(luckInfo_bean.getData().getGroupId());

            }

            @Override
            public void onError(String code, String errMsg) {
                if (code.equals("400") && bottom_tool_join != null) {
                    bottom_tool_join.setText("查看更多");
                    bottom_tool_join.setEnabled(true);
                    bottom_tool_join.setClickable(true);
                    bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                    bottom_tool_join.setOnClickListener(v -> {
                        EventBus.getDefault().postSticky(new MainIndexEvent(0));
                        Intent intent = new Intent(LuckShopDetailsActivity.this, MainActivity.class);
                        startActivity(intent);
                    });
                }
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {
                if (smar_top != null) {
                    smar_top.finishRefresh();
                }

            }
        }, id);
    }


    /**
     * Asks the server to open a team for id. On success, the page switches to group mode on the
     * new group, shows the share icon and posts a sticky FundEvent_One. Errors are shown as a
     * toast with the server message.
     */
    private void openTeam(int id) {
        OkhttpUtils.OpenTeam(new LuckInfoBeanP() {
            @Override
            public void onSuccess(LuckInfo_Bean luckInfo_bean) {
                // Group mode makes later refreshes go through the group branch of setRefresh.
                FRESH_TYPE = 1;
                Toast.makeText(LuckShopDetailsActivity.this, "开团成功", Toast.LENGTH_SHORT).show();

                // itemid now holds the new group id, so a refresh before any bean exists loads
                // this group.
                itemid = luckInfo_bean.getData().getGroupId();
                initShopInfo(luckInfo_bean.getData().getGroupId());
                toHistory();
                img_exinvivate.setVisibility(View.VISIBLE);

                EventBus.getDefault().postSticky(new FundEvent_One());
            }

            @Override
            public void onError(String code, String errMsg) {
                Toast.makeText(LuckShopDetailsActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {
                smar_top.finishRefresh();

            }
        }, id);
    }

    /**
     * Fills three views with zero-padded hours, minutes and seconds for a count of seconds. For
     * example, 3725 gives minute 62, so hour 1, minute 2, second 3725 − 3600 − 120 = 5, shown as
     * "01", "02", "05". Callers here ignore the returned string.
     */
    public static String secToTime(long time, TextView hourView, TextView minuteView, TextView secondView) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        // Zero and negative counts both render as "00" in all three views.
        if (time <= 0) {
            hourView.setText("00");
            minuteView.setText("00");
            secondView.setText("00");
            return "00:" + "00";
        } else {
            // Under an hour (minute below 60), the hour view shows "00". For example, 125 seconds
            // gives "00", "02", "05".
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;

                hourView.setText("00");
                minuteView.setText(unitFormat(minute));
                secondView.setText(unitFormat(second));
            } else {
                // The hour is not capped, so 90000 seconds shows "25" hours, "00", "00".
                hour = minute / 60;
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                hourView.setText(unitFormat(hour));
                minuteView.setText(unitFormat(minute));
                secondView.setText(unitFormat(second));
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits, for example 7 to "07". Values of 10 and up, and negatives, are
     * printed as they are: 12 gives "12", −3 gives "-3".
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Guards thread start: initTimer starts a thread only while this is 1 and then raises it to 2,
     * so later calls build a thread without starting it.
     */
    private int THREAD_COUNTER = 1;
    /**
     * Ticks the result display lasts after both countdowns reach zero. The thread counts it down
     * from 10, and at 0 it triggers handler_refresh; the tick handler sets it back to 10.
     */
    private int READ_COUNTER = 10;

    /**
     * Loop flag for the timer thread and guard for the handlers; onDestroy clears it.
     */
    private boolean timer = true;


    /**
     * Starts the one-second background loop on first call. Each pass sleeps, decrements the
     * countdowns and posts to exactly one handler. The main handler runs while either countdown is
     * above zero; once both are zero, handler_Real runs for ten ticks, then handler_refresh.
     */
    private void initTimer() {
        thread = null;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (timer) {
                    try {

                        // Sleeping first means the first decrement happens a full second after a
                        // load, matching the server's second counts.
                        Thread.sleep(1000);

                        // While the grab window is still counting, Fresh_Counter is reset to 0 so
                        // handler_refresh will run once more after this round ends.
                        if (CountTimer > 0) {
                            Fresh_Counter = 0;
                            CountTimer--;
                        }
                        if (Next_CountTimer > 0) {
                            Next_CountTimer--;
                        }

                        // For example, with both at 0 and READ_COUNTER 10, the next ten passes
                        // post handler_Real with 9, 8, … 1. The pass that reaches 0 posts
                        // handler_refresh instead, and every later pass does too until a reload
                        // sets the countdowns above zero.
                        if (CountTimer <= 0 && Next_CountTimer <= 0) {
                            // Both countdowns finished: count down the result display, then refresh
                            if (getIntent().getIntExtra("otherhistory", 0) != 1 && READ_COUNTER > 0) {
                                READ_COUNTER--;
                            }

                            // handler_refresh is posted every second while READ_COUNTER is 0; its
                            // Fresh_Counter gate makes only the first of these reload.
                            if (READ_COUNTER == 0) {
                                if (timer) {
                                    handler_refresh.sendEmptyMessage(100);

                                }
                                continue;
                            }

                            // History view skips the result display; since READ_COUNTER is not
                            // decremented there, it also never reaches the refresh.
                            if (getIntent().getIntExtra("otherhistory", 0) == 1 || !timer) {
                                continue;
                            }
                            // The continue means handler, with its per-row timers and countdown
                            // views, gets no message while the result display runs.
                            handler_Real.sendEmptyMessage(100);
                            continue;
                        }
                        // Reached only while CountTimer or Next_CountTimer is still above zero.
                        handler.sendEmptyMessage(1);


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // THREAD_COUNTER keeps one thread running for the whole screen; the loaders call initTimer
        // on every reply, but they change only the shared countdown fields.
        if (THREAD_COUNTER == 1) {
            THREAD_COUNTER++;
            thread.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loop notices the cleared flag after its current sleep, within about a second, and
        // then exits.
        timer = false;

    }

    /**
     * Fills the detail-image list from the bean chosen by the intent's type extra: mlotteryBean
     * for type 1, nlotteryBean otherwise. The type extra can differ from FRESH_TYPE, so the chosen
     * bean is the one that must already be loaded.
     */
    private void initDetails() {
        if (getIntent().getIntExtra("type", 1) == 1) {
            LuckShopInfoAdapter mShopInfoAdapter = new LuckShopInfoAdapter(this, mlotteryBean.getData().getItemInfo().getItem().getDetailImages());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rec_shopinfo.setLayoutManager(linearLayoutManager);
            rec_shopinfo.setAdapter(mShopInfoAdapter);
        } else {
            LuckShopInfoAdapter mShopInfoAdapter = new LuckShopInfoAdapter(this, nlotteryBean.getData().getItemInfo().getItem().getDetailImages());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity.this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rec_shopinfo.setLayoutManager(linearLayoutManager);
            rec_shopinfo.setAdapter(mShopInfoAdapter);
        }

    }

    /**
     * Builds banner entries by joining each banner path from the chosen bean to the image host
     * prefix, then binds them to the XBanner. The index label shows "1/n" at first and
     * "position+1/n" on each page change.
     */
    private void initBannerView(XBanner xBanner, TextView textView) {

        mBannerData = new ArrayList<>();

        // Bean choice follows the intent's type extra, as in initDetails; after
        // initHistoryIteminfo sets type 0, the banner always comes from nlotteryBean.
        if (getIntent().getIntExtra("type", 1) == 1) {
            for (String url : mlotteryBean.getData().getIteminfo().getItem().getBanners()) {
                mBannerData.add(new BannerData("https://image.mall.example/" + url, ""));
            }
        } else {
            for (String url : nlotteryBean.getData().getItemInfo().getItem().getBanners()) {
                mBannerData.add(new BannerData("https://image.mall.example/" + url, ""));
            }
        }
        xBanner.setBannerData(mBannerData);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                GlideManager.getInstance().loadImgAnim(LuckShopDetailsActivity.this, mBannerData.get(position).getXBannerUrl().toString(), (ImageView) view);
            }
        });
        xBanner.setPageTransformer(Transformer.Default);
        // For example, three banner paths show "1/3"; an empty banner list shows "1/0".
        textView.setText("1/" + mBannerData.size());
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                textView.setText(position + 1 + "/" + mBannerData.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Replaced by a fresh list on every initBannerView call; the XBanner loader reads it by
     * position.
     */
    private List<BannerData> mBannerData;

    /**
     * 0 means the next handler_refresh may reload. The first reload raises it to 1, and the timer
     * thread sets it back to 0 only when CountTimer is above zero again.
     */
    private int Fresh_Counter = 0;

    /**
     * Reloads the page once after the result display ends, like setRefresh's group branch but not
     * skipped in history view. It clears the paged lists, re-queries evaluations and reloads
     * either the group or the item.
     */
    Handler handler_refresh = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The timer thread sends this every second while READ_COUNTER is 0, so this gate turns
            // a stream of messages into one reload per round.
            if (Fresh_Counter == 0) {
                Fresh_Counter++;

                FRESH_TYPE = 1;
                userPage = 1;
                groupPage = 1;
                list.clear();
                mItemBeans.clear();

                listTimer.clear();
                list_group.clear();
                nextlistTimer.clear();

                queryEvaluation();


                // IS_GOING is set only by a successful NowBuy. If the user grabbed, the same group
                // is reloaded; otherwise the page goes back to the item and fetches the item's
                // current group.
                if (IS_GOING) {
                    if (mlotteryBean == null) {
                        initShopInfo(nlotteryBean.getData().getGroupId());
                    } else {
                        initShopInfo(mlotteryBean.getData().getGroupId());
                    }
                } else {
                    // Points the intent's itemid at the item id before initIteminfo, which reads
                    // it from there.
                    if (mlotteryBean == null) {
                        getIntent().putExtra("itemid", nlotteryBean.getData().getItemInfo().getItem().getItemId());
                        initIteminfo();
                    } else {
                        getIntent().putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
                        initIteminfo();
                    }
                }
                toHistory();

            }
        }
    };

    /**
     * Shown during each of the ten result ticks: the join button reads "秒杀结果", is greyed and
     * disabled, and txt_timer_ms shows the remaining ticks.
     */
    Handler handler_Real = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            bottom_tool_join.setText("秒杀结果");

            txt_timer_ms.setVisibility(View.VISIBLE);

            bottom_tool_join.setEnabled(false);
            bottom_tool_join.setClickable(false);
            bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));


            // READ_COUNTER was already decremented by the thread, so the first tick shows 9 and
            // the last 1.
            txt_timer_ms.setText(READ_COUNTER + "");


        }
    };

    /**
     * One seconds value per row, ticked down by the main handler and passed to mLuckAdapter. The
     * reload paths clear it, and nothing shown fills it.
     */
    private List<Integer> listTimer = new ArrayList<>();

    /**
     * Cleared with listTimer on every reload.
     */
    private List<Integer> nextlistTimer = new ArrayList<>();

    /**
     * Requests one page of evaluations and appends its rows to mItemBeans. Callers that re-query
     * clear mItemBeans first, so rows from earlier queries are not doubled. A network failure
     * shows a toast; other failures are ignored.
     */
    private void queryEvaluation() {
        new EvaluationPImpl(LuckShopDetailsActivity.this, new EvaluationV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(LuckShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Evaluation_Bean bean) {
                if (rec_judge == null) {
                    return;
                }
                // Rows are appended before the adapter is built, so the first page appears in full
                // in the new adapter.
                mItemBeans.addAll(bean.getData().getRows());
                // evaPage stays 1 in the code here, so every reply builds a new layout manager and
                // adapter over mItemBeans.
                if (evaPage == 1) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckShopDetailsActivity.this);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    linearLayoutManager.setAutoMeasureEnabled(true);
                    rec_judge.setLayoutManager(linearLayoutManager);
                    mLuck_EvaAdapter = new Luck_EvaAdapter(LuckShopDetailsActivity.this, mItemBeans, false);
                    rec_judge.setAdapter(mLuck_EvaAdapter);
                } else {
                    mLuck_EvaAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String code, String errMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {

            }
        }).onQueryEvaluation(0, evaPage);
    }


    private void initRecview() {


    }


    /**
     * Always 1 here; only the first page of evaluations is requested.
     */
    private int evaPage = 1;

    private Luck_EvaAdapter mLuck_EvaAdapter;

    private List<Evaluation_ItemBean> mItemBeans = new ArrayList<>();


    /**
     * Sends the grab request for the loaded group, using mlotteryBean's group id when it is set
     * and nlotteryBean's otherwise. A success counts one participation and marks IS_GOING, so the
     * reload after the result display reloads this group.
     */
    private void NowBuy() {
        // Once a grab has succeeded, further taps only toast "已参与" and send nothing; failed
        // requests leave BUY_COUNTER at 0, so the user can try again.
        if (BUY_COUNTER != 0) {
            Toast.makeText(LuckShopDetailsActivity.this, "已参与", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mlotteryBean == null) {
            OkhttpUtils.NowBuying(new BackBeanBeanP() {
                @Override
                public void onSuccess(BaseBean base_bean) {
                    BUY_COUNTER++;
                    Toast.makeText(LuckShopDetailsActivity.this, "开抢成功", Toast.LENGTH_SHORT).show();
                    // handler_refresh reads this flag to reload by group instead of by item.
                    IS_GOING = true;

                }

                @Override
                public void onError(String code, String errMsg) {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onVerification(String errMsg) {

                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onFailure(String errMsg) {

                }

                @Override
                public void onFinish() {

                }
            }, nlotteryBean.getData().getGroupId());

        } else {
            OkhttpUtils.NowBuying(new BackBeanBeanP() {
                @Override
                public void onSuccess(BaseBean base_bean) {

                    BUY_COUNTER++;
                    Toast.makeText(LuckShopDetailsActivity.this, "开抢成功", Toast.LENGTH_SHORT).show();
                    IS_GOING = true;
                }

                @Override
                public void onError(String code, String errMsg) {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onVerification(String errMsg) {

                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onFailure(String errMsg) {

                }

                @Override
                public void onFinish() {

                }

            }, mlotteryBean.getData().getGroupId());
        }

    }

    /**
     * Set true by a successful grab and never cleared here.
     */
    private boolean IS_GOING = false;

    /**
     * Count of successful grabs on this screen; any non-zero value blocks NowBuy.
     */
    private int BUY_COUNTER = 0;


    /**
     * Sets the bottom button's text, look and click action from the bean's publish flag,
     * reservation status, join status and the current countdowns. It runs after every load and
     * every second during the last ten seconds of the grab window, so each branch must be safe to
     * repeat.
     */
    private void JudgeStatus(LuckInfo_Bean bean) {


        // Every call starts with the countdown text hidden; only the grab-open branch shows it
        // again.
        txt_timer_ms.setVisibility(View.GONE);


        // An unpublished item overrides everything else: the button says "查看更多" and just closes
        // the screen.
        if (!bean.getData().getItemInfo().getItem().isPublish()) {
            bottom_tool_join.setText("查看更多");
            bottom_tool_join.setEnabled(true);
            bottom_tool_join.setClickable(true);
            bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
            bottom_tool_join.setOnClickListener(v -> {
                finish();
            });
            return;
        }


        // An ended round (joinStatus 4 or 5): 出结果 opens how its winning number was worked out.
        if (bean.getData().getJoinStatus() == 4 || bean.getData().getJoinStatus() == 5) {
            txt_status_3.setOnClickListener(v -> {
                Intent intent = new Intent(this, TestKotlin.class);
                intent.putExtra("commandid", bean.getData().getGroupId());
                intent.putExtra("itemid", bean.getData().getItemInfo().getItem().getItemId());
                startActivity(intent);
            });
        }

        // History view always offers "预约秒杀" for a published item, whatever its reservation status.
        if (getIntent().getIntExtra("otherhistory", 0) == 1) {
            if (!bean.getData().getItemInfo().getItem().isPublish()) {
                bottom_tool_join.setText("查看更多");
                bottom_tool_join.setEnabled(true);
                bottom_tool_join.setClickable(true);
                bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                bottom_tool_join.setOnClickListener(v -> {
                    finish();
                });
                return;
            }
            bottom_tool_join.setText("预约秒杀");
            bottom_tool_join.setOnClickListener(v -> {
                // Clearing otherhistory leaves history view, so refresh and the timer's result
                // display work from here on.
                getIntent().putExtra("otherhistory", 0);
                if (mlotteryBean != null) {
                    getIntent().putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
                }
                // When both beans are loaded, nlotteryBean's item id is written last and wins.
                if (nlotteryBean != null) {
                    getIntent().putExtra("itemid", nlotteryBean.getData().getItemInfo().getItem().getItemId());
                }
                userPage = 1;
                groupPage = 1;
                list.clear();
                list_group.clear();
                mItemBeans.clear();

                listTimer.clear();
                nextlistTimer.clear();
                // initHistoryIteminfo reloads by that item id and re-reserves if needed; toHistory
                // and queryEvaluation run alongside it as in setRefresh.
                initHistoryIteminfo();
                toHistory();
                queryEvaluation();
            });
        } else {
            if (bean != null && bean.getData() != null) {

                // Status 0 changes only the text; the click handler stays the one toHistory
                // installed, which opens the payment dialog.
                if (bean.getData().getReservationStatus() == 0) {
                    bottom_tool_join.setText("预约秒杀");
                } else if (bean.getData().getReservationStatus() == 1) {
                    // Reserved: the button is disabled and the next-join countdown is shown, until
                    // Next_CountTimer reaches 0.
                    bottom_tool_join.setText("预约中");
                    bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));
                    bottom_tool_join.setEnabled(false);
                    bottom_tool_join.setClickable(false);
                    line_timer_iner.setVisibility(View.VISIBLE);
                    // Grabbing opens only when the next join has come and the grab window is in
                    // its last ten seconds. For example, Next_CountTimer 0 with CountTimer 8
                    // enables "开抢"; with CountTimer 40 it shows "开抢" but disabled.
                    if (Next_CountTimer == 0) {

                        if (CountTimer <= 10) {
                            bottom_tool_join.setText("开抢");
                            txt_timer_ms.setVisibility(View.VISIBLE);
                            line_timer_iner.setVisibility(View.GONE);
                            bottom_tool_join.setEnabled(true);
                            bottom_tool_join.setClickable(true);
                            bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                            bottom_tool_join.setOnClickListener(v -> {
                                if (!AntiShakeUtils.isInvalidClick(bottom_tool_join)) {

                                    NowBuy();

                                }

                            });

                        } else {
                            // Outside the last ten seconds the button stays off; the tick handler
                            // calls this method again once CountTimer drops to 10.
                            bottom_tool_join.setText("开抢");
                            line_timer_iner.setVisibility(View.GONE);
                            bottom_tool_join.setEnabled(false);
                            bottom_tool_join.setClickable(false);
                            bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));
                        }

                    }
                } else if (bean.getData().getReservationStatus() == 2) {
                    // Reservation over: "再次预约" points the intent and itemid at the item, then
                    // re-reserves through YuAgin, which refreshes the page and offers hosting.
                    bottom_tool_join.setText("再次预约");
                    bottom_tool_join.setEnabled(true);
                    bottom_tool_join.setClickable(true);
                    bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                    line_timer_iner.setVisibility(View.GONE);
                    // mlotteryBean's item is used first, as in the other re-reservation path.
                    bottom_tool_join.setOnClickListener(v -> {
                        if (mlotteryBean != null) {
                            getIntent().putExtra("itemid", mlotteryBean.getData().getItemInfo().getItem().getItemId());
                            itemid = getIntent().getIntExtra("itemid", 0);
                            YuAgin(mlotteryBean.getData().getItemInfo().getItem().getItemId());
                        } else if (nlotteryBean != null) {
                            getIntent().putExtra("itemid", nlotteryBean.getData().getItemInfo().getItem().getItemId());
                            itemid = getIntent().getIntExtra("itemid", 0);
                            YuAgin(nlotteryBean.getData().getItemInfo().getItem().getItemId());
                        }
                    });
                } else {
                    // Any other status shows "托管中", disabled, with the next-join countdown visible
                    // unless the group bean says no next join is pending.
                    bottom_tool_join.setText("托管中");
                    bottom_tool_join.setEnabled(false);
                    bottom_tool_join.setClickable(false);
                    line_timer_iner.setVisibility(View.VISIBLE);
                    bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.address_iconleft_grey));

                    // Only mlotteryBean is checked here; with just nlotteryBean loaded, the
                    // countdown row stays visible.
                    if (mlotteryBean != null && mlotteryBean.getData().getNextJoinSeconds() == 0) {
                        line_timer_iner.setVisibility(View.GONE);
                    }
                }

                // The result dialogs below are shown at most once per screen, and never after
                // initHistoryIteminfo has set this flag.
                if (GET_REWORD) {
                    return;
                }
                // JoinStatus 4 shows Luck_Red_Dialog, 5 shows Luck_Shop_Dialog; other join
                // statuses add nothing here.
                if (bean.getData().getJoinStatus() == 4) {
                    if (!bean.getData().getItemInfo().getItem().isPublish()) {
                        bottom_tool_join.setText("查看更多");
                        bottom_tool_join.setEnabled(true);
                        bottom_tool_join.setClickable(true);
                        bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                        bottom_tool_join.setOnClickListener(v -> {
                            finish();
                        });
                        return;
                    }
                    // Flips from false to true before the dialog shows, so the repeated calls from
                    // the tick handler cannot open it again.
                    GET_REWORD = !GET_REWORD;
                    line_timer_iner.setVisibility(View.GONE);
                    // Its share action posts sticky MainIndexEvent(1), MakeMoneyIndexEvent(2) and
                    // FundEvent_Two, then closes this screen; the amount passed is 0.00.
                    new Luck_Red_Dialog(this, new OnInvitePersonListener() {
                        @Override
                        public void shareDialog() {

                            EventBus.getDefault().postSticky(new MainIndexEvent(1));
                            EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
                            EventBus.getDefault().postSticky(new FundEvent_Two());
                            finish();

                        }

                        @Override
                        public void onInvite(Dialog dialog) {

                        }
                    }, 0.00d).show();
                } else if (bean.getData().getJoinStatus() == 5) {
                    // The publish check is repeated, as for joinStatus 4; the early return at the
                    // top of the method already handles an unpublished item.
                    if (!bean.getData().getItemInfo().getItem().isPublish()) {
                        bottom_tool_join.setText("查看更多");
                        bottom_tool_join.setEnabled(true);
                        bottom_tool_join.setClickable(true);
                        bottom_tool_join.setBackground(getResources().getDrawable(R.drawable.user_eva_join_luck));
                        bottom_tool_join.setOnClickListener(v -> {
                            finish();
                        });
                        return;
                    }
                    GET_REWORD = !GET_REWORD;
                    line_timer_iner.setVisibility(View.GONE);


                    // Its share action posts sticky MainIndexEvent(1), MakeMoneyIndexEvent(1) and
                    // FundEvent_One, then closes this screen.
                    new Luck_Shop_Dialog(this, new OnInvitePersonListener() {
                        @Override
                        public void shareDialog() {
                            EventBus.getDefault().postSticky(new MainIndexEvent(1));
                            EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
                            EventBus.getDefault().postSticky(new FundEvent_One());
                            finish();
                        }

                        @Override
                        public void onInvite(Dialog dialog) {

                        }
                    }).show();
                }
            }
        }
    }


    /**
     * Once true, JudgeStatus shows no join-result dialogs; it is never reset here.
     */
    private boolean GET_REWORD = false;

    /**
     * Sends a re-reservation for the item id. On success it reloads the page and offers hosting
     * through ShowTgDialgo; failures are ignored, leaving the page as it was.
     */
    private void YuAgin(int id) {
        OkhttpUtils.NowBuyingAgin(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean base_bean) {
                // No dialog for a screen that is gone.
                if (smar_top == null) {
                    return;
                }
                // setRefresh starts the reload first, so the hosting dialog opens over a page that
                // is already reloading.
                setRefresh();
                ShowTgDialgo();
            }

            @Override
            public void onError(String code, String errMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {

            }

        }, id);
    }

    /**
     * Every outcome of the dialog refreshes the page; confirm also turns on automatic reservation
     * for the loaded item.
     */
    private void ShowTgDialgo() {
        // Opens the hosting dialog; each of its three callbacks ends in setRefresh.
        new MsyyDialog(this, new OnDialogListener() {
            @Override
            public void onCancel() {
                // Declining hosting still reloads, so the button reflects the new reservation.
                setRefresh();
            }

            @Override
            public void onConfirm() {
                // 托管
                AutoReversation(true, (mlotteryBean != null ? mlotteryBean : nlotteryBean).getData().getItemInfo().getItem().getItemId());
                // Refreshes at once. AutoReversation reloads again through setRefresh when the
                // server answers.
                setRefresh();

            }

            @Override
            public void refresh(int type) {

                setRefresh();
            }
        }).show();
    }


    /**
     * Opens the payment dialog for the loaded group, or sends the user to log in first. Without a
     * stored token, it posts a sticky GetHttpEvent tagged "make_money_save" before opening login.
     * The dialog gets the group id as text, the balance amount and the bean, mlotteryBean first.
     */
    private void makeMoneySave(int type, int itemid, int skuid) {
        // An empty or missing "gtt_token" counts as logged out.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            EventBus.getDefault().postSticky(new GetHttpEvent(false, "make_money_save"));
            ActivityManager.Login(this);
            return;
        }

        if (mlotteryBean == null) {
            new Shop_MsLuckPayDialog(LuckShopDetailsActivity.this, nlotteryBean.getData().getGroupId() + "", nlotteryBean.getData().getBalanceAmount(), nlotteryBean, 0, new OnDialogListener() {
                @Override
                public void onCancel() {
                    setRefresh();
                }

                @Override
                public void onConfirm() {
                    // A confirmed payment moves on to the hosting dialog; its refresh callback
                    // does nothing.
                    ShowTgDialgo();
                }

                @Override
                public void refresh(int type) {

                }
            }).show();
        } else {
            new Shop_MsLuckPayDialog(LuckShopDetailsActivity.this, mlotteryBean.getData().getGroupId() + "", mlotteryBean.getData().getBalanceAmount(), mlotteryBean, 0, new OnDialogListener() {
                @Override
                public void onCancel() {
                    setRefresh();
                }

                @Override
                public void onConfirm() {
                    ShowTgDialgo();
                }

                @Override
                public void refresh(int type) {

                }
            }).show();
        }
    }

    /**
     * Turns automatic reservation on or off for item id; only success reloads the page, and
     * failures are ignored.
     */
    private void AutoReversation(boolean Auto, int id) {
        OkhttpUtils.AutoReservation(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean base_bean) {

                setRefresh();
            }

            @Override
            public void onError(String code, String errMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onFinish() {

            }

        }, Auto, id);
    }

    /**
     * Opens the one-key share panel for the "share_wx" platform. It builds a path from the item id
     * and the UserHash of the last load, and uses the given image url. Share results are not
     * handled.
     */
    private void Share(int id, String url) {
        ShareInfo info = new ShareInfo.Builder()
                .setPlatform("share_wx")
                .setIsred(true)
                .setContent("商品半价秒杀，未抢到还有赠送红包！")
                .setTitle(getString(R.string.app_name))
                .setPath("packageA/pages/detail/detail?id=" + id + "&userHash=" + UserHash)
                .setShareImgID(R.mipmap.red_bag_share_bg)
                .setShareImgUrl(url)
                .buid();
        OneKeyShareUtils.getInstance().shareShow(this, info, new ShareListener() {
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
     * Evaluation/user page counter; the reload paths reset it to 1, and nothing shown reads it.
     */
    private int userPage = 1;


    /**
     * Called by LuckDetailAdapter when a participant row asks to order. It needs mlotteryBean, so
     * it does nothing until a group lookup has succeeded.
     */
    @Override
    public void order() {
        if (mlotteryBean == null) {
            return;
        }
        makeMoneySave(1, mlotteryBean.getData().getIteminfo().getItem().getItemId(), mlotteryBean.getData().getIteminfo().getItem().getSkuId());//商品信息
    }


}
