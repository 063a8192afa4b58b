package com.mitano.employee.ui.photo;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 104: browsing a screen's pictures and deleting some, the rest handed back to that screen. */
@RunWith(RobolectricTestRunner.class)
public class PictureBrowsingActivityTest {

    private final List<Activity> stack = new ArrayList<>();
    private final List<Object> handedBack = new ArrayList<>();

    /** Opens the browser over a screen, as that screen's picture click does through start(). */
    private PictureBrowsingActivity open(List<String> paths, int current) throws Exception {
        stack.add(Robolectric.buildActivity(Activity.class).setup().get());
        RxBus.instance.register(26, this, handedBack::add);
        PictureBrowsingActivity.start(stack.get(0), new ArrayList<>(paths), current, true);
        return (PictureBrowsingActivity) Host.pumpUntil(stack, PictureBrowsingActivity.class, 2000);
    }

    @After
    public void unregister() {
        RxBus.instance.unregister(this);
    }

    @Test
    public void deletesThePictureShownAndHandsTheRestBack() throws Exception {
        PictureBrowsingActivity browse = open(Arrays.asList("/p/a.jpg", "/p/b.jpg", "/p/c.jpg"), 1);
        assertEquals(1, browse.binding.viewPager.getCurrentItem());
        assertEquals("删除", browse.binding.toolbar.rightText.getText().toString());

        browse.binding.toolbar.rightText.performClick();
        assertEquals(2, browse.pagerAdapter.getCount());
        browse.onBackPressed();

        assertEquals(Collections.singletonList(Arrays.asList("/p/a.jpg", "/p/c.jpg")), handedBack);
        assertTrue(browse.isFinishing());
    }

    @Test
    public void deletingTheLastPictureLeavesTheScreen() throws Exception {
        PictureBrowsingActivity browse = open(Collections.singletonList("/p/a.jpg"), 0);
        browse.binding.toolbar.rightText.performClick();
        assertTrue(browse.isFinishing());
        assertEquals(Collections.singletonList(Collections.emptyList()), handedBack);
    }
}
