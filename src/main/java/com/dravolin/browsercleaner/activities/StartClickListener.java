/*
 * Forwards each tap to the browser screen's tryStartScan, just as the clear, stop and refresh
 * buttons do.
 */
package com.dravolin.browsercleaner.activities;

import android.view.View;

class StartClickListener implements View.OnClickListener {

    final private Activity_Browser browser;

    StartClickListener(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void onClick(final View v) {

        browser.tryStartScan();

    }

}
