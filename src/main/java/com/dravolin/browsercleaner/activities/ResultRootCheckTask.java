/*
 * Stores the root check outcome in the app. Only a rooted result also sends message 109, which
 * ResultHandler turns into a data refresh, so on an unrooted device the screen stays as it is.
 */
package com.dravolin.browsercleaner.activities;

import android.os.Message;

import com.dravolin.browsercleaner.utils.MiscUtils;

/**
 * Background task to test if device is rooted.
 */
class ResultRootCheckTask implements Runnable {

    private final Activity_Result activity;
    
    ResultRootCheckTask(final Activity_Result result_activity) {

        activity = result_activity;

    }

    public void run() {

        if (MiscUtils.isRooted()) {
            activity.app.setRooted(true);
            activity.handler.sendMessage(Message.obtain(activity.handler, 109));// Success
        } else {
            activity.app.setRooted(false);
        }

    }

}
