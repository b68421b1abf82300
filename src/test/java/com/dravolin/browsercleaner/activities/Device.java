/*
 * Test helper that fakes the device through Robolectric shadows: memory info, data-partition stats
 * and installed packages with their intent filters. setUp must run before an activity is built,
 * since the main screen reads memory, storage and the browser list when it starts. waitFor and
 * clickDialog drive the main looper by hand, because the tests run on that looper and posted work
 * runs only when it is idled.
 */
package com.dravolin.browsercleaner.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The device's part for the tests and the launcher: memory, storage, installed apps; and a wait for
 * the app's own threads.
 */
final class Device {

    static final String BROWSER = "org.example.browser";

    /** 4000 bytes of memory with 1000 free (75 % in use); 100 storage blocks with 60 free (40 %). */
    static void setUp(final File browserData) {

        final ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4000;
        memory.availMem = 1000;
        setMemory(memory);
        // Block counts, not bytes: 100 in total, 60 free and 60 available, so 40 of 100 blocks are
        // in use.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 60, 60);

        final IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        install(BROWSER, "Example Browser", browserData, web);

    }

    /**
     * Installs a launchable package under this name; the tests check that the su-manager button
     * starts an activity in it.
     */
    static void installSuperSu(final File dataDir) {
        final IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        install("eu.chainfire.supersu", "SuperSU", dataDir, launcher);
    }

    static void setMemory(final ActivityManager.MemoryInfo memory) {
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);
    }

    /**
     * Registers a package with its label and data folder, then one activity named <package>.Main
     * that answers to the filter. The browser tests rely on this dataDir being the folder the
     * browser screen sizes and cleans.
     */
    private static void install(final String name, final String label, final File dataDir, final IntentFilter filter) {

        final PackageInfo app = new PackageInfo();
        app.packageName = name;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = name;
        app.applicationInfo.nonLocalizedLabel = label;
        app.applicationInfo.dataDir = dataDir.getPath();
        final ComponentName activity = new ComponentName(name, name + ".Main");

        final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(app);
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);

    }

    /** Presses a button of the dialog on screen and runs what it posts. */
    static void clickDialog(final int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs what the click posted, such as startScan's animations and
        // launcher.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 30 seconds. */
    static boolean waitFor(final BooleanSupplier condition) throws InterruptedException {

        // 3000 rounds, each an idle and a 10 ms sleep, give about 30 seconds; the sleep lets
        // background threads progress between idles.
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        // false means the wait timed out; callers assert on it, so a stuck thread fails the test
        // instead of hanging it.
        return false;

    }

}
