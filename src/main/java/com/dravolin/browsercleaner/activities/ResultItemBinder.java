/*
 * Binds one result row by looking up its root text, description text and delete checkbox and
 * storing them in the activity's shared fields. It then attaches a position-bound checkbox
 * listener and a root text click listener.
 */
package com.dravolin.browsercleaner.activities;

import android.view.View;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.listeners.ItemBinder;

class ResultItemBinder implements ItemBinder {

    final Activity_Result activity;

    ResultItemBinder(final Activity_Result result_activity) {
        activity = result_activity;
    }

    @Override
    public void bindItem(final View v, final int position) {

        // Each bind overwrites these activity fields, so they always refer to the most recently
        // bound row.
        activity.rootText = v.findViewById(R.id.txt_root);
        activity.descriptionText = v.findViewById(R.id.txt_description);

        activity.deleteCheckBox = v.findViewById(R.id.check_delete_item);

        activity.deleteCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, position));

        activity.rootText.setOnClickListener(new ResultTextClickListener(this));

    }

    @Override
    public void handleItem(final View v, final int position) {

    }


}
