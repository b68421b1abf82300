/*
 * Robolectric tests of the browser screen, driven as a user would: each starts from the main
 * screen, taps the single fake browser and builds Activity_Browser from the intent that tap
 * produced. The fake browser's data folder is a temporary directory with three subfolders, so size
 * readings and deletions act on real files. Background threads are awaited with Device.waitFor,
 * and dialog buttons are pressed with Device.clickDialog, which also runs the work the press
 * posted.
 */
package com.dravolin.browsercleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.dravolin.browsercleaner.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File data;

    private ActivityController<Activity_Browser> controller;

    private Activity_Browser browser;

    /** Opens the browser's screen from the main screen's list, as a user does, and waits for its root check. */
    @Before
    public void open() throws Exception {
        // Three subfolders give the delete test two folders to remove and one to keep.
        data = folder.newFolder("browser");
        for (final String item : new String[] { "cache", "databases", "files" }) {
            assertTrue(new File(data, item).mkdir());
        }
        Device.setUp(data);
        final Activity_Main main = Robolectric.buildActivity(Activity_Main.class).setup().get();
        // The tap needs root, so the main screen's background check must have finished first.
        assertTrue(Device.waitFor(() -> main.app.isRooted()));
        ((ListView) main.findViewById(R.id.browser_list)).performItemClick(null, 0, 0);

        final Intent intent = shadowOf(main).getNextStartedActivity();
        // Cleared so that later started-activity checks see only what the browser screen starts.
        shadowOf(main).clearNextStartedActivities();
        controller = Robolectric.buildActivity(Activity_Browser.class, intent).setup();
        browser = controller.get();
        // Waiting for the size bubble means the du task has reported through message 104 before
        // any test acts.
        assertTrue(Device.waitFor(() -> browser.bubbleTwo.length() > 0));
    }

    @Test
    public void openShowsNameAndDataSize() {
        assertEquals("Example Browser", browser.getSupportActionBar().getTitle());
        // Accepts du sizes such as 12K: digits and separators, then an optional unit letter.
        assertTrue(browser.bubbleTwo.getText().toString().matches("[0-9.,]+[KMG]?"));
    }

    @Test
    public void startAsksThenScansToResultScreen() throws Exception {
        browser.findViewById(R.id.button_start).performClick();
        Device.clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Checked straight after the press, before any background thread is awaited, so both
        // values come from the UI work alone.
        assertEquals("Scan Example Browser...", browser.getSupportActionBar().getTitle());
        assertEquals("cache", browser.bubbleThree.getText().toString());

        // The result screen starts only when the scan reaches 100 % (message 101), so its launch
        // marks the end of the scan.
        assertTrue(Device.waitFor(() -> shadowOf(browser).peekNextStartedActivityForResult() != null));
        assertEquals(Activity_Result.class.getName(),
                shadowOf(browser).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // At the end the progress text reads 100 % and the bubble shows the last scan_text item.
        assertEquals("SCANNING 100%", browser.scanProgressText.getText().toString());
        final String[] items = browser.getResources().getStringArray(R.array.scan_text);
        assertEquals(items[items.length - 1], browser.bubbleThree.getText().toString());
    }

    @Test
    public void withoutRootProceedStillScans() throws Exception {
        // Clearing App's flag sends the test into the no-root dialog, where the neutral button
        // proceeds anyway.
        browser.app.setRooted(false);
        browser.findViewById(R.id.button_stop).performClick();
        Device.clickDialog(DialogInterface.BUTTON_NEUTRAL);

        assertTrue(Device.waitFor(() -> shadowOf(browser).peekNextStartedActivityForResult() != null));
        // The screen's own flag is now set, so by tryStartScan's condition a second start would
        // skip the root dialog.
        assertTrue(browser.rooted);
    }

    @Test
    public void openSuperSuLaunchesItAndRootIsCheckedOnReturn() throws Exception {
        browser.app.setRooted(false);
        browser.findViewById(R.id.button_refresh).performClick();
        Device.clickDialog(DialogInterface.BUTTON_POSITIVE);
        // With no su manager installed, the positive button only shows the no_su message.
        assertEquals(browser.getString(R.string.no_su), ShadowToast.getTextOfLatestToast());

        // Once that package is installed, the same button launches it.
        Device.installSuperSu(folder.getRoot());
        browser.findViewById(R.id.button_clear).performClick();
        Device.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("eu.chainfire.supersu", shadowOf(browser).getNextStartedActivity().getComponent().getPackageName());

        // Pausing and resuming runs onResume, and the test expects the check started there to set
        // the flag again.
        controller.pause().resume();
        assertTrue(Device.waitFor(() -> browser.app.isRooted()));
    }

    @Test
    public void confirmedResultRemovesChosenFoldersAndReadsSizeAgain() throws Exception {
        // Emptied so the later wait can only pass on a fresh size reading.
        browser.bubbleTwo.setText("");
        browser.app.setDeleteList(Arrays.asList("cache", "databases"));

        // Called directly, as if the result screen had returned RESULT_OK.
        browser.onActivityResult(0, Activity_Browser.RESULT_OK, null);

        assertTrue(Device.waitFor(() -> browser.bubbleTwo.length() > 0));
        assertEquals(browser.getString(R.string.clean_done), ShadowToast.getTextOfLatestToast());
        // Only the listed folders are gone and files remains, so each path was joined to the data
        // folder on its own.
        assertFalse(new File(data, "cache").exists());
        assertFalse(new File(data, "databases").exists());
        assertTrue(new File(data, "files").exists());
    }

}
