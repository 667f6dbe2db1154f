/*
 * Builds an onboarding page that demonstrates graphing: it plots three fixed equations on a
 * GraphSurfaceView and fills a details card with an analysis of the second one. Parsing runs on
 * the UI thread. Analysis runs on a single background thread, and its result is posted back
 * through a main-looper Handler and dropped if the fragment's view is gone. The three content
 * views are hidden in onCreateView and onPause, and a staggered scale-and-fade animation reveals
 * them each time the page resumes.
 */
package com.calnera.calculator580pro.start;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.graph.ExprParser;
import com.calnera.calculator580pro.graph.GraphAnalyzer;
import com.calnera.calculator580pro.graph.GraphAnalyzerRational;
import com.calnera.calculator580pro.graph.GraphDetails;
import com.calnera.calculator580pro.graph.GraphEntry;
import com.calnera.calculator580pro.graph.GraphItem;
import com.calnera.calculator580pro.graph.GraphRepository;
import com.calnera.calculator580pro.graph.GraphSurfaceView;
import com.calnera.calculator580pro.graph.ParseOutcome;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FragStart2 extends Fragment {

    private LinearLayout layout1, detailsContainer;
    private MaterialCardView detailGraph;
    private TextView desUpgrade, detailsTitle;
    /**
     * One worker thread, so analysis jobs run one at a time; it is shut down in onDestroy.
     */
    private final ExecutorService exec = Executors.newSingleThreadExecutor();
    /**
     * Posts results from the worker back to the UI thread, where views may be touched.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private GraphSurfaceView graphView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_start2, container,false);

        init(view);
        // Hidden until onResume so the entry animation starts from nothing instead of flashing the
        // final layout.
        layout1.setVisibility(View.GONE);
        detailGraph.setVisibility(View.GONE);
        desUpgrade.setVisibility(View.GONE);
        return view;
    }

    private void init(View view) {
        layout1 = view.findViewById(R.id.layout1);
        graphView = view.findViewById(R.id.graphView);
        detailGraph = view.findViewById(R.id.detailsSheet);
        detailsContainer = view.findViewById(R.id.detailsContainer);
        detailsTitle = view.findViewById(R.id.detailsTitle);
        desUpgrade = view.findViewById(R.id.des_upgrade);
        desUpgrade.setBackgroundResource(R.drawable.bg_start_des2);
        desUpgrade.setText(Utils.getText("des_graph", "Powerful graphing for high school math: plot functions and inequalities from the curriculum, visualize solutions instantly, and explore detailed explanations of each equation and how its graph is constructed."));

        // refresh parses synchronously and also hands the items to graphView. items.get(1) needs
        // at least two entries to parse, because buildParsedList stops at the first failure.
        List<GraphItem> items = refresh();
        GraphItem item = items.get(1);
        exec.execute(() -> {
            GraphDetails detailsTmp;
            try {
                // The rational analyzer is tried first, and a null result falls back to the
                // general analyzer. Any throwable from either leaves the details null, so no sheet
                // is filled.
                detailsTmp = new GraphAnalyzerRational().analyze(item.outcome);
                if(detailsTmp == null){
                    detailsTmp = new GraphAnalyzer().analyze(item.outcome);
                }
            } catch (Throwable ignore) {
                detailsTmp = null;
            }

            // Lấy marker
            try {
                if (item.outcome.kind == ParseOutcome.Kind.EXPLICIT_Y && item.outcome.explicitY != null) {
                    // Uses the view's current axis bounds, read from the worker thread; failures
                    // here are swallowed so they cannot stop the details from being posted.
                    GraphSurfaceView.computeKeyMarkers(item.outcome.explicitY,
                            graphView.getXMin(), graphView.getXMax(), graphView.getYMin(), graphView.getYMax());
                }
            } catch (Throwable ignore) {
            }

            // Copied to an effectively final local so the posted lambda can capture it.
            GraphDetails finalDetails = detailsTmp;
            main.post(() -> {
                if (finalDetails != null) {
                    showDetailsSheet(view.getContext(), finalDetails);
                }
            });
        });
    }

    private List<GraphItem> refresh() {
        // Three fixed entries, each with an id, a color int and a source expression, plotted in
        // list order.
        List<GraphEntry> list = GraphRepository.allEntries("[{\"id\":\"5192fa47-3709-4bac-8930-89b1fad1c6e9\",\"color\":-277470,\"source\":\"Y=3X+5\"},{\"id\":\"c0ec2930-7d50-4295-be37-45ddc2b9104f\",\"color\":-6767021,\"source\":\"Y=-X\u2ab53\u2ab6+X+1\"},{\"id\":\"dedf2767-27c5-4600-aff3-4fbea7006a9e\",\"color\":-4718131,\"source\":\"Y=-X\u2ab52\u2ab6+4X+3\"}]");
        List<GraphItem> parsed = buildParsedList(list);
        graphView.setItems(parsed);
        return parsed;
    }

    private List<GraphItem> buildParsedList(List<GraphEntry> in) {
        List<GraphItem> out = new ArrayList<>();
        // A null list yields an empty list rather than an error.
        if (in == null) return out;
        for (GraphEntry e : in) {
            try {
                ParseOutcome outcome = ExprParser.parseGraph(e.source);
                out.add(new GraphItem(e.color, e.source, outcome));
            } catch (Exception ignore) {
                // Stops at the first entry that fails to parse, so that entry and every later one
                // are left out; earlier ones are kept.
                break;
            }
        }
        return out;
    }

    private List<GraphItem> buildParsedList(GraphEntry e) {
        List<GraphItem> out = new ArrayList<>();
        // Returns a list of zero or one item: empty for a null entry or a parse failure.
        if (e == null) return out;
        try {
            ParseOutcome outcome = ExprParser.parseGraph(e.source);
            out.add(new GraphItem(e.color, e.source, outcome));
        } catch (Exception ignore) {}
        return out;
    }

    private void showDetailsSheet(Context ctx, GraphDetails details) {
        // Tránh mở sheet nếu Fragment đã detach/view destroyed
        if (!isAdded() || ctx == null || getView() == null) return;
        populateDetails(ctx, details);
    }

    private void populateDetails(Context ctx, GraphDetails d) {
        // Falls back to a fixed title when the analysis supplies none.
        detailsTitle.setText(d.title != null ? d.title : "Chi tiết đồ thị");
        // Cleared first so a second call replaces the sections rather than appending to them.
        detailsContainer.removeAllViews();

        for (GraphDetails.Section s : d.sections) {
            // Shows squares and cubes as superscripts; for example, a body of x^2+x^3 becomes
            // x²+x³, and other powers stay as written.
            String body = s.body.replace("^2", "²").replace("^3", "³");
            TextView h = new TextView(ctx);
            h.setText(s.title);
            h.setTypeface(Typeface.DEFAULT_BOLD);
            h.setTextSize(15);
            h.setTextColor(Color.parseColor("#424242"));
            // The gap above each heading is twice the gap below it.
            h.setPadding(0, dp(ctx, 8), 0, dp(ctx, 4));
            detailsContainer.addView(h);

            TextView b = new TextView(ctx);
            b.setText(body);
            b.setTextSize(14);
            b.setTextColor(Color.parseColor("#616161"));
            b.setLineSpacing(0, 1.15f);
            detailsContainer.addView(b);
        }
    }

    /**
     * Converts density units to pixels by truncating; at density 2.625, 8 gives 21 and 4 gives 10
     * (10.5 cut down).
     */
    private int dp(Context ctx, int dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onResume() {
        super.onResume();
        animateViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the views again here makes the next onResume replay the animation from a hidden
        // state.
        layout1.setVisibility(View.GONE);
        detailGraph.setVisibility(View.GONE);
        desUpgrade.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Interrupts a running analysis and drops queued ones; a result already posted is still
        // checked by showDetailsSheet.
        exec.shutdownNow();
        super.onDestroy();
    }

    private void animateViews() {
        // Null only before onCreateView has run, in which case nothing is animated.
        if(layout1 != null){
            layout1.setVisibility(View.VISIBLE);
            detailGraph.setVisibility(View.VISIBLE);
            desUpgrade.setVisibility(View.VISIBLE);

            // Start values are set before the views are drawn, so the views do not show at full
            // size before the animators begin.
            layout1.setAlpha(0f);
            layout1.setScaleX(0.4f);
            layout1.setScaleY(0.4f);

            detailGraph.setAlpha(0f);
            detailGraph.setScaleX(0.4f);
            detailGraph.setScaleY(0.4f);

            desUpgrade.setAlpha(0f);
            desUpgrade.setScaleX(0.4f);
            desUpgrade.setScaleY(0.4f);



            AnimatorSet anim1_1 = new AnimatorSet();

            // The group grows from 20% to 80% of its size while fading in; the 0.4 scale set above
            // is replaced by the animator's start value once it begins.
            anim1_1.playTogether(
                    ObjectAnimator.ofFloat(layout1, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(layout1, "scaleX", 0.2f, 0.8f),
                    ObjectAnimator.ofFloat(layout1, "scaleY", 0.2f, 0.8f)
            );

            anim1_1.setDuration(500);




            AnimatorSet anim2_1 = new AnimatorSet();
            anim2_1.playTogether(
                    ObjectAnimator.ofFloat(detailGraph, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(detailGraph, "scaleX", 0.2f, 0.8f),
                    ObjectAnimator.ofFloat(detailGraph, "scaleY", 0.2f, 0.8f)
            );
            anim2_1.setStartDelay(150);
            anim2_1.setDuration(500);


            AnimatorSet anim3_1 = new AnimatorSet();

            // Unlike the other two, the description ends at full size.
            anim3_1.playTogether(
                    ObjectAnimator.ofFloat(desUpgrade, "alpha", 0, 1),
                    ObjectAnimator.ofFloat(desUpgrade, "scaleX", 0.4f, 1f),
                    ObjectAnimator.ofFloat(desUpgrade, "scaleY", 0.4f, 1f)
            );

            anim3_1.setStartDelay(150);
            anim3_1.setDuration(500);


            // Chạy tuần tự
            AnimatorSet set = new AnimatorSet();
            // Runs the three one after another. Each 150 ms delay applies after the previous set
            // ends, so the whole entry takes about 1.8 s (500 + 650 + 650).
            set.playSequentially(anim1_1, anim2_1, anim3_1);
            set.start();
        }

    }
}
