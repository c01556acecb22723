package com.wd.mmshoping.utils.eventbus.event;

/**
 * Opens the red packet page of the records screens.
 */
public class LuckRedEvent {
}
