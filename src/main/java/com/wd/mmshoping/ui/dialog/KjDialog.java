package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.callback.OnDialogListener;

/**
 * 发起砍价: asks before a bargain starts. Each button closes the dialog first and then reports to
 * the OnDialogListener (onConfirm starts the bargain, onCancel leaves it).
 */
public class KjDialog extends Dialog {
    private Context mContext;
    private OnDialogListener mOnDialogListener;
    TextView txt_kj_cancel;
    TextView txt_kj_confirm;

    public KjDialog(Context context, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kj);
        txt_kj_cancel = findViewById(R.id.txt_kj_cancel);
        txt_kj_confirm = findViewById(R.id.txt_kj_confirm);
        initWindow();
        txt_kj_cancel.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogListener != null) {
                mOnDialogListener.onCancel();
            }
        });
        txt_kj_confirm.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogListener != null) {
                mOnDialogListener.onConfirm();
            }
        });
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
