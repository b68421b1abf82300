package com.dravolin.browsercleaner.activities;

import com.dravolin.browsercleaner.utils.MiscUtils;

/**
 * Update task in order to simulate a cleaning process.
 */
class ScanProgressTask implements Runnable {

    final ScanLauncher task;
    
    ScanProgressTask(final ScanLauncher task_instance) {
    
        task = task_instance;
        
    }
    
    @Override
    public void run() {

        task.browser.scanning = true;
        task.browser.rooted = true;

        // Runs 100 steps with random pauses between 30 and 220 ms. Each step posts the view update
        // to the UI handler.
        while (task.browser.stepCount < 100) {
            try {
                task.browser.stepCount++;
                Thread.sleep(MiscUtils.randomInt(30, 220));
                task.browser.scanCounter++;

                task.browser.uiHandler.post(new ProgressUpdateTask(this));

            } catch (final InterruptedException e) {

                e.printStackTrace();
            }
        }

        task.browser.scanning = false;
        // Resetting stepCount lets a later scan run all 100 steps again. scanCounter is not
        // reset here.
        task.browser.stepCount = 0;



    }

}
