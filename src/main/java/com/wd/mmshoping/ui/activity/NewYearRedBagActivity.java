/*
 * Shows the user's red packet and moves it through closed, opened and claimed. Each successful
 * open, reopen or claim, and a return from sharing, calls queryRedBag. queryRedBag stores the
 * reply in mRedBag and redraws through showRedBag. showRedBag picks which layouts and buttons show
 * from the status, fills the three invite places from the invite list, and restarts a one-second
 * countdown that mTimerRunnable runs on a main-thread Handler until it reaches zero or onDestroy
 * removes it. Claiming is refused on the device until inviteCount reaches INVITE_NUM, and request
 * errors become toasts through RedBagP.
 */
package com.wd.mmshoping.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.RedBag_DetailBean;
import com.wd.mmshoping.http.api.bean.RedBag_InfoBean;
import com.wd.mmshoping.http.api.bean.RedBag_OpenBean;
import com.wd.mmshoping.http.api.bean.post.RedBag_ReOpenParam;
import com.wd.mmshoping.http.api.persenter.RedInfoP;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.persenter.base.BaseP;
import com.wd.mmshoping.http.api.persenter.impl.RedSignPImpl;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.share.OneKeyShareUtils;
import com.wd.mmshoping.utils.share.ShareInfo;
import com.wd.mmshoping.utils.share.ShareListener;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import java.util.List;

/**
 * 新年红包: the user's red packet (app/redBag/detail). A closed packet is opened (app/redBag/open);
 * an opened one shows its amount and the time left, and is claimed once three friends were
 * invited; a claimed one can be opened again (app/redBag/reopen). Inviting shares the app.
 */
public class NewYearRedBagActivity extends BaseAppCompatActivity {

    /**
     * 红包状态: 0 未拆, 1 已拆待领取, 2 已领取
     */
    private static final int STATUS_CLOSED = 0;
    private static final int STATUS_RECEIVED = 2;
    /**
     * 需要邀请的好友数
     */
    private static final int INVITE_NUM = 3;

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.red_bag_invite_layout)
    ConstraintLayout red_bag_invite_layout;
    @BindView(R.id.red_bag_invite)
    Button redBagInvite;
    @BindView(R.id.red_bag_bg_layout)
    ConstraintLayout redBagBgLayout;
    @BindView(R.id.red_bag_get_money)
    TextView redBagGetMoney;
    @BindView(R.id.red_bag_bg_get_layout)
    ConstraintLayout redBagBgGetLayout;
    @BindView(R.id.red_bag_timer)
    TextView redBagTimer;
    @BindView(R.id.red_bag_timer_hint)
    TextView redBagTimerHint;
    @BindView(R.id.eva_success_refresh)
    SwipeRefreshLayout orderRefresh;
    /**
     * ButterKnife fills these in the order listed (left, center, right), so index i here pairs
     * with index i of redBagInviteTexts and with the i-th entry of the invite list in showRedBag.
     */
    @BindViews({R.id.red_bag_invite_left_icon, R.id.red_bag_invite_center_icon, R.id.red_bag_invite_right_icon})
    List<ImageView> redBagInviteIcons;
    @BindViews({R.id.red_bag_invite_left_text, R.id.red_bag_invite_center_text, R.id.red_bag_invite_right_text})
    List<TextView> redBagInviteTexts;

    /**
     * Null until the first detail reply that carries data; openRedBag, redBagAgain and redBagGet
     * return early while it is null.
     */
    private RedBag_DetailBean.Data mRedBag;

    /**
     * Seconds until the packet expires; lowered once a second on the main thread.
     */
    private long CountTimer = 0;
    /**
     * Bound to the main looper, so the runnable can update the timer views directly.
     */
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
    /**
     * Decrements, redraws, then schedules itself again only while time is left: with CountTimer at
     * 2, one run leaves 1 and shows 00:00:01; the next leaves 0, shows the expired hint and posts
     * nothing more.
     */
    private final Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // The guard keeps the count from going below zero if a run happens when it is already
            // 0.
            if (CountTimer > 0) {
                CountTimer--;
            }
            showTimer();
            if (CountTimer > 0) {
                mTimerHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_year_red_bag;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("新年红包");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        // Pull-to-refresh reloads the detail; queryRedBag's onFinish stops the spinner however the
        // request ends.
        orderRefresh.setOnRefreshListener(this::queryRedBag);
        queryRedBag();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        // Calls the no-argument Activity.finish(); the View parameter gives a different signature,
        // so this is not a recursive call.
        finish();
    }

    /**
     * 拆红包
     */
    @OnClick(R.id.red_bag_bg_layout)
    public void openRedBag(View view) {
        // Taps before the detail has loaded, or on a packet that is no longer closed, do nothing.
        if (mRedBag == null || mRedBag.getStatus() != STATUS_CLOSED) {
            return;
        }
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).openRedBag(), new RedBagP<RedBag_OpenBean>() {
            @Override
            public void onSuccess(RedBag_OpenBean bean) {
                // The amount toast needs data, but the reload runs either way so the screen moves
                // on from the closed state.
                if (bean.getData() != null) {
                    Toast.makeText(NewYearRedBagActivity.this, "恭喜获得" + StringUtils.dtoi(bean.getData().getAmount()) + "元红包", Toast.LENGTH_SHORT).show();
                }
                queryRedBag();
            }
        });
    }

    /**
     * 再拆一个: a claimed packet is opened again.
     */
    @OnClick(R.id.red_bag_get_again_but)
    public void redBagAgain(View view) {
        if (mRedBag == null) {
            return;
        }
        // Sends the id of the packet now shown; the status is not checked here because showRedBag
        // only makes this button visible for a received packet.
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).reOpenRedBag(new RedBag_ReOpenParam(mRedBag.getId())), new RedBagP<RedBag_OpenBean>() {
            @Override
            public void onSuccess(RedBag_OpenBean bean) {
                if (bean.getData() != null) {
                    Toast.makeText(NewYearRedBagActivity.this, "恭喜获得" + StringUtils.dtoi(bean.getData().getAmount()) + "元红包", Toast.LENGTH_SHORT).show();
                }
                queryRedBag();
            }
        });
    }

    /**
     * 领取红包: only once enough friends were invited.
     */
    @OnClick(R.id.red_bag_get_but)
    public void redBagGet(View view) {
        if (mRedBag == null) {
            return;
        }
        // Counted from the invite list of the last detail reply; below three, no request is made.
        if (inviteCount() < INVITE_NUM) {
            Toast.makeText(this, "邀请" + INVITE_NUM + "位好友后才能领取", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trailing onOpenRedBag() is called on the RedSignPImpl built here, with this callback
        // and the packet id; the callback's own onOpenRedBag is left empty.
        new RedSignPImpl(this, new RedInfoP() {
            @Override
            public void onOpenRedBag() {

            }

            @Override
            public void onSuccess(RedBag_InfoBean bean) {
                // Reloading redraws the packet, so the claim button is swapped for the open-again
                // button once the server reports it as received.
                Toast.makeText(NewYearRedBagActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
                queryRedBag();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(NewYearRedBagActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(NewYearRedBagActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(NewYearRedBagActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        }, mRedBag.getId()).onOpenRedBag();
    }

    /**
     * 邀请好友: shares the app with the user's invite code; the friends who join appear in the
     * three invite places.
     */
    @OnClick(R.id.red_bag_invite)
    public void invite(View view) {
        // The shared path carries the userhash that PhoneActivity stores at login, or the default
        // passed to get when none is stored.
        ShareInfo info = new ShareInfo.Builder()
                .setPlatform("share_wx")
                .setIsred(true)
                .setContent("新年红包，帮我拆一下吧！")
                .setTitle(getString(R.string.app_name))
                .setPath("pages/index/index?userHash=" + SpHelperUtils.getInstance().get("userhash", ""))
                .setShareImgID(R.mipmap.red_bag_share_bg)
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
                Toast.makeText(NewYearRedBagActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShareMy() {
                queryRedBag();
            }
        });
    }

    /**
     * A reply without data returns before anything is assigned, so mRedBag and the screen keep
     * their previous state.
     */
    private void queryRedBag() {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryRedBagDetail(), new RedBagP<RedBag_DetailBean>() {
            @Override
            public void onSuccess(RedBag_DetailBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                mRedBag = bean.getData();
                showRedBag();
            }

            @Override
            public void onFinish() {
                // Called in place of RedBagP's empty onFinish, so the refresh spinner stops on
                // success and on error alike.
                orderRefresh.setRefreshing(false);
            }
        });
    }

    private void showRedBag() {
        // Status 0 shows only the closed packet. Status 1 shows the amount, the invite area and
        // the claim button. Status 2 shows the amount and the open-again button, with the invite
        // area hidden.
        boolean closed = mRedBag.getStatus() == STATUS_CLOSED;
        boolean received = mRedBag.getStatus() == STATUS_RECEIVED;
        redBagBgLayout.setVisibility(closed ? View.VISIBLE : View.GONE);
        redBagBgGetLayout.setVisibility(closed ? View.GONE : View.VISIBLE);
        red_bag_invite_layout.setVisibility(closed || received ? View.GONE : View.VISIBLE);
        redBagGetMoney.setText(StringUtils.dtoi(mRedBag.getAmount()) + "元");
        // These two buttons are not bound fields, so they are looked up on each redraw.
        findViewById(R.id.red_bag_get_but).setVisibility(received ? View.GONE : View.VISIBLE);
        findViewById(R.id.red_bag_get_again_but).setVisibility(received ? View.VISIBLE : View.GONE);

        // Each place shows an invited friend, or waits for one.
        List<RedBag_DetailBean.InviteUser> users = mRedBag.getInviteList();
        // Runs over the three bound places, so any invitees past the third are not drawn; with two
        // invitees, places 0 and 1 show them and place 2 shows 待邀请.
        for (int i = 0; i < redBagInviteIcons.size(); i++) {
            if (users != null && i < users.size()) {
                GlideManager.getInstance().loadCircleCacheImg(this, users.get(i).getHeadImg(), redBagInviteIcons.get(i));
                redBagInviteTexts.get(i).setText(StringUtils.StringtoPass(users.get(i).getUserName()));
            } else {
                redBagInviteIcons.get(i).setImageResource(R.drawable.avatar_default);
                redBagInviteTexts.get(i).setText("待邀请");
            }
        }
        // The count can pass three: with four invitees it is 4, so the text reads 已邀请3位好友 and the
        // button is disabled.
        redBagInvite.setText(inviteCount() < INVITE_NUM ? "邀请好友帮拆" : "已邀请" + INVITE_NUM + "位好友");
        redBagInvite.setEnabled(inviteCount() < INVITE_NUM);

        // Each redraw takes the remaining seconds from the server again rather than continuing the
        // local count.
        CountTimer = mRedBag.getExpireSeconds();
        // Removing any pending tick before posting keeps repeated refreshes from running two
        // countdowns that would each take a second off per second.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        // Draws at once so the first second does not show the previous value.
        showTimer();
        if (CountTimer > 0) {
            mTimerHandler.postDelayed(mTimerRunnable, 1000);
        }
    }

    private int inviteCount() {
        // Zero when nothing has loaded yet or the reply had no invite list.
        return mRedBag == null || mRedBag.getInviteList() == null ? 0 : mRedBag.getInviteList().size();
    }

    private void showTimer() {
        if (CountTimer <= 0) {
            redBagTimer.setText("");
            redBagTimerHint.setText("红包已失效");
            return;
        }
        // For 3725 seconds: hour 1, minute 125 / 60 = 2, second 5, shown as 01:02:05; hours are
        // not capped, so 360000 seconds shows 100:00:00.
        long hour = CountTimer / 3600;
        long minute = CountTimer % 3600 / 60;
        long second = CountTimer % 60;
        redBagTimer.setText((hour < 10 ? "0" + hour : "" + hour) + ":" + (minute < 10 ? "0" + minute : "" + minute) + ":" + (second < 10 ? "0" + second : "" + second));
        redBagTimerHint.setText("后红包失效");
    }

    @Override
    protected void onDestroy() {
        // Without this, a tick still queued on the Handler could run after the activity is gone
        // and touch its views.
        mTimerHandler.removeCallbacks(mTimerRunnable);
        super.onDestroy();
    }

    /**
     * Server errors are shown as toasts; subclasses handle the reply.
     */
    private abstract class RedBagP<T> implements BaseP<T> {
        @Override
        public void onError(String code, String msg) {
            Toast.makeText(NewYearRedBagActivity.this, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(String msg) {
            Toast.makeText(NewYearRedBagActivity.this, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNetworkDisable() {
            Toast.makeText(NewYearRedBagActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
        }

        /**
         * Red packet requests show no progress dialog.
         */
        @Override
        public void onLoading() {

        }

        /**
         * Left empty here; queryRedBag overrides it to stop the refresh spinner.
         */
        @Override
        public void onFinish() {

        }

        @Override
        public void onVerification(String msg) {

        }

        @Override
        public void onReLogin() {

        }
    }
}
