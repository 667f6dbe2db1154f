/*
 * Supplies list rows for a fixed set of eleven SI prefixes, each pairing a display label with a
 * string resource id. The list is built once in the constructor, and nothing here changes it
 * afterwards. getView inflates or recycles a row, shows the label in the theme's menu title color,
 * and stores the entry's resource id on the row under id_send_object so a click handler can tell
 * which prefix was picked.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.ArrayList;
import java.util.List;

public class AdapterEngleSymbol extends BaseAdapter {
    /**
     * The theme is read once, when the adapter is created, so a theme switched later is not
     * reflected by this instance.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    /**
     * Pairs the text shown in a row with the string resource id that identifies the chosen prefix
     * to whoever reads the row tag.
     */
    private static class EngleSymbol {
        private final String label;
        private final int idLabel;
        EngleSymbol(String label, int idLabel){
            this.label = label;
            this.idLabel = idLabel;
        }

        public String getLabel() {
            return label;
        }
    }

    private List<EngleSymbol> list;

    public AdapterEngleSymbol() {
        setUpList();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EngleSymbol getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry built in setUpList carries a string resource id, so type 1 arises only for
        // an entry whose id is -1; with two declared types the list recycles the two kinds of rows
        // separately.
        return getItem(position).idLabel == -1? 1: 0 ;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        TextView button;

        // A fresh row is inflated and styled once, and its TextView is kept under id_send_view so
        // recycled rows skip findViewById and the color setup.
        if (view == null) {

            Context context = viewGroup.getContext();

            view = LayoutInflater.from(context)
                    .inflate(R.layout.sigle_englesymbol, viewGroup, false);

            button = view.findViewById(R.id.item_ptpu);
            button.setTextColor(resourceBase.ofTitleMenu(context));

            view.setTag(R.id.id_send_view, button);

        } else {
            button = (TextView) view.getTag(R.id.id_send_view);
        }

        EngleSymbol engleSymbol = getItem(i);
        button.setText(engleSymbol.getLabel());


        // The tag is rewritten on every bind because a recycled row may have last shown a
        // different prefix.
        view.setTag(R.id.id_send_object, engleSymbol.idLabel);

        return view;
    }

    private void setUpList() {
        list = new ArrayList<>();
        list.add(new EngleSymbol("m (milli)", R.string.esb_m_nho));
        list.add(new EngleSymbol("μ (micro)", R.string.esb_u));
        list.add(new EngleSymbol("n (nano)", R.string.esb_n));
        list.add(new EngleSymbol("p (pico)", R.string.esb_p_nho));
        list.add(new EngleSymbol("f (femto)", R.string.esb_f));
        list.add(new EngleSymbol("k (kilo)", R.string.esb_k));
        list.add(new EngleSymbol("M (Mega)", R.string.esb_m_to));
        list.add(new EngleSymbol("G (Giga)", R.string.esb_g));
        list.add(new EngleSymbol("T (Tera)", R.string.esb_t));
        list.add(new EngleSymbol("P (peta)", R.string.esb_p_to));
        list.add(new EngleSymbol("E (exa)", R.string.esb_e));
    }
}
