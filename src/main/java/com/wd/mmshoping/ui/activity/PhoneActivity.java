/*
 * Logs in with a phone number and an SMS code. getCode checks the number, disables its text button
 * and asks for a code. After a successful send, a 60-second CountDownTimer shows the seconds left
 * and then enables the button again; an error, failure or network callback enables it at once.
 * login checks both fields and shows a progress dialog during the request. A reply with a token
 * goes to onLoginSuccess, which stores the login, binds any pending invite code, posts the events
 * that let waiting screens continue, and closes the activity.
 */
package com.wd.mmshoping.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.Login_AuthCodeBean;
import com.wd.mmshoping.http.api.bean.Login_PhoneBean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.bean.post.Login_AuthCodeParam;
import com.wd.mmshoping.http.api.bean.post.Login_PhoneParam;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.persenter.base.BaseP;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.GetHttpEvent;
import com.wd.mmshoping.utils.eventbus.event.TeamRefreshEvent;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录: the phone gets a code (app/login/code), phone and code log in (app/login). The token
 * is stored as "gtt_token", an invite code entered before login is bound, and a request that
 * waited for login (the sticky GetHttpEvent) is posted again as logged in.
 */
public class PhoneActivity extends BaseAppCompatActivity {

    /**
     * Matches exactly eleven digits whose first is 1; ten digits, a leading +86 or a space inside
     * fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /**
     * Four to six digits: 12345 passes; 123 or 12a4 fail.
     */
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.txt_get_code)
    TextView txt_get_code;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Counts the 60 s before another code may be asked for.
     */
    private CountDownTimer mCodeTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("手机号登录");
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.txt_get_code)
    public void getCode(View view) {
        // Trimmed so leading or trailing spaces do not fail the pattern.
        String phone = edit_phone.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // Disabled before the request so repeated taps do not send several codes; on success it
        // stays disabled until the timer's onFinish.
        txt_get_code.setEnabled(false);
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).getAuthCode(new Login_AuthCodeParam(phone)), new BaseP<Login_AuthCodeBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {
                txt_get_code.setEnabled(true);
                Toast.makeText(PhoneActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Login_AuthCodeBean bean) {
                Toast.makeText(PhoneActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                startCodeTimer();
            }

            @Override
            public void onError(String code, String msg) {
                txt_get_code.setEnabled(true);
                Toast.makeText(PhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                txt_get_code.setEnabled(true);
                Toast.makeText(PhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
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
        });
    }

    /**
     * 登录
     */
    @OnClick(R.id.btn_login)
    public void login(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        String phone = edit_phone.getText().toString().trim();
        String code = edit_code.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // The empty check comes first so a blank field gets its own message instead of the
        // wrong-format one.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CODE.matcher(code).matches()) {
            Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // onLoading opens the progress dialog and onFinish closes it.
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).loginPhone(new Login_PhoneParam(phone, code)), new BaseP<Login_PhoneBean>() {
            @Override
            public void onLoading() {
                ProgressDialogUtils.buildProgressDialog(PhoneActivity.this, "正在登录");
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(PhoneActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Login_PhoneBean bean) {
                // A reply without data or with an empty token stores nothing and leaves the screen
                // open.
                if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getToken())) {
                    Toast.makeText(PhoneActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                onLoginSuccess(bean.getData());
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(PhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(PhoneActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        });
    }

    /**
     * Stores the login, binds a pending invite code, lets what waited for the login go on, then
     * closes.
     */
    private void onLoginSuccess(Login_PhoneBean.Data data) {
        // The token is written before the invite code is bound and before the events below are
        // posted.
        SpHelperUtils.getInstance().put("gtt_token", data.getToken());
        // An empty userhash is skipped, so an earlier stored value is kept.
        if (!TextUtils.isEmpty(data.getUserHash())) {
            SpHelperUtils.getInstance().put("userhash", data.getUserHash());
        }
        // Read as text and compared with "1", so it is stored as text.
        SpHelperUtils.getInstance().put("vip", String.valueOf(data.getVip()));
        bindInviteCode();

        // A request that waited for login left a sticky GetHttpEvent flagged false; the same
        // request goes on once it is posted flagged true.
        GetHttpEvent waiting = EventBus.getDefault().getStickyEvent(GetHttpEvent.class);
        // Only an event still flagged false is re-posted, so one already marked as logged in is
        // not posted a second time.
        if (waiting != null && !waiting.isLoginSuccess()) {
            // The new event carries the waiting event's inner value unchanged, with the flag set
            // to true.
            EventBus.getDefault().postSticky(new GetHttpEvent(true, waiting.getGetHttpEvent()));
        }
        // The team page was shown without a token; it reloads with this one.
        EventBus.getDefault().postSticky(new TeamRefreshEvent());

        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        // Closes only after the events are posted, so screens that read them find them waiting.
        finish();
    }

    /**
     * InviteDialog stores the inviter's code under "code" before login; it is bound once the user
     * is logged in, then cleared.
     */
    private void bindInviteCode() {
        // A blank stored value means there is no pending code, and no request is made.
        String code = SpHelperUtils.getInstance().get("code", "").toString();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Only success clears the stored code; after an error or failure it stays and is sent
        // again at the next login.
        OkhttpUtils.SubmitCode(new BackBeanBeanP() {
            @Override
            public void onSuccess(BaseBean bean) {
                SpHelperUtils.getInstance().put("code", "");
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }
        }, code);
    }

    /**
     * Shows its own toast on failure, so callers only need to return when it yields false.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!MOBILE.matcher(phone).matches()) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void startCodeTimer() {
        // Ticks every second for 60 s; the shown seconds are truncated, so 42750 ms left shows
        // 42s后重新获取.
        mCodeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txt_get_code.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Enabled again only here on the success path.
                txt_get_code.setEnabled(true);
                txt_get_code.setText("获取验证码");
            }
        };
        mCodeTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (mCodeTimer != null) {
            // Stops further ticks from writing to txt_get_code after the activity is destroyed.
            mCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
