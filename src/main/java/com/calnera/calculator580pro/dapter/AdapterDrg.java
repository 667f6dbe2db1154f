/*
 * Shows angle-unit choices as text rows. Each entry of the given id array is paired by position
 * with a fixed label "°", "r" or "g". The id is tagged on the row under id_send_object so a click
 * handler can read it, and text is coloured with the theme's menu title colour.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

public class AdapterDrg extends BaseAdapter {

    private final int[] mListId;
    /**
     * Labels are matched to ids by index, so the id array is read against this three-entry list.
     */
    private final String[] mListVl = {"°","r","g"};
    private final ResourceBase resourceBase;
    public AdapterDrg(int[] mListId) {
        this.mListId = mListId;
        this.resourceBase = ThemeControl.getBaseTheme();
    }

    @Override
    public int getCount() {
        // Row count follows the id array, not the label array.
        return mListId.length;
    }

    @Override
    public Integer getItem(int position) {
        return mListId[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            Context context = parent.getContext();
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_ptpu,parent, false);
            holder.mItemPt = convertView.findViewById(R.id.item_ptpu);
            holder.mItemPt.setTextColor(resourceBase.ofTitleMenu(context));
            convertView.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        int item = getItem(position);
        // An id of -1 skips setting the label, so the row keeps whatever text its view already
        // holds; the id is still tagged below.
        if (item!=-1){
            holder.mItemPt.setText(mListVl[position]);
        }

        // The tag holds the id, not the label, for click handlers that read the tapped row.
        convertView.setTag(R.id.id_send_object, item);

        return convertView;
    }

    private static class ViewHolder {
        private MyText mItemPt;

    }
}
