/*
 * Forwards every tap on a result row's root text to the result screen's onRootTextClick, reaching
 * it through the binder.
 */
package com.dravolin.browsercleaner.activities;

import android.view.View;

class ResultTextClickListener implements View.OnClickListener {

    private final ResultItemBinder binder;

    ResultTextClickListener(final ResultItemBinder binder_instance) {

        binder = binder_instance;

    }

    @Override
    public void onClick(final View v) {

        binder.activity.onRootTextClick();

    }

}
