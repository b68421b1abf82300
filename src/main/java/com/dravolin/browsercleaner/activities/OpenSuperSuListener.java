/*
 * On the result screen, launches the SuperSU app if a launch intent exists, clearing firstLaunch
 * first. Otherwise it shows the no_su message.
 */
package com.dravolin.browsercleaner.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.utils.MiscUtils;

class OpenSuperSuListener implements DialogInterface.OnClickListener {

    private final Activity_Result activity;

    OpenSuperSuListener(final Activity_Result result_activity) {

        activity = result_activity;

    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {


        final Intent _launch_intent = activity.getPackageManager().getLaunchIntentForPackage("eu.chainfire.supersu");

        // getLaunchIntentForPackage gives null when the package is absent or has no launcher
        // entry, which leads to the message branch.
        if (_launch_intent != null) {
            
            activity.firstLaunch = false;
            activity.startActivity(_launch_intent);

        } else {
            
            MiscUtils.showMessage(activity.context, activity.context.getResources().getString(R.string.no_su));
            
        }



    }

}
