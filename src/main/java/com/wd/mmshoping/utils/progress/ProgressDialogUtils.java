/*
 * Keeps at most one waiting dialog in a static field and does all showing and closing on the main
 * thread. buildProgressDialog and cancelProgressDialog re-post themselves to the main looper when
 * called from another thread. Building first closes any current dialog, then skips showing if the
 * activity context is finishing or destroyed. The dialog content is built in code as a dark
 * rounded panel with a spinner and an optional message, and neither back nor outside taps close
 * it.
 */
package com.wd.mmshoping.utils.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One waiting dialog at a time ("正在支付", "正在领取"), shown while a request runs.
 */
public class ProgressDialogUtils {

    /**
     * Read and written only on the main thread, since every path to it runs there; holds the shown
     * dialog or null.
     */
    private static Dialog mProgressDialog;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ProgressDialogUtils() {
    }

    /**
     * Shows the dialog with the message, replacing one that is still shown.
     */
    public static void buildProgressDialog(Context context, String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> buildProgressDialog(context, message));
            return;
        }
        // Closing the old dialog first keeps the one-dialog rule even when the new one is skipped
        // below.
        dismiss();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContent(context, message));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        // Stored only after show returns, so a show that throws leaves the field null rather than
        // pointing at an unshown dialog.
        mProgressDialog = dialog;
    }

    /**
     * Closes the dialog; it may be called from any thread and when nothing is shown.
     */
    public static void cancelProgressDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(ProgressDialogUtils::dismiss);
            return;
        }
        dismiss();
    }

    private static void dismiss() {
        Dialog dialog = mProgressDialog;
        // Cleared before dismissing, so a repeated call finds nothing and returns at once.
        mProgressDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        // A dialog of a screen that is already gone has no window left to remove.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }

    private static LinearLayout createContent(Context context, String message) {
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp times density, e.g. 20 dp at density 2.0 gives 40 px of padding on each
        // side.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC over black gives a semi-transparent dark panel behind the white text.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, (int) (10 * density), 0, 0);
            layout.addView(text);
        }
        return layout;
    }
}
