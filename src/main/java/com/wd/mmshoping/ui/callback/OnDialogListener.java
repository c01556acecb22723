package com.wd.mmshoping.ui.callback;

/**
 * Results of the pay and info dialogs.
 */
public interface OnDialogListener {

    void onCancel();

    void onConfirm();

    /**
     * The dialog asks its host to reload; the value is the dialog's own state, such as the amount
     * due.
     */
    void refresh(int type);
}
