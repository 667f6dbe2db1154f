/*
 * Keeps no queue of its own: addToRequestQueue hands each Volley request straight to
 * MainApplication's queue, so all callers share it. getInstance creates the object once under a
 * lock and then returns it.
 */
package com.calnera.calculator580pro.singleton;

import android.content.Context;

import com.android.volley.Request;
import com.calnera.calculator580pro.MainApplication;

/**
 * The app's one Volley queue: the one MainApplication holds.
 */
public class RequestQueueVolley {
    private static RequestQueueVolley instance;

    private RequestQueueVolley() {
    }

    public static synchronized RequestQueueVolley getInstance(Context context) {
        if (instance == null) instance = new RequestQueueVolley();
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        MainApplication.getInstance().addToRequestQueue(req);
    }
}
