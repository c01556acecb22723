package com.wd.mmshoping.http.api.bean.post;

/**
 * 优选商城--打开红包: body of POST app/earnMoney/me/redBag/withdraw.
 */
public class RedSignP {
    private int id;

    public RedSignP(int id) {
        this.id = id;
    }
}
