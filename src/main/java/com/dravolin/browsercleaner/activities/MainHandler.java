/*
 * Main screen handler that reacts only to message 100, by posting activity.statsUpdater on
 * activity.handler; other codes are ignored.
 */
package com.dravolin.browsercleaner.activities;

import android.os.Handler;
import android.os.Message;

public class MainHandler extends Handler {

	private final Activity_Main activity;

	public MainHandler(final Activity_Main main_activity) {
		super();

		activity = main_activity;

	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {

		case 100:

			activity.handler.post(activity.statsUpdater);

			break;
		}

	}

}
