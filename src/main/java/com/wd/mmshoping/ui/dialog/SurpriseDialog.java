/*
 * Shows a won prize in a centered, full-width dialog. The constructor only stores the activity,
 * the prize and the listener. onCreate finds the views, sizes the window, fills the views from the
 * prize and wires the two buttons. The cancel image only dismisses, and the claim button passes
 * the dialog itself to the listener, so this class takes no further step on its own.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Luck_PanLotteryBean;
import com.wd.mmshoping.ui.callback.OnSurpriseListener;
import com.wd.mmshoping.utils.glide.GlideManager;

/**
 * 转盘中奖: shows the prize won on the wheel. "立即领取" hands this dialog to OnSurpriseListener,
 * which closes it and receives the prize.
 */
public class SurpriseDialog extends Dialog {
    /**
     * Used as the Glide context when the prize picture is loaded.
     */
    private Activity mActivity;
    /**
     * May be null; initView then leaves every view as the layout defines it.
     */
    private Luck_PanLotteryBean.LotteryBean mLotteryBean;
    private OnSurpriseListener mOnSurpriseListener;
    ImageView img_surprise;
    TextView txt_surprise_name;
    TextView txt_surprise_amount;
    TextView txt_surprise_get;
    ImageView img_cancel;

    /**
     * No view is touched here, because the views exist only after onCreate has run.
     */
    public SurpriseDialog(Activity activity, Luck_PanLotteryBean.LotteryBean lotteryBean, OnSurpriseListener onSurpriseListener) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
        mLotteryBean = lotteryBean;
        mOnSurpriseListener = onSurpriseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_surprise);
        img_surprise = findViewById(R.id.img_surprise);
        txt_surprise_name = findViewById(R.id.txt_surprise_name);
        txt_surprise_amount = findViewById(R.id.txt_surprise_amount);
        txt_surprise_get = findViewById(R.id.txt_surprise_get);
        img_cancel = findViewById(R.id.img_cancel);
        initWindow();
        // Outside taps don't close it; the cancel image and the back key still do.
        setCanceledOnTouchOutside(false);
        initView();
        img_cancel.setOnClickListener(v -> dismiss());
        // With no listener, the claim button does nothing and the dialog stays open.
        txt_surprise_get.setOnClickListener(v -> {
            if (mOnSurpriseListener != null) {
                mOnSurpriseListener.onGetSurprise(this);
            }
        });
    }

    private void initView() {
        if (mLotteryBean == null) {
            return;
        }
        txt_surprise_name.setText(mLotteryBean.getName());
        // An empty amount leaves the layout's own text. An amount of "12.5" shows as ¥12.5.
        if (!TextUtils.isEmpty(mLotteryBean.getAmount())) {
            txt_surprise_amount.setText("¥" + mLotteryBean.getAmount());
        }
        // A relative picture path is on the shop's image host; no picture keeps the default.
        String img = mLotteryBean.getImg();
        if (!TextUtils.isEmpty(img)) {
            // The test is a plain prefix check, so both http and https addresses pass through
            // unchanged.
            GlideManager.getInstance().loadImgAnim(mActivity, img.startsWith("http") ? img : "https://image.shop.example/" + img, img_surprise);
        }
    }

    /**
     * Stretches the dialog to the full screen width and lets the height follow the content,
     * centered.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
