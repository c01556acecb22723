/*
 * Request body for an order review: the order id, the review text and a list of image strings.
 */
package com.wd.mmshoping.http.api.bean.post;

import java.util.List;

/**
 * 订单--写评论: body of POST app/myOrder/commentSave.
 */
public class Order_EvaluationSaveParam {
    private String orderId;
    private String commentContent;
    private List<String> imgList;

    /**
     * The list is stored as passed, not copied.
     */
    public Order_EvaluationSaveParam(String orderId, String commentContent, List<String> imgList) {
        this.orderId = orderId;
        this.commentContent = commentContent;
        this.imgList = imgList;
    }
}
