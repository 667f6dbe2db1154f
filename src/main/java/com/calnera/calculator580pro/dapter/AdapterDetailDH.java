/*
 * Shows a list of plain strings as scrollable math text, one DrawAll renderer per row, drawing
 * through its MyMathAll view's paint. Each row has a Perspective2 shared by the renderer and a
 * TouchListenerDrawMath, and every touch callback invalidates the view so the new perspective is
 * drawn. The string is tagged on both the math view and the row view for click handlers.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.grapfic.DrawAll;
import com.calnera.calculator580pro.grapfic.MyMathAll;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.grapfic.TouchListenerDrawMath;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.List;

public class AdapterDetailDH extends BaseAdapter  {
    private final List<String> mList;
    public AdapterDetailDH( List<String> mList) {
        this.mList = mList;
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
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            Context context = parent.getContext();
            holder = new ViewHolder();
            // Final alias used by the touch lambda below.
            ViewHolder finalHolder = holder;
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_detail_dh,parent, false);
            holder.mTvMathDetail = convertView.findViewById(R.id.math_detail);
            holder.perspectiveDetail = new Perspective2(holder.mTvMathDetail.getHolder());
            // The renderer draws with the view's own paint, which it receives here.
            holder.drawMathDetail = new DrawAll(holder.mTvMathDetail.getPaint());
            holder.drawMathDetail.setPerspective(holder.perspectiveDetail);
            holder.drawMathDetail.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_14));
            // the panel has the history rows' background (bgItemHis), so the text takes their colour
            holder.drawMathDetail.setColorOfText(ThemeControl.getBaseTheme().ofCalculationInHis(context));
            holder.mTvMathDetail.setDrawMath(holder.drawMathDetail);
            TouchListenerDrawMath touchListenerDrawMath2 =new TouchListenerDrawMath( holder.perspectiveDetail);
            touchListenerDrawMath2.setTouchViewListener(() -> finalHolder.mTvMathDetail.invalidate());
            holder.mTvMathDetail.setOnTouchListener(touchListenerDrawMath2);
            convertView.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }
        // The raw item goes through Utils.text before drawing, and that processed string is what
        // gets tagged below.
        String item = Utils.text(getItem(position));
        String detailResult = item;
        holder.drawMathDetail.setValues(UtilsDifferent.reapleaseVietTat2(detailResult), false);
        // Re-measures the view after new text is set, since the new content may have a different
        // size.
        holder.mTvMathDetail.requestLayout();

        holder.mTvMathDetail.setTag(R.id.id_send_object,item);
        convertView.setTag(R.id.id_send_object,item);
        return convertView;
    }

    private static class ViewHolder {
        private MyMathAll mTvMathDetail;
        private DrawAll drawMathDetail;
        private Perspective2 perspectiveDetail;
    }

    /**
     * Clears the list in place and copies the new strings in, so the caller's original list is
     * also changed.
     */
    public void updateList(List<String> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
