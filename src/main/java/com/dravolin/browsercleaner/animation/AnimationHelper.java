/*
 * Loads an animation resource by id and starts it on the given view in one call; context supplies
 * the resources.
 */
package com.dravolin.browsercleaner.animation;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class AnimationHelper {

    public static void startAnimation(final Context context, final View view, final int animation) {

        view.startAnimation(AnimationUtils.loadAnimation(context, animation));

    }

}
