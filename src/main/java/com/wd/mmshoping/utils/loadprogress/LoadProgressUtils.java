package com.wd.mmshoping.utils.loadprogress;

import com.wd.mmshoping.utils.progress.ProgressDialogUtils;

/**
 * Ends the loading state of a pay request once its result is known.
 */
public class LoadProgressUtils {

    private LoadProgressUtils() {
    }

    /**
     * Closes the waiting dialog that the pay dialogs open with ProgressDialogUtils; safe from any
     * thread and when it is already closed.
     */
    public static void cancelProgress() {
        ProgressDialogUtils.cancelProgressDialog();
    }
}
