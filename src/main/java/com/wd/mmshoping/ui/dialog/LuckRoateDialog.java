/*
 * Shows a wheel that spins when tapped, then asks the server for a draw and, if the response has
 * data, opens a SurpriseDialog whose claim button requests the gift. The dialog registers with the
 * default EventBus in onCreate and unregisters whenever it is dismissed. Its sticky subscriptions
 * pick up user info, a share image and a login marker. Control runs from tap to a three-second
 * spin, then dismissal and the lottery request, then the SurpriseDialog. From there it goes either
 * straight to getLuck when a token is stored, or to the login screen and, once a logged-in marker
 * event arrives, to getLuck. A successful getLuck posts two sticky index events for other
 * subscribers.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Info_Bean;
import com.wd.mmshoping.http.api.bean.Luck_PanLotteryBean;
import com.wd.mmshoping.http.api.bean.Share_ImgBean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.persenter.impl.GetLuckPImpl;
import com.wd.mmshoping.http.api.persenter.impl.LotteryPImpl;
import com.wd.mmshoping.http.api.view.GetLuckV;
import com.wd.mmshoping.http.api.view.LotteryV;
import com.wd.mmshoping.ui.callback.OnSurpriseListener;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.eventbus.event.GetHttpEvent;
import com.wd.mmshoping.utils.eventbus.event.MainIndexEvent;
import com.wd.mmshoping.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.mmshoping.utils.log.LogUtils;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckRoateDialog extends Dialog {
    /**
     * Host activity, used as the context for the presenters, toasts, the SurpriseDialog and the
     * login screen.
     */
    private Activity mActivity;
    /**
     * Result of the latest draw from luckPanLottery, handed to the SurpriseDialog.
     */
    private Luck_PanLotteryBean.LotteryBean mLotteryBean;
    /**
     * Latest user info, set by the sticky subscription below.
     */
    private Info_Bean mInfoBean;
    /**
     * Latest share image, set by the sticky subscription below.
     */
    private Share_ImgBean.ImgBean imgBean;
    @BindView(R.id.luck_pan_title)
    TextView luckPanTitle;
    @BindView(R.id.luck_pan_cancel)
    ImageView luckPanCancel;
    @BindView(R.id.luck_pan_rotatePanLayout)
    ImageView luckPanRotatePanLayout;
    @BindView(R.id.img_rota)
    ImageView img_rota;
    public LuckRoateDialog(Activity activity) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_rote);
        // Binding must come after setContentView, because the required views are looked up in the
        // window's decor view and a missing one throws.
        ButterKnife.bind(this);
        // Registering at once delivers any stored sticky Info_Bean, ImgBean or GetHttpEvent to the
        // matching handlers on the main thread, so the fields hold the latest values without
        // waiting for a new post.
        EventBus.getDefault().register(this);
        // Back presses and outside taps do not close the dialog, so only the cancel view or the
        // end of the spin does.
        setCancelable(false);
        initView();
        img_rota.setOnClickListener(v->{
            // Spins 1330 degrees about the view's centre, given in pixels. That is 3 full turns
            // (1080) plus 250, so the wheel stops 250 degrees from its start. For a view 301
            // pixels wide, integer division puts the pivot at x 150.
            RotateAnimation animation = new RotateAnimation(0,1330,img_rota.getWidth()/2,img_rota.getHeight()/2);
            animation.setDuration(3000);
            // Keeps the wheel at its final angle when the animation ends instead of snapping back
            // to 0.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Disabling the view during the spin stops a second tap from restarting the
                    // animation and sending a second draw.
                    img_rota.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    img_rota.setEnabled(true);
                    // Dismissing runs the dismiss listener, which unregisters from EventBus,
                    // before the draw request goes out. The surprise callback registers again only
                    // when it has to wait for login.
                    dismiss();
                    luckPanLottery();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            img_rota.startAnimation(animation);
        });
        // Every dismissal, whether by the cancel view or after the spin, ends the EventBus
        // subscription started in onCreate.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(LuckRoateDialog.this);
            }
        });
    }
    /**
     * Receives the most recent sticky Info_Bean when the dialog registers, and each later post
     * while it stays registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserInfoEvent(Info_Bean infoBean) {
        mInfoBean = infoBean;
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShareImgEvent(Share_ImgBean.ImgBean bean) {
        imgBean = bean;
    }
    /**
     * Acts only on a "get_surprise" event that is flagged as logged in. The one posted before
     * sending the user to login carries false and is ignored here. Once acted on, the event is
     * removed and this dialog stops listening, so the gift is asked for once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent getHttpEvent) {
        LogUtils.d("gtt_tag", "getHttpEvent: " + getHttpEvent.toString());
        if (getHttpEvent.isLoginSuccess()) {
            if (getHttpEvent.getGetHttpEvent().equals("get_surprise")) {
                EventBus.getDefault().removeStickyEvent(getHttpEvent);
                EventBus.getDefault().unregister(this);
                getLuck();
            }
        }
    }
    private void initView() {

    }
    public void reData() {

    }
    //转盘抽奖
    final void luckPanLottery() {
        // Only onSuccess acts, and the other callbacks are empty, so a failed or rejected draw
        // shows nothing here.
        new LotteryPImpl(new LotteryV() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String err) {

            }

            @Override
            public void onSuccess(Luck_PanLotteryBean bean) {
                // A response without data opens no SurpriseDialog, and the wheel dialog is already
                // closed at this point.
                if (bean.getData() != null) {
                    mLotteryBean = bean.getData();
                    SurpriseDialog surpriseDialog = new SurpriseDialog(mActivity, mLotteryBean, new OnSurpriseListener() {
                        @Override
                        public void onGetSurprise(Dialog dialog) {
                            dialog.dismiss();
                            // A missing or empty token sends the user to login and leaves a sticky
                            // "get_surprise" marker. This dialog, already dismissed, listens again,
                            // so a later logged-in event with that tag reaches getLuck through
                            // getHttpEvent.
                            if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
                                EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));
                                // The guard avoids a second registration, which EventBus rejects
                                // with an exception, for example when an earlier marker is still
                                // waiting and the dialog never unregistered.
                                if (!EventBus.getDefault().isRegistered(LuckRoateDialog.this)) {
                                    EventBus.getDefault().register(LuckRoateDialog.this);
                                }
                                ActivityManager.Login(mActivity);
                            } else {
                                // A stored token counts as logged in, so the gift is requested
                                // directly.
                                getLuck();
                            }
                        }
                    });
                    surpriseDialog.show();
                }
            }

            @Override
            public void onFailure(String err) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }
        }).onLuckPanLottery(0);
    }
    private void getLuck() {
        // Success posts two sticky events, while network trouble, errors and failures each show a
        // short toast.
        new GetLuckPImpl(mActivity, new GetLuckV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(mActivity, mActivity.getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onError(String code, String err) {
                // Code and message are joined with no separator, e.g. code "401" and err "expired"
                // show as "401expired".
                Toast.makeText(mActivity, code + err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Posted sticky so that subscribers registering later still receive these index
                // values.
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
            }

            @Override
            public void onFailure(String err) {
                Toast.makeText(mActivity, err, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }
        }).onGetLuck();
    }
    /**
     * Linked to the cancel view by the binding class, which calls it through a debounced click
     * listener.
     */
    @OnClick({R.id.luck_pan_cancel})
    public void dismiss(View view) {
        // Goes through Dialog.dismiss, so the dismiss listener still unregisters from EventBus.
        dismiss();
    }
}
