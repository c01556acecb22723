/*
 * Centered dialog with cancel and confirm text buttons that close it and then tell an
 * OnDialogListener which was chosen, if one was given. Four constructors fill different fields:
 * the listener alone, the listener with Type, the listener with isLoad, or content, confirm text
 * and top image id with no listener. onCreate sets the layout, binds the views, sizes the window
 * and then wires the buttons.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.callback.OnDialogListener;

public class MsyyDialog extends Dialog {
    @BindView(R.id.hint_cancel)
    TextView hint_cancel;
    @BindView(R.id.hint_confirm)
    TextView hint_confirm;
    private Context mContext;
    private OnDialogListener mOnDialogListener;
    private int mTopImgId = 0;
    private String mContent;
    private String mConfirmMsg;
    private boolean isLoad = false;
    private String Type = "0";

    public MsyyDialog(Context context, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnDialogListener = onDialogListener;
    }

    /**
     * The other constructors leave Type at "0".
     */
    public MsyyDialog(Context context, OnDialogListener onDialogListener, String Type) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnDialogListener = onDialogListener;
        this.Type = Type;
    }

    /**
     * isLoad stays false unless this constructor sets it.
     */
    public MsyyDialog(Context context, OnDialogListener onDialogListener, boolean load) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnDialogListener = onDialogListener;
        isLoad = load;
    }

    public MsyyDialog(Context context, String content, String confirmMsg, int topImgId) {
        super(context, R.style.center_dialog);
        mContext = context;
        mContent = content;
        mConfirmMsg = confirmMsg;
        mTopImgId = topImgId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yyms);
        // Binding must come after setContentView so the two required text views exist, and before
        // initView, which attaches their listeners.
        ButterKnife.bind(this);

        initWindow();
        initView();
    }

    private void initView() {

        // Each button dismisses first and then notifies. The listener therefore runs with this
        // dialog already closed and can open another one. The content constructor sets no
        // listener, so its taps only dismiss.
        hint_cancel.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogListener != null)
                mOnDialogListener.onCancel();
        });
        hint_confirm.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogListener != null)
                mOnDialogListener.onConfirm();
        });

    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full-width, content-height window. The changed params apply only once they are passed to
        // setAttributes.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
