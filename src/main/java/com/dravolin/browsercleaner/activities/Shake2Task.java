/*
 * Starts the shake_2 animation on the browser screen's bubbleThree view through AnimationHelper,
 * packaged as a postable Runnable.
 */
package com.dravolin.browsercleaner.activities;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.animation.AnimationHelper;

class Shake2Task implements Runnable {

    private final Activity_Browser browser;
    
    Shake2Task(final Activity_Browser browser_activity) {
    
        browser = browser_activity;
        
    }
    
    @Override
    public void run() {

        AnimationHelper.startAnimation(browser.context, browser.bubbleThree, R.anim.shake_2);

    }



}
