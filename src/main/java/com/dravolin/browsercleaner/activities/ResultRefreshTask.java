/*
 * Posted by ResultHandler on message 109; it regenerates the result screen's data through the
 * handler's activity.
 */
package com.dravolin.browsercleaner.activities;

class ResultRefreshTask implements Runnable {

    private final ResultHandler handler;
    
    ResultRefreshTask(final ResultHandler result_handler) {
    
        handler = result_handler;
        
    }

    @Override
    public void run() {
        
        handler.activity.generateData();
        
    }

}
