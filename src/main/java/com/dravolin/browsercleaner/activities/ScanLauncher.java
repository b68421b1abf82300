/*
 * Posted to the UI handler by startScan, it moves the scan's progress work onto a fresh thread, so
 * every run starts one new thread.
 */
package com.dravolin.browsercleaner.activities;

/**
 * Starts the scan's progress task on a thread of its own.
 */
class ScanLauncher implements Runnable {

    final Activity_Browser browser;

    ScanLauncher(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void run() {

        new Thread(new ScanProgressTask(this)).start();

    }

}
