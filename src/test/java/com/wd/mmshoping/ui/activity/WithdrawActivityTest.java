/*
 * Robolectric tests of the withdraw screen against a stub server. `open` waits until the income
 * and bound account have loaded, and `withdraw` types an amount and taps the button. One test
 * withdraws 10 and follows the bill link to the history list. The other checks the toasts shown
 * without a bound account and for an empty, zero or too large amount. Each test starts its own
 * backend, and the teardown shuts it down.
 */
package com.wd.mmshoping.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    /**
     * Shared income reply: `amount` is the withdrawable sum and `totalAmount` the lifetime total,
     * both sent as strings with one decimal.
     */
    private static final String INCOME = "'app/me/income': {'totalAmount':'156.3','amount':'56.3'},";
    private Backend backend;

    @After
    public void stop() {
        backend.shutdown();
    }

    /**
     * The returned screen has its withdrawable sum and account line filled, so a withdraw attempt
     * is always checked against loaded data.
     */
    private static WithdrawActivity open() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView money = activity.findViewById(R.id.txt_withdraw_money);
        TextView account = activity.findViewById(R.id.txt_withdraw_account);
        // The server's 56.3 is shown with two decimals, so the wait compares against "56.30" and
        // not the raw value.
        TestServer.await(() -> "56.30".contentEquals(money.getText()) && account.getText().length() > 0);
        return activity;
    }

    /**
     * The amount is set on the screen's edit field before the click, so each call tests exactly
     * the given input.
     */
    private static void withdraw(WithdrawActivity activity, String amount) {
        // taps on the button closer than a second count as one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((EditText) activity.findViewById(R.id.edit_withdraw_amount)).setText(amount);
        activity.findViewById(R.id.btn_withdraw).performClick();
    }

    @Test
    public void withdrawsAnAmountToTheBoundAccountAndListsTheBills() throws IOException {
        // The withdraw stub key is `amount=10.0`: typing "10" is expected to reach the server as a
        // decimal. A null body stands for a reply with no data.
        backend = TestServer.start("{" + INCOME + "'app/me/earn/drawMoney/withDrawAccount': {'nickName':'张三'},"
                + "'app/me/earn/drawMoney/add?amount=10.0': null,"
                + "'app/user/finance/record/list?page=1': {'data':[{'title':'提现','amount':'-10'},{'title':'秒杀红包','amount':'5'}]}}");
        WithdrawActivity activity = open();
        assertEquals("累计收益:156.30元", ((TextView) activity.findViewById(R.id.txt_withdraw_total)).getText().toString());
        assertEquals("提现到微信:张三", ((TextView) activity.findViewById(R.id.txt_withdraw_account)).getText().toString());
        withdraw(activity, "10");
        TestServer.await(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.title_confirm_layout).performClick();
        // Confirming the success opens the bill history. The started intent is replayed into a
        // real BillInfoHistoryActivity so that its list loads from the same server.
        Intent bills = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillInfoHistoryActivity.class.getName(), bills.getComponent().getClassName());
        RecyclerView list = Robolectric.buildActivity(BillInfoHistoryActivity.class, bills).setup().get().findViewById(R.id.bill_info_history_list);
        TestServer.await(() -> list.getChildCount() == 2);
        assertEquals("-10", ((TextView) list.getChildAt(0).findViewById(R.id.txt_bill_amount)).getText().toString());
    }

    @Test
    public void refusesWithoutAnAccountAndAmountsOutsideTheWithdrawable() throws IOException {
        // A 3002 status on the account request makes the screen refuse any withdraw and toast the
        // server's message instead.
        backend = TestServer.start("{" + INCOME + "'app/me/earn/drawMoney/withDrawAccount': {'status':'3002','msg':'请先绑定微信'}}");
        WithdrawActivity activity = open();
        withdraw(activity, "10");
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
        // A second server replaces the first, because the account lookup happens when the screen
        // opens. A fresh `open` is then needed to get a bound account.
        backend.shutdown();
        backend = TestServer.start("{" + INCOME + "'app/me/earn/drawMoney/withDrawAccount': {'nickName':'张三'}}");
        activity = open();
        // Each pair is an input and the toast expected for it: empty, zero, and 100, which is
        // above the 56.30 that can be withdrawn.
        String[][] refused = {{"", "请输入提现金额"}, {"0", "请输入正确的提现金额"}, {"100", "超出可提现金额"}};
        for (String[] input : refused) {
            withdraw(activity, input[0]);
            assertEquals(input[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
