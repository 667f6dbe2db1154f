/*
 * Reads the notes from a preference holding a Gson JSON array into an in-memory list, shows them
 * with an empty view, and edits them in a plain Dialog. Every add, edit or delete goes through
 * save, which writes the whole list back as JSON and refreshes the adapter, so the stored copy
 * matches the list on screen. Note does not override equals, so removing a note matches the same
 * object, not equal text.
 */
package com.calnera.calculator580pro.my_view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notes, kept on the device (pref "notes", newest first). Add opens an empty editor, a
 * row opens its note in the editor, the row's icon deletes it.
 */
public class DialogNote extends DialogFragment {
    private static final String KEY_NOTES = "notes";
    private final List<Note> notes = new ArrayList<>();
    private BaseAdapter adapter;

    /**
     * Gson reads and writes these plain fields directly; time is in milliseconds since the epoch,
     * as given by System.currentTimeMillis.
     */
    static class Note {
        String title, content;
        long time;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_note, container, false);
        // The default "[]" makes a first run produce an empty list, so addAll never gets null.
        List<Note> saved = new Gson().fromJson(PreferenceApp.getInstance().getString(KEY_NOTES, "[]"),
                new TypeToken<List<Note>>() {}.getType());
        notes.addAll(saved);
        ListView lv = v.findViewById(R.id.lv_note);
        lv.setEmptyView(v.findViewById(R.id.list_empty));
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return notes.size();
            }

            @Override
            public Note getItem(int i) {
                return notes.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(parent.getContext()).inflate(R.layout.sigle_note, parent, false);
                    // The delete listener is attached once, when the row is inflated. It reads its
                    // note from the tag, which getView resets on every bind, so a recycled row
                    // deletes the note it is showing now.
                    row.findViewById(R.id.more_item_note).setOnClickListener(view -> {
                        notes.remove((Note) view.getTag(R.id.id_send_object));
                        save();
                    });
                }
                Note note = getItem(i);
                ((TextView) row.findViewById(R.id.short_content_note)).setText(
                        UtilsNew.isEmpty(note.title) ? note.content : note.title);
                ((TextView) row.findViewById(R.id.time_create_note)).setText(Utils.getDate(parent.getContext(), note.time));
                row.findViewById(R.id.more_item_note).setTag(R.id.id_send_object, note);
                return row;
            }
        };
        lv.setAdapter(adapter);
        // Positions map straight to notes because the adapter reads the same list.
        lv.setOnItemClickListener((parent, view, position, id) -> editNote(notes.get(position)));
        v.findViewById(R.id.btn_add_new_note).setOnClickListener(view -> editNote(null));
        return v;
    }

    /** The editor; saving an empty note keeps nothing. */
    private void editNote(@Nullable Note note) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_note);
        EditText title = dialog.findViewById(R.id.edt_note_title);
        EditText content = dialog.findViewById(R.id.edt_note_content);
        if (note != null) {
            title.setText(note.title);
            content.setText(note.content);
        }
        dialog.findViewById(R.id.btn_cancel_edt_note).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btn_save_edt_note).setOnClickListener(view -> {
            String t = title.getText().toString(), c = content.getText().toString();
            // A note is kept when either field has text. If both are empty, nothing is saved, and
            // an existing note is left as it was.
            if (!UtilsNew.isEmpty(t) || !UtilsNew.isEmpty(c)) {
                Note n = note != null ? note : new Note();
                n.title = t;
                n.content = c;
                n.time = System.currentTimeMillis();
                // Removing before inserting at 0 moves an edited note to the top instead of
                // listing it twice; for a new note the remove finds nothing. Example: editing C in
                // [A, B, C] gives [C, A, B].
                notes.remove(n);
                notes.add(0, n);
                save();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    private void save() {
        // The whole list is rewritten each time, so the order on disk is the newest-first order on
        // screen.
        PreferenceApp.getInstance().putValue(KEY_NOTES, new Gson().toJson(notes));
        adapter.notifyDataSetChanged();
    }
}
