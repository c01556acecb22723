package com.wd.mmshoping;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesLoadAndNumericIdsKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("秒秒购", context.getString(R.string.app_name));
        // Shop_KjLuckPayDialog and Shop_MsLuckPayDialog bind these by number
        assertEquals("progree_conter", context.getResources().getResourceEntryName(2131231652));
        assertEquals("btn_1", context.getResources().getResourceEntryName(2131231315));
        assertEquals("btn_2", context.getResources().getResourceEntryName(2131231316));
        assertEquals("btn_pay", context.getResources().getResourceEntryName(2131231321));
        assertEquals("order_detail_user_position", context.getResources().getResourceEntryName(2131231319));
    }
}
