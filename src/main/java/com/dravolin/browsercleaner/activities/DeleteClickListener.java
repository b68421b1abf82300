/*
 * Collects every non-empty selectedItems entry into a new list and stores it as the app's delete
 * list. It then shows the confirmation dialog if checkedCount is positive, or the delete_message
 * notice otherwise.
 */
package com.dravolin.browsercleaner.activities;

import android.view.View;

import com.dravolin.browsercleaner.R;
import com.dravolin.browsercleaner.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the checked items and asks for their deletion.
 */
class DeleteClickListener implements View.OnClickListener {

    private final Activity_Result activity;

    DeleteClickListener(final Activity_Result result_activity) {

        activity = result_activity;

    }

    @Override
    public void onClick(final View v) {

        final List<String> _list = new ArrayList<>();

        for (int i = 0; i < activity.selectedItems.size(); i++) {

            // Unchecked rows hold "", so slots [a, "", c] give the list [a, c].
            if (!activity.selectedItems.get(i).equalsIgnoreCase("")) {
                _list.add(activity.selectedItems.get(i));
            }

        }

        // The list is stored even when nothing is checked, so an empty list replaces any earlier
        // one.
        activity.app.setDeleteList(_list);

        if (activity.checkedCount > 0) {
            
            activity.showDeleteDialog();

        } else {
            
            MiscUtils.showMessage(activity.context, activity.context.getResources().getString(R.string.delete_message));
            
        }

    }


}
