/*
 * Starts the shake_scale animation on the browser screen's bubbleTwo view through AnimationHelper,
 * packaged as a postable Runnable.
 */
package com.dravolin.browsercleaner.activities;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.animation.AnimationHelper;

class ShakeScaleTask implements Runnable {

    final private Activity_Browser browser;

    ShakeScaleTask(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void run() {

        AnimationHelper.startAnimation(browser.context, browser.bubbleTwo, R.anim.shake_scale);

    }

}
