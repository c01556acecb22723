package com.wd.mmshoping.ui.fragment.luckmain;

import com.wd.mmshoping.ui.adapter.MS_Type_Adapter;

/**
 * The time-slot tabs callback of MsHomeFragment$7 under another number; its click handler is
 * MsHomeFragment$11$1.
 */
class MsHomeFragment$11 extends MsHomeFragment$7 {

    MsHomeFragment$11(MsHomeFragment outer) {
        super(outer);
    }

    @Override
    MS_Type_Adapter.SetClickListner clickListner() {
        return new MsHomeFragment$11$1(this);
    }
}
