package com.wd.mmshoping.utils.eventbus.event;

import com.wd.mmshoping.http.api.bean.Address_Bean;

/**
 * The address chosen in the address list.
 */
public class AddressEvent {

    private Address_Bean itemBeans;

    public AddressEvent(Address_Bean itemBeans) {
        this.itemBeans = itemBeans;
    }

    public Address_Bean getItemBeans() {
        return itemBeans;
    }
}
