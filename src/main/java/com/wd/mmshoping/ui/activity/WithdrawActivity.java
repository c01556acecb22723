/*
 * Lets the user withdraw income. initData disables the withdraw button and then starts two
 * independent requests. The income reply sets mBalance and enables the button only when the
 * balance is above 0. The account reply sets hasAccount and the account hint. withdraw reads both
 * fields as they are at the moment of the tap, so a tap before the account reply is refused with
 * the default hint. After a successful withdrawal, the input is cleared and the income is loaded
 * again.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.WithDrawAccount_Bean;
import com.wd.mmshoping.http.api.bean.Withdraw_MoneyBean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.bean.post.Withdraw_Param;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.persenter.base.BaseP;
import com.wd.mmshoping.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

/**
 * 提现: the withdrawable income (app/me/income), the account the money goes to (status 3002: none
 * bound yet), and the withdrawal of an amount up to the withdrawable one (app/me/earn/drawMoney/add).
 * "明细" opens the bill history.
 */
public class WithdrawActivity extends BaseAppCompatActivity {

    /**
     * These fields are filled and cleared by WithdrawActivity_ViewBinding and are usable only
     * while bound.
     */
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.title_confirm_layout)
    LinearLayout title_confirm_layout;
    @BindView(R.id.txt_withdraw_money)
    TextView txt_withdraw_money;
    @BindView(R.id.txt_withdraw_total)
    TextView txt_withdraw_total;
    @BindView(R.id.txt_withdraw_account)
    TextView txt_withdraw_account;
    @BindView(R.id.edit_withdraw_amount)
    EditText edit_withdraw_amount;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;

    /**
     * Set from the account reply; without an account the withdrawal is refused here.
     */
    private boolean hasAccount = false;
    /**
     * The default text for no account. It is shown in the account view and in the toast withdraw
     * raises, unless the account reply brings a non-empty message.
     */
    private String mAccountHint = "未绑定提现账户";
    /**
     * 可提现金额
     */
    private double mBalance = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("提现");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        title_confirm_layout.setVisibility(View.VISIBLE);
        // Enabled once the amount is known to be above 0.
        btn_withdraw.setEnabled(false);

        // The two requests are not chained, so either reply may arrive first. Each one updates
        // only its own fields.
        initMoney();
        initAccount();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * 提现明细
     */
    @OnClick(R.id.title_confirm_layout)
    public void toBill(View view) {
        startActivity(new Intent(this, BillInfoHistoryActivity.class));
    }

    @OnClick(R.id.btn_withdraw)
    public void withdraw(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Checked before the amount, so with no account the amount is never read.
        if (!hasAccount) {
            Toast.makeText(this, mAccountHint, Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimmed, so input made only of spaces counts as empty.
        String text = edit_withdraw_amount.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        double amount;
        // An unparsable amount becomes 0, which leads to the same "请输入正确的提现金额" toast as 0 or a
        // negative amount. For example, "abc" becomes 0 and is refused.
        try {
            amount = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            Toast.makeText(this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // An amount equal to the balance is allowed. With mBalance 10.0, entering "10" goes on to
        // the request, while "10.01" is refused here.
        if (amount > mBalance) {
            Toast.makeText(this, "超出可提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).withdraw(new Withdraw_Param(amount)), new BaseP<BaseBean>() {
            @Override
            public void onLoading() {
                ProgressDialogUtils.buildProgressDialog(WithdrawActivity.this, "正在提现");
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Reloading the income updates mBalance and the button. Until that reply arrives,
                // the old mBalance still limits the next tap.
                Toast.makeText(WithdrawActivity.this, "提现成功", Toast.LENGTH_SHORT).show();
                edit_withdraw_amount.setText("");
                initMoney();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(WithdrawActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(WithdrawActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(WithdrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
     * 收益金额
     */
    private void initMoney() {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryWithdrawMoney(), new BaseP<Withdraw_MoneyBean>() {
            @Override
            public void onSuccess(Withdraw_MoneyBean bean) {
                if (bean.getData() == null) {
                    return;
                }
                // The new balance that the next withdraw checks against.
                mBalance = bean.getData().getAmount();
                // The double is turned into text by string concatenation before
                // StringUtils.getZero receives it. For example, 10 arrives as "10.0".
                txt_withdraw_money.setText(StringUtils.getZero(mBalance + ""));
                txt_withdraw_total.setText("累计收益:" + StringUtils.getZero(bean.getData().getTotalAmount() + "") + "元");
                // A balance of 0 or below disables the button, including after a withdrawal that
                // empties it.
                btn_withdraw.setEnabled(mBalance > 0);
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(WithdrawActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(WithdrawActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
        });
    }

    /**
     * 提现账号信息. OkhttpUtils hands status 3002 (no account bound) to onSuccess as well.
     */
    private void initAccount() {
        // This request goes through OkhttpUtils and not BaseObserver. Only its onSuccess does
        // anything, so on any other outcome hasAccount keeps its previous value, which starts as
        // false.
        OkhttpUtils.WithDrawAccount(new WithDrawAccountBeanP() {
            @Override
            public void onSuccess(WithDrawAccount_Bean bean) {
                // Status "3002" and missing data are handled the same way. A non-empty server
                // message replaces the stored hint, and later refused withdrawals show that
                // message too.
                if ("3002".equals(bean.getStatus()) || bean.getData() == null) {
                    hasAccount = false;
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        mAccountHint = bean.getMsg();
                    }
                    txt_withdraw_account.setText(mAccountHint);
                } else {
                    hasAccount = true;
                    // Reached only with data present and a status other than "3002". This is the
                    // only place hasAccount becomes true.
                    txt_withdraw_account.setText("提现到微信:" + bean.getData().getNickName());
                }
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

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
        });
    }
}
