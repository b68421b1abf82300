/*
 * A pair of callbacks, bindItem then handleItem, that ItemAdapter runs on every row view it
 * returns.
 */
package com.dravolin.browsercleaner.listeners;

import android.view.View;

/**
 * Wires one list row's views; ItemAdapter calls it for each row it shows.
 */
public interface ItemBinder {

    void bindItem(View v, int position);

    void handleItem(View v, int position);

}
