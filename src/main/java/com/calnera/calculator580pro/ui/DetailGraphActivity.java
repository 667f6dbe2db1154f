/*
 * Shows one expression, passed in the launching intent's "DATA" extra, as a graph. The activity
 * parses it into a single graph item and hands that to the graph view. It then analyses the item
 * on a background thread and posts the result back to the main thread. There it fills a details
 * sheet sized to about a third of the screen with a bold title and a body text for each section.
 * Destroying the activity stops the worker and drops any pending post.
 */
package com.calnera.calculator580pro.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.graph.ExprParser;
import com.calnera.calculator580pro.graph.GraphAnalyzer;
import com.calnera.calculator580pro.graph.GraphAnalyzerRational;
import com.calnera.calculator580pro.graph.GraphDetails;
import com.calnera.calculator580pro.graph.GraphEntry;
import com.calnera.calculator580pro.graph.GraphItem;
import com.calnera.calculator580pro.graph.GraphSurfaceView;
import com.calnera.calculator580pro.graph.ParseOutcome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DetailGraphActivity extends BaseActivity {
    private GraphSurfaceView graph;
    private MaterialCardView detailsSheet;
    private LinearLayout detailsContainer;
    private TextView detailsTitle;
    /**
     * A single worker runs the analysis off the main thread; it belongs to this activity and is
     * shut down in onDestroy.
     */
    private final ExecutorService exec = Executors.newSingleThreadExecutor();
    /**
     * Results are posted through this main-looper handler because views may only be touched on the
     * UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    @Override
    protected void swipeScreen(int dir, float delta) {
        // Only direction code 5 closes the screen; other directions and delta are ignored.
        if (dir == 5) {
            finish();
        }
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_detail_graph);
        GraphEntry entry = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("DATA");
            // nextInt's bound is exclusive, so the RGB part ranges over 0 to 0xFFFFFE and OR-ing
            // in 0xFF000000 makes it fully opaque, e.g. 0x12AB34 becomes 0xFF12AB34.
            int color = new Random().nextInt(0xFFFFFF) | 0xFF000000;
            String id = UUID.randomUUID().toString();
            entry = new GraphEntry(id, color, data);
        }

        ImageView acBack = findViewById(R.id.ac_back);
        acBack.setOnClickListener(v -> finish());
        // Find views
        graph = findViewById(R.id.graphView);
        detailsSheet = findViewById(R.id.detailsSheet);
        detailsContainer = findViewById(R.id.detailsContainer);
        detailsTitle = findViewById(R.id.detailsTitle);

        // Set height to about 1/3 of screen
        int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.33f);
        ViewGroup.LayoutParams lp = detailsSheet.getLayoutParams();
        lp.height = screenHeight;
        detailsSheet.setLayoutParams(lp);

        if (entry != null) {
            List<GraphItem> list = buildParsedList(entry);
            graph.setItems(list);
            // An empty list means parsing failed, so no analysis is started and the sheet stays
            // empty.
            if (list.isEmpty()) return;
            GraphItem gi = list.get(0);
            exec.execute(() -> {
                GraphDetails det = null;
                try {
                    // The rational analyzer is tried first and the general one only when it
                    // returns null; if either throws, det stays null and no sheet content is
                    // shown.
                    det = new GraphAnalyzerRational().analyze(gi.outcome);
                    if (det == null) det = new GraphAnalyzer().analyze(gi.outcome);
                } catch (Throwable ignored) {}

                java.util.Collections.emptyList();
                try {
                    if (gi.outcome.kind == com.calnera.calculator580pro.graph.ParseOutcome.Kind.EXPLICIT_Y && gi.outcome.explicitY != null) {
                        com.calnera.calculator580pro.graph.GraphSurfaceView.computeKeyMarkers(
                                gi.outcome.explicitY, graph.getXMin(), graph.getXMax(), graph.getYMin(), graph.getYMax());
                    }
                } catch (Throwable ignored) {}

                // A final copy is needed so the lambda posted to the main thread can capture the
                // result.
                GraphDetails finalDet = det;
                main.post(() -> {
                    if (finalDet != null) showDetailsSheet(finalDet);
                });
            });
        }
    }


    @Override
    protected void onDestroy() {
        // shutdownNow attempts to stop a running analysis, and clearing the handler keeps a queued
        // post from filling views after the activity is gone.
        exec.shutdownNow();
        main.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Returns at most one item, which carries the entry's colour and source; the list is empty for
     * a null entry or when the parser throws.
     */
    private List<GraphItem> buildParsedList(GraphEntry e) {
        ArrayList<GraphItem> out = new ArrayList<>();
        if (e == null) return out;
        try {
            ParseOutcome outcome = ExprParser.parseGraph(e.source);
            out.add(new GraphItem(e.color, e.source, outcome));
        } catch (Exception ignored) {}
        return out;
    }



    /** Show the details sheet */
    private void showDetailsSheet(GraphDetails details) {
        populateDetails(details);
    }

    /** Populate all sections from GraphDetails */
    private void populateDetails(GraphDetails details) {
        // Falls back to a fixed title when the analysis supplies none.
        detailsTitle.setText(details.title != null ? details.title : "Chi tiết đồ thị");
        // Clearing first keeps a repeated call from stacking sections twice.
        detailsContainer.removeAllViews();
        // Each section adds two views in order, a bold title and then its body, so the container
        // ends with twice as many children as there are sections.
        for (GraphDetails.Section sec : details.sections) {
            // Convert superscripts
            String body = sec.body.replace("^2", "²").replace("^3", "³");
            // Title
            TextView title = new TextView(this);
            title.setText(sec.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(15);
            title.setTextColor(Color.parseColor("#424242"));
            title.setPadding(0, dp(8), 0, dp(4));
            detailsContainer.addView(title);
            // Body
            TextView bodyView = new TextView(this);
            bodyView.setText(body);
            bodyView.setTextSize(14);
            bodyView.setTextColor(Color.parseColor("#616161"));
            bodyView.setLineSpacing(0f, 1.15f);
            detailsContainer.addView(bodyView);
        }
    }

    /**
     * Converts dp to pixels and truncates, e.g. density 2.75 turns 8 dp into 22 px.
     */
    private int dp(int v) { return (int)(v * getResources().getDisplayMetrics().density); }
}
