/*
 * Backs a list of shared calculations, one row per ItemCalculationShare, and supports paged
 * loading. getView inflates each row once and caches its views in a ViewHolder on the row tag. It
 * then fills the note, time, user name, formula and result from the item. Each of the three icon
 * buttons carries the row's item in its tag, and onClick forwards a tapped button to the
 * ClickMenuListShare listener so the receiver can read that item. Pages are appended through
 * addList; isNext and getPageNext compare the loaded count with setTotalItem's value to decide
 * whether, and which, page to request next.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathWrap;
import com.calnera.calculator580pro.model.ItemCalculationShare;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.view.MyTextResult;

import java.util.List;

public class AdapterCalculationShare extends BaseAdapter  implements View.OnClickListener {
    /**
     * Last page number passed to addList; starts at 1 and is reset to 1 by resetData.
     */
    private int currentPage =1;
    /**
     * Server-side total from setTotalItem; only isNext reads it.
     */
    private int totalItem = 0;
    /**
     * Chooses which name a row shows: 1 shows the receiver, any other value shows the sharing
     * user's full name.
     */
    private final int type ;
    /**
     * Must be set before any button is tapped, since onClick calls it without a check.
     */
    private ClickMenuListShare mClick;
    public interface ClickMenuListShare{
        void clickCopy(View view);
        void clickEdit(View view);
        void clickDelete(View view);
    }

    public void setClickMenuListShareListener(ClickMenuListShare mClick) {
        this.mClick = mClick;
    }

    /**
     * Held by reference and mutated in place by resetData, addList and deleteItem, so the caller's
     * list changes too.
     */
    private final List<ItemCalculationShare> mList;

    public AdapterCalculationShare(List<ItemCalculationShare> mList, int type) {
        this.mList = mList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ItemCalculationShare getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder holder;
        // First use of a row: inflate it and configure the views once; recycled rows reuse the
        // holder stored under id_send_view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_calculation_share,parent, false);
            holder = new ViewHolder();
            // Each row owns its own DrawMath renderer, so formula text from one row is never drawn
            // by another.
            holder.drawMath =new DrawMath();
            holder.drawMath.setAllowsZoom(false);
            holder.drawMath.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_20));
            holder.copy = convertView.findViewById(R.id.share_copy);
            holder.edit = convertView.findViewById(R.id.share_edit);
            holder.delete = convertView.findViewById(R.id.share_delete);
            // The adapter itself is the click listener for all three buttons; onClick tells them
            // apart by view id.
            holder.copy.setOnClickListener(this);
            holder.edit.setOnClickListener(this);
            holder.delete.setOnClickListener(this);
            holder.copy.setImageResource(R.drawable.ic_copy_share);
            holder.edit.setImageResource(R.drawable.ic_edit_share);
            holder.delete.setImageResource(R.drawable.ic_delete_share);
            holder.mTvMath = convertView.findViewById(R.id.my_math_share);
            holder.mTvMath.setDrawMath(holder.drawMath);
            holder.mTvKetQua = convertView.findViewById(R.id.share_ketqua);
            holder.tvTime = convertView.findViewById(R.id.time_share);
            holder.tvNote = convertView.findViewById(R.id.item_note_share);
            holder.tvUserShare = convertView.findViewById(R.id.tv_user_share);


            holder.mTvKetQua.setTextColor(context.getResources().getColor(R.color.text_color));
            holder.drawMath.setColorOfText(context.getResources().getColor(R.color.text_color));

            convertView.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        ItemCalculationShare item =getItem(position);

        String note = item.getNote();

        // A null or empty note hides the note view entirely, so no blank space is left in the row.
        if (note==null||UtilsNew.isEmpty(note)){
            holder.tvNote.setVisibility(View.GONE);
        }else {
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(note);
        }

        // A time_id of zero or less hides the timestamp instead of formatting it.
        if (item.getTime_id()<=0){
            holder.tvTime.setVisibility(View.GONE);
        }else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(Utils.getDate(context, item.getTime_id()));
        }
        if (type==1){
            holder.tvUserShare.setText(item.getUser_receiver());
        }else {
            holder.tvUserShare.setText(item.getFull_name_user_share());
        }




        // The formula is passed to DrawMath, and requestLayout makes the view re-measure for the
        // new formula's size.
        holder.drawMath.setText(UtilsDifferent.reapleaseVietTat2(item.getCalculation()));
        holder.mTvMath.requestLayout();

        // Any exception while converting the stored result, for example an unparsable value, shows
        // "= Error" instead of breaking the row.
        try {
            holder.mTvKetQua.setText("= "+ ModelTypeNum.instanceByValue(item.getResult()).getDisplayInline());
        }catch (Exception e){
            holder.mTvKetQua.setText("= Error");
        }


        // Recycled rows get their buttons re-tagged here, so a tap always reports the item now
        // shown rather than the one first bound to the row.
        holder.copy.setTag(R.id.id_send_object,item);
        holder.edit.setTag(R.id.id_send_object,item);
        holder.delete.setTag(R.id.id_send_object,item);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The touch animation is started first, then the event goes to the listener matching the
        // tapped view's id; other ids are ignored.
        v.startAnimation(Utils.getAnimation(v.getContext(), R.anim.event_touch));
        int id = v.getId();
        if (id == R.id.share_copy) {
            mClick.clickCopy(v);
        } else if (id == R.id.share_edit) {
            mClick.clickEdit(v);
        } else if (id == R.id.share_delete) {
            mClick.clickDelete(v);
        }
    }

    private static class ViewHolder {
        private DrawMath drawMath;
        private MyMathWrap mTvMath;
        private MyTextResult mTvKetQua;
        private TextView tvTime;
        private TextView tvNote;
        private TextView tvUserShare;
        private ImageView copy;
        private ImageView edit;
        private ImageView delete;
    }

    /**
     * Empties the list and resets the total and page counter, so the next request starts again
     * from page 1.
     */
    public void resetData() {
        mList.clear();
        totalItem = 0;
        currentPage = 1;
        notifyDataSetChanged();
    }

    /**
     * Appends a loaded page and records its number for getPageNext.
     */
    public void addList(List<ItemCalculationShare> list, int currentPage) {
        this.currentPage = currentPage;
        this.mList.addAll(list);
        notifyDataSetChanged();
    }
    public void deleteItem(ItemCalculationShare item) {
        this.mList.remove(item);
        notifyDataSetChanged();
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    /**
     * More pages remain while the total exceeds the loaded count; with a total of 25 and 20 items
     * loaded this returns true, and getPageNext gives currentPage + 1, for example 2 after the
     * first page.
     */
    public boolean isNext(){
        return totalItem>mList.size();
    }
    public int getPageNext(){
        return  currentPage+1;
    }
}
