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
 * 提示: a message with cancel and confirm. Each button closes the dialog first and then reports to
 * the OnDialogListener.
 */
public class HintContentDialog extends Dialog {
    private Context mContext;
    private String mContent;
    private OnDialogListener mOnDialogListener;
    TextView txt_hint_content;
    TextView hint_cancel;
    TextView hint_confirm;

    public HintContentDialog(Context context, String content, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mContent = content;
        mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_content);
        txt_hint_content = findViewById(R.id.txt_hint_content);
        hint_cancel = findViewById(R.id.hint_cancel);
        hint_confirm = findViewById(R.id.hint_confirm);
        initWindow();
        txt_hint_content.setText(mContent);
        hint_cancel.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogListener != null) {
                mOnDialogListener.onCancel();
            }
        });
        hint_confirm.setOnClickListener(v -> {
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
