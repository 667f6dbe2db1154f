/*
 * Keeps one lazily created instance that checks connectivity through Utils, sends a chat message
 * as a GET on the app's shared Volley queue, and puts usage events on the report queue. A send
 * returns as soon as the request is queued. On success it only logs, and on failure it calls
 * NetworkUtils.reportError, so the caller never learns the outcome.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580pro.MainApplication;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.report.ReportModel;
import com.calnera.calculator580pro.report.SendReport;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.url_app.URL;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Sends ChatDialog's message to the server's message address, on the app's Volley queue. */
public class ConnectionManager {
    private static ConnectionManager instance;

    /**
     * Synchronized so that two first calls on different threads cannot each create their own
     * instance.
     */
    public static synchronized ConnectionManager getInstance() {
        if (instance == null) instance = new ConnectionManager();
        return instance;
    }

    public boolean isConnected() {
        return Utils.isNetworkConnected();
    }

    public void send(ChatRequest request) throws Exception {
        // The message is URL-encoded as UTF-8 before it goes into the address. The checked
        // exception of URLEncoder.encode with a charset name is why send throws Exception.
        String url = URL.urlSendMessage(URLEncoder.encode(request.getMessage(), StandardCharsets.UTF_8.name()));
        RequestQueueVolley.getInstance(MainApplication.getInstance().getContext()).addToRequestQueue(
                new StringRequest(Request.Method.GET, url, response -> Utils.LOG("Message sent"),
                        error -> NetworkUtils.reportError()));
    }

    /** A usage event goes to the report queue. */
    public void logEvent(String event) {
        SendReport.getInstance().addDataReport(new ReportModel("061", event));
    }
}
