/*
 * Renders formula strings as math rows; each string holds fields separated by '_', shown as
 * "second = first". handling splits a string, rebuilds it with " = ", converts fraction markers to
 * DrawMath markup, expands the Ans and PreAns symbols and applies the shared abbreviation
 * substitution. getView reuses a ViewHolder with its own DrawMath and tags the raw, untransformed
 * string on the row and the math view.
 */
package com.calnera.calculator580pro.dapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathWrap;

import java.util.List;

public class AdapterFormulasCalculation extends BaseAdapter {


    private final List<String> mList;

    public AdapterFormulasCalculation(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int i) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        if (view == null) {

            Context context = viewGroup.getContext();

            viewHolder = new ViewHolder();

            view = LayoutInflater.from(context)
                    .inflate(R.layout.sigle_calculation_formulas, viewGroup, false);

            viewHolder.mTvMath =  view.findViewById(R.id.my_math_formulas);

            viewHolder.drawMath = new DrawMath();
            viewHolder.drawMath.setAllowsZoom(false);
            // The text size is fixed when the row is inflated, as the product of two Utils4
            // values; recycled rows keep the size they were created with.
            viewHolder.drawMath.setTextSize(Utils4.getTextSizeMain()*Utils4.getDoGiam());
            viewHolder.drawMath.setColorOfText(ContextCompat.getColor(context, R.color.text_color));

            viewHolder.mTvMath.setDrawMath(viewHolder.drawMath);

            view.setTag(R.id.id_send_view, viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag(R.id.id_send_view);
        }

        String title = getItem(i);
        // The raw stored string is tagged, not the display form, so a click handler gets the value
        // as it is kept in the list.
        viewHolder.mTvMath.setTag(R.id.id_send_object, title);
        viewHolder.drawMath.setText(handling(title));

        // The rendered formula may have a different size from the row's previous content, so the
        // view is laid out again.
        viewHolder.mTvMath.requestLayout();

        view.setTag(R.id.id_send_object, title);

        return view;
    }

    private String handling(String data) {

        // For example, if the split yields ["5", "a+b"], the text becomes "a+b = 5"; with a single
        // field "7" it becomes " = 7". Fields after the second are dropped, and an empty result
        // leaves the text empty.
        List<String> list = Utils4.splitValue2(data, '_');

        String values = "";

        if (list.size() == 1) {
            values = " = " + list.get(0);
        } else if (list.size() > 1){
            values = list.get(1) + " = " +list.get(0);
        }

        // The fields are split first: a fraction <a⩓b> becomes the markup ≚a_b≜ only for drawing.
        values = values.replace('\u2a53', '_').replace('<', '\u225a').replace('>', '\u225c');

        // The symbol expansion runs after the markup conversion, so the inserted words "Ans" and
        // "PreAns" are not touched by the '<' and '>' replacements.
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

    }
}
