/*
 * Handles on the UI thread what the browser screen's background tasks report, keyed by msg.what.
 * It holds the activity and reads and writes its package-private fields and views directly.
 */
package com.dravolin.browsercleaner.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.utils.MiscUtils;

public class BrowserHandler extends Handler {

    private final Activity_Browser browser;

    public BrowserHandler(final Activity_Browser browser_activity) {
        super();

        browser = browser_activity;

    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {

            // 101: the scan reached 100%; the idle animations play and the result screen opens.
            case 101:

                browser.uiHandler.post(new ShakeScaleTask(browser));
                browser.uiHandler.post(new Shake2Task(browser));
                // Started for a result so the confirmed delete comes back to onActivityResult;
                // that method does not check the request code 0.
                browser.startActivityForResult(new Intent(browser.context, Activity_Result.class), 0);

                break;

            // 102: the scan moved on to the next item.
            case 102:

                // scanItemIndex must be a valid scan_text index when message 102 arrives.
                browser.bubbleThree.setText(browser.getResources().getStringArray(R.array.scan_text)[browser.scanItemIndex]);

                break;

            case 103:

                browser.startScan();

                break;

            // 104: du's output, the size first.
            case 104:

                // For du output 12M, a tab and then the path, this gives 12M.
                browser.bubbleTwo.setText(((String) msg.obj).split("\\s")[0]); //$NON-NLS-1$

                break;

            // 107: the delete commands ran.
            case 107:

                MiscUtils.showMessage(browser.context, browser.getString(R.string.clean_done));
                // Reading the size again after deleting shows the folder's new size.
                browser.generateData();

                break;
        }

    }

}
