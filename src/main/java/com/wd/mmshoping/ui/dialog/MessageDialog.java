package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.callback.OnDialogListener;
import com.wd.mmshoping.utils.glide.GlideManager;

/**
 * 消息弹窗: a picture (img_tp) with a button image under it (img_bt, onConfirm) and a close image
 * (img_cancel, onCancel). Both close the dialog first.
 */
public class MessageDialog extends Dialog {
    @BindView(R.id.img_tp)
    ImageView img_tp;
    @BindView(R.id.img_bt)
    ImageView img_bt;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    private Context mContext;
    private String mImgUrl;
    private OnDialogListener mOnDialogListener;

    public MessageDialog(Context context, String imgUrl, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mImgUrl = imgUrl;
        mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ButterKnife.bind(this);
        initWindow();
        if (!TextUtils.isEmpty(mImgUrl)) {
            GlideManager.getInstance().loadImgAnim(mContext, mImgUrl, img_tp);
        }
        img_cancel.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogListener != null) {
                mOnDialogListener.onCancel();
            }
        });
        img_bt.setOnClickListener(v -> {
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
