/*
 * Shows one browser's data-folder size, runs an animated scan over the scan_text items and deletes
 * the folders the result screen hands back. Background threads (root checks, root commands, the
 * scan progress task) report back through uiHandler messages, such as 104 for the size and 107
 * after deleting, which BrowserHandler handles on the UI thread. The flow runs: root check,
 * tryStartScan and startScan, the result screen through startActivityForResult, then
 * onActivityResult runs the delete commands and message 107 reads the size again. App must hold a
 * selected browser before this screen starts, since onCreate dereferences it at once.
 */
package com.dravolin.browsercleaner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravolin.browsercleaner.App;
import com.dravolin.browsercleaner.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One browser's screen: its data size, the scan and the clean.
 */
public class Activity_Browser extends AppCompatActivity {

    App app;

    Context context;

    String browserName;

    // The browser's data folder, /data/data/<package> on a device.
    String dataFolder;

    BrowserHandler uiHandler;

    ScanLauncher scanRunnable;

    TextView bubbleTwo;
    TextView bubbleThree;
    TextView scanProgressText;
    TextView scanProgressCenterText;

    ProgressBar scanProgressBar;

    boolean firstLaunch = true;

    // Shared with the scan thread.
    volatile boolean rooted;
    volatile boolean scanning;
    volatile boolean scanFinished;
    volatile int scanCounter;
    volatile int stepCount;

    int doneCount;
    int scanItemIndex;
    int scanTextLastIndex;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browser);

        app = (App) getApplication();
        context = this;

        final ResolveInfo _browser = app.getSelectedBrowser();
        browserName = _browser.loadLabel(getPackageManager()).toString();
        dataFolder = _browser.activityInfo.applicationInfo.dataDir;
        getSupportActionBar().setTitle(browserName);

        uiHandler = new BrowserHandler(this);
        scanRunnable = new ScanLauncher(this);

        bubbleTwo = findViewById(R.id.bubble_two);
        bubbleThree = findViewById(R.id.bubble_three);
        scanProgressText = findViewById(R.id.scan_progress_text);
        scanProgressCenterText = findViewById(R.id.scan_progress_center_text);
        scanProgressBar = findViewById(R.id.scan_progress_bar);

        findViewById(R.id.button_start).setOnClickListener(new StartClickListener(this));
        findViewById(R.id.button_stop).setOnClickListener(new StopClickListener(this));
        findViewById(R.id.button_refresh).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.button_clear).setOnClickListener(new ClearClickListener(this));

        new Thread(new BrowserRootCheckTask(this)).start();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Back from SuperSU: check root again.
        if (!firstLaunch) {
            new Thread(new BrowserRootCheckTask(this)).start();
        }

    }

    void tryStartScan() {

        // Either flag leads to the plain confirm dialog. The screen's own rooted field lets a
        // choice made on this screen count even when App's flag is false.
        if (app.isRooted() || rooted) {

            new AlertDialog.Builder(this).setMessage(R.string.scan_confirm)
                    .setPositiveButton(android.R.string.ok, new StartScanListener(this))
                    .setNegativeButton(android.R.string.cancel, new EmptyBrowserDialogListener(this)).show();

        } else {

            // Without root the dialog offers opening the su manager, proceeding anyway, or
            // cancelling.
            new AlertDialog.Builder(this).setMessage(R.string.root_dialog)
                    .setPositiveButton(R.string.open_su, new OpenSuperSuBrowserListener(this))
                    .setNeutralButton(R.string.proceed, new ProceedScanListener(this))
                    .setNegativeButton(android.R.string.cancel, new EmptyBrowserDialogListener(this)).show();

        }

    }

    /**
     * Resets the scan counters, shows the first scan_text item and queues the two animations and
     * the launcher on the UI thread; ScanLauncher then starts the progress task on a new thread.
     * Message 102 later reads scanItemIndex to show the current item, and scanTextLastIndex is the
     * highest valid index: with three items it is 2. The array must not be empty, since item 0 is
     * read.
     */
    void startScan() {

        final String[] _items = getResources().getStringArray(R.array.scan_text);

        scanCounter = 0;
        doneCount = 0;
        scanItemIndex = 0;
        scanFinished = false;
        scanTextLastIndex = _items.length - 1;

        bubbleThree.setText(_items[0]);

        // Posted rather than run directly, so they start after the current click or dialog
        // callback returns to the looper.
        uiHandler.post(new ShakeScaleRunTask(this));
        uiHandler.post(new Shake2RunTask(this));
        uiHandler.post(scanRunnable);

    }

    /**
     * Reads the size of the browser's data folder; message 104 shows it.
     */
    void generateData() {

        // du -sh prints a human-readable size, then whitespace and the path, for example 12M
        // followed by the folder; message 104 keeps only the part before the first whitespace.
        new Thread(new RootCommandTask(this, Collections.singletonList("du -sh " + dataFolder), true)).start(); //$NON-NLS-1$

    }

    /**
     * The result screen confirmed: remove the chosen folders; message 107 follows.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK runs commands; Back gives RESULT_CANCELED, and the screen then returns
        // without touching any file.
        if (resultCode == RESULT_OK) {

            final List<String> _commands = new ArrayList<>();

            for (final String _path : app.getDeleteList()) {
                // Each entry is joined to the data folder, so cache becomes rm -rf
                // <dataFolder>/cache. An empty list still starts the task, with no commands.
                _commands.add("rm -rf " + dataFolder + "/" + _path); //$NON-NLS-1$ //$NON-NLS-2$
            }

            new Thread(new RootCommandTask(this, _commands, false)).start();

        }

    }

}
