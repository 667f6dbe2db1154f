/*
 * Shows saved graph entries in a RecyclerView, one row per entry with a color swatch, the
 * expression drawn by a DrawMath, and delete and detail buttons. submit replaces the whole list
 * and redraws it. onBindViewHolder fills a row from the entry at its position. Taps on the row or
 * its buttons go to the Listener given at construction, together with that row's entry.
 */
package com.calnera.calculator580pro.graph;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.UtilsDifferent;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathWrap;

import java.util.ArrayList;
import java.util.List;

public class GraphListAdapter extends RecyclerView.Adapter<GraphListAdapter.VH> {
    public interface Listener {
        void onClick(GraphEntry e);
        void onDelete(GraphEntry e);
        void onDetail(GraphEntry e);

    }
    private final ArrayList<GraphEntry> data = new ArrayList<>();
    private final Listener listener;

    public GraphListAdapter(Listener listener) {this.listener = listener;}

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list show
     * only after another submit; null leaves the list empty.
     */
    public void submit(List<GraphEntry> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_graph, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) {
        GraphEntry e = data.get(pos);
        h.drawMath.setText(UtilsDifferent.reapleaseVietTat2(e.source));
        h.dot.setBackgroundColor(e.color);

        // Each bind installs new handlers that capture this row's entry and replace those from the
        // holder's previous entry; with a null listener, taps do nothing.
        h.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(e);
        });

        h.btnDel.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(e);
        });
        h.btnDetail.setOnClickListener(view -> {
            if (listener != null) listener.onDetail(e);
        });
    }

    @Override public int getItemCount() { return data.size(); }


    /**
     * Turns newlines into spaces and trims; text longer than 60 characters is cut to its first 60
     * plus an ellipsis, so 75 characters become 61. Null gives an empty string.
     */
    private String preview(String s) {
        if (s == null) return "";
        String t = s.replace('\n',' ').trim();
        return t.length() > 60 ? t.substring(0,60)+"…" : t;
    }

    /**
     * Each holder builds its own DrawMath with a fixed text size and color and attaches it to the
     * row's math view, so binding only has to change the text.
     */
    static class VH extends RecyclerView.ViewHolder {
        final View dot;
        final MyMathWrap mTvMath;
        final ImageView btnDel, btnDetail;
        final DrawMath drawMath;

        VH(@NonNull View v) {
            super(v);
            dot = v.findViewById(R.id.colorDot);
            mTvMath = v.findViewById(R.id.math_equation);
            btnDel = v.findViewById(R.id.btnDelete);
            btnDetail = v.findViewById(R.id.btnDetail);
            drawMath = new DrawMath();
            drawMath.setTextSize(v.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_16));
            drawMath.setColorOfText(Color.parseColor("#6F6F6F"));
            mTvMath.setDrawMath(drawMath);
        }
    }



}
