/*
 * Shows FilterHis entries as single text rows that display each entry's title in the theme's menu
 * title color. Rows are recycled through a ViewHolder kept under the id_send_view tag, and each
 * bound row carries its FilterHis under id_send_object so a click handler can read which entry was
 * chosen. The list is held by reference, so the caller's changes appear once the adapter is
 * notified.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.model.FilterHis;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.List;

public class AdapterFilterHis extends BaseAdapter {
    private final List<FilterHis> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public AdapterFilterHis(List<FilterHis> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FilterHis getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        if (view == null) {

            Context context = viewGroup.getContext();

            viewHolder = new ViewHolder();

            view = LayoutInflater.from(context)
                    .inflate(R.layout.sigle_ptpu, viewGroup, false);

            viewHolder.mItemPt = view.findViewById(R.id.item_ptpu);
            // The color is set only when a row is inflated; recycled rows keep it, and only their
            // text changes.
            viewHolder.mItemPt.setTextColor(resourceBase.ofTitleMenu(context));

            view.setTag(R.id.id_send_view, viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        FilterHis filterHis = getItem(i);
        viewHolder.mItemPt.setText(filterHis.getTitle());

        // Entries are identified through this tag rather than getItemId, which returns 0 for every
        // position.
        view.setTag(R.id.id_send_object, filterHis);

        return view;
    }

    private static class ViewHolder {
        private MyText mItemPt;
    }
}
