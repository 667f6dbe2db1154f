/*
 * Loads the "graph1" text group for a numeric code from the server and stores its key/value
 * entries through StandHistoryDB. call schedules fetchData on a single-thread executor of its own
 * and returns without waiting. The JSON array response of the Volley request is turned into
 * ContentItem objects by Gson. parserText then splits each item's content into Text rows tagged
 * with the code. Request and parse errors are only logged, leaving the stored texts unchanged.
 */
package com.calnera.calculator580pro.task;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.model.Text;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.solution.model.ContentItem;
import com.calnera.calculator580pro.url_app.URL;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

public class TaskLoadText3 implements Callable<Void> {
    private final Context context;
    private final int code;

    public TaskLoadText3 (Context context, int code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public Void call () {
        // The executor is shut down straight after execute. Work already submitted still runs, so
        // the fetch proceeds after call has returned null.
        ExecutorService executor = Executors.newSingleThreadExecutor ();
        executor.execute (() -> {
            fetchData (context,  "graph1");
        });
        executor.shutdown ();
        return null;
    }

    public void fetchData (Context context, String names) {
        // For code 3 the query is names=graph1&code=3; the base part comes from URL.getUrl applied
        // to a string resource.
        String url = URL.getUrl(context.getString(R.string.test)) + "get_string.php?names=" + names + "&code=" + code;

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest
                (Request.Method.GET, url, null, (Response.Listener<JSONArray>) response -> {
                    Type listType = new TypeToken<List<ContentItem>>() {
                    }.getType ( );
                    Gson gson = new Gson ( );
                    // Gson maps each array element onto a ContentItem, and the items are parsed in
                    // array order.
                    List<ContentItem> items = gson.fromJson (response.toString ( ), listType);
                    for (ContentItem item : items) {
                        parserText (item);
                    }
                }, error -> {
                    Utils.LOG_ERROR ("Error response: " + error.getMessage ( ));
                }) {
                    @Override
                    protected Response<JSONArray> parseNetworkResponse (NetworkResponse response) {
                        // Reads the raw bytes as UTF-8 and builds a JSONArray, with the cache
                        // entry taken from the response headers. Both decode and JSON errors come
                        // back as a ParseError, which reaches the error listener.
                        try {
                            String responseData = new String (response.data, "UTF-8");
                            return Response.success (new JSONArray (responseData), HttpHeaderParser.parseCacheHeaders (response));
                        } catch (UnsupportedEncodingException | JSONException e) {
                            return Response.error (new ParseError (e));
                        }
                    }
                };
        RequestQueueVolley.getInstance (context).addToRequestQueue (jsonArrayRequest);
    }


    /**
     * Only the text before an entry's first U+22BD becomes the key. Everything after it, including
     * any further U+22BD, is the value. For example, entries k BD v, an empty one and n yield the
     * single Text (k, v); the empty entry and the one without a separator are skipped.
     */
    private void parserText (ContentItem item) {
        List<Text> list = new ArrayList<> ( );
        // entries are separated by U+22BC, key and value by U+22BD (8893)
        for (String s : item.getContent ( ).split ("\u22bc")) {
            if (!s.isEmpty ( )) {

                int index = s.indexOf (8893);
                if (index != -1) {
                    String key = s.substring (0, index);
                    String value = s.substring (index + 1);
                    list.add (new Text (key, value, code));
                }

            }
        }
        // The batch for one item goes to the database in a single call, whether it is empty or
        // not.
        StandHistoryDB.getInstances ( ).insertTexts (list);
    }

}
