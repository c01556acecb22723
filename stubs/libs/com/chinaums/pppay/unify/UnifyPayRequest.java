/*
 * Stand-in for the chinaums unified pay plugin (com.chinaums.pppay.unify, not served from Maven Central):
 * one pay request.
 */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    // "01" WeChat, "02" Alipay
    public String payChannel;
    // The server's pay parameters as JSON
    public String payData;
}
