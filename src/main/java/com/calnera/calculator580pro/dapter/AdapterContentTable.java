/*
 * Renders a table in which each list row is a horizontal LinearLayout of TextViews, one cell per
 * string. The column count comes from the size of the first row. Recycled rows grow or shrink
 * their cells to that count, and alternating rows get two text colours. update replaces all rows
 * and recomputes the column count before redrawing.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils4;

import java.util.ArrayList;
import java.util.List;

public class AdapterContentTable extends BaseAdapter {
    private final List<List<String>> mList ;
    /**
     * Column count, taken from the first row's size; it stays 0 for an empty list and keeps its
     * old value if update passes an empty list.
     */
    private int numEquation;
    public AdapterContentTable(List<List<String>> mList) {
        this.mList = mList;
        setupNumEquation();
    }
    /**
     * Every row is indexed up to this count, so each row must hold at least as many strings as the
     * first.
     */
    private void setupNumEquation() {
        if (mList.size()>0){
            numEquation = mList.get(0).size();
        }
    }
    @Override
    public int getCount() {
        return mList.size();
    }
    @Override
    public List<String> getItem(int position) {
        return mList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LinearLayout convertViewLinearLayout =null;
        // No layout XML is used; the row container and its cells are built in code and the holder
        // is stored under id_send_view.
        if (convertView == null) {
            Context context = parent.getContext();
            holder = new ViewHolder();
            convertViewLinearLayout = new LinearLayout(context);
            for (int i=0; i<numEquation; i++){
                TextView textView = getTextView(context);
                holder.listView.add(textView);
                convertViewLinearLayout.addView(textView);
            }
            convertViewLinearLayout.setTag(R.id.id_send_view, holder);

        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
            convertViewLinearLayout = (LinearLayout) convertView;
            // A recycled row built for another column count, for example after update, gets cells
            // added or removed from the end until it has exactly numEquation.
            while (holder.listView.size()<numEquation){
                TextView textView = getTextView(parent.getContext());
                holder.listView.add(textView);
                convertViewLinearLayout.addView(textView);
                convertViewLinearLayout.setTag(R.id.id_send_view, holder);
            }
            while (holder.listView.size()>numEquation){
                convertViewLinearLayout.removeView(holder.listView.get(holder.listView.size()-1));
                holder.listView.remove(holder.listView.size()-1);
                convertViewLinearLayout.setTag(R.id.id_send_view, holder);
            }
        }
        List<String> item = getItem(position);

        for (int i=0; i<numEquation; i++){
            holder.listView.get(i).setText(item.get(i));
            // Even positions use text_color and odd ones text_result_dialog, so rows 0, 2, 4 share
            // one colour and rows 1, 3 the other.
            if (position%2==0){
                holder.listView.get(i).setTextColor(parent.getContext().getResources().getColor(R.color.text_color));
            }else {
                holder.listView.get(i).setTextColor(parent.getContext().getResources().getColor(R.color.text_result_dialog));
            }
        }
        return convertViewLinearLayout;
    }

    /**
     * Each cell is a fixed third of Utils.width() wide, with the same value used for margin and
     * padding.
     */
    private TextView getTextView(Context context) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.width()/3, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Utils4.getMargin_keyboard();
        params.setMargins(margin, margin, margin, margin);
        textView.setPadding(margin, margin, margin, margin);

        textView.setLayoutParams(params);
        textView.setBackgroundResource(R.drawable.bg_item_note);
        return textView;
    }

    /**
     * Copies the new rows into the existing list and recomputes the column count before notifying,
     * so getView sees the new width.
     */
    public void update(List<List<String>> list) {
        mList.clear();
        mList.addAll(list);
        setupNumEquation();
        notifyDataSetChanged();
    }

    private static class ViewHolder {

        private final List<TextView> listView = new ArrayList<>();

    }





}
