/*
 * Stand-in for Umeng push (com.umeng.message): the served com.umeng.umsdk push 6.0.1 is older than the API
 * the app calls, so this package is written here. One push message.
 */
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    // The key-value pairs the sender attached to the message
    public Map<String, String> extra = new HashMap<>();
}
