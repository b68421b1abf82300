/*
 * onClick does nothing, so a press on the result screen's dialog has no effect beyond the dialog's
 * own handling.
 */
package com.dravolin.browsercleaner.activities;

import android.content.DialogInterface;

/**
 * Dialog listener without implementation.
 */
class EmptyDialogListener implements DialogInterface.OnClickListener {

    final private Activity_Result activity;
    
    EmptyDialogListener(final Activity_Result result_activity) {

        activity = result_activity;

    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {


    }
    
}
