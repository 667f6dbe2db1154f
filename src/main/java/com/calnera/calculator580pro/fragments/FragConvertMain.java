/*
 * Lists the converter categories as ItemMenuSub rows, each holding a Unit category id, a title and
 * an icon file name. A tap reads the item from the row's tag and hands it to
 * MainActivity.clickConvertItem. The ids are the Unit constants that FragConvert later receives as
 * its category.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.convert.Unit;
import com.calnera.calculator580pro.dapter.AdapterMenuSub;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.ItemMenuSub;
import com.calnera.calculator580pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The converter's categories. The icons are the ones TaskGetImageTheme stores; a tap opens the
 * category through MainActivity.clickConvertItem.
 */
public class FragConvertMain extends AdsBaseFragment {

    /**
     * "key_type" marks the fragment as part of the converter, the same type that FragConvert's
     * arguments carry.
     */
    public static FragConvertMain newIntansce() {
        FragConvertMain frag = new FragConvertMain();
        Bundle args = new Bundle();
        args.putInt("key_type", TYPE_PHUONG_TRINH.CONVERT.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.convert_main, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        ListView listView = view.findViewById(R.id.list_convert_main);
        listView.setAdapter(new AdapterMenuSub(getActivity(), getListItem()));
        // AdapterMenuSub puts the item of each row in its tag.
        listView.setOnItemClickListener((parent, row, position, id) -> {
            Activity act = getActivity();
            if (act != null) {
                ((MainActivity) act).clickConvertItem((ItemMenuSub) row.getTag(R.id.id_send_object));
            }
        });
    }

    /** The category ids are Unit's; titles are the server's texts, English by default. */
    private List<ItemMenuSub> getListItem() {
        List<ItemMenuSub> list = new ArrayList<>();
        // The list is shown in the order of these calls; the third argument is the default title
        // and the fourth is an icon file name, not a resource id.
        list.add(getItem(Unit.AREA, "area", "Area", "area.png"));
        list.add(getItem(Unit.COOKING, "cooking", "Cooking", "cooking.png"));
        list.add(getItem(Unit.CURRENCY, "currency", "Currency", "currency.png"));
        list.add(getItem(Unit.ENERGY, "energy", "Energy", "energy.png"));
        list.add(getItem(Unit.FUEL, "fuel", "Fuel consumption", "fuel.png"));
        list.add(getItem(Unit.LENGTH, "length", "Length", "length.png"));
        list.add(getItem(Unit.MASS, "mass", "Mass", "mass.png"));
        list.add(getItem(Unit.POWER, "power", "Power", "dien.png"));
        list.add(getItem(Unit.PRESSURE, "pressure", "Pressure", "pressure.png"));
        list.add(getItem(Unit.SPEED, "speed", "Speed", "speed.png"));
        list.add(getItem(Unit.STORAGE, "storage", "Data storage", "storage.png"));
        list.add(getItem(Unit.TEMPERATURE, "temperature", "Temperature", "temperature.png"));
        list.add(getItem(Unit.TIME, "time", "Time", "time.png"));
        list.add(getItem(Unit.VOLUME, "volume", "Volume", "volume.png"));
        return list;
    }

    private ItemMenuSub getItem(int id, String key, String title, String icon) {
        // Utils.getText is given the key and the default title, and its result becomes the row's
        // title.
        return new ItemMenuSub(id, Utils.getText(key, title), icon);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setmFragBase(this);
        }
        // The title comes from a string resource here, whereas FragConvert writes its category
        // title into the bar directly.
        setTitle(R.string.convert);
    }

    @Override
    public void reDrawMath() {

    }
}
