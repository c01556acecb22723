package com.wd.mmshoping.ui.fragment.luckmain;

import com.wd.mmshoping.ui.adapter.MS_Type_Adapter;

/**
 * The time-slot tabs callback of MsHomeFragment$7 under another number; its click handler is
 * MsHomeFragment$9$1.
 */
class MsHomeFragment$9 extends MsHomeFragment$7 {

    MsHomeFragment$9(MsHomeFragment outer) {
        super(outer);
    }

    @Override
    MS_Type_Adapter.SetClickListner clickListner() {
        return new MsHomeFragment$9$1(this);
    }
}
