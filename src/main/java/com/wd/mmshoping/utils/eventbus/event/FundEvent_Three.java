package com.wd.mmshoping.utils.eventbus.event;

/**
 * Reloads the red packet page of the records tab.
 */
public class FundEvent_Three {
}
