/*
 * Forwards each tap to the browser screen's tryStartScan, just as the clear, start and stop
 * buttons do.
 */
package com.dravolin.browsercleaner.activities;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final private Activity_Browser browser;

    RefreshClickListener(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void onClick(final View v) {

        browser.tryStartScan();

    }

}
