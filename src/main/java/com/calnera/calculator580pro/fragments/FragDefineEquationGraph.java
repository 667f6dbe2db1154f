/*
 * Shows one saved graph expression and opens InputActivity to edit it. processCreateView links the
 * fragment to a saved entry through entryId, either by index or, if the expression was handed in,
 * only when that entry's source matches. openEditor first saves a new expression that parses, then
 * starts the editor with the entry id. onActivityResult takes the newest entry when the editor
 * created one, and reDrawMath shows the current source.
 */
package com.calnera.calculator580pro.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.grapfic.DrawMath;
import com.calnera.calculator580pro.grapfic.MyMathWrap;
import com.calnera.calculator580pro.graph.ExprParser;
import com.calnera.calculator580pro.graph.GraphEntry;
import com.calnera.calculator580pro.graph.GraphRepository;
import com.calnera.calculator580pro.graph.InputActivity;

import java.util.List;
import java.util.Random;

/**
 * Defines the graph at one position of the saved list: shows its expression and opens the graph
 * editor on it. An expression handed in that is not saved yet is saved first, once it parses.
 */
public class FragDefineEquationGraph extends AdsBaseFragment {
    /**
     * Request code checked in onActivityResult.
     */
    private static final int REQ_EDIT = 1002;
    private DrawMath drawMath;
    private String entryId;

    public static FragDefineEquationGraph newInstance(int id) {
        FragDefineEquationGraph frag = new FragDefineEquationGraph();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", TYPE_PHUONG_TRINH.GRAPH.get_id());
        bundle.putInt("id", id);
        frag.setArguments(bundle);
        return frag;
    }

    public static FragDefineEquationGraph newInstance(int oid, String expression) {
        FragDefineEquationGraph frag = newInstance(oid);
        // requireArguments is safe to call here because newInstance(int) has already set the
        // bundle.
        frag.requireArguments().putString("expression", expression);
        return frag;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_define_equation_graph, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        List<GraphEntry> entries = GraphRepository.allEntries();
        int id = requireArguments().getInt("id");
        String expression = requireArguments().getString("expression");
        // Example: if index 2 holds "x^2" but "sin(x)" is handed in, no entry is linked, so
        // "sin(x)" is shown and saved when the button is tapped. An index outside the list links
        // nothing.
        if (id >= 0 && id < entries.size() && (expression == null || expression.equals(entries.get(id).source))) {
            entryId = entries.get(id).id;
        }
        drawMath = new DrawMath();
        ((MyMathWrap) view.findViewById(R.id.math_equation_graph)).setDrawMath(drawMath);
        ((TextView) view.findViewById(R.id.title_define)).setText(R.string.graph);
        // The saved source takes precedence, then the handed-in expression, then an empty text.
        drawMath.setText(entryId != null ? GraphRepository.get(entryId).source : expression == null ? "" : expression);
        view.findViewById(R.id.btn_add_equation).setOnClickListener(v -> openEditor(expression));
    }

    private void openEditor(String expression) {
        // Only a handed-in expression that is not yet linked is saved; when parseGraph throws, its
        // message is shown and the editor does not open.
        if (entryId == null && expression != null) {
            try {
                ExprParser.parseGraph(expression);
                // The first argument is a random value below 0xFFFFFF with its top byte forced to
                // FF.
                entryId = GraphRepository.create(new Random().nextInt(0x00FFFFFF) | 0xFF000000, expression);
            } catch (Exception e) {
                showToast(e.getMessage());
                return;
            }
        }
        Intent intent = new Intent(getActivity(), InputActivity.class);
        // Without a linked entry the editor opens with no EXTRA_EDIT_ID.
        if (entryId != null) intent.putExtra(InputActivity.EXTRA_EDIT_ID, entryId);
        startActivityForResult(intent, REQ_EDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the editor opened with no entry and returned OK, the entry it created is taken to
        // be the last one in allEntries.
        if (requestCode == REQ_EDIT && entryId == null && resultCode == android.app.Activity.RESULT_OK) {
            List<GraphEntry> entries = GraphRepository.allEntries();
            entryId = entries.get(entries.size() - 1).id;
        }
        // Redraws after any result, including a cancel.
        reDrawMath();
    }

    @Override
    public void reDrawMath() {
        GraphEntry entry = entryId == null ? null : GraphRepository.get(entryId);
        // When no entry is linked, or get returns null, the text drawn last stays in place.
        if (entry != null) drawMath.setText(entry.source);
    }
}
