/*
 * onClick does nothing, so a press on the browser screen's dialog has no effect beyond what the
 * dialog does itself.
 */
package com.dravolin.browsercleaner.activities;

import android.content.DialogInterface;

/**
 * Dialog listener without implementation.
 */
class EmptyBrowserDialogListener implements DialogInterface.OnClickListener {

    final private Activity_Browser browser;
    
    EmptyBrowserDialogListener(final Activity_Browser browser_activity) {
    
        browser = browser_activity;
        
    }
    
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {

    }
    
}
