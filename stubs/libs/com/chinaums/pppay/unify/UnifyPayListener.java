/*
 * Stand-in for the chinaums unified pay plugin (com.chinaums.pppay.unify, not served from Maven Central):
 * receives the outcome of a pay request.
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
