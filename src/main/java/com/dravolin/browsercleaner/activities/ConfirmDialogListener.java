/*
 * Runs deleteSelected on the result screen whatever button index it receives, so any button this
 * is attached to deletes.
 */
package com.dravolin.browsercleaner.activities;

import android.content.DialogInterface;

/**
 * Confirm listener for the dialog click.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {

	private final Activity_Result activity;

	ConfirmDialogListener(final Activity_Result result_activity) {
		
		activity = result_activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {

		activity.deleteSelected();
	}

}
