/*
 * Handles a tap on a browser list row. With root available it stores the tapped browser in the app
 * and opens the browser screen; otherwise it shows the root-required dialog.
 */
package com.dravolin.browsercleaner.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BrowserItemClickListener implements AdapterView.OnItemClickListener {

	private final Activity_Main activity;
	
	BrowserItemClickListener(final Activity_Main main_activity) {
	    
	    activity = main_activity;
	    
    }
	
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
			final long id) {

		if (activity.isRootAvailable()) {
		    
			// The row position indexes activity.browsers directly, so the list rows must follow
			// that list's order.
			activity.app.setSelectedBrowser(activity.browsers.get(position));
			
			final Intent _intent = new Intent(activity.context, Activity_Browser.class);
			_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.context.startActivity(_intent);

		} else {
		    
		    activity.showRootRequiredDialog();
		    
		}

	}

}
