/*
 * Binds submenu entries to rows showing a title, a next arrow and an optional icon. The icon comes
 * from the image stored in HistoryDB under the entry's icon name. When no image is stored and the
 * device is online, the image is loaded from a URL built from that name, and a TaskGetOneImage for
 * the same name and URL is queued on MainExecutor. Theme colors, the arrow and the background are
 * applied once, when a row is inflated.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.calnera.calculator580pro.BitmapParser;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.model.ItemMenuSub;
import com.calnera.calculator580pro.task.MainExecutor;
import com.calnera.calculator580pro.task.TaskGetOneImage;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.url_app.URL;
import com.calnera.calculator580pro.view.MyText;

import java.util.List;

public class AdapterMenuSub extends BaseAdapter {
    private final List<ItemMenuSub> mList;
    /**
     * This context is used for every inflation instead of the parent's context.
     */
    private final Context mContext;
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    public AdapterMenuSub(Context mContext, List<ItemMenuSub> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ItemMenuSub getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        if(view == null){
            vh = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.sigle_convert_main, viewGroup, false);
            vh.titleMenu = view.findViewById(R.id.title_menu_main);
            vh.icMenu = view.findViewById(R.id.ic_menu_main);
            vh.iconNext = view.findViewById(R.id.img_next);
            vh.iconNext.setImageResource(resourceBase.next());
            vh.titleMenu.setTextColor(resourceBase.ofText(mContext));
            view.setTag(R.id.id_send_view, vh);
            view.setBackgroundResource(resourceBase.bgUnitConvert());
        }else {
            vh = (ViewHolder) view.getTag(R.id.id_send_view);
        }
        ItemMenuSub m = mList.get(position);

        // getIcon must not return null; an empty name means the entry has no icon.
        if(m.getIcon().isEmpty()){
            vh.icMenu.setVisibility(View.GONE);
        }else {
            DbImage dbImage = HistoryDB.getInstances().getImage(m.getIcon());
            // Every branch sets visibility explicitly, so a recycled row never keeps the previous
            // entry's icon state.
            if(dbImage == null){
                // When the device is offline and no image is stored, the icon is hidden rather
                // than left blank.
                if(!Utils.isNetworkConnected()) vh.icMenu.setVisibility(View.GONE);
                else {
                    vh.icMenu.setVisibility(View.VISIBLE);
                    String url = URL.urlFormulas(m.getIcon());
                    Utils.loadImageToView(vh.icMenu, url);
                    MainExecutor.getInstance().execute(new TaskGetOneImage(m.getIcon(), url));
                }
            }else {
                vh.icMenu.setVisibility(View.VISIBLE);
                // The stored image data is turned into a bitmap through BitmapParser on each bind.
                vh.icMenu.setImageBitmap(BitmapParser.getImage(dbImage.getImage()));
            }
        }
        vh.titleMenu.setText(m.getTitle());

        // The entry is tagged so a click handler on the row can read it.
        view.setTag(R.id.id_send_object, m);
        return view;
    }

    private static class ViewHolder{
        private MyText titleMenu;
        private ImageView icMenu;
        private ImageView iconNext;
    }
}
