/*
 * Shows a list of CONST values as text rows, each coloured with the current theme's menu title
 * colour. Every row also stores its CONST under id_send_object on the row view, so an item-click
 * handler can read the value from the tapped view.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.CONST;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.List;

public class AdapterConst extends BaseAdapter {

    private final List<CONST> mList;
    /**
     * Theme is read once in the constructor, so a theme change after creation does not recolour
     * rows.
     */
    private final ResourceBase resourceBase;
    public AdapterConst(List<CONST> mList) {
        this.mList = mList;
        resourceBase = ThemeControl.getBaseTheme();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CONST getItem(int position) {
        return mList.get(position);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_hyp,parent, false);
            holder.label = convertView.findViewById(R.id.tv_item_hyp);
            // Colour is set only when a row is inflated; recycled rows keep it because it does not
            // depend on the item.
            holder.label.setTextColor(resourceBase.ofTitleMenu(context));
            convertView.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        CONST item = getItem(position);

        holder.label.setText(item.getLabel());

        // The row view is re-tagged on every bind so recycled rows report their current CONST.
        convertView.setTag(R.id.id_send_object, item);
        return convertView;
    }

    private static class ViewHolder {
        private MyText label;
    }
}
