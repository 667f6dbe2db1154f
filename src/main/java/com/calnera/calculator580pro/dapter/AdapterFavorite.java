/*
 * Backs a favorites list in which position 0 is a header row and the later rows draw saved
 * expressions as rendered math. The constructor and update both insert a placeholder Favorite with
 * id -1 at index 0, and getItemViewType maps that id to the header layout. Content rows keep a
 * ViewHolder with their own DrawMath renderer. Taps on the math view, the delete button and the
 * header's help text are forwarded to the ClickItemFavoriteListener, and the tapped view's
 * id_send_object tag carries the Favorite. The click lambdas call the listener directly, so
 * setClickItemListener has to be called before any row is tapped.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathWrap;
import com.calnera.calculator580pro.model.Favorite;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.List;

public class AdapterFavorite extends BaseAdapter {

    private ClickItemFavoriteListener clickItemListener;
    /**
     * Held by reference, not copied: the constructor and update insert the header placeholder into
     * this same list, so the caller's list gains an extra first element.
     */
    private final List<Favorite> mList;

    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();

    public interface ClickItemFavoriteListener{
        void clickItemListener(View view);
        void clickDelete(View view);
        void clickHelp();
    }

    public AdapterFavorite(List<Favorite> mList) {
        this.mList = mList;
        // Puts the id -1 placeholder at index 0 so getView draws the header there; the real
        // favorites shift down by one position.
        mList.add(0, new Favorite(-1, "", "", "", 1));
    }

    public void setClickItemListener(ClickItemFavoriteListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Favorite getItem(int i) {
        return mList.get(i);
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
        // An id of -1 selects the header layout (type 1) and anything else a content row (type 0),
        // so a recycled view handed to either branch of getView comes from that branch's own
        // layout.
        return getItem(position).id() == -1? 1: 0 ;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        if (getItemViewType(i) == 0){
            ViewHolder viewHolder;

            if (view == null) {

                Context context = viewGroup.getContext();

                viewHolder = new ViewHolder();

                view = LayoutInflater.from(context)
                        .inflate(R.layout.sigle_favorite, viewGroup, false);

                viewHolder.mTvMath = view.findViewById(R.id.my_math_fav1);

                viewHolder.drawMath = new DrawMath();
                viewHolder.drawMath.setColorOfText(resourceBase.ofTitleMenu(context));
                viewHolder.drawMath.setAllowsZoom(false);
                viewHolder.drawMath.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dimen_16));

                viewHolder.mTvMath.setDrawMath(viewHolder.drawMath);

                viewHolder.btnDelete = view.findViewById(R.id.delete_fav);
                viewHolder.btnDelete.setImageResource(R.drawable.ic_delete_theme3);

                // The button itself is passed on; the receiver finds the Favorite to delete in its
                // id_send_object tag, which is refreshed on every bind.
                viewHolder.btnDelete.setOnClickListener(v -> clickItemListener.clickDelete(v));

                // Fires on every ACTION_UP, including one that ends a drag, and returns true for
                // all events so the view's own touch handling never runs.
                viewHolder.mTvMath.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP){
                        clickItemListener.clickItemListener(v);
                    }
                    return true;
                });

                view.setTag(R.id.id_send_view, viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag(R.id.id_send_view);
            }

            Favorite favorite = getItem(i);

            // An id of -2 hides the delete button and every other id shows it; both branches are
            // needed because a recycled row may still carry the previous entry's visibility.
            if (favorite.id() == -2){
                viewHolder.btnDelete.setVisibility(View.GONE);
            }else {
                viewHolder.btnDelete.setVisibility(View.VISIBLE);
            }

            // The same Favorite is tagged on the math view, the delete button and the row, so
            // whichever view reaches a listener can identify the entry.
            viewHolder.mTvMath.setTag(R.id.id_send_object, favorite);
            viewHolder.drawMath.setText(handling(favorite.values()));
            // New text can change the measured size of the math view, so it is asked to lay out
            // again.
            viewHolder.mTvMath.requestLayout();

            viewHolder.btnDelete.setTag(R.id.id_send_object, favorite);
            view.setTag(R.id.id_send_object, favorite);

        }else{
            // The header is built only when inflated; a recycled header is returned unchanged
            // because nothing in it depends on the position.
            if (view == null) {

                Context context = viewGroup.getContext();

                view = LayoutInflater.from(context)
                        .inflate(R.layout.head_popup_favorite, viewGroup, false);

                TextView titlePopup = view.findViewById(R.id.title_popup_favorite);
                titlePopup.setTextColor(resourceBase.ofTitleMenu(context));

                TextView help = view.findViewById(R.id.help_fav);
                help.setTextColor(resourceBase.helpFavColor(context));
                help.setBackgroundResource(bgCircularIconHis());

                // The header row is tagged with a separate Favorite of id -1 that holds fixed
                // expression text, unlike the empty placeholder stored in the list.
                view.setTag(R.id.id_send_object,
                        new Favorite(-1, "\u225a\u25a1\u2ab52\u2ab6+\u2ab1\u25a1\u2ab2_\u25a1\u225c", "", "", 2));

                help.setOnClickListener(v -> clickItemListener.clickHelp());
            }
        }


        return view;
    }

    private int bgCircularIconHis(){
        // Modes 0, 3, 8 and 9 use bg_circular2 as the help icon's background, and every other mode
        // uses theme2_bg_circular.
        int mode = Utils.getMode();

        int result;
        switch (mode){
            case 0, 3, 8, 9 -> result = R.drawable.bg_circular2;
            default -> result = R.drawable.theme2_bg_circular;
        }

        return result;
    }

    /**
     * Replaces the contents in place and re-adds the header placeholder; if the passed list
     * already starts with a header entry, there will be two.
     */
    public void update(List<Favorite> favorites) {
        mList.clear();
        mList.addAll(favorites);
        mList.add(0, new Favorite(-1, "", "", "", 1));
        notifyDataSetChanged();
    }

    /**
     * Concatenating with "" turns a null value into the text "null" instead of throwing. The Ans
     * and PreAns symbols are expanded to words before the shared abbreviation substitution runs.
     */
    private String handling(String data) {
        String values = "" + data;

        if (values.contains("⇞")) {
            values = values.replaceAll("⇞", "Ans");
        }

        if (values.contains("⊕")) {
            values = values.replaceAll("⊕", "PreAns");
        }

        values = UtilsDifferent.reapleaseVietTat2(values);

        return values;
    }

    private static class ViewHolder {
        private MyMathWrap mTvMath;
        private DrawMath drawMath;
        private ImageView btnDelete;
    }
}
