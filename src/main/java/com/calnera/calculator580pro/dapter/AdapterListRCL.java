/*
 * Shows the STO/RCL variable lines passed in, one row each, tinted with the base theme's menu
 * title colour on inflate. Row text comes from the list, while the tag under R.id.id_send_object
 * comes from a fixed table of variable string ids by position. For the right variable to be sent,
 * the list's order must match that table.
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

import java.util.List;

/**
 * The variables of STO/RCL, one row each ("X = 2", "→ X"), in the order X, Y, Z, A, B, C, D, E,
 * F, M. Each row is tagged under R.id.id_send_object with the string id of its variable.
 */
public class AdapterListRCL extends BaseAdapter {
    /**
     * Positions map to these ids one to one, so position 0 is X and position 9 is M.
     */
    private static final int[] IDS = {R.string.x_hoa, R.string.y_hoa, R.string.z_hoa, R.string.a_hoa, R.string.b_hoa,
            R.string.c_hoa, R.string.d_hoa, R.string.e_hoa, R.string.f_hoa, R.string.m_hoa};

    private final List<String> mList;
    private final ResourceBase resourceBase;

    public AdapterListRCL(List<String> mList) {
        this.mList = mList;
        resourceBase = ThemeControl.getBaseTheme();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; the ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            Context context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_rcl, parent, false);
            ((MyText) convertView.findViewById(R.id.item_rcl)).setTextColor(resourceBase.ofTitleMenu(context));
        }
        ((MyText) convertView.findViewById(R.id.item_rcl)).setText(getItem(position));
        // Rows beyond the table are tagged -1: with ten ids, position 9 gives R.string.m_hoa and
        // position 10 gives -1, which a click handler must treat as no variable.
        convertView.setTag(R.id.id_send_object, position < IDS.length ? IDS[position] : -1);
        return convertView;
    }
}
