package com.wd.mmshoping.utils.eventbus.event;

/**
 * Selects a tab of MainActivity by its position in the bottom menu.
 */
public class MainIndexEvent {

    private int index;

    public MainIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
