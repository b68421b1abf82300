/*
 * Checks for root and records the result in the app. Only when the device is rooted does it also
 * regenerate the browser screen's data.
 */
package com.dravolin.browsercleaner.activities;

import com.dravolin.browsercleaner.utils.MiscUtils;

class BrowserRootCheckTask implements Runnable {

    final private Activity_Browser browser;

    BrowserRootCheckTask(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void run() {

        if (MiscUtils.isRooted()) {
            browser.app.setRooted(true);
            browser.generateData();
        } else {
            browser.app.setRooted(false);
        }

    }

}
