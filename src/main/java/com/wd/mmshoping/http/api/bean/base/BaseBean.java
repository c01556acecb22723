package com.wd.mmshoping.http.api.bean.base;

/**
 * Common part of every server reply: status "200" means success, any other code comes with msg.
 */
public class BaseBean {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
