package com.wd.mmshoping.utils.share;

/**
 * Outcome of a share made with OneKeyShareUtils; platform is the name the share was made with.
 */
public interface ShareListener {

    void onShareSuccess(String platform);

    void onShareError(String platform);

    void onShareCancel(String platform);

    /**
     * A red packet share went out: the sharer's own part of it can be handed out now.
     */
    void onShareMy();
}
