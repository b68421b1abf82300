/*
 * Reacts only to message 109, which ResultRootCheckTask sends once root is confirmed. It posts a
 * ResultRefreshTask that regenerates the result data; other codes are ignored.
 */
package com.dravolin.browsercleaner.activities;

import android.os.Handler;
import android.os.Message;

/**
 * UI handler for background refresh updates.
 */
public class ResultHandler extends Handler {

    final Activity_Result activity;

    public ResultHandler(final Activity_Result result_activity) {
        super();

        activity = result_activity;

    }

    @Override
    public void handleMessage(final Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {

            case 109:

                activity.handler.post(new ResultRefreshTask(this));

                break;
        }

    }

}
