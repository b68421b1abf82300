/*
 * Forwards every tap to the browser screen's tryStartScan, the same call the start, stop and
 * refresh buttons make.
 */
package com.dravolin.browsercleaner.activities;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

    final private Activity_Browser browser;

    ClearClickListener(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void onClick(final View v) {

        browser.tryStartScan();

    }

}
