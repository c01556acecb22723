package com.wd.mmshoping.utils.sp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpHelperUtilsTest {

    @Test
    public void keepsEachValueType() {
        SpHelperUtils sp = SpHelperUtils.getInstance();
        sp.put("userhash", "abc");
        sp.put("userid", 42);
        sp.put("isNewUser", false);
        assertEquals("abc", sp.get("userhash", ""));
        assertEquals(42, sp.get("userid", 0));
        assertEquals(false, sp.get("isNewUser", true));
        // a missing key, or one read with another type, gives the default
        assertEquals("", sp.get("gtt_token", ""));
        assertEquals("--", sp.get("userid", "--"));
    }
}
