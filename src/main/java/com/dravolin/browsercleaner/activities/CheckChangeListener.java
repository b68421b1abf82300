/*
 * Keeps the result screen's selection in step with one row's delete checkbox. Checking stores that
 * row's scan_text string in selectedItems and raises checkedCount; unchecking blanks the slot and
 * lowers the count.
 */
package com.dravolin.browsercleaner.activities;

import android.widget.CompoundButton;

import com.dravolin.browsercleaner.R;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final ResultItemBinder binder;

    private final int position;

    CheckChangeListener(final ResultItemBinder binder_instance, final int index) {

        binder = binder_instance;

        position = index;

    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        final String _path = binder.activity.context.getResources().getStringArray(R.array.scan_text)[position];

        if (isChecked) {

            binder.activity.checkedCount++;
            // set() replaces an entry rather than appending, so selectedItems must already hold at
            // least position + 1 entries.
            binder.activity.selectedItems.set(position, _path);

        } else {


                binder.activity.checkedCount--;

                binder.activity.selectedItems.set(position, "");


        }

    }

}
