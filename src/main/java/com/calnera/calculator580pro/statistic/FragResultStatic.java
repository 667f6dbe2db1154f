/*
 * Shows a statistics result as a scrolling list of rendered lines. The model string comes from the
 * fragment arguments and passes through UtilsDifferent.reapleaseVietTat2. It is then split into
 * lines, and lines of plain text are wrapped to the screen width with a Paint of the same size the
 * renderer uses. Each row holds a MyMathAll view drawn by a DrawAll, which is built once per row
 * view and reused when the row is recycled. While resumed, the fragment registers with
 * MainActivity and turns on back handling, which onPause turns off.
 */
package com.calnera.calculator580pro.statistic;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.grapfic.DrawAll;
import com.calnera.calculator580pro.grapfic.MyMathAll;
import com.calnera.calculator580pro.grapfic.Perspective2;
import com.calnera.calculator580pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a statistics result: lines split on U+2A5A, each drawn with the app's renderer (fractions,
 * roots and bars of the Utils.math markup).
 */
public class FragResultStatic extends AdsBaseFragment implements View.OnClickListener {

    private static final String KEY_MODEL = "model";
    /**
     * Starts as an empty list, not null, so the adapter shows no rows when the arguments carry no
     * model.
     */
    private List<String> lines = new ArrayList<>();

    public static FragResultStatic newInstance(String model) {
        FragResultStatic frag = new FragResultStatic();
        Bundle args = new Bundle();
        args.putString(KEY_MODEL, model);
        // Stores the KEYBOARD type id under "key_type", the same key FragStatisticMain fills with
        // STATISTIC.
        args.putInt("key_type", TYPE_PHUONG_TRINH.KEYBOARD.get_id());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_result_static, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundResource(resourceBase.bgMain());
        Bundle args = getArguments();
        String model = args == null ? null : args.getString(KEY_MODEL);
        ImageView btnBack = view.findViewById(R.id.back_statistic);
        btnBack.setImageResource(resourceBase.backBar());
        btnBack.setOnClickListener(this);
        int ofText = resourceBase.ofText(MainApplication.getInstance().getContext());
        // The same size feeds both the measuring Paint in wrap and every row's DrawAll, so the
        // wrap width matches the drawn text.
        float textSize = getResources().getDimension(R.dimen.dimen_14) * 1.2f;
        if (model != null) {
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            // The screen width minus 40 dp; for example, 1080 px at density 2.75 gives 1080 - 110
            // = 970 px.
            float width = getResources().getDisplayMetrics().widthPixels - 40 * getResources().getDisplayMetrics().density;
            // A limit of -1 keeps trailing empty pieces, so text ending in U+2A5A still yields a
            // final empty line.
            lines = wrap(UtilsDifferent.reapleaseVietTat2(model).split("\u2a5a", -1), paint, width);
        }
        ListView lvResults = view.findViewById(R.id.lv_results_statistic);
        lvResults.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return lines.size();
            }

            @Override
            public String getItem(int position) {
                return lines.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                DrawAll drawAll;
                // A new row sets up its perspective, text size and colour once and keeps the
                // DrawAll in its tag; a recycled row takes the DrawAll back from that tag.
                if (row == null) {
                    row = LayoutInflater.from(parent.getContext()).inflate(R.layout.sigle_result_statistic, parent, false);
                    MyMathAll math = row.findViewById(R.id.math_detail);
                    drawAll = new DrawAll(math.getPaint());
                    drawAll.setPerspective(new Perspective2(math.getHolder()));
                    drawAll.setTextSize(textSize);
                    drawAll.setColorOfText(ofText);
                    math.setDrawMath(drawAll);
                    row.setTag(R.id.id_send_object, drawAll);
                } else {
                    drawAll = (DrawAll) row.getTag(R.id.id_send_object);
                }
                // Only the text changes per position; the view is then re-measured and redrawn for
                // the new line.
                drawAll.setValues(getItem(position), false);
                MyMathAll math = row.findViewById(R.id.math_detail);
                math.requestLayout();
                math.invalidate();
                return row;
            }
        });
    }

    /**
     * Lines of plain text wider than the screen are broken at spaces; lines holding math markup
     * are kept whole.
     */
    private static List<String> wrap(String[] lines, Paint paint, float width) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            if (line.indexOf(Utils.MATH_L) >= 0 || paint.measureText(line) <= width) {
                out.add(line);
                continue;
            }
            // Words are added while the line with the next word still fits. With room for "aa bb",
            // the line "aa bb cc" becomes "aa bb" and "cc". A single word wider than width stays
            // whole on its own line.
            StringBuilder sb = new StringBuilder();
            for (String word : line.split(" ")) {
                // The length check stops an empty line being emitted when the very first word is
                // already too wide.
                if (sb.length() > 0 && paint.measureText(sb + " " + word) > width) {
                    out.add(sb.toString());
                    sb.setLength(0);
                }
                if (sb.length() > 0) sb.append(' ');
                sb.append(word);
            }
            out.add(sb.toString());
        }
        return out;
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity act = getActivity();
        // Null once detached; otherwise the host is cast to MainActivity.
        if (act != null) {
            ((MainActivity) act).setmFragBase(this);
            ((MainActivity) act).setBackPree(true);
        }
    }

    @Override
    public void onPause() {
        // Back handling is cleared before the base class pauses.
        Activity act = getActivity();
        if (act != null) {
            ((MainActivity) act).setBackPree(false);
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_statistic) {
            clickBackPress();
        }
    }

    /**
     * Left empty; each row redraws itself when getView binds it.
     */
    @Override
    public void reDrawMath() {

    }
}
