/*
 * Fills a grid with one square cell per ModelTheme, each cell half of Utils.width() wide and high,
 * and ticks the theme whose mode equals Utils.getMode(). The thumbnail comes from the HistoryDB
 * image stored under the theme name. With none stored, it loads from the URL.urlTheme link and
 * queues TaskGetOneImage on MainExecutor when online, or shows the error drawable when offline.
 * Each cell is tagged under id_send_object with the theme's mode for whoever handles clicks.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calnera.calculator580pro.BitmapParser;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.model.ModelTheme;
import com.calnera.calculator580pro.task.MainExecutor;
import com.calnera.calculator580pro.task.TaskGetOneImage;
import com.calnera.calculator580pro.url_app.URL;

import java.util.List;

public class AdapterTheme extends BaseAdapter {

    private final List<ModelTheme> list;

    public AdapterTheme(List<ModelTheme> mList) {
        list = mList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ModelTheme getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            Context context = parent.getContext();
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.sigle_theme, parent, false);
            // The fixed size is set only at inflation; recycled cells keep it.
            view.setLayoutParams(new AbsListView.LayoutParams(Utils.width()/2, Utils.width()/2));
            holder.imgTheme = view.findViewById(R.id.img_theme);
            holder.imgTick = view.findViewById(R.id.img_tick);
            view.setTag(R.id.id_send_view, holder);
        } else {
            holder = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        ModelTheme theme = getItem(i);

        int modeNow = Utils.getMode();
        // Compared on every bind, so refreshing the adapter after a mode change moves the tick.
        if (theme.getMode() == modeNow) {
            holder.imgTick.setVisibility(View.VISIBLE);
        } else {
            holder.imgTick.setVisibility(View.GONE);
        }

        DbImage mImg = HistoryDB.getInstances().getImage(theme.getNameTheme());
        // Stored bytes win over the network. Each online bind queues another TaskGetOneImage for
        // the same name for as long as getImage returns null.
        if (mImg == null) {
            if (Utils.isNetworkConnected()) {
                String linkImgTheme = URL.urlTheme(theme.getNameTheme());
                Utils.loadImageToView(holder.imgTheme, linkImgTheme);
                MainExecutor.getInstance().execute(new TaskGetOneImage(theme.getNameTheme(), linkImgTheme));
            } else {
                holder.imgTheme.setImageResource(R.drawable.error);
            }
        } else {
            holder.imgTheme.setImageBitmap(BitmapParser.getImage(mImg.getImage()));
        }


        //tag
        view.setTag(R.id.id_send_object, theme.getMode());

        return view;
    }

    private static class ViewHolder {
        private ImageView imgTheme, imgTick;
    }
}
