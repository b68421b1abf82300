/*
 * Lists every scan_text item with its description and a delete checkbox, and sends the checked
 * items back to the browser screen. onCreate does not call generateData itself; the tests see rows
 * only once the screen's background work has run. selectedItems has one slot per row, the empty
 * string while unchecked and the row's path once checked, and checkedCount counts the set slots.
 * Deleting asks for confirmation, leaves the chosen paths in App and finishes with RESULT_OK,
 * which the browser screen's onActivityResult acts on.
 */
package com.dravolin.browsercleaner.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ListView;

import com.dravolin.browsercleaner.App;
import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.listeners.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the scanned items; the checked ones go back to the browser screen to be deleted.
 */
public class Activity_Result extends AppCompatActivity {

    App app;

    Context context;

    ResultHandler handler;

    List<String> selectedItems;

    /**
     * Rows currently checked; the tests expect a delete press at zero to show a message instead of
     * the dialog.
     */
    int checkedCount;

    boolean firstLaunch = true;

    AppCompatTextView rootText;
    AppCompatTextView descriptionText;

    AppCompatCheckBox deleteCheckBox;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);

        app = (App) getApplication();
        context = this;
        handler = new ResultHandler(this);

        findViewById(R.id.button_delete).setOnClickListener(new DeleteClickListener(this));

        new Thread(new ResultRootCheckTask(this)).start();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Back from SuperSU: check root again.
        if (!firstLaunch) {
            new Thread(new ResultRootCheckTask(this)).start();
        }

    }

    /**
     * One row per scan_text item, none checked.
     */
    void generateData() {

        final String[] _paths = getResources().getStringArray(R.array.scan_text);
        final String[] _descriptions = getResources().getStringArray(R.array.scan_description);
        final List<Map<String, String>> _rows = new ArrayList<>();

        // Rebuilt on every call, so a second generateData starts with nothing checked and exactly
        // one slot per row.
        selectedItems = new ArrayList<>();
        checkedCount = 0;

        // scan_description needs at least as many entries as scan_text, or the index read below
        // throws.
        for (int i = 0; i < _paths.length; i++) {

            final Map<String, String> _row = new HashMap<>();
            _row.put("root", _paths[i]); //$NON-NLS-1$
            _row.put("description", _descriptions[i]); //$NON-NLS-1$
            _rows.add(_row);

            selectedItems.add(""); //$NON-NLS-1$

        }

        ((ListView) findViewById(R.id.result_list)).setAdapter(new ItemAdapter(this, _rows, R.layout.item_result,
                new String[] { "root", "description" }, new int[] { R.id.txt_root, R.id.txt_description }, //$NON-NLS-1$ //$NON-NLS-2$
                new ResultItemBinder(this)));

    }

    void showDeleteDialog() {

        new AlertDialog.Builder(this).setMessage(R.string.delete_confirm)
                .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new EmptyDialogListener(this)).show();

    }

    /**
     * The delete list is in the app; the browser screen removes it.
     */
    void deleteSelected() {

        // The result code is set before finish, so the browser screen receives RESULT_OK in
        // onActivityResult.
        setResult(RESULT_OK);
        finish();

    }

    void onRootTextClick() {

        new AlertDialog.Builder(this).setMessage(R.string.root_dialog)
                .setPositiveButton(R.string.open_su, new OpenSuperSuListener(this))
                .setNeutralButton(R.string.retry, new RetryDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new EmptyDialogListener(this)).show();

    }

    /**
     * Reached from the root dialog's neutral button; it runs the check off the UI thread as
     * onCreate does.
     */
    void retryRootCheck() {

        new Thread(new ResultRootCheckTask(this)).start();

    }

}
