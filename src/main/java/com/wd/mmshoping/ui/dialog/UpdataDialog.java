/*
 * Built through Builder, which collects the activity, the notes, the force flag and an optional
 * click callback. Builder.create sets cancelability before the dialog is ever shown. onCreate then
 * fills in the notes, falling back to a default text when they are empty. For a forced update it
 * removes the later button and blocks the back key. showDialog shows the dialog only while the
 * activity is not finishing.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wd.mmshoping.R;

/**
 * 版本更新: shows the new version's notes. "立即更新" calls BtnClick, which starts the download and
 * closes this dialog. A forced update has no "以后再说" and cannot be cancelled.
 */
public class UpdataDialog extends Dialog {
    private Activity mActivity;
    private String mContent;
    /**
     * When true, neither back, an outside tap nor a later button can close it.
     */
    private boolean isForce;
    private BtnClick mBtnClick;
    TextView txt_updata_content;
    TextView txt_updata_cancel;
    TextView txt_updata_confirm;

    public interface BtnClick {
        void onClick();
    }

    /**
     * Private, so every instance comes from Builder.create, which also sets cancelability.
     */
    private UpdataDialog(Builder builder) {
        super(builder.mActivity, R.style.center_dialog);
        mActivity = builder.mActivity;
        mContent = builder.mContent;
        isForce = builder.isForce;
        mBtnClick = builder.mBtnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updata);
        txt_updata_content = findViewById(R.id.txt_updata_content);
        txt_updata_cancel = findViewById(R.id.txt_updata_cancel);
        txt_updata_confirm = findViewById(R.id.txt_updata_confirm);
        initWindow();
        // Outside taps never close it, forced or not.
        setCanceledOnTouchOutside(false);
        txt_updata_content.setText(TextUtils.isEmpty(mContent) ? "发现新版本，请更新后使用" : mContent);
        if (isForce) {
            // Blocks the back key as well; create already did this, and onCreate runs on the first
            // show.
            setCancelable(false);
            txt_updata_cancel.setVisibility(View.GONE);
        }
        // Reachable only when the update is not forced, since the button is GONE otherwise.
        txt_updata_cancel.setOnClickListener(v -> dismiss());
        // The dialog stays open: the caller closes it once the download can start.
        txt_updata_confirm.setOnClickListener(v -> {
            if (mBtnClick != null) {
                mBtnClick.onClick();
            }
        });
    }

    /**
     * Shows only while the owning Activity is still running.
     */
    public void showDialog() {
        // Showing a dialog for an activity that is finishing can fail with a bad window token, so
        // the call is skipped then. A null activity is skipped too.
        if (mActivity != null && !mActivity.isFinishing()) {
            show();
        }
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Content and force are fixed in the constructor. The click callback is optional and stays
     * null if setBtnClick is never called, in which case the confirm button does nothing.
     */
    public static class Builder {
        private Activity mActivity;
        private String mContent;
        private boolean isForce;
        private BtnClick mBtnClick;

        /**
         * @param content 更新说明
         * @param force   强制升级
         */
        public Builder(Activity activity, String content, boolean force) {
            mActivity = activity;
            mContent = content;
            isForce = force;
        }

        public Builder setBtnClick(BtnClick btnClick) {
            mBtnClick = btnClick;
            return this;
        }

        public UpdataDialog create() {
            UpdataDialog dialog = new UpdataDialog(this);
            // Set here because onCreate runs only on the first show. For example, force=true makes
            // the dialog non-cancelable from the moment it is created.
            dialog.setCancelable(!isForce);
            return dialog;
        }
    }
}
