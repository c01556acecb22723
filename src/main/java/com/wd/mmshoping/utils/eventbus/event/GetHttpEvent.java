package com.wd.mmshoping.utils.eventbus.event;

/**
 * Tells whether the login succeeded and which request ("get_surprise", "make_money_save") waits for
 * it.
 */
public class GetHttpEvent {

    private boolean loginSuccess;
    private String getHttpEvent;

    public GetHttpEvent(boolean loginSuccess, String getHttpEvent) {
        this.loginSuccess = loginSuccess;
        this.getHttpEvent = getHttpEvent;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public String getGetHttpEvent() {
        return getHttpEvent;
    }
}
