/*
 * Binds a list of formula groups to expandable rows, each showing a header and an arrow. When a
 * group's isShow flag is set, its child formulas are inflated into a nested linear layout under
 * the header. Expansion state lives in each ModelTitleFormula, so callers toggle a group by
 * changing the model and calling updateList, which rebinds the rows. Each child row forwards taps
 * to the registered clickItemListener and carries its ItemSonFormulas as a view tag. Arrow
 * drawables are chosen per theme mode from Utils.getMode on every bind.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.model.ItemSonFormulas;
import com.calnera.calculator580pro.model.ModelTitleFormula;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.List;

public class AdapterListTitleFormula extends BaseAdapter {
    private final List<ModelTitleFormula> mList;
    /**
     * This field is read when a child row is tapped, not when the row is built. It must be set
     * before any expanded child can be clicked, or the lambda in addListDrop dereferences null.
     */
    private clickItemListener clickItemListener;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public interface clickItemListener {
        void clickItemDrop(View v);
    }
    /**
     * Child rows use this as their inflation root so their layout parameters resolve against it,
     * but they are never attached to it.
     */
    private final ViewGroup parentView;
    public AdapterListTitleFormula(List<ModelTitleFormula> mList, ViewGroup parentView) {
        this.mList = mList;
        this.parentView = parentView;
    }

    public void setClickItemListener(clickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ModelTitleFormula getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        Context c = viewGroup.getContext();
        if(view == null){
            vh = new ViewHolder();
            view = LayoutInflater.from(c).inflate(R.layout.sigle_title_formula, viewGroup, false);
            vh.mTvHeader = view.findViewById(R.id.header_item);
            // The theme color is set once at inflation, and recycled rows keep it.
            vh.mTvHeader.setTextColor(resourceBase.getColor5(c));
            vh.mDown3 = view.findViewById(R.id.icon_down3);
            vh.layoutDrop = view.findViewById(R.id.layout_drop);
            view.setTag(R.id.id_send_view, vh);
        }else {
            vh = (ViewHolder) view.getTag(R.id.id_send_view);
            // A recycled row still holds the child views of the group it showed before. Clearing
            // them first keeps children from piling up or appearing under the wrong header.
            vh.layoutDrop.removeAllViews();
        }

        ModelTitleFormula m = getItem(position);
        vh.mTvHeader.setText(m.getHeader());
        if(m.isShow()){
            vh.mDown3.setImageResource(up3());
            addListDrop(c,vh.layoutDrop, m.getListDrop());
        }else {
            vh.mDown3.setImageResource(down3());
            // A collapsed group hides the drop container; addListDrop makes it visible again when
            // the group is expanded.
            vh.layoutDrop.setVisibility(View.GONE);
        }

        // The model and position are tagged on the header, the arrow and the row itself, so a
        // click handler on any of them can find which group was hit.
        vh.mTvHeader.setTag(R.id.id_send_object, m);
        vh.mDown3.setTag(R.id.id_send_object, m);
        vh.mTvHeader.setTag(R.id.id_send_object_2, position);
        vh.mDown3.setTag(R.id.id_send_object_2, position);

        view.setTag(R.id.id_send_object, m);
        view.setTag(R.id.id_send_object_2, position);
        view.setBackgroundResource(resourceBase.bgUnitConvert());


        return view;
    }

    private void addListDrop(Context c, LinearLayout layoutDrop, List<ItemSonFormulas> listDrop) {
        layoutDrop.setVisibility(View.VISIBLE);
        for(ItemSonFormulas i: listDrop){
            View view = LayoutInflater.from(c).inflate(R.layout.sigle_formula, parentView, false);
            MyText tv = view.findViewById(R.id.tv_item_son);
            tv.setTextColor(resourceBase.ofText(c));
            tv.setText(i.getTitle());
            // The clicked view is passed through, and the listener can recover the item from the
            // id_send_object tag set below.
            view.setOnClickListener(v-> clickItemListener.clickItemDrop(v));
            view.setTag(R.id.id_send_object, i);
            view.setBackgroundResource(resourceBase.bgSelectedList());
            layoutDrop.addView(view);
        }
    }

    public void updateList(ModelTitleFormula m, int pos){
        // pos must be a valid index. The model at that slot is replaced and the rows are rebound.
        mList.set(pos, m);
        notifyDataSetChanged();
    }

    public void updateList(List<ModelTitleFormula> m){
        // The list is cleared before copying, so passing the list returned by getList would leave
        // the adapter empty.
        mList.clear();
        mList.addAll(m);
        notifyDataSetChanged();
    }

    public List<ModelTitleFormula> getList() {
        // This returns the live backing list, the same one given to the constructor.
        return mList;
    }

    private static class ViewHolder{
        private MyText mTvHeader;
        private ImageView mDown3;
        private LinearLayout layoutDrop;
    }

    // Picks the "collapsed" arrow drawable for the current theme mode
    private int down3(){
        int mode = Utils.getMode();
        // Modes 0 and 1 share one drawable. Any mode not matched below, such as 2, falls through
        // to the night drawable.
        if(mode == 0 || mode == 1){
            return R.drawable.theme1_down3;
        }else if(mode == 3){
            return R.drawable.theme4_ic_down3;
        }else if(mode == 6){
            return R.drawable.theme7_ic_down3;
        }else if(mode == 7){
            return R.drawable.theme8_ic_down3;
        }else if(mode == 8){
            return R.drawable.theme9_ic_down3;
        }else if(mode == 9){
            return R.drawable.theme10_down3;
        }else if(mode == 11){
            return R.drawable.theme12_down3;
        }
        return R.drawable.ic_down3_night;
    }


    // Picks the "expanded" arrow drawable for the current theme mode
    private int up3(){
        int mode = Utils.getMode();
        // This uses the same mode mapping as down3, so within a theme the arrow switches between
        // matching up and down drawables.
        if(mode == 0 || mode == 1){
            return R.drawable.theme1_up3;
        }else if(mode == 3){
            return R.drawable.theme4_ic_up3;
        }else if(mode == 6){
            return R.drawable.theme7_ic_up3;
        }else if(mode == 7){
            return R.drawable.theme8_ic_up3;
        }else if(mode == 8){
            return R.drawable.theme9_ic_up3;
        }else if(mode == 9){
            return R.drawable.theme10_up3;
        }else if(mode == 11){
            return R.drawable.theme12_up3;
        }
        return R.drawable.ic_up3_night;
    }
}
