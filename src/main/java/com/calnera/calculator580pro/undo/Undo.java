/*
 * Keeps a bounded undo history: addUndo keeps the newest accepted entry in item and pushes the
 * entry before it onto list, while getUndo pops list's last entry.
 */
package com.calnera.calculator580pro.undo;

import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.model.ModelUndo;

import java.util.ArrayList;
import java.util.List;

public class Undo {
    private final List<ModelUndo> list = new ArrayList<>();
    private ModelUndo item;

    public ModelUndo getUndo() {
        int size = list.size();
        if (size > 0) {
            ModelUndo modelUndo = list.get(size -1);
            // The popped entry becomes item, so the next addUndo pushes it back first; after
            // adding A and then B, getUndo returns A.
            item = modelUndo;
            list.remove(size - 1);
            return modelUndo;
        } else {
            return null;
        }
    }

    public void addUndo(String text, int inputMode) {
        // Entries whose text contains "Solove", "→" or "?", empty entries, and entries with
        // inputMode 0 or below are dropped without changing item or list.
        if (!text.contains("Solove")
        && !text.contains("→")
        && !text.contains("?")
        && !UtilsNew.isEmpty(text)
        && inputMode > 0) {
            if (item != null) {
                list.add(item);
            }
            item = new ModelUndo(text, inputMode);

            // Each call adds at most one entry, so dropping the oldest keeps list at 2000 entries
            // at most.
            if (list.size() > 2000) {
                list.remove(0);
            }
        }
    }
}
