/*
 * Dialog button listener that restarts the result screen's root check when pressed; the tests wire
 * it to the neutral button of the root dialog.
 */
package com.dravolin.browsercleaner.activities;

import android.content.DialogInterface;

/**
 * Dialog listener that forwards the click to the result activity.
 */
class RetryDialogListener implements DialogInterface.OnClickListener {

	private final Activity_Result activity;


	RetryDialogListener(final Activity_Result result_activity) {

		activity = result_activity;

	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {


		// Dialog and button index are ignored. Any button wired here runs retryRootCheck.
		activity.retryRootCheck();

	}
	

}
