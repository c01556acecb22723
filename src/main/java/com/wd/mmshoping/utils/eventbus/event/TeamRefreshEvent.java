package com.wd.mmshoping.utils.eventbus.event;

/**
 * Reloads the team income page.
 */
public class TeamRefreshEvent {
}
