/*
 * Reads the device's memory and storage figures into the main screen, derives usage percentages
 * and sets both progress bars. It then schedules itself again: after 1000 ms a
 * DelayedMessageSender sends message 100, and MainHandler answers by posting this updater, so
 * refreshes repeat about once a second.
 */
package com.dravolin.browsercleaner.activities;

import com.dravolin.browsercleaner.utils.StorageInfo;

class StatsUpdater implements Runnable {

	final Activity_Main activity;

	
	StatsUpdater(final Activity_Main main_activity) {
	    
	    activity = main_activity;
	    
    }
	
	@Override
	public void run() {

		activity.availableMemory = StorageInfo.getAvailableMemory(activity.context);
		activity.totalMemory = StorageInfo.getTotalMemory(activity.context);
		activity.availableStorage = StorageInfo.getAvailableStorage();
		activity.totalStorage = StorageInfo.getTotalStorage();

		// Example: total 4000 and available 1000 give 3000 * 100 / 4000 = 75. Multiplying before
		// dividing keeps integer division from truncating to 0.
		activity.memoryUsagePercent = (int) ((activity.totalMemory - activity.availableMemory) * 100 / activity.totalMemory);
		activity.storageUsagePercent = (int) ((activity.totalStorage - activity.availableStorage) * 100 / activity.totalStorage);

		activity.memoryProgress.setProgress(activity.memoryUsagePercent);
		activity.storageProgress.setProgress(activity.storageUsagePercent);

		activity.handler.postDelayed(new DelayedMessageSender(this), 1000);

	}

}
