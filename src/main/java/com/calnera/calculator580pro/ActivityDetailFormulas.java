/*
 * Shows one formula entry passed in by intent: a title, then a vertical list of formula images,
 * each with an optional button that opens a calculator for that formula. afterOnCreate splits the
 * intent string into ItemFormulas objects, and addFormulas inflates one row per item. Each row's
 * image comes from the HistoryDB image store, or else from a background download that hands the
 * bitmap back to the UI thread. Image names ending in "en.png" are swapped for a file name that
 * matches the current app language. The calculation button lists the item's calculation strings
 * and opens FragCalculationFormulas directly, through a dialog, or through a drop-down.
 */
package com.calnera.calculator580pro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.dapter.AdapterFormulasCalculation;
import com.calnera.calculator580pro.fragments.FragCalculationFormulas;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.model.ItemFormulas;
import com.calnera.calculator580pro.my_view.DialogFormulasCalculate;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.ui.BaseActivity;
import com.calnera.calculator580pro.url_app.URL;
import com.calnera.calculator580pro.view.MyText2;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailFormulas extends BaseActivity {
    /**
     * Intent extra key for the encoded entry: the title first, then one segment per formula, all
     * joined by the separator that afterOnCreate splits on.
     */
    public static final String KEY_DATA = "keydata";
    private TextView tvTitleDetail;
    private LinearLayout layoutListImageFormulas;
    /**
     * Used only as the parent for inflating rows and the popup, so they get layout params without
     * being attached to it.
     */
    private ViewGroup parentView;

    @Override
    protected void swipeScreen(int swipeCode, float percent) {
        // swipe code 5 closes the screen
        if (swipeCode == 5){
            finish();
        }
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        // The layout must be set before init() looks up its views.
        setContentView(R.layout.activity_detail_formulas);
        init();
        Intent intent = getIntent();
        // With no intent the screen closes through back(); with an intent but no KEY_DATA extra it
        // stays open with no title and no rows.
        if (intent != null){
            String value = intent.getStringExtra(KEY_DATA);
            if (value != null){
                List<ItemFormulas> list = new ArrayList<>();
                // arr[0] is always the title; String.split drops trailing empty segments, so a
                // value with no separator gives only a title and no rows.
                String[] arr = value.split("\u2a59");
                String title = arr[0];
                tvTitleDetail.setText(title);

                for (int i = 1; i < arr.length; i++) {
                    String item = arr[i];
                    // Empty segments between two separators are skipped, so they never produce a
                    // row.
                    if (item == null || item.isEmpty()) continue;

                    // Up to three fields fill the first three ItemFormulas constructor arguments
                    // in order, missing ones become empty strings, and the fourth is always empty;
                    // extra fields past three are ignored and a zero-length result adds nothing.
                    String[] fomulas = Utils4.splitValue(item, '\u2a5a');
                    if (fomulas.length >= 3) {
                        ItemFormulas m = new ItemFormulas(fomulas[0], fomulas[1], fomulas[2], "");
                        list.add(m);
                    } else if (fomulas.length == 2) {
                        ItemFormulas m = new ItemFormulas(fomulas[0], fomulas[1], "", "");
                        list.add(m);
                    } else if (fomulas.length == 1) {
                        ItemFormulas m = new ItemFormulas(fomulas[0], "", "", "");
                        list.add(m);
                    }
                }
                addFormulas(list);
            }
        } else {
            back();
        }
    }

    private void init(){
        parentView = findViewById(R.id.parent_view);
        ImageView imgBack = findViewById(R.id.btn_back_detail_formulas);
        tvTitleDetail = findViewById(R.id.formula_detail_title);
        layoutListImageFormulas = findViewById(R.id.ly_formulas);
        imgBack.setOnClickListener((v)->{
            v.startAnimation(Utils.getAnimation(v.getContext(), R.anim.event_touch));
            back();
        });
    }

    /**
     * Builds one row per item in list order and appends it to layoutListImageFormulas, so the rows
     * appear in the order they came in the intent string.
     */
    private void addFormulas(List<ItemFormulas> list){
        for (int i = 0; i < list.size(); i++) {
            ItemFormulas m = list.get(i);
            LayoutInflater inflater = getLayoutInflater();
            // attachToRoot is false because the row is added to layoutListImageFormulas below, not
            // to parentView.
            View viewItem = inflater.inflate(R.layout.a_foormulas, parentView, false);
            MyText2 tv = viewItem.findViewById(R.id.title_formulas);
            ImageView img = viewItem.findViewById(R.id.img_formulas);
            TextView tv_calculation_formula = viewItem.findViewById(R.id.btn_calculation_formula);
            // Items with no calculation string hide the button, so only rows that can be
            // calculated offer it.
            if (m.getCalculation().isEmpty()){
                tv_calculation_formula.setVisibility(View.GONE);
            } else{
                tv_calculation_formula.setVisibility(View.VISIBLE);
            }
            // The item rides on the view as a tag so the shared-shaped lambda reads the item of
            // the row that was clicked.
            tv_calculation_formula.setTag(R.id.id_send_object, m);
            tv_calculation_formula.setOnClickListener((v)->{
                ItemFormulas clickedItem = (ItemFormulas) v.getTag(R.id.id_send_object);
                if (!clickedItem.getCalculation().isEmpty()){
                    List<String> list1 = getListData(clickedItem);
                    if (list1.size() > 0){
                        // One calculation opens straight away; several need a choice, shown as a
                        // dialog for the image names in listForDialog and as a drop-down under the
                        // button otherwise.
                        if (list1.size() == 1){
                            showCalculationFormulas(list1.get(0));
                        } else {
                            String listForDialog = "1Slide09.png 2Slide11.png 4Slide02.png 5Slide05en.png 5Slide06en.png 5Slide07en.png 5Slide11.png 2Elec60.png";
                            // A substring test against the space-separated names, so a name counts
                            // if it appears anywhere in that string.
                            if (listForDialog.contains(clickedItem.nameImage())){
                                showDialogFormulasCalculate(list1);
                            } else{
                                showDropFormulasCalculate(v, list1);
                            }
                        }
                    }
                }
            });
            tv.setText(m.getTitleFormulas());
            // The lookup key is the language-adjusted name, so the DB, the download URL and the
            // error fallback all use the same name.
            String nameImgAsset = getNameImg(m.nameImage());
            try {
                DbImage dbImg = HistoryDB.getInstances().getImage(nameImgAsset);
                // No stored image: download it when online, else show the error drawable centred
                // in the view.
                if (dbImg == null) {
                    if (Utils.isNetworkConnected()){
                        loadImageToView(img, URL.urlFormulas(nameImgAsset));
                    } else{
                        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        img.setImageResource(R.drawable.error);
                    }
                } else {
                    Bitmap tmp = BitmapParser.getImage(dbImg.getImage());
                    setImageBitmap(tmp, img);
                }
                // The row is added here and again in the catch block, so a failure while reading
                // or decoding the stored image still leaves the row in the list.
                layoutListImageFormulas.addView(viewItem);
            } catch (Exception ignore) {
                if (Utils.isNetworkConnected()){
                    loadImageToView(img, URL.urlFormulas(nameImgAsset));
                } else{
                    img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    img.setImageResource(R.drawable.error);
                }
                layoutListImageFormulas.addView(viewItem);
            }

        }
    }

    /**
     * Returns the calculation strings for one item. Three image names build their strings here,
     * picking a variant by Utils.angle() (0, 1, or any other value); every other item splits its
     * own calculation string on '|'.
     */
    private List<String> getListData(ItemFormulas item){
        List<String> list = new ArrayList<>();
        String key = item.nameImage();
        switch (key){
            case "1Slide07_2.png": {
                int angle = Utils.angle();
                if (angle == 0){
                    // This case always returns exactly one string, so the click opens the
                    // calculator with no chooser.
                    list.add(fixFrac("<r\u2ab52\u2ab6\u2a532>\u00d7(<\u03c0\u03b1\u2a53180>-\u21df\u03b1))_A_r_\u03b1"));
                } else if (angle == 1){
                    list.add(fixFrac("<r\u2ab52\u2ab6\u2a532>\u00d7(\u03b1-\u21df\u03b1))_A_r_\u03b1"));
                } else{
                    list.add(fixFrac("<r\u2ab52\u2ab6\u2a532>\u00d7(<\u03c0\u03b1\u2a53200>-\u21df\u03b1))_A_r_\u03b1"));
                }
                return list;
            }
            case "1Slide08.png": {
                int angle = Utils.angle();
                String c;
                if (angle == 0){
                    c = fixFrac("\u03c0r\u2ab52\u2ab6\u00d7<\u03b1\u2a53360>_A_r_\u03b1|<b\u00d7r\u2a532>_A_b_r|2\u03c0\u00d7r\u00d7<\u03b1\u2a53360>_b_r_\u03b1");
                } else if (angle == 1){
                    c = fixFrac("\u03c0r\u2ab52\u2ab6\u00d7<\u03b1\u2a532\u00d7\u03c0>_A_r_\u03b1|<b\u00d7r\u2a532>_A_b_r|2\u03c0\u00d7r\u00d7<\u03b1\u2a532\u00d7\u03c0>_b_r_\u03b1");
                } else{
                    c = fixFrac("\u03c0r\u2ab52\u2ab6\u00d7<\u03b1\u2a53400>_A_r_\u03b1|<b\u00d7r\u2a532>_A_b_r|2\u03c0\u00d7r\u00d7<\u03b1\u2a53400>_b_r_\u03b1");
                }
                // The '|' separators survive fixFrac, so the split gives one entry per variant;
                // here three.
                return Utils4.splitValue2(c, '|');
            }
            case "1Slide09.png": {
                int angle = Utils.angle();
                if (angle == 0){
                    String c = "a\u00d7N_P_a_N|<a\u2ab52\u2ab6\u00d7N\u2a534\u00d7\u21e3<180\u2a53N>)>_A_a_N|<R\u2ab52\u2ab6\u00d7N\u00d7\u21df<360\u2a53N>)\u2a532>_A_R_N|<a\u2a532\u00d7\u21df<180\u2a53N>)>_R_a_N";
                    return Utils4.splitValue2(fixFrac(c), '|');
                } else if (angle == 1){
                    // The angle 1 variant has three segments, one fewer than the other two
                    // branches, so the chooser lists three entries for it.
                    String c = "<a\u2ab52\u2ab6\u00d7N\u2a534\u00d7\u21e3<\u03c0\u2a53N>)>_A_a_N|<R\u2ab52\u2ab6\u00d7N\u00d7\u21df<2\u03c0\u2a53N>)\u2a532>_A_R_N|<a\u2a532\u00d7\u21df<\u03c0\u2a53N>)>_R_a_N";
                    return Utils4.splitValue2(fixFrac(c), '|');
                } else{
                    String c = "a\u00d7N_P_a_N|<a\u2ab52\u2ab6\u00d7N\u2a534\u00d7\u21e3<200\u2a53N>)>_A_a_N|<R\u2ab52\u2ab6\u00d7N\u00d7\u21df<400\u2a53N>)\u2a532>_A_R_N|<a\u2a532\u00d7\u21df<200\u2a53N>)>_R_a_N";
                    return Utils4.splitValue2(fixFrac(c), '|');
                }
            }
            default:
                return Utils4.splitValue2(item.getCalculation(), '|');
        }
    }

    public String fixFrac(String source){
        if (source.contains("<")){
            source = source.replaceAll("<", "\u225a");
        }
        if (source.contains(">")){
            source = source.replaceAll(">", "\u225c");
        }
        return source;
    }

    /**
     * Shows the calculation choices in a focusable popup below the anchor; a tap opens the chosen
     * calculation and closes the popup.
     */
    private void showDropFormulasCalculate(View anchor, List<String> listData){
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_popup_formulas_calculate, parentView, false);
        // The popup is 70% of Utils.width() wide and as tall as its list; the true flag makes it
        // focusable, so a tap outside dismisses it.
        PopupWindow popupWindow = new PopupWindow(view, (int) (Utils.width() * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ResourceBase resourceBase = ThemeControl.getBaseTheme();
        ListView lv = view.findViewById(R.id.lv_popup_formulas_calculate);
        lv.setDivider(new ColorDrawable(resourceBase.divederHyp(this)));
        // Divider height is half the density, truncated, with a floor of 1 pixel: density 1.5
        // gives 0 and so 1, density 3 gives 1, density 4 gives 2.
        int marginRight = (int)(Utils4.getDensity() / 2);
        lv.setDividerHeight((marginRight < 1)?1:marginRight);
        lv.setOnItemClickListener((parent, v, position, id) -> {
            // The row view carries its calculation string under the id_send_object tag; that
            // string is what gets opened.
            String tag = (String) v.getTag(R.id.id_send_object);
            showCalculationFormulas(tag);
            popupWindow.dismiss();
        });
        AdapterFormulasCalculation adapter = new AdapterFormulasCalculation(listData);
        lv.setAdapter(adapter);
        popupWindow.setElevation(20);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_formulas_calculate));
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Dialog variant of the chooser; a picked option goes to showCalculationFormulas the same way
     * a popup tap does.
     */
    private void showDialogFormulasCalculate(List<String> listData){
        DialogFormulasCalculate dialog = DialogFormulasCalculate.newInstance(listData);
        dialog.setListenerClickItemOption(this::showCalculationFormulas);
        FragmentManager manager = getSupportFragmentManager();
        dialog.show(manager, "DialogFormulasCalculate");
    }

    /**
     * Each call replaces whatever is in frag_calculate_formulas and adds a back-stack entry, so
     * Back returns to the list or to the previous calculator.
     */
    private void showCalculationFormulas(String calculation){
        FragCalculationFormulas frag = FragCalculationFormulas.newIntansce(calculation);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // Only an enter animation is set; 0 means the outgoing fragment gets no exit animation.
        trans.setCustomAnimations(R.anim.anim_open_fragment, 0);
        trans.replace(R.id.frag_calculate_formulas, frag);
        trans.addToBackStack(null);
        trans.commit();
    }

    /**
     * Downloads on a worker thread; the callback runs on that thread, which is why setImageBitmap
     * posts to the UI thread.
     */
    private void loadImageToView(final ImageView img, String url) {
        loadImageUrl(url, new RunnableLoadImage() {
            @Override
            protected void load(final Bitmap bm) {
                setImageBitmap(bm, img);
            }
        });
    }

    /**
     * Safe to call from any thread: the work is posted with runOnUiThread, and a null bitmap
     * leaves the view unchanged.
     */
    private void setImageBitmap(final Bitmap bm, final ImageView img) {
        runOnUiThread(()->{
            if (bm != null){
                int bmWidth = bm.getWidth();
                int bmHeight = bm.getHeight();
                int width = Utils.width();
                // Full screen width, with height scaled to keep the bitmap's aspect ratio in
                // integer math: width 1080 with a 540×300 bitmap gives 1080 * 300 / 540 = 600.
                int height = width * bmHeight / bmWidth;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                img.setLayoutParams(params);
                img.setImageBitmap(bm);
            }
        });
    }

    /**
     * Starts a new thread on every call with no cancelling, so the callback may still run after
     * the activity has finished.
     */
    private void loadImageUrl(final String url, final RunnableLoadImage run) {
        new Thread("loadBitmapFromFileAndRun") {
            @Override
            public void run() {
                try {
                    java.net.URL urlImg = new java.net.URL(url);
                    Bitmap img;
                    // try-with-resources closes the stream even when decoding fails.
                    try (java.io.InputStream in = urlImg.openStream()) {
                        // decodeStream returns null for data it cannot decode, and that null then
                        // passes to run.load.
                        img = BitmapFactory.decodeStream(in);
                    }
                    run.load(img);
                } catch (Exception e) {
                    Utils.LOG_ERROR("Error load img: " + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Callback that receives a downloaded bitmap, or null when it could not be decoded.
     */
    abstract static class RunnableLoadImage {

        protected abstract void load(Bitmap bm);
    }

    /**
     * Only names ending in "en.png" are localized: names containing "Slide" go through the math
     * table, all others through the physical table; any other name is returned as is.
     */
    private String getNameImg(String key){
        if (key.endsWith("en.png")) {
            if (key.contains("Slide"))
                return getImageMaths(key);
            else
                return getImagePhysical(key);
        }
        return key;
    }

    private String getImageMaths(String key){
        // Drops the last six characters ("en.png") and adds the language suffix: "5Slide05en.png"
        // with language "fr" becomes "5Slide05fr.png".
        return key.substring(0, key.length() - 6) + getNameImageForMath();
    }

    private String getImagePhysical(String key){
        // Same suffix swap as getImageMaths, but with the physical table.
        return key.substring(0, key.length() - 6) + getNameImageForPhysical();
    }

    /**
     * Maps LocaleManager's language code to an image suffix. "da" and "dk" both give "dk.png",
     * "he" and "iw" both give "iw.png", and any code not listed gives "en.png", so the English
     * name is kept.
     */
    private String getNameImageForMath(){
        String lang = LocaleManager.getLanguage();
        switch (lang){
            case "af":
                return "af.png";
            case "ar":
                return "ar.png";
            case "az":
                return "az.png";
            case "be":
                return "be.png";
            case "bg":
                return "bg.png";
            case "ca":
                return "ca.png";
            case "cs":
                return "cs.png";
            case "da":
            case "dk":
                return "dk.png";
            case "de":
                return "de.png";
            case "el":
                return "el.png";
            case "es":
                return "es.png";
            case "et":
                return "et.png";
            case "eu":
                return "eu.png";
            case "fa":
                return "fa.png";
            case "fi":
                return "fi.png";
            case "fr":
                return "fr.png";
            case "gl":
                return "gl.png";
            case "gu":
                return "gu.png";
            case "he":
            case "iw":
                return "iw.png";
            case "hi":
                return "hi.png";
            case "hr":
                return "hr.png";
            case "ht":
                return "ht.png";
            case "hu":
                return "hu.png";
            case "hy":
                return "hy.png";
            case "id":
                return "id.png";
            case "is":
                return "is.png";
            case "it":
                return "it.png";
            case "ja":
                return "ja.png";
            case "ka":
                return "ka.png";
            case "kk":
                return "kk.png";
            case "kn":
                return "kn.png";
            case "ko":
                return "ko.png";
            case "ky":
                return "ky.png";
            case "lt":
                return "lt.png";
            case "lv":
                return "lv.png";
            case "mk":
                return "mk.png";
            case "ml":
                return "ml.png";
            case "mn":
                return "mn.png";
            case "ms":
                return "ms.png";
            case "mt":
                return "mt.png";
            case "ne":
                return "ne.png";
            case "nl":
                return "nl.png";
            case "no":
                return "no.png";
            case "pl":
                return "pl.png";
            case "pt":
                return "pt.png";
            case "ro":
                return "ro.png";
            case "ru":
                return "ru.png";
            case "se":
                return "se.png";
            case "si":
                return "si.png";
            case "sk":
                return "sk.png";
            case "sl":
                return "sl.png";
            case "sq":
                return "sq.png";
            case "sr":
                return "sr.png";
            case "th":
                return "th.png";
            case "tr":
                return "tr.png";
            case "uk":
                return "uk.png";
            case "ur":
                return "ur.png";
            case "vi":
                return "vi.png";
            case "zh":
                return "zh.png";
            case "zu":
                return "zu.png";
            case "fil":
                return "fil.png";
            default:
                return "en.png";
        }
    }

    /**
     * Same mapping as getNameImageForMath in the shown cases, including the shared "dk.png" and
     * "iw.png" suffixes and the "en.png" fallback.
     */
    private String getNameImageForPhysical(){
        String lang = LocaleManager.getLanguage();
        switch (lang){
            case "af":
                return "af.png";
            case "ar":
                return "ar.png";
            case "az":
                return "az.png";
            case "be":
                return "be.png";
            case "bg":
                return "bg.png";
            case "ca":
                return "ca.png";
            case "cs":
                return "cs.png";
            case "da":
            case "dk":
                return "dk.png";
            case "de":
                return "de.png";
            case "el":
                return "el.png";
            case "es":
                return "es.png";
            case "et":
                return "et.png";
            case "eu":
                return "eu.png";
            case "fa":
                return "fa.png";
            case "fi":
                return "fi.png";
            case "fr":
                return "fr.png";
            case "gl":
                return "gl.png";
            case "gu":
                return "gu.png";
            case "he":
            case "iw":
                return "iw.png";
            case "hi":
                return "hi.png";
            case "hr":
                return "hr.png";
            case "ht":
                return "ht.png";
            case "hu":
                return "hu.png";
            case "hy":
                return "hy.png";
            case "id":
                return "id.png";
            case "is":
                return "is.png";
            case "it":
                return "it.png";
            case "ja":
                return "ja.png";
            case "ka":
                return "ka.png";
            case "kk":
                return "kk.png";
            case "kn":
                return "kn.png";
            case "ko":
                return "ko.png";
            case "ky":
                return "ky.png";
            case "lt":
                return "lt.png";
            case "lv":
                return "lv.png";
            case "mk":
                return "mk.png";
            case "ml":
                return "ml.png";
            case "mn":
                return "mn.png";
            case "ms":
                return "ms.png";
            case "mt":
                return "mt.png";
            case "ne":
                return "ne.png";
            case "nl":
                return "nl.png";
            case "no":
                return "no.png";
            case "pl":
                return "pl.png";
            case "pt":
                return "pt.png";
            case "ro":
                return "ro.png";
            case "ru":
                return "ru.png";
            case "se":
                return "se.png";
            case "si":
                return "si.png";
            case "sk":
                return "sk.png";
            case "sl":
                return "sl.png";
            case "sq":
                return "sq.png";
            case "sr":
                return "sr.png";
            case "th":
                return "th.png";
            case "tr":
                return "tr.png";
            case "uk":
                return "uk.png";
            case "ur":
                return "ur.png";
            case "vi":
                return "vi.png";
            case "zh":
                return "zh.png";
            case "zu":
                return "zu.png";
            case "fil":
                return "fil.png";
            default:
                return "en.png";
        }
    }
}
