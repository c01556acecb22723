/*
 * Carries one tab index as an event, which the receiver reads back with getIndex.
 */
package com.wd.mmshoping.utils.eventbus.event;

/**
 * Selects a tab of LuckTeamActivity.
 */
public class LuckMainEvent {

    private int index;

    public LuckMainEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
