/*
 * UI-thread step of the simulated scan. Each run caps scanCounter at 100 and writes it into both
 * progress labels and the progress bar. It may then send message 102 or 101 to the browser
 * screen's uiHandler. ScanProgressTask posts one instance after each counter increment, so the
 * runs execute in order on the handler's thread. They share the browser screen's counters and
 * flags.
 */
package com.dravolin.browsercleaner.activities;

import android.os.Message;
import android.view.View;

import com.dravolin.browsercleaner.R;

class ProgressUpdateTask implements Runnable {

    private final ScanProgressTask scanTask;
    
    ProgressUpdateTask(final ScanProgressTask task) {
    
        scanTask = task;
        
    }

    @Override
    public void run() {
        
    
        // Capping at 100 keeps the labels at 100% or below and lets the scanCounter == 100 test
        // below still match if the counter overshoots.
        if (scanTask.task.browser.scanCounter > 100) {
            
            scanTask.task.browser.scanCounter = 100;
            
        }
        
        scanTask.task.browser.scanProgressText.setText("SCANNING " + scanTask.task.browser.scanCounter + "%"); //$NON-NLS-1$ //$NON-NLS-2$

        scanTask.task.browser.scanProgressCenterText.setText(scanTask.task.browser.scanCounter + "%"); //$NON-NLS-1$
        scanTask.task.browser.scanProgressBar.setProgress(scanTask.task.browser.scanCounter);
        scanTask.task.browser.scanProgressBar.setProgressDrawable(scanTask.task.browser.context.getResources().getDrawable(R.drawable.progress));
        scanTask.task.browser.scanProgressBar.setVisibility(View.VISIBLE);
        
        
        // One more doneCount each time the counter crosses a multiple of 15 (15, 30 … 90), so at
        // most 6 times. Each crossing sends 102 until scanItemIndex reaches scanTextLastIndex.
        if (scanTask.task.browser.scanCounter / 15 > scanTask.task.browser.doneCount) {
            
            // Example: at counter 31, 31 / 15 = 2; with doneCount at 1 this raises it to 2 and
            // advances one scan item.
            scanTask.task.browser.doneCount++;
            
            if (scanTask.task.browser.scanItemIndex < scanTask.task.browser.scanTextLastIndex) {
                
                scanTask.task.browser.scanItemIndex++;
                scanTask.task.browser.uiHandler.sendMessage(Message.obtain(scanTask.task.browser.uiHandler, 102));
                
            }
            
            
        }
        
        // The scanFinished flag makes message 101 go out only once, when the counter first reaches
        // 100.
        if (!scanTask.task.browser.scanFinished && scanTask.task.browser.scanCounter == 100) {
            
            scanTask.task.browser.scanFinished = true;
            scanTask.task.browser.uiHandler.sendMessage(Message.obtain(scanTask.task.browser.uiHandler, 101));
            
        }
        
        
        
    }

}
