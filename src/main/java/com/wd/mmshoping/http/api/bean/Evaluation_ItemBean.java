package com.wd.mmshoping.http.api.bean;

import java.util.List;

/**
 * One item comment: the user, the text and its pictures.
 */
public class Evaluation_ItemBean {

    private String userImg;
    private String userName;
    private String content;
    private List<String> imgList;

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
