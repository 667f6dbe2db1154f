/*
 * Shows a language list on the first onboarding page and switches the app locale when a different
 * language is tapped. Tapping a row ticks it in the adapter. updateLanguage then compares the
 * adapter's default code with the active locale and, on a difference, stores the new locale and
 * recreates the activity so its screens are rebuilt.
 */
package com.calnera.calculator580pro.start;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.calnera.calculator580pro.LocaleManager;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.dapter.AdapterLanguage;
import com.calnera.calculator580pro.model.Language;
import com.calnera.calculator580pro.task.MainExecutor;
import com.calnera.calculator580pro.task.TaskGetImageTheme;

public class FragStart1 extends Fragment {
    private AdapterLanguage adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_start1, container,false);
        init(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainExecutor.getInstance().execute(new TaskGetImageTheme());
    }

    private void init(View rootView) {
        initStart1(rootView);
    }


    private void initStart1(View rootView) {
        ListView listView = rootView.findViewById(R.id.lv_language);
        adapter = new AdapterLanguage();
        listView.setAdapter(adapter);
        // Scrolls the list so the position of the default language is in view.
        listView.setSelection(adapter.getDefault().getStt());

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Each row carries its Language as a view tag; rows without one are ignored.
            Language language = (Language) view.getTag(R.id.id_send_object);
            if(language != null){
                adapter.tickItem(language.getId());
                updateLanguage();
            }
        });
    }

    private void updateLanguage() {
        Activity activity = getActivity();
        if(activity != null){
            String codeLangCurrent = LocaleManager.getLanguage();
            String codelangNew = adapter.getDefault().getCode();
            // The comparison ignores case, so tapping the language already in use neither saves
            // nor recreates.
            if(!codelangNew.equalsIgnoreCase(codeLangCurrent)){
                LocaleManager.setNewLocale(MainApplication.getInstance().getContext(), codelangNew);
                activity.recreate();
            }
        }
    }
}
