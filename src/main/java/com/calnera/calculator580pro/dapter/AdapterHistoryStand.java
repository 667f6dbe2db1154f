/*
 * Lists calculation history rows, each showing the expression, a formatted result, a timestamp and
 * five action buttons. The elements are stored as Objects but every one is cast to HistoryStand
 * when bound. The adapter is the click listener for all five buttons in every row: onClick
 * dispatches by view id to iClickMenuHis, and each button carries its HistoryStand under
 * id_send_object so the receiver knows which entry was meant. deleteHis removes an entry and
 * records it as currentHisDelete, which callers can read back later. setClickMenuHis has to be
 * called before any button is tapped, because onClick calls the listener directly.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.model.HistoryStand;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.THEME;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText2;
import com.calnera.calculator580pro.view.MyTextResult;

import java.util.List;

public class AdapterHistoryStand extends BaseAdapter implements View.OnClickListener {

    /**
     * Holds the most recently removed entry, set by deleteHis or the setter; nothing in this class
     * clears it.
     */
    private HistoryStand currentHisDelete;

    public interface iClickMenuHis {
        void clickMCong(View view);

        void clickMTru(View view);

        void clickCopy(View view);

        void clickEdit(View view);

        void clickDelete(View view);
    }

    private iClickMenuHis clickMenuHis;
    /**
     * Declared as Objects, but getView casts each element to HistoryStand, so every element must
     * be one or binding throws ClassCastException.
     */
    private final List<Object> mList;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public void setClickMenuHis(AdapterHistoryStand.iClickMenuHis clickMenuHis) {
        this.clickMenuHis = clickMenuHis;
    }

    public AdapterHistoryStand(List<Object> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The context is read on every call, not only at inflation, because the date text is
        // formatted for each bind.
        Context context = viewGroup.getContext();
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();

            view = LayoutInflater.from(context)
                    .inflate(R.layout.sigle_history_stand, viewGroup, false);

            viewHolder.layoutItemHis = view.findViewById(R.id.layout_item_his);
            // The item background is applied only in modes for which THEME.haveBg is true;
            // otherwise the layout's own background stays.
            if (THEME.haveBg(Utils.getMode())) {
                viewHolder.layoutItemHis.setBackgroundResource(resourceBase.bgItemHis());
            }

            viewHolder.calculation = view.findViewById(R.id.his_pheptinh);
            viewHolder.ketQua = view.findViewById(R.id.his_ketqua);

            viewHolder.mCong = view.findViewById(R.id.his_mcong);
            viewHolder.mTru = view.findViewById(R.id.his_mtru);
            viewHolder.copy = view.findViewById(R.id.his_copy);
            viewHolder.edit = view.findViewById(R.id.his_edit);
            viewHolder.delete = view.findViewById(R.id.his_delete);
            viewHolder.time = view.findViewById(R.id.time_his);
            viewHolder.time.setTextColor(resourceBase.timeInHis(context));

            // One listener, this adapter, serves every button in every row, and onClick tells them
            // apart by view id.
            viewHolder.mCong.setOnClickListener(this);
            viewHolder.mTru.setOnClickListener(this);
            viewHolder.copy.setOnClickListener(this);
            viewHolder.edit.setOnClickListener(this);
            viewHolder.delete.setOnClickListener(this);

            viewHolder.calculation.setTextColor(resourceBase.ofCalculationInHis(context));
            viewHolder.ketQua.setTextColor(resourceBase.ofResultInHis(context));

            viewHolder.mCong.setImageResource(R.drawable.ic_mcong_theme2);
            viewHolder.mTru.setImageResource(R.drawable.ic_mtru_theme2);
            viewHolder.copy.setImageResource(R.drawable.ic_copy_theme3);
            viewHolder.edit.setImageResource(R.drawable.ic_edit_theme1);
            viewHolder.delete.setImageResource(R.drawable.ic_delete_theme3);

            view.setTag(R.id.id_send_view, viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        HistoryStand historyStand = (HistoryStand) getItem(i);
        String pheptoan = Utils.replaceStandrad(historyStand.phepToan());
        viewHolder.calculation.setText(pheptoan);

        String result = historyStand.ketQua();
        // Results longer than 16 characters go through myFormat, and shorter ones through
        // myFomatNoneDigit; a 17-character result takes the first path.
        if (result.length() > 16) {
            String temp = Utils.myFormat(result);
            viewHolder.ketQua.setText(temp);
        } else {
            String res = Utils.myFomatNoneDigit(result);
            viewHolder.ketQua.setText(res);
        }

        // time() must hold a decimal long, since Long.parseLong throws NumberFormatException on
        // any other text.
        long time = Long.parseLong(historyStand.time());
        viewHolder.time.setText(Utils.getDate(context, time));

        // All five tags are rewritten on each bind because recycled buttons may still point at the
        // entry their row showed before.
        viewHolder.mCong.setTag(R.id.id_send_object, historyStand);
        viewHolder.mTru.setTag(R.id.id_send_object, historyStand);
        viewHolder.copy.setTag(R.id.id_send_object, historyStand);
        viewHolder.edit.setTag(R.id.id_send_object, historyStand);
        viewHolder.delete.setTag(R.id.id_send_object, historyStand);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Views whose id matches none of the five buttons are ignored.
        int id = view.getId();

        if (id == R.id.his_mcong) {
            clickMenuHis.clickMCong(view);
        } else if (id == R.id.his_mtru) {
            clickMenuHis.clickMTru(view);
        } else if (id == R.id.his_copy) {
            clickMenuHis.clickCopy(view);
        } else if (id == R.id.his_edit) {
            clickMenuHis.clickEdit(view);
        } else if (id == R.id.his_delete) {
            clickMenuHis.clickDelete(view);
        }
    }

    /**
     * Replaces the contents of the same list passed to the constructor, so the caller's list
     * changes too.
     */
    public void updateList(List<Object> models) {
        mList.clear();
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public HistoryStand getCurrentHisDelete() {
        return currentHisDelete;
    }

    public void setCurrentHisDelete(HistoryStand currentHisDelete) {
        this.currentHisDelete = currentHisDelete;
    }

    /**
     * List.remove(Object) removes the first element equal to the model. If none is found the list
     * is unchanged, yet the model is still recorded as currentHisDelete and observers are
     * notified.
     */
    public void deleteHis(HistoryStand model) {
        setCurrentHisDelete(model);
        mList.remove(model);
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        LinearLayout layoutItemHis;
        MyText2 calculation;
        MyTextResult ketQua;

        ImageView mCong;
        ImageView mTru;
        ImageView copy;
        ImageView edit;
        ImageView delete;
        TextView time;
    }
}
