/*
 * Shows units in a spinner, each row with a label and a unit text. Both are colored from the
 * theme's title-menu color at inflation. The adapter keeps its own copy of the units given to the
 * constructor and has no method to replace them. Each row view is tagged with its Unit.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.convert.Unit;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class AdapterSpinner extends BaseAdapter {
    /**
     * This copy is filled once from the constructor's list, so later changes to that list do not
     * reach the spinner.
     */
    private final List<Unit> mList = new ArrayList<>();
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    public AdapterSpinner(List<Unit> list) {
        mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Unit getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if(view == null){
            Context c = viewGroup.getContext();
            vh = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(c);
            view = inflater.inflate(R.layout.sigle_spinner, viewGroup, false);
            vh.mTvItem = view.findViewById(R.id.it_namespinner);
            vh.mTvUnit = view.findViewById(R.id.it_donvispinner);
            vh.mTvItem.setTextColor(resourceBase.ofTitleMenu(c));
            vh.mTvUnit.setTextColor(resourceBase.ofTitleMenu(c));
            view.setTag(R.id.id_send_view, vh);
        }else {
            vh = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        Unit unit = mList.get(position);
        String s = unit.getLabelResource();
        // A null or empty label clears the text, so a recycled row does not keep the previous
        // unit's label.
        if(s != null && !s.isEmpty()) vh.mTvItem.setText(s);
        else vh.mTvItem.setText("");
        // A donvi of -1 selects the getUnitString text instead. Any other value goes straight to
        // setText.
        if(unit.donvi() != -1) vh.mTvUnit.setText(unit.donvi());
        else vh.mTvUnit.setText(unit.getUnitString());
        // The row is tagged so a selection handler can read the Unit from the view.
        view.setTag(R.id.id_send_object, unit);
        return view;
    }

    private static class ViewHolder{
        private MyText mTvItem;
        private TextView mTvUnit;
    }
}
