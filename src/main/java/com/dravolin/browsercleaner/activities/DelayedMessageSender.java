/*
 * Sends message 100 to the main screen's handler. StatsUpdater schedules this a second after each
 * refresh.
 */
package com.dravolin.browsercleaner.activities;

import android.os.Message;

class DelayedMessageSender implements Runnable {

	private final StatsUpdater updater;
	
	DelayedMessageSender(final StatsUpdater updater_instance) {
	    
	    updater = updater_instance;
	    
    }
	
	@Override
	public void run() {
	    
	    updater.activity.handler.sendMessage(Message.obtain(updater.activity.handler, 100));
	}

}
