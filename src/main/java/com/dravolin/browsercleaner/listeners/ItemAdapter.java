/*
 * SimpleAdapter that lets an ItemBinder add behaviour to each row after the standard text binding.
 * Rows are maps whose keys in from fill the view ids in to, in the same order.
 */
package com.dravolin.browsercleaner.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Fills each row's texts from its map, then hands the row to the binder.
 */
public class ItemAdapter extends SimpleAdapter {

    private final ItemBinder binder;

    public ItemAdapter(final Context context, final List<? extends Map<String, ?>> rows, final int layout,
            final String[] from, final int[] to, final ItemBinder item_binder) {
        super(context, rows, layout, from, to);

        binder = item_binder;

    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {

        // SimpleAdapter fills the mapped text views, reusing convertView when given, so the binder
        // always sees a row with current texts.
        final View _view = super.getView(position, convertView, parent);

        // Both binder calls run on every getView, recycled rows included, so any per-row state the
        // binder sets must be reset for each position.
        binder.bindItem(_view, position);
        binder.handleItem(_view, position);

        return _view;

    }

}
