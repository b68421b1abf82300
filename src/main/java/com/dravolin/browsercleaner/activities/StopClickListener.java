/*
 * Forwards each tap to the browser screen's tryStartScan, the same call the start, clear and
 * refresh buttons make.
 */
package com.dravolin.browsercleaner.activities;

import android.view.View;

class StopClickListener implements View.OnClickListener {

    final private Activity_Browser browser;

    StopClickListener(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void onClick(final View v) {

        browser.tryStartScan();

    }

}
