/*
 * Supplies the rows of a list of HypModel options, each showing the model's label. A row is
 * inflated only when no recycled view is passed, and is then tinted with the base theme's menu
 * title colour. Every call tags the row with its HypModel under R.id.id_send_object, so a click
 * handler reads the chosen item from the view instead of from the position.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.model.HypModel;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.List;

/**
 * Lists HypModel entries (options, hyperbolic functions, angle units, det) by label. Each row is
 * tagged with its HypModel under R.id.id_send_object for the popup's click handler.
 */
public class AdapterHyp extends BaseAdapter {

    private final List<HypModel> mList;
    private final ResourceBase resourceBase;

    public AdapterHyp(List<HypModel> mList) {
        this.mList = mList;
        // The theme is read once, so a theme change after construction does not reach this
        // adapter's rows.
        resourceBase = ThemeControl.getBaseTheme();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HypModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; the ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The text colour is set only on inflate; recycled views keep the colour they got then.
        if (convertView == null) {
            Context context = parent.getContext();
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_hyp, parent, false);
            ((MyText) convertView.findViewById(R.id.tv_item_hyp)).setTextColor(resourceBase.ofTitleMenu(context));
        }
        HypModel item = getItem(position);
        ((MyText) convertView.findViewById(R.id.tv_item_hyp)).setText(item.getLabel());
        // Set on every call, because a recycled view still carries the tag of the item it showed
        // before.
        convertView.setTag(R.id.id_send_object, item);
        return convertView;
    }
}
