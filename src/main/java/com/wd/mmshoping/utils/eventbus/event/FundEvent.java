package com.wd.mmshoping.utils.eventbus.event;

/**
 * Reloads the order record lists.
 */
public class FundEvent {
}
