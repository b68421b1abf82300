/*
 * Robolectric tests of the result screen, built on its own without the browser screen. After setup
 * they wait for the list rows, then tick checkboxes by row position and answer the delete
 * confirmation. They pin down the selection bookkeeping (one slot per row, the path when checked,
 * empty when not), what a confirmed delete leaves in App, and the root dialog's retry and
 * su-manager paths.
 */
package com.dravolin.browsercleaner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.dravolin.browsercleaner.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<Activity_Result> controller;

    private Activity_Result result;

    private ListView list;

    @Before
    public void open() throws Exception {
        controller = Robolectric.buildActivity(Activity_Result.class).setup();
        result = controller.get();
        list = result.findViewById(R.id.result_list);
        // getChildCount counts laid-out row views, so tick and the text lookups have views to work
        // on.
        assertTrue(Device.waitFor(() -> list.getChildCount() > 0));
    }

    private void tick(final int row) {
        // Clicks the row's checkbox; a second click on the same row unchecks it.
        list.getChildAt(row).findViewById(R.id.check_delete_item).performClick();
    }

    private void delete(final int button) {
        result.findViewById(R.id.button_delete).performClick();
        Device.clickDialog(button);
    }

    @Test
    public void listsEveryScanItemUnchecked() {
        final String[] items = result.getResources().getStringArray(R.array.scan_text);
        assertEquals(items.length, list.getCount());
        assertEquals("cache", ((TextView) list.getChildAt(0).findViewById(R.id.txt_root)).getText().toString());
        assertEquals("Cached pages and images",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_description)).getText().toString());
        // Every slot starts as the empty string and the count at zero.
        assertEquals(Collections.nCopies(items.length, ""), result.selectedItems);
        assertEquals(0, result.checkedCount);
    }

    @Test
    public void confirmedDeleteHandsCheckedPathsBack() {
        // Ticking rows 0, 1 and 2, then 1 again, leaves rows 0 and 2 checked.
        tick(0);
        tick(1);
        tick(2);
        tick(1);
        delete(DialogInterface.BUTTON_POSITIVE);

        // The delete list keeps row order and leaves out empty slots, giving cache and
        // app_webview.
        assertEquals(Arrays.asList("cache", "app_webview"), result.app.getDeleteList());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        // isFinishing shows that finish ran after the result was set.
        assertTrue(result.isFinishing());
    }

    @Test
    public void cancelledDeleteKeepsSelection() {
        tick(1);
        // Cancel closes only the dialog; the row's path and the count stay as ticked.
        delete(DialogInterface.BUTTON_NEGATIVE);

        assertFalse(result.isFinishing());
        assertEquals("code_cache", result.selectedItems.get(1));
        assertEquals(1, result.checkedCount);
    }

    @Test
    public void deleteWithNothingCheckedShowsMessage() {
        // With nothing checked the button shows a message and no dialog, so nothing can be
        // confirmed.
        result.findViewById(R.id.button_delete).performClick();

        assertEquals(result.getString(R.string.delete_message), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rootTextShowsRootDialog() throws Exception {
        // Clearing the flag first means the wait can pass only once the retried check sets it
        // again.
        result.app.setRooted(false);
        list.getChildAt(0).findViewById(R.id.txt_root).performClick();
        Device.clickDialog(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(Device.waitFor(() -> result.app.isRooted()));

        // With no su manager installed, the positive button shows no_su instead of launching
        // anything.
        list.getChildAt(0).findViewById(R.id.txt_root).performClick();
        Device.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(result.getString(R.string.no_su), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rootIsCheckedOnReturnFromSuperSu() throws Exception {
        Device.installSuperSu(folder.getRoot());
        list.getChildAt(0).findViewById(R.id.txt_root).performClick();
        Device.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("eu.chainfire.supersu", shadowOf(result).getNextStartedActivity().getComponent().getPackageName());

        // Cleared after the launch, so the wait depends on the check that onResume starts when the
        // screen comes back.
        result.app.setRooted(false);
        controller.pause().resume();
        assertTrue(Device.waitFor(() -> result.app.isRooted()));
    }

}
