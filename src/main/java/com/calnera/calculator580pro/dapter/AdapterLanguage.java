/*
 * Shows the selectable languages and marks one as current with a tick and a highlighted
 * background. The constructor picks the entry whose code matches LocaleManager's saved language,
 * falling back to the first entry; tickItem moves the mark by language id and redraws. getDefault
 * returns the marked Language, and each row is tagged with its Language for the click handler.
 */
package com.calnera.calculator580pro.dapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.calculator580pro.LocaleManager;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.model.Language;

import java.util.List;

/**
 * The language list of the start flow. The ticked row is the app's language until another row is
 * ticked; each row carries its Language under id_send_object.
 */
public class AdapterLanguage extends BaseAdapter {
    private final List<Language> list = Language.getList();
    private Language current;

    public AdapterLanguage() {
        String code = LocaleManager.getLanguage();
        // Fallback when no entry's code matches the saved language; it needs Language.getList() to
        // be non-empty.
        current = list.get(0);
        for (Language language : list) {
            // The code comparison ignores case, so "EN" and "en" count as the same language.
            if (language.getCode().equalsIgnoreCase(code)) {
                current = language;
                break;
            }
        }
    }

    public Language getDefault() {
        return current;
    }

    public void tickItem(int id) {
        for (Language language : list) {
            // No break: if several entries share an id the last one wins; an unknown id leaves
            // current unchanged, though the list still redraws.
            if (language.getId() == id) current = language;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Language getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return list.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sigle_language, parent, false);
        }
        Language language = list.get(i);
        // Reference comparison works because current is always taken from the same list instance.
        boolean ticked = language == current;
        TextView tvLanguage = view.findViewById(R.id.tv_language);
        ImageView imgTick = view.findViewById(R.id.img_tick);
        tvLanguage.setText(language.getLabel());
        imgTick.setVisibility(ticked ? View.VISIBLE : View.INVISIBLE);
        // Resource 0 clears the background, so a recycled row that was ticked loses its highlight.
        view.setBackgroundResource(ticked ? R.drawable.bg_current_language : 0);
        view.setTag(R.id.id_send_object, language);
        return view;
    }
}
