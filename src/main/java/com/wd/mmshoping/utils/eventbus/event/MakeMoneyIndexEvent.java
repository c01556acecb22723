package com.wd.mmshoping.utils.eventbus.event;

/**
 * Selects a page of the records pager by its position.
 */
public class MakeMoneyIndexEvent {

    private int index;

    public MakeMoneyIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
