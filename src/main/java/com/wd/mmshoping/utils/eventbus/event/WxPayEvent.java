package com.wd.mmshoping.utils.eventbus.event;

/**
 * The result of a WeChat payment.
 */
public class WxPayEvent {

    private boolean success;

    public WxPayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
