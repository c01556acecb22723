/*
 * Request body carrying the new user name and head image value for the profile edit.
 */
package com.wd.mmshoping.http.api.bean.post;

/**
 * 中心--修改信息: body of POST app/me/editInfo.
 */
public class Info_EditParam {
    private String userName;
    private String userHeadImg;

    public Info_EditParam(String userName, String userHeadImg) {
        this.userName = userName;
        this.userHeadImg = userHeadImg;
    }
}
