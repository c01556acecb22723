package com.wd.mmshoping.utils.eventbus.event;

/**
 * Reloads the goods page of the records tab.
 */
public class FundEvent_One {
}
