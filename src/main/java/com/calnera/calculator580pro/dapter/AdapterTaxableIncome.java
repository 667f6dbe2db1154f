/*
 * Renders a list of tax brackets in a list view and routes per-row edit and delete actions to a
 * listener. getView shows each TaxModel as "start to end", or as "over start" for the model
 * flagged as end, along with its percent. A non-end row whose start is not below its end gets an
 * error icon and red text. The more button on a row opens a popup built by showMore, whose edit
 * and delete entries call ItemMoreClickListener and then close the popup. update refills the list
 * the adapter was constructed with, then redraws and tells the listener.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.model.TaxModel;
import com.calnera.calculator580pro.view.MyText2;

import java.util.List;

public class AdapterTaxableIncome extends BaseAdapter {

    /**
     * The caller's list, held by reference; update clears and refills this same object.
     */
    private final List<TaxModel> mList;
    /**
     * Used only as the parent when inflating the popup layout in showMore.
     */
    private final ViewGroup parentView;
    private ItemMoreClickListener clickListener;

    public void setClickListener(ItemMoreClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public AdapterTaxableIncome(List<TaxModel> data, ViewGroup parent) {
        mList = data;
        parentView = parent;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TaxModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder viewHolder;
        // A new row caches its holder under the id_send_view tag; a recycled row fetches it back
        // instead of calling findViewById again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sigle_tax, parent, false);
            viewHolder.taxableIncome = convertView.findViewById(R.id.tax_step);
            viewHolder.taxRate = convertView.findViewById(R.id.tax_percent);
            viewHolder.icError = convertView.findViewById(R.id.icon_error);
            viewHolder.btnMore = convertView.findViewById(R.id.btn_more);
            // Attached once per inflated row, so the model is read from the button tag at click
            // time. The tag is rewritten on every bind, which keeps a recycled row pointing at its
            // current model.
            viewHolder.btnMore.setOnClickListener(view -> {
                TaxModel taxModel = (TaxModel) view.getTag(R.id.id_send_object);
                if (taxModel != null) {
                    showMore(view, taxModel);
                }
            });
            convertView.setTag(R.id.id_send_view, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.id_send_view);
        }

        TaxModel model = getItem(position);
        int color;
        // Example: start 5000000 and end 5000000 compare as 0, so the row shows as an error. The
        // end bracket is never checked, since only its start is shown.
        if (!model.isEnd() && (model.getStartTax().compareTo(model.getEndTax()) >= 0)) {
            viewHolder.icError.setVisibility(View.VISIBLE);
            color = context.getResources().getColor(R.color.red_b3);
        } else {
            viewHolder.icError.setVisibility(View.GONE);
            color = context.getResources().getColor(R.color.text_color);
        }

        if (model.isEnd()) {
            viewHolder.taxableIncome.setText(context.getString(R.string.over) + " "
                    + formetResult(String.valueOf(model.getStartTax())));
        } else {
            viewHolder.taxableIncome.setText(formetResult(String.valueOf(model.getStartTax())) + " "
                    + context.getString(R.string.to) + " "
                    + formetResult(String.valueOf(model.getEndTax())));
        }
        viewHolder.taxableIncome.setTextColor(color);
        viewHolder.taxRate.setText(model.getTaxPercent() + "%");

        viewHolder.btnMore.setTag(R.id.id_send_object, model);

        convertView.setTag(R.id.id_send_object, model);

        return convertView;
    }

    /**
     * Strings longer than 16 characters go through Utils.myFormat and shorter ones through
     * Utils.myFomatNoneDigit; the input is String.valueOf of a bracket bound.
     */
    private String formetResult(String a) {
        if (a.length() > 16) {
            return Utils.myFormat(a);
        } else {
            return Utils.myFomatNoneDigit(a);
        }
    }

    private void showMore(View view, TaxModel tax) {
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.more_note, parentView, false);

        RelativeLayout layoutDelete = contentView.findViewById(R.id.item_delete_note);

        // Delete is hidden for the first and the end bracket, so only middle rows can be removed
        // from this menu.
        if (tax.isEnd() || tax.isFirst()) {
            layoutDelete.setVisibility(View.GONE);
        } else {
            layoutDelete.setVisibility(View.VISIBLE);
        }

        // The last argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        View layoutUpdate = contentView.findViewById(R.id.item_edit_note);
        layoutUpdate.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickEdit(tax);
            }
            popupWindow.dismiss();
        });

        layoutDelete.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickDelete(tax);
            }
            popupWindow.dismiss();
        });


        popupWindow.setElevation(20);
        popupWindow.showAsDropDown(view);
    }

    private static class ViewHolder {
        private MyText2 taxableIncome, taxRate;
        private ImageView icError, btnMore;
    }

    /**
     * Order matters: the list is refilled and the view redrawn before updateList fires, so the
     * listener sees the new contents.
     */
    public void update(List<TaxModel> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
        if (clickListener != null) {
            clickListener.updateList();
        }
    }

    /**
     * Callbacks receive the TaxModel bound to the row whose more button was tapped; updateList
     * only signals that update ran.
     */
    public interface ItemMoreClickListener {
        public void clickDelete(TaxModel model);
        public void clickEdit(TaxModel model);
        public void updateList();
    }
}
