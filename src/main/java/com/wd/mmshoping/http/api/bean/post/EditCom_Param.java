/*
 * Request body that saves the share text content for the entry given by commanderId.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 优选商城--书写分享语: body of POST app/earnMoney/editCommission.
 */
public class EditCom_Param {
    private int commanderId;
    private String content;

    public EditCom_Param(int commanderId, String content) {
        this.commanderId = commanderId;
        this.content = content;
    }
}
