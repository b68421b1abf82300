/*
 * Runs the root check for the main screen and stores the outcome in the app's rooted flag; no
 * message or UI update follows.
 */
package com.dravolin.browsercleaner.activities;

import com.dravolin.browsercleaner.utils.MiscUtils;

class RootCheckTask implements Runnable {

	private final Activity_Main activity;
	
	RootCheckTask(final Activity_Main main_activity) {
	    
	    activity = main_activity;
	    
    }

	public void run() {

		if (MiscUtils.isRooted()) {
		    
			activity.app.setRooted(true);

		} else {
		    
			activity.app.setRooted(false);
			
		}

	}

}
