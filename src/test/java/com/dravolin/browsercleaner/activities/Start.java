/*
 * Starts Activity_Main under Robolectric on a device prepared in the system temp directory, waits
 * until the app reports root, then prints the memory and storage percentages, each browser row and
 * root availability.
 */
package com.dravolin.browsercleaner.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.dravolin.browsercleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * Starts the app under Robolectric on a device with one browser and prints the main screen:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Device.setUp(new File(System.getProperty("java.io.tmpdir")));
        final Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().get();
        Device.waitFor(() -> main.app.isRooted());
        // Runs main-looper tasks due within the next three simulated seconds, so updates posted
        // after the root check reach the views before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        System.out.println("Memory in use: " + main.memoryProgress.getProgress() + "%");
        System.out.println("Storage in use: " + main.storageProgress.getProgress() + "%");
        final ListView list = main.findViewById(R.id.browser_list);
        // Walks every adapter row of the browser list, printing each item's string form.
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("Browser: " + list.getItemAtPosition(i));
        }
        System.out.println("Rooted: " + main.isRootAvailable());
    }

}
