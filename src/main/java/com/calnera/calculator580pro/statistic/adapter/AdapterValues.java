package com.calnera.calculator580pro.statistic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.dapter.AdapterSimple2;
import com.calnera.calculator580pro.my_view.PopupHelper;
import com.calnera.calculator580pro.statistic.ListenerMoveLine;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row editor of a statistics table (AdapterValuesX, AdapterValuesXY2): the row's cells are the
 * views cellIds names, the last being the frequency, shown or not. The keypad edits the current
 * cell (its place in cellIds is index) through the buffer mValues, which is written into the row
 * at once; the current cell shows a "|" cursor.
 */
public abstract class AdapterValues<T> extends BaseAdapter {

    private final FragmentActivity activity;
    private final List<T> mList;
    private final int layout;
    private final int[] cellIds;
    private boolean showFrequency;
    private ListenerMoveLine listenerMoveLine;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    private int index = 0;
    private String mValues = "";
    private T currentData;
    /**
     * The holder and row view drawing currentData, or null once that view shows another row.
     */
    private ViewHolder currentView;
    private LinearLayout viewItemCurrent;

    AdapterValues(FragmentActivity activity, List<T> list, boolean showFrequency, int layout, int... cellIds) {
        this.activity = activity;
        this.mList = list;
        this.showFrequency = showFrequency;
        this.layout = layout;
        this.cellIds = cellIds;
    }

    /**
     * A blank row.
     */
    abstract T newData();

    /**
     * The text of the row's cell (a place in cellIds).
     */
    abstract String getValue(T data, int cell);

    abstract void setValue(T data, int cell, String value);

    public void setListenerMoveLine(ListenerMoveLine listenerMoveLine) {
        this.listenerMoveLine = listenerMoveLine;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            vh = new ViewHolder();
            vh.root = (LinearLayout) view;
            vh.tvStt = view.findViewById(R.id.tv_stt);
            vh.cells = new TextView[cellIds.length];
            vh.btnMore = view.findViewById(R.id.btn_more);
            vh.btnMore.setImageResource(resourceBase.moreTable());
            int ofText = resourceBase.ofText(parent.getContext());
            vh.tvStt.setTextColor(ofText);
            for (int i = 0; i < cellIds.length; i++) {
                int cell = i;
                vh.cells[i] = view.findViewById(cellIds[i]);
                vh.cells[i].setTextColor(ofText);
                vh.cells[i].setOnClickListener(v -> clickItemValue(v, cell));
                // every cell but the frequency pastes or copies on a long press
                if (i < cellIds.length - 1) vh.cells[i].setOnLongClickListener(v -> showPaste(v, cell));
            }
            vh.btnMore.setOnClickListener(v -> showMore(v, (T) v.getTag(R.id.id_send_object)));
            view.setTag(R.id.id_send_view, vh);
        } else {
            vh = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        drawARow(vh, getItem(position), position);
        return view;
    }

    private void drawARow(ViewHolder vh, T data, int position) {
        vh.tvStt.setText(String.valueOf(position + 1));
        vh.cells[cellIds.length - 1].setVisibility(showFrequency ? View.VISIBLE : View.GONE);
        boolean isCurrent = data == currentData;
        if (isCurrent) {
            currentView = vh;
            viewItemCurrent = vh.root;
        } else if (vh == currentView) {
            currentView = null;
            viewItemCurrent = null;
        }
        for (int i = 0; i < cellIds.length; i++) {
            setText(vh.cells[i], getValue(data, i), isCurrent && index == i);
            vh.cells[i].setTag(R.id.id_send_object, data);
        }
        vh.btnMore.setTag(R.id.id_send_object, data);
    }

    private void setText(TextView tv, String value, boolean selected) {
        tv.setText(Utils.formatCongTru(value == null ? "" : value) + (selected ? "|" : ""));
        tv.setBackgroundResource(selected ? resourceBase.bgItemSelected() : resourceBase.bgUnitConvert());
    }

    @SuppressWarnings("unchecked")
    private void clickItemValue(View v, int cell) {
        T data = (T) v.getTag(R.id.id_send_object);
        if (data != null) {
            index = cell;
            changeCurrentEdit(data, false);
            if (listenerMoveLine != null) listenerMoveLine.clickItem();
        }
    }

    private void showMore(View anchor, T data) {
        if (data == null) return;
        PopupHelper.showDropDownAutoFit(activity, anchor, null,
                new AdapterSimple2(Arrays.asList(R.string.delete_line, R.string.add_line)),
                activity.getResources().getDisplayMetrics().widthPixels / 3, view -> {
                    int id = (int) view.getTag(R.id.id_send_object);
                    if (id == R.string.delete_line) {
                        clickDeleteLine(data);
                    } else if (id == R.string.add_line) {
                        // The new blank row goes before the chosen one and opens on its first cell.
                        T modelNew = newData();
                        mList.add(Math.max(0, mList.indexOf(data)), modelNew);
                        index = 0;
                        changeCurrentEdit(modelNew, true);
                    }
                });
    }

    /**
     * Long press on a cell: paste a number from the clipboard into it (it becomes the current
     * cell), or copy its text.
     */
    @SuppressWarnings("unchecked")
    private boolean showPaste(View anchor, int cell) {
        T data = (T) anchor.getTag(R.id.id_send_object);
        if (data == null) return false;
        PopupHelper.showDropDownAutoFit(activity, anchor, null,
                new AdapterSimple2(Arrays.asList(R.string.paste_txt, R.string.copy_txt)),
                activity.getResources().getDisplayMetrics().widthPixels / 3, view -> {
                    int id = (int) view.getTag(R.id.id_send_object);
                    if (id == R.string.paste_txt) {
                        String str = Utils2.getClipboard2(activity);
                        if (Utils2.checkPaste(str)) {
                            index = cell;
                            currentData = data;
                            mValues = str;
                            updateData(str, true);
                        }
                    } else if (id == R.string.copy_txt) {
                        Utils2.copy2(activity, getValue(data, cell));
                    }
                });
        return true;
    }

    /**
     * The last row left is replaced by a blank one. Deleting the current row selects the row now
     * at its place, or the new last row.
     */
    private void clickDeleteLine(T data) {
        int position = mList.indexOf(data);
        mList.remove(data);
        if (mList.isEmpty()) mList.add(newData());
        if (data == currentData) {
            changeCurrentEdit(mList.get(Math.min(Math.max(position, 0), mList.size() - 1)), false);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * The last cell, the frequency, only while it is shown.
     */
    private int lastIndex() {
        return showFrequency ? cellIds.length - 1 : cellIds.length - 2;
    }

    private String getCell(T data) {
        String s = getValue(data, index);
        return s == null ? "" : s;
    }

    /**
     * Makes data the current row with the cell at index, loading the cell into the buffer.
     */
    private void changeCurrentEdit(T data, boolean isScroll) {
        currentData = data;
        mValues = getCell(data);
        notifyDataSetChanged();
        if (isScroll) scrollToCurrent();
    }

    private void scrollToCurrent() {
        int position = mList.indexOf(currentData);
        if (listenerMoveLine != null && position >= 0) listenerMoveLine.moveTo(position);
    }

    private T getCurrent() {
        if (currentData == null || !mList.contains(currentData)) {
            if (mList.isEmpty()) mList.add(newData());
            currentData = mList.get(mList.size() - 1);
        }
        return currentData;
    }

    /**
     * Writes the buffer into the current cell. When the row's view was recycled (ignoreDraw) the
     * list is redrawn and scrolled to the row instead of drawing into the stale view.
     */
    private void updateData(String newValue, boolean ignoreDraw) {
        setValue(getCurrent(), index, newValue);
        if (ignoreDraw || currentView == null) {
            currentView = null;
            notifyDataSetChanged();
            scrollToCurrent();
        } else {
            setText(currentView.cells[index], newValue, true);
        }
    }

    public void clickXoa(boolean ignoreDraw) {
        if (mValues.length() > 0) {
            mValues = mValues.substring(0, mValues.length() - 1);
            updateData(mValues, ignoreDraw);
        }
    }

    /**
     * Flips the last + or - ("3+4" becomes "3-4"); with none, toggles a leading minus.
     */
    public void clickCongTru(boolean ignoreDraw) {
        for (int i = mValues.length() - 1; i >= 0; i--) {
            char c = mValues.charAt(i);
            if (i == 0) {
                mValues = c == '-' ? mValues.substring(1) : "-" + mValues;
                break;
            } else if (c == '+' || c == '-') {
                mValues = mValues.substring(0, i) + (c == '+' ? '-' : '+') + mValues.substring(i + 1);
                break;
            }
        }
        updateData(mValues, ignoreDraw);
    }

    /**
     * A lone "0" is replaced by the next key unless that key is the point.
     */
    public void clickNut(String ip, boolean ignoreDraw) {
        if ("0".equals(mValues) && !".".equals(ip)) {
            mValues = "";
        }
        mValues += ip == null ? "" : ip;
        updateData(mValues, ignoreDraw);
    }

    /**
     * Up from the first row wraps to the last row.
     */
    public void clickUp() {
        int position = mList.indexOf(getCurrent());
        changeCurrentEdit(mList.get(position == 0 ? mList.size() - 1 : position - 1), true);
    }

    /**
     * Down from the last row appends a new row.
     */
    public void clickDown() {
        changeCurrentEdit(getAfter(), true);
    }

    /**
     * Left from the first cell goes to the last cell of the row before (the last row from the
     * first).
     */
    public void clickLeft() {
        if (index == 0) {
            index = lastIndex();
            int position = mList.indexOf(getCurrent());
            changeCurrentEdit(mList.get(position == 0 ? mList.size() - 1 : position - 1), true);
        } else {
            index--;
            changeCurrentEdit(getCurrent(), true);
        }
    }

    /**
     * Right from the last cell goes to the next row's first cell, appending a row after the last.
     */
    public void clickRight() {
        if (index < lastIndex()) {
            index++;
            changeCurrentEdit(getCurrent(), true);
        } else {
            index = 0;
            changeCurrentEdit(getAfter(), true);
        }
    }

    private T getAfter() {
        int position = mList.indexOf(getCurrent());
        if (position == mList.size() - 1) {
            T modelNew = newData();
            mList.add(modelNew);
            return modelNew;
        }
        return mList.get(position + 1);
    }

    public void clickAddLine() {
        T modelNew = newData();
        mList.add(modelNew);
        index = 0;
        changeCurrentEdit(modelNew, true);
    }

    public void clearData() {
        mList.clear();
        clickAddLine();
    }

    /**
     * Replaces the rows (the list may be getmList2 itself) and redraws them.
     */
    public void setList(List<T> list) {
        if (list != mList) {
            List<T> copy = new ArrayList<>(list);
            mList.clear();
            mList.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /**
     * Loads saved rows; an empty list gets one blank row. The last row becomes current.
     */
    public void updateList(List<T> list) {
        if (list.isEmpty()) list.add(newData());
        setList(list);
        index = 0;
        changeCurrentEdit(mList.get(mList.size() - 1), false);
    }

    public void setShowFrequency(boolean showFrequency) {
        this.showFrequency = showFrequency;
        if (index > lastIndex()) index = lastIndex();
        if (currentData != null) mValues = getCell(currentData);
        notifyDataSetChanged();
    }

    /**
     * The rows to compute and save: those whose cells but the frequency are not blank.
     */
    public List<T> getmList() {
        List<T> list = new ArrayList<>();
        for (T data : mList) {
            boolean blank = false;
            for (int i = 0; i < cellIds.length - 1; i++) {
                String s = getValue(data, i);
                blank |= s == null || s.trim().isEmpty();
            }
            if (!blank) list.add(data);
        }
        return list;
    }

    /**
     * The live rows, blank ones included.
     */
    public List<T> getmList2() {
        return mList;
    }

    public LinearLayout getViewItemCurrent() {
        return viewItemCurrent;
    }

    private static class ViewHolder {
        private LinearLayout root;
        private TextView tvStt;
        private TextView[] cells;
        private ImageView btnMore;
    }
}
