/*
 * Stores the graph entries as one JSON array string in app preferences under a single key, each
 * element an object with id, color and source. Every public operation reads the whole array and
 * changes it in memory; writes then save it back through saveAll. All methods are synchronized on
 * the class, so within this class one read-modify-write finishes before the next starts.
 */
package com.calnera.calculator580pro.graph;

import com.calnera.calculator580pro.preferen.PreferenceApp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GraphRepository {
    private static final String KEY = "graphs_json";

    /**
     * When nothing has been saved yet, the default empty array yields an empty list.
     */
    public static synchronized List<GraphEntry> allEntries() {
        String json = PreferenceApp.getInstance().getString(KEY, "[]");
        return allEntries(json);
    }

    /**
     * Text that is not a JSON array gives an empty list. A bad entry is skipped: the entries
     * before and after it are kept.
     */
    public static synchronized List<GraphEntry> allEntries(String json) {
        List<GraphEntry> out = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(json);
            for (int i=0;i<arr.length();i++) {
                try {
                    JSONObject o = arr.getJSONObject(i);
                    String id = o.getString("id");
                    int color = o.getInt("color");
                    String source = o.getString("source");
                    out.add(new GraphEntry(id, color, source));
                } catch (Exception ignore) {}
            }
        } catch (Exception ignore) {}
        return out;
    }

    /**
     * If building an element throws, the loop stops and the array built so far is still written.
     */
    private static synchronized void saveAll(List<GraphEntry> list) {
        JSONArray arr = new JSONArray();
        try {
            for (GraphEntry e: list) {
                JSONObject o = new JSONObject();
                o.put("id", e.id);
                o.put("color", e.color);
                o.put("source", e.source);
                arr.put(o);
            }
        } catch (Exception ignore) {}
        PreferenceApp.getInstance().putValue(KEY, arr.toString());
    }

    /**
     * Returns the first entry with a matching id, or null when none matches.
     */
    public static synchronized GraphEntry get(String id) {
        for (GraphEntry e: allEntries()) if (e.id.equals(id)) return e;
        return null;
    }

    /**
     * Drops every entry with this id; an unknown id rewrites the list unchanged.
     */
    public static synchronized void delete(String id) {
        List<GraphEntry> list = allEntries();
        List<GraphEntry> out = new ArrayList<>();
        for (GraphEntry e: list) if (!e.id.equals(id)) out.add(e);
        saveAll(out);
    }

    /**
     * Appends the new entry at the end under a random UUID and returns that id.
     */
    public static synchronized String create(int color, String source) {
        List<GraphEntry> list = allEntries();
        String id = UUID.randomUUID().toString();
        list.add(new GraphEntry(id, color, source));
        saveAll(list);
        return id;
    }

    /**
     * Keeps the list order; every entry with the id gets the new source through withSource, and
     * all others are kept as they are.
     */
    public static synchronized void updateSource(String id, String newSource) {
        List<GraphEntry> list = allEntries();
        List<GraphEntry> out = new ArrayList<>();
        for (GraphEntry e: list) {
            if (e.id.equals(id)) out.add(e.withSource(newSource));
            else out.add(e);
        }
        saveAll(out);
    }
}
