/*
 * Sets the browser screen's rooted flag to true without a root check, then calls startScan
 * directly.
 */
package com.dravolin.browsercleaner.activities;

import android.content.DialogInterface;

class ProceedScanListener implements DialogInterface.OnClickListener {

    private final Activity_Browser browser;

    ProceedScanListener(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        browser.rooted = true;

        browser.startScan();

    }

}
