package com.wd.mmshoping.http.api.bean.post;

/**
 * 红包--重开: body of POST app/redBag/reopen.
 */
public class RedBag_ReOpenParam {
    private int id;

    public RedBag_ReOpenParam(int id) {
        this.id = id;
    }
}
