/*
 * Opens the picture browser over a plain host screen with one path and checks that tapping the
 * toolbar's right text finishes the browser. It also checks that the browser hands an empty list
 * back over RxBus key 26, which the test collects by subscribing before the browser starts.
 */
package com.mitano.employee.ui.photo;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Deleting the only picture leaves the browser (the whole path runs in FillResultActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class PictureBrowsingActivityTest {

    /**
     * Activities of this test. The host screen is added first so that start() has a context to
     * launch from, and pumpUntil looks for the browser among these.
     */
    private final List<Activity> stack = new ArrayList<>();
    /**
     * Everything RxBus delivers to this test under key 26, in order of arrival.
     */
    private final List<Object> handedBack = new ArrayList<>();

    /** Opens the browser over a screen, as that screen's picture click does through start(). */
    private PictureBrowsingActivity open(List<String> paths, int current) throws Exception {
        stack.add(Robolectric.buildActivity(Activity.class).setup().get());
        // The subscription is made before start() so that a value the browser posts on leaving
        // cannot arrive before anyone is listening.
        RxBus.instance.register(26, this, handedBack::add);
        // The paths are copied into an ArrayList because start() takes that type. Index `current`
        // picks the picture shown first.
        PictureBrowsingActivity.start(stack.get(0), new ArrayList<>(paths), current, true);
        return (PictureBrowsingActivity) Host.pumpUntil(stack, PictureBrowsingActivity.class, 2000);
    }

    /**
     * RxBus.instance is one static bus shared by all tests, so each subscription is dropped after
     * its test. Otherwise the bus would keep this test object and feed it later tests' values.
     */
    @After
    public void unregister() {
        RxBus.instance.unregister(this);
    }

    @Test
    public void deletingTheLastPictureLeavesTheScreen() throws Exception {
        PictureBrowsingActivity browse = open(Collections.singletonList("/p/a.jpg"), 0);
        // The toolbar's right text is the delete action of the picture on show.
        browse.binding.toolbar.rightText.performClick();
        assertTrue(browse.isFinishing());
        // Exactly one delivery is expected: the list of remaining paths, which is empty after the
        // only picture is gone.
        assertEquals(Collections.singletonList(Collections.emptyList()), handedBack);
    }
}
