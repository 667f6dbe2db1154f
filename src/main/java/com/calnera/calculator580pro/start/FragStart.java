/*
 * Runs a six-page onboarding pager: each page is a child fragment swapped into one container, and
 * a row of dots shows the position. Next and previous clicks move a shared index. showFeature then
 * replaces the child fragment, hides or shows the previous button, recolors the background and
 * restyles the dots. Next on the last page hands control to the host activity's clickStart. The
 * dots and page list are built once, so init must run after the view is inflated and before any
 * click.
 */
package com.calnera.calculator580pro.start;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.fragments.AdsBaseFragment;
import com.calnera.calculator580pro.task.MainExecutor;
import com.calnera.calculator580pro.task.TaskGetImageTheme;
import com.calnera.calculator580pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FragStart extends AdsBaseFragment implements View.OnClickListener {
    /**
     * Index into listFragFeatures of the visible page. It stays within 0 to size minus 1 because
     * clickNext and clickPrevious check the bounds before changing it.
     */
    private int currentFeatureIndex = 0;
    private final List<Fragment> listFragFeatures = new ArrayList<>();
    /**
     * Dot views in page order, so dot i stands for listFragFeatures.get(i).
     */
    private final List<View> viewProgress = new ArrayList<>();
    private ImageView btnNext, btnPrevious;
    /**
     * Dot edge in pixels, six density units; at density 2.0 this is 12 px.
     */
    final int dotSize;
    /**
     * A single LayoutParams object shared by every dot, so the margins set in init apply to all of
     * them.
     */
    final LinearLayout.LayoutParams dotLayoutParams;

    View rootView;

    /**
     * Page fragments are created once here and reused; each showFeature call puts the same
     * instance back into the container.
     */
    public FragStart() {
        dotSize = (int) (Utils4.getDensity() * 6);
        dotLayoutParams = new LinearLayout.LayoutParams(dotSize,dotSize);
        listFragFeatures.add(new FragStart1());
        listFragFeatures.add(new FragStart3());
        listFragFeatures.add(new FragStart2());
        listFragFeatures.add(new FragStart4());
        listFragFeatures.add(new FragTwo());
        listFragFeatures.add(new FragStart5());
    }

    public static FragStart newIntansce(){
        return new FragStart();
    }

    @Override
    protected void processCreateView(View rootView) {
        rootView.setBackgroundColor(Color.parseColor("#F7F5EE"));
        init(rootView);
    }

    @Override
    public void reDrawMath() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MainExecutor.getInstance().execute(new TaskGetImageTheme());
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because updateLayout recolors it on every page change.
        rootView = inflater.inflate(R.layout.frag_start, container, false);
        return rootView;
    }

    private void init(View root) {
        btnNext = root.findViewById(R.id.btn_start_next);
        btnNext.setOnClickListener(this);
        btnPrevious = root.findViewById(R.id.btn_start_previous);
        btnPrevious.setOnClickListener(this);

        LinearLayout layoutProgress = root.findViewById(R.id.layout_dot);
        int margin = (int) (Utils4.getDensity() * 6);
        // Six density units of margin on every side, set on the shared params so every dot gets
        // them.
        dotLayoutParams.setMargins(margin, margin, margin, margin);
        int size = listFragFeatures.size();
        for (int i = 0; i < size; i++) {
            View view = new View(root.getContext());
            // Only the dot at the current index gets the highlighted background; the rest use the
            // plain step drawable, and all share one size.
            if(i == currentFeatureIndex){
                view.setLayoutParams(dotLayoutParams);
                view.setBackgroundResource(R.drawable.bg_step_current_start);
            }
            else {
                view.setLayoutParams(dotLayoutParams);
                view.setBackgroundResource(R.drawable.bg_step);
            }
            viewProgress.add(view);
            layoutProgress.addView(view);
        }
        // Shows the starting page, which also sets the first background color and the dot state.
        showFeature(currentFeatureIndex);
    }

    /**
     * Restyles every dot from currentFeatureIndex, so it must run after the index has changed.
     */
    private void updateProgress() {
        int size = viewProgress.size();
        for (int i = 0; i < size; i++) {
            View view = viewProgress.get(i);
            if(i == currentFeatureIndex){
                view.setLayoutParams(dotLayoutParams);
                view.setBackgroundResource(R.drawable.bg_step_current_start);
            }
            else {
                view.setLayoutParams(dotLayoutParams);
                view.setBackgroundResource(R.drawable.bg_step);
            }
        }
    }

    private void showFeature(int index) {
        // Reads the field rather than index; every caller passes currentFeatureIndex, so both
        // agree. The first page has nothing before it, so the button is hidden there.
        if(currentFeatureIndex == 0){
            btnPrevious.setVisibility(View.GONE);
        }
        else btnPrevious.setVisibility(View.VISIBLE);

        // Replaces whatever page is in the container with the chosen one; commit is asynchronous,
        // so the new page appears after the transaction runs.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, listFragFeatures.get(index));
        transaction.commit();

        updateLayout();
    }

    private void updateLayout() {
        rootView.setBackgroundColor(getColorBg(currentFeatureIndex));
        updateProgress();
    }

    /**
     * Index 0 and any index past 5 fall through to the default, which is the same color used for
     * index 4 and the one set in processCreateView.
     */
    private int getColorBg(int currentFeatureIndex) {
        if(currentFeatureIndex == 1){
            return Color.parseColor("#FFEDDD");
        }
        if(currentFeatureIndex == 2){
            return Color.parseColor("#CEF3E9");
        }
        if(currentFeatureIndex == 3){
            return Color.parseColor("#FFDFDF");
        }
        if(currentFeatureIndex == 4){
            return Color.parseColor("#F7F5EE");
        }
        if(currentFeatureIndex == 5){
            return Color.parseColor("#F6E9E7");
        }
        return Color.parseColor("#F7F5EE");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_start_previous){
            clickPrevious();
        }
        else if(v.getId() == R.id.btn_start_next){
            clickNext();
        }
    }

    private void clickNext() {
        // With six pages, indices 0 to 4 advance; at index 5 the button finishes onboarding
        // instead.
        if(currentFeatureIndex < listFragFeatures.size() - 1){
            currentFeatureIndex++;
            showFeature(currentFeatureIndex);
        }
        else {
            clickSart();
        }
    }

    private void clickPrevious() {
        // Does nothing on the first page, matching the hidden button.
        if(currentFeatureIndex > 0){
            currentFeatureIndex--;
            showFeature(currentFeatureIndex);
        }
    }

    private void clickSart() {
        // Null when the fragment is detached, and then the click is dropped; otherwise the host
        // must be MainActivity or the cast throws.
        FragmentActivity activity = getActivity();
        if(activity != null){
            ((MainActivity) activity).clickStart();
        }
    }
}
