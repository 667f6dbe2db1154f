/*
 * Shows stored graph expressions as a list next to a GraphSurfaceView that plots them, plus a
 * bottom sheet with analysis details for one chosen expression. refresh pulls entries from
 * GraphRepository, parses each into a GraphItem remembered by entry id, and hands the parsed items
 * to the graph. It runs on view creation, resume, return from the editor and reDrawMath. Opening
 * details uses a cache keyed by the expression text; on a miss the analysis and key markers are
 * computed on a single background thread and posted back to the main thread, where views and
 * caches are touched.
 */
package com.calnera.calculator580pro.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.graph.ExprParser;
import com.calnera.calculator580pro.graph.GraphAnalyzer;
import com.calnera.calculator580pro.graph.GraphAnalyzerRational;
import com.calnera.calculator580pro.graph.GraphDetails;
import com.calnera.calculator580pro.graph.GraphEntry;
import com.calnera.calculator580pro.graph.GraphItem;
import com.calnera.calculator580pro.graph.GraphListAdapter;
import com.calnera.calculator580pro.graph.GraphRepository;
import com.calnera.calculator580pro.graph.GraphSurfaceView;
import com.calnera.calculator580pro.graph.InputActivity;
import com.calnera.calculator580pro.graph.ParseException;
import com.calnera.calculator580pro.graph.ParseOutcome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FragGrapNew extends AdsBaseFragment implements View.OnClickListener {
    /**
     * Request code for the editor launched by openEditor; onActivityResult refreshes only for this
     * code.
     */
    public static final int REQ_EDIT = 1001;

    private GraphSurfaceView graph;
    /**
     * Looked up with the same id as rvGraphs, so both fields refer to one view: rv carries the
     * adapter and the collapse toggle, rvGraphs has its layout suppressed while the sheet
     * animates.
     */
    private RecyclerView rv;
    private TextView btnAdd;

    private RecyclerView rvGraphs;
    private MaterialCardView detailsSheet;
    private LinearLayout detailsContainer;
    private TextView detailsTitle;
    private ImageView btnCloseDetails;

    private View loadingOverlay;

    private TextView btnToggle;
    private View panel;

    private GraphListAdapter adapter;
    /**
     * Flipped by togglePanel; true means the list is visible and the toggle shows the down arrow.
     */
    private boolean expanded = true;
    /**
     * One worker thread, so analysis and marker jobs run one at a time in submission order;
     * shutdownNow in onDestroy interrupts the running job and drops queued ones.
     */
    private final ExecutorService exec = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Entry id to parsed item, rebuilt on every refresh; entries that failed to parse are absent,
     * which makes onEntryClick parse again.
     */
    private final Map<String, GraphItem> parsedById = new HashMap<>();

    /**
     * The third constructor argument true gives access order, so each get or put moves a key to
     * the end; removeEldestEntry then drops the least recently used entry once a put makes the
     * size 51, keeping at most 50 keyed by keyOf.
     */
    private final Map<String, GraphDetails> detailsCache = new LinkedHashMap<String, GraphDetails>(32, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, GraphDetails> eldest) {
            return size() > 50;
        }
    };

    /**
     * Same keys as detailsCache but without a size limit; only non-empty marker lists are stored.
     */
    private final Map<String, List<GraphSurfaceView.Marker>> markerCache = new HashMap<>();

    /**
     * One third of the display height, used both as the sheet height and as the hidden offset it
     * slides from and back to.
     */
    private int sheetHeightPx;

    public static FragGrapNew newInstance(){
        FragGrapNew fragGrapNew = new FragGrapNew();
        Bundle bundle = new Bundle();
        // Stores the GRAPH type id under the key key_type in the fragment arguments.
        bundle.putInt("key_type", TYPE_PHUONG_TRINH.GRAPH.get_id());
        fragGrapNew.setArguments(bundle);
        return fragGrapNew;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_graph, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        graph = view.findViewById(R.id.graphView);
        rv = view.findViewById(R.id.rvGraphs);
        btnAdd = view.findViewById(R.id.btnAdd);
        btnToggle = view.findViewById(R.id.btnToggle);

        rv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new GraphListAdapter(new GraphListAdapter.Listener() {
            @Override public void onClick(GraphEntry e) { openEditor(e.id); }
            // Deleting and then refreshing drops the entry from both the list and the plotted
            // items.
            @Override public void onDelete(GraphEntry e) { GraphRepository.delete(e.id); refresh(); }
            @Override public void onDetail(GraphEntry e) { onEntryClick(e); }
        });
        rv.setAdapter(adapter);

        btnAdd.setOnClickListener(v -> openEditor(null));
        btnToggle.setOnClickListener(v -> togglePanel());

        prepareDetailsUI(view);

        refresh();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so repository changes made while the fragment was hidden show
        // up.
        refresh();
    }

    @Override
    public void onDestroy() {
        exec.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void reDrawMath() {
        refresh();
    }

    private void togglePanel() {
        expanded = !expanded;
        rv.setVisibility(expanded ? View.VISIBLE : View.GONE);
        btnToggle.setText(expanded ? "▼" : "▲");
    }

    /**
     * A null id opens the editor for a new expression; otherwise the entry id goes in as
     * EXTRA_EDIT_ID.
     */
    private void openEditor(String id) {
        Intent i = new Intent(getActivity(), InputActivity.class);
        if (id != null) i.putExtra(InputActivity.EXTRA_EDIT_ID, id);
        startActivityForResult(i, REQ_EDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes whatever the result code, so a cancelled edit also reloads.
        if (requestCode == REQ_EDIT) refresh();
    }

    // Reloads the stored entries into the list and the parsed items into the graph
    private void refresh() {
        List<GraphEntry> entries = GraphRepository.allEntries();
        adapter.submit(entries);

        // Only entries that parse reach the graph, so the list can show entries that are not
        // plotted.
        List<GraphItem> items = buildParsedList(entries);
        graph.setItems(items);
    }

    /**
     * Clears parsedById first so ids of deleted entries disappear; a null list yields an empty
     * result and clears the plot. A failing entry shows a toast and is skipped while the rest keep
     * their order.
     */
    private List<GraphItem> buildParsedList(List<GraphEntry> entries) {
        List<GraphItem> out = new ArrayList<>();
        parsedById.clear();
        if (entries == null) return out;
        for (GraphEntry e : entries) {
            try {
                ParseOutcome pr = ExprParser.parseGraph(e.source);
                GraphItem gi = new GraphItem(e.color, e.source, pr);
                out.add(gi);
                parsedById.put(e.id, gi);
            } catch (ParseException pe) {
                // The parser's message follows a short preview of the source so the user sees
                // which expression failed.
                Toast.makeText(requireContext(),
                        "Lỗi biểu thức: \"" + safePreview(e.source) + "\" → " + pe.getMessage(),
                        Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                Toast.makeText(requireContext(),
                        "Lỗi xử lý: " + safePreview(e.source),
                        Toast.LENGTH_SHORT).show();
            }
        }
        return out;
    }

    /**
     * A hit in parsedById goes straight to the sheet; a miss parses the source again and, on
     * success, keeps the item until the next refresh clears the map.
     */
    private void onEntryClick(GraphEntry e) {
        GraphItem gi = parsedById.get(e.id);
        if (gi != null) { openDetails(gi); return; }

        try {
            ParseOutcome pr = ExprParser.parseGraph(e.source);
            GraphItem fresh = new GraphItem(e.color, e.source, pr);
            parsedById.put(e.id, fresh);
            openDetails(fresh);
        } catch (Exception ex) {
            Toast.makeText(requireContext(), "Không thể phân tích biểu thức",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prefers a non-empty canonical form so entries that parse to the same expression share cached
     * details; an empty or null canonical falls back to the source, e.g. canonical "" with source
     * "x^2" gives the key "x^2", and no usable text gives "".
     */
    private String keyOf(GraphItem gi) {
        if (gi == null) return "";
        String canon = (gi.outcome != null && gi.outcome.canonical != null && !gi.outcome.canonical.isEmpty())
                ? gi.outcome.canonical : gi.source;
        return canon != null ? canon : "";
    }

    private void openDetails(GraphItem gi) {
        if (gi == null || gi.outcome == null) return;

        final String key = keyOf(gi);

        // Highlights the curve at once without markers; markers are added when they are cached or
        // computed.
        graph.setHighlight(gi, null);

        GraphDetails cached = detailsCache.get(key);
        if (cached != null) {
            showDetailsSheet(cached);

            List<GraphSurfaceView.Marker> mc = markerCache.get(key);
            if (mc != null) {
                graph.setHighlight(gi, mc);
            } else {
                computeMarkersAsync(gi, key);
            }
            return;
        }

        showLoading(true);

        // The rational analyzer is tried first and the generic one only when it returns null; any
        // Throwable is swallowed, leaving det null so the user gets the unsupported-expression
        // toast.
        exec.execute(() -> {
            GraphDetails det = null;
            try {
                GraphAnalyzerRational rational = new GraphAnalyzerRational();
                det = rational.analyze(gi.outcome);

                if (det == null) {
                    GraphAnalyzer generic = new GraphAnalyzer();
                    det = generic.analyze(gi.outcome);
                }
            } catch (Throwable ignored) {}

            List<GraphSurfaceView.Marker> keyMarkers = Collections.emptyList();
            try {
                // Markers exist only for explicit y = f(x) outcomes, using the viewport bounds
                // read from the graph when the job runs.
                if (gi.outcome.kind == ParseOutcome.Kind.EXPLICIT_Y && gi.outcome.explicitY != null) {
                    keyMarkers = GraphSurfaceView.computeKeyMarkers(
                            gi.outcome.explicitY,
                            graph.getXMin(), graph.getXMax(), graph.getYMin(), graph.getYMax());
                }
            } catch (Throwable ignored) {}

            // Effectively final copies so the main-thread lambda can capture them.
            GraphDetails finalDet = det;
            List<GraphSurfaceView.Marker> finalMarkers = keyMarkers;
            main.post(() -> {
                // A fragment left meanwhile has no context or views to show the result in.
                if (!isAdded()) return;

                // The overlay is hidden on both the success and the failure path.
                showLoading(false);

                if (finalDet != null) {
                    detailsCache.put(key, finalDet);

                    // Empty marker lists are not cached, so a later open from the details cache
                    // computes them again through computeMarkersAsync.
                    if (!finalMarkers.isEmpty()) markerCache.put(key, finalMarkers);

                    if (!finalMarkers.isEmpty()) graph.setHighlight(gi, finalMarkers);

                    showDetailsSheet(finalDet);
                } else {
                    Toast.makeText(requireContext(),
                            "Chỉ hỗ trợ y = f(x) bậc 1–3 hoặc phân thức.",
                            Toast.LENGTH_LONG).show();
                }
            });
        });
    }

    /**
     * Used when details are cached but markers are not; an empty result leaves the plain highlight
     * from openDetails and caches nothing.
     */
    private void computeMarkersAsync(GraphItem gi, String key) {
        exec.execute(() -> {
            List<GraphSurfaceView.Marker> markers = Collections.emptyList();
            try {
                if (gi.outcome.kind == ParseOutcome.Kind.EXPLICIT_Y && gi.outcome.explicitY != null) {
                    markers = GraphSurfaceView.computeKeyMarkers(
                            gi.outcome.explicitY,
                            graph.getXMin(), graph.getXMax(), graph.getYMin(), graph.getYMax());
                }
            } catch (Throwable ignored) {}
            List<GraphSurfaceView.Marker> mk = markers;
            main.post(() -> {
                if (!mk.isEmpty()) {
                    markerCache.put(key, mk);
                    graph.setHighlight(gi, mk);
                }
            });
        });
    }

    private void prepareDetailsUI(View root) {
        panel          = root.findViewById(R.id.panel);
        rvGraphs       = root.findViewById(R.id.rvGraphs);
        detailsSheet   = root.findViewById(R.id.detailsSheet);
        detailsContainer = root.findViewById(R.id.detailsContainer);
        detailsTitle   = root.findViewById(R.id.detailsTitle);
        btnCloseDetails= root.findViewById(R.id.btnCloseDetails);
        loadingOverlay = root.findViewById(R.id.loadingOverlay);

        btnCloseDetails.setOnClickListener(v -> hideDetailsSheet());

        // For a 2400 px tall display this gives roughly 792 px.
        int h = getResources().getDisplayMetrics().heightPixels;
        sheetHeightPx = (int)(h * 0.33f);
        ViewGroup.LayoutParams lp = detailsSheet.getLayoutParams();
        lp.height = sheetHeightPx;
        detailsSheet.setLayoutParams(lp);

        // Starts pushed down by its own height and fully transparent, the position
        // showDetailsSheet animates from and hideDetailsSheet returns to.
        detailsSheet.setTranslationY(sheetHeightPx);
        detailsSheet.setAlpha(0f);
    }

    /**
     * Showing resets alpha to 0 before a 120 ms fade-in; hiding fades out and sets GONE only when
     * the fade ends.
     */
    private void showLoading(boolean show) {
        if (show) {
            loadingOverlay.setAlpha(0f);
            loadingOverlay.setVisibility(View.VISIBLE);
            loadingOverlay.animate().alpha(1f).setDuration(120).start();
        } else {
            loadingOverlay.animate().alpha(0f).setDuration(120)
                    .withEndAction(()-> loadingOverlay.setVisibility(View.GONE)).start();
        }
    }

    private void populateDetails(GraphDetails d) {
        detailsTitle.setText(d.title != null ? d.title : "Chi tiết đồ thị");
        // Removes the previous sections so reopening the sheet does not stack old content.
        detailsContainer.removeAllViews();

        // Each section becomes a bold header followed by its body text.
        for (GraphDetails.Section s : d.sections) {
            TextView th = new TextView(requireContext());
            th.setText(s.title);
            th.setTypeface(Typeface.DEFAULT_BOLD);
            th.setTextSize(15f);
            th.setTextColor(Color.parseColor("#424242"));
            th.setPadding(0, dp(8), 0, dp(4));
            detailsContainer.addView(th);

            TextView body = new TextView(requireContext());
            body.setText(s.body);
            body.setTextSize(14f);
            body.setTextColor(Color.parseColor("#616161"));
            body.setLineSpacing(0f, 1.15f);
            detailsContainer.addView(body);
        }
    }

    /**
     * List layout stays suppressed during the 220 ms slide-in and is released in the end action.
     */
    private void showDetailsSheet(GraphDetails d) {
        populateDetails(d);

        rvGraphs.suppressLayout(true);

        detailsSheet.setVisibility(View.VISIBLE);
        detailsSheet.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(220)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> rvGraphs.suppressLayout(false))
                .start();
    }

    private void hideDetailsSheet() {
        // Clears the highlight even when the sheet is already hidden; the visibility check then
        // skips the animation.
        graph.clearHighlight();

        if (detailsSheet.getVisibility() != View.VISIBLE) return;

        rvGraphs.suppressLayout(true);

        detailsSheet.animate()
                .alpha(0f)
                .translationY(sheetHeightPx)
                .setDuration(180)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> {
                    detailsSheet.setVisibility(View.GONE);
                    rvGraphs.suppressLayout(false);
                })
                .start();
    }

    /**
     * Truncates toward zero, e.g. density 2.75 gives dp(8) = 22.
     */
    private int dp(int d) {
        return (int)(d * getResources().getDisplayMetrics().density);
    }

    /**
     * Newlines become spaces, the text is trimmed and then cut at 32 characters with an ellipsis,
     * so a 40-character source shows its first 32 characters plus "…".
     */
    private String safePreview(String s) {
        if (s == null) return "";
        String t = s.replace('\n', ' ').trim();
        return t.length() > 32 ? t.substring(0, 32) + "…" : t;
    }

    private void addSample(String expr) {
        // Random color
        int color = new Random().nextInt(0xFFFFFF) | 0xFF000000;
        // Creates the repository entry only; the list and graph show it after the next refresh.
        GraphRepository.create(color, expr);
    }
}
