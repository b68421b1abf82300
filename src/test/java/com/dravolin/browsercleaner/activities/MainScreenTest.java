/*
 * Robolectric tests of the start screen against Device's fake memory, storage and single browser.
 * They check that the bars show the share in use and follow changes on the next one-second tick,
 * that the list holds the fake browser, and that a tap opens its screen only when root is known.
 */
package com.dravolin.browsercleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity_Main main;

    @Before
    public void open() throws Exception {
        Device.setUp(folder.getRoot());
        main = Robolectric.buildActivity(Activity_Main.class).setup().get();
    }

    @Test
    public void barsShowPercentInUseAndRefreshEachSecond() {
        // Idling runs the first posted stats update; setUp gives 75 % memory in use (3000 of 4000)
        // and 40 % storage (40 of 100 blocks).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(75, main.memoryProgress.getProgress());
        assertEquals(40, main.storageProgress.getProgress());

        final ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 2000;
        Device.setMemory(memory);
        // idleFor advances the fake clock by one second, running the repeated update; 2000 free of
        // 4000 now gives 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(50, main.memoryProgress.getProgress());
    }

    @Test
    public void tapOnBrowserOpensItsScreenWhenRooted() throws Exception {
        final ListView list = main.findViewById(com.dravolin.browsercleaner.R.id.browser_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Example Browser", list.getAdapter().getItem(0).toString());

        // The tap is tried only once the background root check has set the flag.
        assertTrue(Device.waitFor(() -> main.app.isRooted()));
        list.performItemClick(null, 0, 0);

        final Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_Browser.class.getName(), started.getComponent().getClassName());
        // The tap stores the chosen ResolveInfo in App, where the browser screen reads it in
        // onCreate.
        assertEquals(Device.BROWSER, main.app.getSelectedBrowser().activityInfo.packageName);
    }

    @Test
    public void tapWithoutRootShowsDialog() throws Exception {
        assertTrue(Device.waitFor(() -> main.app.isRooted()));
        // Cleared after the check finishes, so the thread cannot set it back before the tap.
        main.app.setRooted(false);

        ((ListView) main.findViewById(com.dravolin.browsercleaner.R.id.browser_list)).performItemClick(null, 0, 0);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Without root nothing is stored in App and no activity starts.
        assertNull(main.app.getSelectedBrowser());
    }

}
