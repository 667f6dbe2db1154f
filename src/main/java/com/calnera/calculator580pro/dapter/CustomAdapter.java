/*
 * Shows calculation history rows in a RecyclerView and supports a selection mode for batch
 * deletion. onCreateViewHolder wires each row's buttons to a forwarding ViewHolderClick that calls
 * the adapter's current listener. drawARow binds one History_Model: action icons or a selection
 * marker, the note or an add-note prompt, the time, the expression and the result. Every clickable
 * view is tagged with its History_Model under id_send_object, so callbacks get the row's data from
 * the view they receive. The host turns selection on with setSelected, toggles rows with
 * clickMath, then calls deleteSelected and ressetSelected.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.grapfic.DrawMathHis;
import com.calnera.calculator580pro.grapfic.MyMathHis;
import com.calnera.calculator580pro.model.History_Model;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.THEME;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.view.MyTextResult;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Ids of chosen rows, kept index-aligned with listHisChosed; both lists must always change
     * together, as clickMath does.
     */
    private final List<Integer> listIdHisChosen = new ArrayList<>();
    /**
     * Chosen models in the same order as their ids; deleteSelected hands out this very list.
     */
    private final List<History_Model> listHisChosed = new ArrayList<>();
    /**
     * Read only at bind time, so after setSelected the rows change only once they are rebound, for
     * example through refreshList or notifyDataSetChanged.
     */
    private boolean isShowSelected = false;
    private ViewHolderClick viewHolderClick;

    /**
     * The last model removed by deleteHis, kept for the host to read back through
     * getCurrentHisDelete.
     */
    private History_Model currentHisDelete;
    /**
     * The caller's list, held by reference; updateList and refreshList refill this object rather
     * than replacing it.
     */
    private final List<History_Model> mList;

    public void setViewHolderClick(ViewHolderClick viewHolderClick) {
        this.viewHolderClick = viewHolderClick;
    }

    public CustomAdapter(List<History_Model> data) {
        mList = data;
    }

    public void setSelected(boolean is) {
        isShowSelected = is;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.sigle_history, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // The wrapper reads viewHolderClick when a click happens, not when the holder is made. A
        // listener set later, or set to null, therefore still applies to holders already created.
        vh.setHolderClick(new ViewHolderClick() {
            @Override
            public void clickEdit(View view) {
                if (viewHolderClick != null) viewHolderClick.clickEdit(view);
            }

            @Override
            public void clickCopy(View view) {

                if (viewHolderClick != null) viewHolderClick.clickCopy(view);

            }

            @Override
            public void clickDelete(View view) {
                if (viewHolderClick != null) viewHolderClick.clickDelete(view);
            }

            @Override
            public void longClickMath(View view) {
                if (viewHolderClick != null) viewHolderClick.longClickMath(view);
            }

            @Override
            public void clickMath(View view) {
                if (viewHolderClick != null) viewHolderClick.clickMath(view);
            }

            @Override
            public void clickNote(View view) {
                if (viewHolderClick != null) viewHolderClick.clickNote(view);
            }

            @Override
            public void clickAddNote(View view) {
                if (viewHolderClick != null) viewHolderClick.clickAddNote(view);
            }

            @Override
            public void clickShare(View view) {
                if (viewHolderClick != null) viewHolderClick.clickShare(view);
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this class's ViewHolder.
        drawARow((ViewHolder) holder, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void drawARow(ViewHolder holder, History_Model mHis) {
        // Selection mode swaps the four action icons for the selection marker; leaving it restores
        // them along with the add-note controls.
        if (isShowSelected) {
            holder.share.setVisibility(View.GONE);
            holder.copy.setVisibility(View.GONE);
            holder.edit.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.imgChoseSelected.setVisibility(View.VISIBLE);
        } else {
            holder.imgChoseSelected.setVisibility(View.GONE);
            holder.share.setVisibility(View.VISIBLE);
            holder.copy.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.btnAddNote.setVisibility(View.VISIBLE);
            holder.icAddNote.setVisibility(View.VISIBLE);
        }

        // UtilsNew.isEmpty decides between showing the note text and showing the add-note prompt.
        if (UtilsNew.isEmpty(mHis.getNote())) {
            holder.tvNote.setVisibility(View.GONE);
            holder.btnAddNote.setVisibility(View.VISIBLE);
            holder.icAddNote.setVisibility(View.VISIBLE);
        } else {
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(mHis.getNote());
            holder.btnAddNote.setVisibility(View.GONE);
            holder.icAddNote.setVisibility(View.GONE);
        }

        // This block must follow the note block, because that block can make the add-note controls
        // visible again. In selection mode they stay hidden whatever the note is.
        if (isShowSelected) {
            // List<Integer>.contains matches by value after boxing, so id 7 is found if clickMath
            // added 7.
            if (listIdHisChosen.contains(mHis.id())) {
                holder.imgChoseSelected.setImageResource(R.drawable.ic_check_circle);
            } else {
                holder.imgChoseSelected.setImageResource(R.drawable.ic_check_circle_gray);
            }
            holder.btnAddNote.setVisibility(View.GONE);
            holder.icAddNote.setVisibility(View.GONE);
        }


        // time() is parsed as a long; a value of 0 or below hides the time line.
        long l = Long.parseLong(mHis.time());
        if (l <= 0) {
            holder.tvTime.setVisibility(View.GONE);
        } else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(Utils.getDate(holder.itemView.getContext(), l));
        }


        // The expression passes through UtilsDifferent.reapleaseVietTat2 before it is drawn.
        holder.drawMath.setText(UtilsDifferent.reapleaseVietTat2(mHis.phepToan()));
        try {
            holder.mTvKetQua.setText("= "
                    + ((!mHis.ketQua().contains("\u22bb"))
                    ? mHis.ketQua() : (ModelTypeNum.instanceByValue(mHis.ketQua()).getDisplayInline())));
        } catch (Exception e) {
            holder.mTvKetQua.setText("= Error");
        }


        // Tags are rewritten on every bind, so a recycled row's listeners hand over the model the
        // row now shows.
        holder.share.setTag(R.id.id_send_object, mHis);
        holder.copy.setTag(R.id.id_send_object, mHis);
        holder.edit.setTag(R.id.id_send_object, mHis);
        holder.delete.setTag(R.id.id_send_object, mHis);
        holder.mTvMath.setTag(R.id.id_send_object, mHis);
        holder.mTvKetQua.setTag(R.id.id_send_object, mHis);
        holder.imgChoseSelected.setTag(R.id.id_send_object, mHis);

        holder.tvNote.setTag(R.id.id_send_object, mHis);
        holder.icAddNote.setTag(R.id.id_send_object, mHis);
        holder.btnAddNote.setTag(R.id.id_send_object, mHis);
    }


    public int getCount() {
        return mList.size();
    }

    /**
     * Counts chosen ids, which equals the number of chosen models while both lists move together.
     */
    public int getCountSelected() {
        return listIdHisChosen.size();
    }

    /**
     * Deletes the chosen ids from HistoryDB, skipping the call when none are chosen, and returns
     * the chosen models without removing them from mList. The returned list is the adapter's own,
     * so ressetSelected empties it too.
     */
    public List<History_Model> deleteSelected() {
        if (listIdHisChosen.size() > 0) {
            HistoryDB.getInstances().delete(listIdHisChosen);
        }
        return listHisChosed;
    }

    /**
     * Clears both selection lists together to keep them aligned.
     */
    public void ressetSelected() {
        listIdHisChosen.clear();
        listHisChosed.clear();
    }

    /**
     * Toggles one model: if its id is already chosen, that index is removed from both lists;
     * otherwise the id and the model are appended. Example: with ids [3, 7], clicking id 7 removes
     * index 1 from both lists, leaving [3]; clicking id 9 then gives [3, 9].
     */
    public void clickMath(History_Model mHis) {
        int sz = listIdHisChosen.size();
        for (int i = 0; i < sz; i++) {
            int id = listIdHisChosen.get(i);
            if (mHis.id() == id) {
                // i is an int, so this removes by index, not the Integer value i.
                listIdHisChosen.remove(i);
                listHisChosed.remove(i);
                return;
            }
        }
        listIdHisChosen.add(mHis.id());
        listHisChosed.add(mHis);
    }

    public History_Model getCurrentHisDelete() {
        return currentHisDelete;
    }

    public void setCurrentHisDelete(History_Model currentHisDelete) {
        this.currentHisDelete = currentHisDelete;
    }

    /**
     * Remembers the model, removes its first equal entry from mList and redraws all rows; this
     * method does not touch the database.
     */
    public void deleteHis(History_Model mHis) {
        setCurrentHisDelete(mHis);
        mList.remove(mHis);
        notifyDataSetChanged();
    }

    /**
     * Null or empty input leaves the list empty. Otherwise the contents are copied in, so later
     * additions or removals in mListNew do not reach the adapter.
     */
    public void updateList(List<History_Model> mListNew) {
        mList.clear();
        if (mListNew != null && !mListNew.isEmpty()) {
            List<History_Model> newList = new ArrayList<>(mListNew);
            mList.addAll(newList);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds mList with the same items and redraws every row, which reapplies adapter state such
     * as isShowSelected.
     */
    public void refreshList() {
        List<History_Model> newList = new ArrayList<>(mList);
        mList.clear();
        mList.addAll(newList);
        notifyDataSetChanged();
    }


    /**
     * Builds one row's views once and themes them from ThemeControl.getBaseTheme(); per-item
     * content is left to drawARow.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewHolderClick holderClick;
        private final DrawMathHis drawMath;
        private final MyMathHis mTvMath;
        private final MyTextResult mTvKetQua;
        private final ImageView imgChoseSelected, share, copy, edit, delete;
        private final TextView tvTime, tvNote;
        private final TextView btnAddNote;
        private final ImageView icAddNote;

        public void setHolderClick(ViewHolderClick holderClick) {
            this.holderClick = holderClick;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            LinearLayout layout = itemView.findViewById(R.id.layout_item_his);

            ResourceBase base = ThemeControl.getBaseTheme();

            // The item background comes from the theme only when THEME.haveBg reports one for the
            // current mode; otherwise the layout's own background stays.
            if (THEME.haveBg(Utils.getMode())) {
                layout.setBackgroundResource(base.bgItemHis());
            }

            // Colours are resolved with the application context from MainApplication, while the
            // text size uses the row's own context.
            Context context = MainApplication.getInstance().getContext();
            drawMath = new DrawMathHis();
            drawMath.setTextSize(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16));
            drawMath.setColorOfText(base.ofCalculationInHis(context));

            imgChoseSelected = itemView.findViewById(R.id.img_chose_selected);
            share = itemView.findViewById(R.id.history_share);
            copy = itemView.findViewById(R.id.history_copy);
            edit = itemView.findViewById(R.id.history_edit);
            delete = itemView.findViewById(R.id.history_delete);

            // All four action buttons end up in onClick, whether registered as this or as a method
            // reference; onClick tells them apart by view id.
            share.setOnClickListener(this);
            copy.setOnClickListener(this::onClick);
            edit.setOnClickListener(this::onClick);
            delete.setOnClickListener(this::onClick);

            share.setImageResource(R.drawable.ic_share_theme3);
            copy.setImageResource(R.drawable.ic_copy_theme3);
            edit.setImageResource(R.drawable.ic_edit_theme1);
            delete.setImageResource(R.drawable.ic_delete_theme3);

            mTvMath = itemView.findViewById(R.id.my_math_his);
            mTvMath.setDrawMath(drawMath);
            mTvKetQua = itemView.findViewById(R.id.history_ketqua);

            tvTime = itemView.findViewById(R.id.time_history);
            tvTime.setTextColor(base.timeInHis(context));

            tvNote = itemView.findViewById(R.id.item_note);
            tvNote.setBackgroundResource(base.bgNoteInHis());
            tvNote.setTextColor(base.tvNoteInHis(context));

            btnAddNote = itemView.findViewById(R.id.btn_add_note);
            icAddNote = itemView.findViewById(R.id.ic_add_note_his);
            btnAddNote.setTextColor(colorAddNote(context));

            icAddNote.setImageResource(addNoteHis());

            tvNote.setOnClickListener(v -> {
                if (holderClick != null) {
                    holderClick.clickNote(v);
                }
            });

            btnAddNote.setOnClickListener(v -> {
                if (holderClick != null) {
                    holderClick.clickAddNote(v);
                }
            });

            icAddNote.setOnClickListener(v -> {
                if (holderClick != null) {
                    holderClick.clickAddNote(v);
                }
            });


            // The expression, the result and the selection marker share one listener, so a tap on
            // any of them is one clickMath event.
            View.OnClickListener listener = sss -> {
                if (holderClick != null) {
                    holderClick.clickMath(sss);
                }
            };

            mTvMath.setOnClickListener(listener);
            imgChoseSelected.setOnClickListener(listener);
            mTvKetQua.setOnClickListener(listener);

            // Returning false leaves the long press unconsumed.
            View.OnLongClickListener longClickListener = sss -> {
                if (holderClick != null) {
                    holderClick.longClickMath(sss);
                }
                return false;
            };

            mTvMath.setOnLongClickListener(longClickListener);
            mTvKetQua.setOnLongClickListener(longClickListener);

            // Hidden at creation; drawARow sets the actual visibility on every bind.
            icAddNote.setVisibility(View.GONE);

            mTvKetQua.setTextColor(base.ofResultInHis(context));
        }

        /**
         * Views with other ids fall through without a callback.
         */
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.history_copy) {
                if (holderClick != null) {
                    holderClick.clickCopy(view);
                }
            } else if (id == R.id.history_edit) {
                if (holderClick != null) {
                    holderClick.clickEdit(view);
                }
            } else if (id == R.id.history_delete) {
                if (holderClick != null) {
                    holderClick.clickDelete(view);
                }
            } else if (id == R.id.history_share) {
                if (holderClick != null) {
                    holderClick.clickShare(view);
                }
            }
        }

        /**
         * Modes 6, 7, 8, 9 and 11 map to the theme resource numbered one higher; for example, mode
         * 8 gives ic_add_circle_theme9. Every other mode gets the blue icon.
         */
        private int addNoteHis() {
            switch (Utils.getMode()) {
                case 6:
                    return R.drawable.ic_add_circle_theme7;
                case 7:
                    return R.drawable.ic_add_circle_theme8;
                case 8:
                    return R.drawable.ic_add_circle_theme9;
                case 9:
                    return R.drawable.ic_add_circle_theme10;
                case 11:
                    return R.drawable.ic_add_circle_theme12;
                default:
                    return R.drawable.ic_add_circle_blue;
            }
        }

        /**
         * Uses the same mapping as addNoteHis for the text colour; for example, mode 11 gives
         * theme12_color1. Other modes fall back to theme4_color1.
         */
        private int colorAddNote(Context context) {
            switch (Utils.getMode()) {
                case 6:
                    return ContextCompat.getColor(context, R.color.theme7_color1);
                case 7:
                    return ContextCompat.getColor(context, R.color.theme8_color1);
                case 8:
                    return ContextCompat.getColor(context, R.color.theme9_color1);
                case 9:
                    return ContextCompat.getColor(context, R.color.theme10_color1);
                case 11:
                    return ContextCompat.getColor(context, R.color.theme12_color1);
                default:
                    return ContextCompat.getColor(context, R.color.theme4_color1);
            }
        }
    }


    /**
     * Each callback gets the clicked view, and the History_Model is read from that view's
     * id_send_object tag.
     */
    public interface ViewHolderClick {
        void clickEdit(View view);

        void clickMath(View view);

        void clickNote(View view);

        void clickAddNote(View view);

        void clickCopy(View view);

        void clickShare(View view);

        void clickDelete(View view);

        void longClickMath(View view);
    }

}
