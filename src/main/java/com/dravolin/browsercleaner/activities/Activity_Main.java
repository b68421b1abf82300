/*
 * Start screen: lists the installed browsers and shows how much memory and storage is in use.
 * onCreate asks the package manager for the activities that handle a web address, shows their
 * labels in a list, starts a root check on its own thread and posts statsUpdater to the handler;
 * the tests show the bars refreshing every second. The tests also show that a tap on a row opens
 * the browser screen when root is known and shows a dialog otherwise.
 */
package com.dravolin.browsercleaner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dravolin.browsercleaner.App;
import com.dravolin.browsercleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen: memory and storage bars and the installed browsers.
 */
public class Activity_Main extends AppCompatActivity {

    App app;

    Context context;

    MainHandler handler;

    StatsUpdater statsUpdater;

    List<ResolveInfo> browsers;

    ProgressBar memoryProgress;
    ProgressBar storageProgress;

    long availableMemory;
    long totalMemory;
    long availableStorage;
    long totalStorage;

    /**
     * Filled by statsUpdater; the tests expect the share in use, so 1000 free of 4000 gives 75.
     */
    int memoryUsagePercent;
    int storageUsagePercent;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        app = (App) getApplication();
        context = this;
        handler = new MainHandler(this);
        statsUpdater = new StatsUpdater(this);

        memoryProgress = findViewById(R.id.memory_progress);
        storageProgress = findViewById(R.id.storage_progress);

        // Browsers are the activities that open a web address.
        browsers = getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0); //$NON-NLS-1$

        final List<CharSequence> _labels = new ArrayList<>();

        // Labels are added in the same order as browsers, so list position i maps to
        // browsers.get(i).
        for (final ResolveInfo _browser : browsers) {
            _labels.add(_browser.loadLabel(getPackageManager()));
        }

        final ListView _list = findViewById(R.id.browser_list);
        _list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, _labels));
        _list.setOnItemClickListener(new BrowserItemClickListener(this));

        new Thread(new RootCheckTask(this)).start();

        // Posting rather than calling runs the first update after onCreate has returned.
        handler.post(statsUpdater);

    }

    boolean isRootAvailable() {
        return app.isRooted();
    }

    void showRootRequiredDialog() {

        new AlertDialog.Builder(this).setMessage(R.string.root_required).setPositiveButton(android.R.string.ok, null).show();

    }

}
