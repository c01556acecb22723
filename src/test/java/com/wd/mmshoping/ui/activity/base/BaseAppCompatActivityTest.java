/*
 * Checks the EventBus registration the base activity manages. OrderActivity is registered while
 * alive and unregistered once destroyed, and a sticky event posted before it starts selects its
 * pager page. PhoneActivity is never registered. An empty stub server is started before each test
 * and shut down after it.
 */
package com.wd.mmshoping.ui.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import com.wd.mmshoping.R;
import com.wd.mmshoping.TestServer;
import com.wd.mmshoping.backend.Backend;
import com.wd.mmshoping.ui.activity.OrderActivity;
import com.wd.mmshoping.ui.activity.PhoneActivity;
import com.wd.mmshoping.utils.eventbus.event.OrderTypeEvent;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseAppCompatActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestServer.start("{}");
    }

    @After
    public void tearDown() {
        backend.shutdown();
    }

    @Test
    public void registersOnlyBindEventBusScreensUntilDestroyed() {
        EventBus bus = EventBus.getDefault();
        // Posted sticky before the activity exists, so it can only arrive through registration
        // replaying sticky events.
        bus.postSticky(new OrderTypeEvent("completed"));
        ActivityController<OrderActivity> order = Robolectric.buildActivity(OrderActivity.class).setup();
        assertTrue(bus.isRegistered(order.get()));
        // the sticky event arrived after initData built the pages
        assertEquals(2, ((ViewPager) order.get().findViewById(R.id.order_pager)).getCurrentItem());
        // The lifecycle is walked down in order, so unregistering is shown to happen by the time
        // `destroy` completes.
        order.pause().stop().destroy();
        assertFalse(bus.isRegistered(order.get()));

        // PhoneActivity is built fully, yet it stays unregistered, so registration depends on the
        // screen and is not done for every screen.
        assertFalse(bus.isRegistered(Robolectric.buildActivity(PhoneActivity.class).setup().get()));
    }
}
