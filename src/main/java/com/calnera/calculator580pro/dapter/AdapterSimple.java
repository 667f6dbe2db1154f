/*
 * Shows a list of strings, one per row. It uses the same row layout as AdapterPtpu, with text
 * colored from the theme's title-menu color.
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

public class AdapterSimple extends BaseAdapter {

   /**
    * The caller's list is kept by reference, and the adapter has no update method. Callers change
    * this list and notify the adapter themselves.
    */
   private final List<String> mList;
   /**
    * The theme is read once, when the adapter is created.
    */
   private ResourceBase resourceBase = ThemeControl.getBaseTheme();
    public AdapterSimple(List<String> list) {
        mList = list;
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
        Context c ;
        ViewHolder vh;
        if(view == null){
            c = viewGroup.getContext();
            vh = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(c);
            view = inflater.inflate(R.layout.sigle_ptpu, viewGroup, false);
            vh.mItemPt = view.findViewById(R.id.item_ptpu);
            // The color is set only at inflation, and recycled rows keep it.
            vh.mItemPt.setTextColor(resourceBase.ofTitleMenu(c));
            view.setTag(R.id.id_send_view, vh);
        }else {
            vh = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        String s = getItem(position);
        vh.mItemPt.setText(s);

        // The row's string is tagged so a click handler can read it without needing the position.
        view.setTag(R.id.id_send_object, s);
        return view;
    }

    private static class ViewHolder{
        private MyText mItemPt;
    }
}
