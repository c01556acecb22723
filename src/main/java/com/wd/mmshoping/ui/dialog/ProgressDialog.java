package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wd.mmshoping.R;

/**
 * 下载进度: shows the update download's percentage; the caller closes it when the download
 * completes. Only the back key closes it otherwise (a failed download reports nothing here), and
 * the download goes on.
 */
public class ProgressDialog extends Dialog {
    private Activity mActivity;
    private int mProgress = 0;
    ProgressBar progress_download;
    TextView txt_download_progress;

    private ProgressDialog(Builder builder) {
        super(builder.mActivity, R.style.center_dialog);
        mActivity = builder.mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        progress_download = findViewById(R.id.progress_download);
        txt_download_progress = findViewById(R.id.txt_download_progress);
        initWindow();
        setCanceledOnTouchOutside(false);
        progress_download.setMax(100);
        showProgress();
    }

    /**
     * 设置进度 0-100. A value given before the dialog shows is kept for it.
     */
    public void SetProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        showProgress();
    }

    private void showProgress() {
        if (progress_download == null) {
            return;
        }
        progress_download.setProgress(mProgress);
        txt_download_progress.setText(mProgress + "%");
    }

    /**
     * Shows only while the owning Activity is still running.
     */
    public void showDialog() {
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

    public static class Builder {
        private Activity mActivity;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public ProgressDialog create() {
            return new ProgressDialog(this);
        }
    }
}
