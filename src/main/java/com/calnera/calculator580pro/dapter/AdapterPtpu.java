/*
 * Shows strings in a list. Each row displays the text after the first separator character, or the
 * whole string when there is none. The adapter keeps its own copy of the items, filled by the
 * constructor and replaced by updateList.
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

import java.util.ArrayList;
import java.util.List;

public class AdapterPtpu extends BaseAdapter {
    /**
     * The adapter keeps a private copy, so later changes to the caller's list do not reach it
     * until updateList is called.
     */
    private final List<String> mList = new ArrayList<>();
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    public AdapterPtpu(List<String> list) {
        mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if( view== null){
            vh = new ViewHolder();
            Context c = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(c);
            view = inflater.inflate(R.layout.sigle_ptpu, viewGroup, false);
            vh.mItemPt = view.findViewById(R.id.item_ptpu);
            vh.mItemPt.setTextColor(resourceBase.ofText(c));
            vh.mItemPt.setBackgroundResource(resourceBase.bgUnitConvert());
            view.setTag(R.id.id_send_view, vh);
        }else {
            vh = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        String s = getItem(position);
        // Show only the part after the separator character, if present
        int ind = s.indexOf('\u2A58');
        if(ind >= 0){
            // indexOf finds the first separator. For a string with the separator at index 3, the
            // row shows text from index 4 on, and a separator at the end shows empty text.
            vh.mItemPt.setText(s.substring(ind + 1));
        }else {
            vh.mItemPt.setText(s);
        }
        return view;
    }
    public void updateList(List<String> list){
        // A null list is ignored, and the current items stay shown.
        if( list != null){
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }
    private static class ViewHolder{
        private MyText mItemPt;
    }

}
