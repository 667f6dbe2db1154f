/*
 * Keeps its own list of ItemSonFormulas, filled only through submitList, addAll and resetList, and
 * sorts it by priority from highest to lowest whenever items are added. After each change it
 * notifies the list view and reports the new size to an optional ListenerChangeList. getView binds
 * each item's title, tolerating null items, null titles and recycled views that lack a ViewHolder,
 * and tags the row with the item or with null.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.model.ItemSonFormulas;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyText;

import java.util.ArrayList;
import java.util.List;

public class AdapterFormulasSearch extends BaseAdapter {
    /**
     * Owned by the adapter and never handed out; callers change it only through the three
     * mutators, and each of them keeps the order and the reported count in step.
     */
    private final List<ItemSonFormulas> items = new ArrayList<>();
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public void setListenerChangeList(ListenerChangeList listenerChangeList) {
        this.listenerChangeList = listenerChangeList;
    }

    /**
     * Optional: dispatchCount checks for null, so the adapter works with no listener set.
     */
    private ListenerChangeList listenerChangeList;

    public interface  ListenerChangeList{
        void countSizeList(int count);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ItemSonFormulas getItem(int position) {
        // An out-of-range position returns null instead of throwing, and getView then shows an
        // empty row.
        if (position < 0 || position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewCreate = convertView;
        ViewHolder viewHolder = null;

        if (convertView == null) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            viewCreate = inflater.inflate(R.layout.sigle_formula, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.titleFormulas = viewCreate.findViewById(R.id.tv_item_son);
            viewHolder.titleFormulas.setBackgroundResource(resourceBase.bgUnitConvert());
            viewHolder.titleFormulas.setTextColor(resourceBase.ofText(context));

            viewCreate.setTag(R.id.id_send_view, viewHolder);
        } else {
            // ✅ phòng khi convertView lạ
            Object tag = convertView.getTag(R.id.id_send_view);
            // A recycled view without a ViewHolder tag gets a new holder, but the background and
            // text color set at inflation are not applied, so such a row keeps its layout's
            // default styling.
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            } else {
                viewHolder = new ViewHolder();
                viewHolder.titleFormulas = convertView.findViewById(R.id.tv_item_son);
                viewCreate.setTag(R.id.id_send_view, viewHolder);
            }
        }

        ItemSonFormulas item = getItem(position);

        if (item != null) {
            String title = item.getTitle();
            viewHolder.titleFormulas.setText(title != null ? title : "");
            viewCreate.setTag(R.id.id_send_object, item);
        } else {
            // ✅ item null (không crash)
            viewHolder.titleFormulas.setText("");
            // The tag is cleared so a recycled row does not keep pointing at the item it showed
            // before.
            viewCreate.setTag(R.id.id_send_object, null);
        }

        return viewCreate;
    }

    public void resetList() {
        items.clear();
        // Signals observers that the data is invalid rather than merely changed, then reports a
        // count of 0.
        notifyDataSetInvalidated();
        dispatchCount();
    }

    /**
     * A null or empty list empties the adapter, yet observers are still notified and the listener
     * receives 0.
     */
    public void submitList(@Nullable List<ItemSonFormulas> data) {
        items.clear();
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
            sortInternal();
        }
        notifyDataSetChanged();
        dispatchCount();
    }

    public void addAll(@Nullable List<ItemSonFormulas> data) {
        // Unlike submitList, a null or empty batch returns early without notifying or dispatching
        // the count.
        if (data == null || data.isEmpty()) return;
        items.addAll(data);
        sortInternal();
        notifyDataSetChanged();
        dispatchCount();
    }

    private void sortInternal() {
        // A null item counts as priority 0. Priorities 1, 5, 3 come out as 5, 3, 1, and equal
        // priorities keep their insertion order because ArrayList's sort is stable.
        items.sort((first, second) -> {
            int pa = (first == null) ? 0 : first.getPriotitize();
            int pb = (second == null) ? 0 : second.getPriotitize();
            return Integer.compare(pb, pa); // priotity cao lên trước
        });
    }

    private void dispatchCount() {
        if (listenerChangeList != null) {
            listenerChangeList.countSizeList(items.size());
        }
    }

    private static class ViewHolder {
        private MyText titleFormulas;
    }
}
