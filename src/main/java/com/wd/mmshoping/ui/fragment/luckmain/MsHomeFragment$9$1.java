package com.wd.mmshoping.ui.fragment.luckmain;

import com.wd.mmshoping.ui.adapter.MS_Type_Adapter;

/**
 * Tab click handler for MsHomeFragment$9.
 */
class MsHomeFragment$9$1 implements MS_Type_Adapter.SetClickListner {

    final MsHomeFragment$9 this$1;

    MsHomeFragment$9$1(MsHomeFragment$9 outer) {
        this.this$1 = outer;
    }

    /**
     * Selects the tab, resets paging to 1, clears items, stores the level and reloads.
     */
    public void ClickPositon(int i, int j) {
        this$1.this$0.ms_type_adapter.setSelect(i);
        this$1.this$0.mpage = 1;
        this$1.this$0.data.clear();
        this$1.this$0.level1 = j;
        this$1.this$0.initNetData(this$1.this$0.level1);
    }
}
