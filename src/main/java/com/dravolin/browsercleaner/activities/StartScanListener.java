/*
 * Dialog button handler that removes any pending scanRunnable posts from uiHandler, then sends it
 * message 103. It also sets the action bar title to "Scan", the browser name and an ellipsis.
 */
package com.dravolin.browsercleaner.activities;

import android.content.DialogInterface;
import android.os.Message;

class StartScanListener implements DialogInterface.OnClickListener {

    private final Activity_Browser browser;

    StartScanListener(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        browser.uiHandler.removeCallbacks(browser.scanRunnable);
        browser.uiHandler.sendMessage(Message.obtain(browser.uiHandler, 103));

        browser.getSupportActionBar().setTitle("Scan " + browser.browserName + "..."); //$NON-NLS-1$  //$NON-NLS-2$

    }

}
