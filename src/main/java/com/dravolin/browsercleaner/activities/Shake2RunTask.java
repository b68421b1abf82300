/*
 * Starts the shake_2_run animation on the browser screen's bubbleThree view, as a Runnable that
 * can be posted to a handler.
 */
package com.dravolin.browsercleaner.activities;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.animation.AnimationHelper;

class Shake2RunTask implements Runnable {

    final private Activity_Browser browser;

    Shake2RunTask(final Activity_Browser browser_activity) {

        browser = browser_activity;

    }

    @Override
    public void run() {

        AnimationHelper.startAnimation(browser.context, browser.bubbleThree, R.anim.shake_2_run);

    }


}
