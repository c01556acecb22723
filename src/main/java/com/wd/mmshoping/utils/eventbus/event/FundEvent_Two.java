package com.wd.mmshoping.utils.eventbus.event;

/**
 * Reloads the opened-group page of the records tab.
 */
public class FundEvent_Two {
}
