package com.dravolin.browsercleaner.activities;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.listeners.ItemBinder;

class ResultItemBinder implements ItemBinder {

    final Activity_Result activity;

    ResultItemBinder(final Activity_Result result_activity) {
        activity = result_activity;
    }

    /**
     * Each bind overwrites the activity's shared view fields with this row's views, so they refer
     * to the last bound row.
     */
    @Override
    public void bindItem(final View v, final int position) {

        activity.rootText = (AppCompatTextView) v.findViewById(R.id.txt_root);
        activity.descriptionText = (AppCompatTextView) v.findViewById(R.id.txt_description);

        activity.deleteCheckBox = (AppCompatCheckBox) v.findViewById(R.id.check_delete_item);

        // A new listener on every bind carries this row's position into the check handling.
        activity.deleteCheckBox.setOnCheckedChangeListener(new CheckChangeListener(this, position));

        activity.rootText.setOnClickListener(new ResultTextClickListener(this));

    }

    /**
     * Nothing is done per item; all wiring happens in bindItem.
     */
    @Override
    public void handleItem(final View v, final int position) {

    }


}
