/*
 * Shows a centered, full-width dialog asking the user to turn on notifications, which tapping
 * outside does not close. Its views are looked up in onCreate, which runs when the dialog is first
 * created, and show() triggers that, so showDialog is the entry point callers use. The open button
 * dismisses the dialog and then starts a settings page. That is the per-app notification page on
 * API 26 and up and the app details page below that, with the details page tried again if the
 * first launch finds no handler.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wd.mmshoping.R;

/**
 * 开启推送: asks the user to allow the app's notifications. "去开启" opens the system page of the
 * app's notification settings; "暂不开启" reports through OnclickBack.
 */
public class PushDialog extends Dialog {
    /**
     * Used to read the package name, check isFinishing and start the settings activity; the dialog
     * is also built on it.
     */
    private Activity mActivity;
    private OnclickBack mOnclickBack;
    TextView txt_push_cancel;
    TextView txt_push_open;

    public interface OnclickBack {
        void Cancel();
    }

    public PushDialog(Activity activity, OnclickBack onclickBack) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
        mOnclickBack = onclickBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push);
        txt_push_cancel = findViewById(R.id.txt_push_cancel);
        txt_push_open = findViewById(R.id.txt_push_open);
        initWindow();
        setCanceledOnTouchOutside(false);
        txt_push_cancel.setOnClickListener(v -> {
            dismiss();
            // The callback may be null, and then cancelling only dismisses.
            if (mOnclickBack != null) {
                mOnclickBack.Cancel();
            }
        });
        txt_push_open.setOnClickListener(v -> {
            // The dialog is dismissed first, so it is already gone when the user returns from the
            // settings page.
            dismiss();
            openNotificationSettings();
        });
    }

    public PushDialog getdialog() {
        return this;
    }

    /**
     * Shows only while the owning Activity is still running.
     */
    public void showDialog() {
        if (mActivity != null && !mActivity.isFinishing()) {
            show();
        }
    }

    //打开本应用的通知设置
    private void openNotificationSettings() {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API 26 (O), so older
        // devices take the branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details page takes the app as a package: URI rather than as an extra.
            intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
        }
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Devices without that page get the app's details page.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
            // If the details page is missing too, the failure is swallowed and nothing opens.
            try {
                mActivity.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the window width and
        // fit its content's height.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
