/*
 * Shows a list of integer values, each row with a check icon. The icon is filled when the row's
 * value equals currentSelected and gray otherwise. Tapping a row's icon makes its value the
 * selection and rebinds all rows, so rows matching the new value show the filled icon. The
 * selection can also be set or read from outside.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.view.MyText2;

import java.util.ArrayList;
import java.util.List;

public class AdapterSelection extends BaseAdapter implements View.OnClickListener{
    private final List<Integer> mList;
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.img_chose_selected){
            // The tag holds the item's value, not its row index, so currentSelected is compared
            // against values. A value of -1 is skipped, and tapping the current selection does
            // nothing.
            int pos = (int) view.getTag(R.id.id_send_object);
            if(pos == -1) return;
            if(pos == currentSelected) return;
            clickItemSelection(pos);
        }
    }
    private void clickItemSelection(int pos){
        currentSelected = pos;
        refreshList();
    }
    private void refreshList(){
        // The same items are re-added in the same order, then the view is notified so each row is
        // rebound against the new currentSelected.
        ArrayList<Integer> list = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    private void setChoseResource(ImageView choseImage, boolean check){
        if(check){
            choseImage.setImageResource(R.drawable.ic_check_circle);
        }else {
            choseImage.setImageResource(R.drawable.ic_check_circle_gray);
        }
    }

    /**
     * This holds an item value, matched against each row's item in getView. The constructor's
     * argument replaces this 0 default.
     */
    private int currentSelected = 0;
    public AdapterSelection(List<Integer> list, int currentSelected) {
        mList = list;
        this.currentSelected = currentSelected;
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(int currentSelected) {
        this.currentSelected = currentSelected;
        refreshList();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Integer getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if(view == null){
            Context c = viewGroup.getContext();
            vh = new ViewHolder();
            view = LayoutInflater.from(c).inflate(R.layout.sigle_selection, viewGroup, false);
            vh.title = view.findViewById(R.id.title_item_selection);
            vh.imgChose = view.findViewById(R.id.img_chose_selected);
            // The adapter itself handles clicks on the icon, and onClick filters by the icon's id.
            vh.imgChose.setOnClickListener(this);
            view.setTag(R.id.id_send_view, vh);
        }else {
            vh = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        Integer pos = getItem(i);
        setChoseResource(vh.imgChose, pos == currentSelected);
        vh.title.setText(pos);
        vh.imgChose.setTag(R.id.id_send_object, pos);
        view.setTag(R.id.id_send_object, pos);
        return view;
    }

    private static class ViewHolder{
        private MyText2 title;
        private ImageView imgChose;
    }
}
