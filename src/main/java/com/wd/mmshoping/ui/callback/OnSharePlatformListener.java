package com.wd.mmshoping.ui.callback;

/**
 * Choices of the share dialog: a platform (as OneKeyShareUtils names it) or the invite code
 * picture.
 */
public interface OnSharePlatformListener {

    void onSharePlatform(String platform);

    void onSharerCode();
}
