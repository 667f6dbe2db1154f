/*
 * Downloads each named image that the HistoryDB cache does not yet hold, stores it there, and
 * reports progress to a MainActivity. doInBackground walks the name list on a worker thread. For
 * each name it fetches from the address URL.urlFormulas builds and saves the decoded bitmap's
 * bytes under that same name. After each name it publishes a count, which onProgressUpdate turns
 * into a percentage for the activity. onPostExecute then passes the caller's id to the activity's
 * downloadDone.
 */
package com.calnera.calculator580pro.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.calnera.calculator580pro.BitmapParser;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.report.ReportModel;
import com.calnera.calculator580pro.report.SendReport;
import com.calnera.calculator580pro.ui.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.List;

public class TaskGetImage extends AsyncTask<Void, Integer, Void> {
    /**
     * A soft reference lets the activity be collected while the task runs; get can then return
     * null, and both callbacks catch the exception that follows.
     */
    private final SoftReference<MainActivity> mmWeak;
    private final List<String> mList;
    private final int id;

    public TaskGetImage (MainActivity activity, List<String> list, int id) {
        mmWeak = new SoftReference<> (activity);
        mList = list;
        this.id = id;
    }

    private String getItem (int position) {
        return mList.get (position);
    }

    @Override
    protected Void doInBackground (Void... voids) {
        int size = mList.size ();

        for (int i = 0; i < size; i++) {
            String link = getItem (i);
            if (HistoryDB.getInstances ().getImage (link) == null) {
                InputStream is = null;
                try {
                    is = new URL (com.calnera.calculator580pro.url_app.URL.urlFormulas (link)).openStream ();
                    Bitmap bitmap = BitmapFactory.decodeStream (is);
                    saveImage (link, bitmap);
                } catch (Exception e) {
                    // A failed fetch is reported with code "045" and the name, and the loop goes
                    // on to the next name.
                    SendReport.getInstance ().addDataReport (new ReportModel ("045", "Error Download Image: " + link));
                } finally {
                    if (is != null) {
                        try {
                            is.close ();
                        } catch (IOException e) {
                            e.printStackTrace ();
                        }
                    }
                }
            }
            // Published for every name, whether cached, fetched or failed, so for a non-empty list
            // the last update is the full count and the percentage reaches 100.
            publishProgress (i + 1);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate (Integer... values) {
        super.onProgressUpdate (values);
        try {
            // The cast truncates: with 3 names the updates are 33, 66 and 100.
            mmWeak.get ().updateProgress ((int) getProgress (values[0]));
        } catch (Exception e) {
            SendReport.getInstance ().addDataReport (new ReportModel ("043", "TaskgetImage.java 76 " + e.getMessage ()));
        }

    }

    private void saveImage (String name, Bitmap bitmap) {
        byte[] bytes = BitmapParser.getBytes (bitmap);
        HistoryDB.getInstances ().insertImage (new DbImage (0, name, bytes));
    }

    @Override
    protected void onPostExecute (Void aVoid) {
        super.onPostExecute (aVoid);
        try {
            // This also runs for an empty list, in which case no progress was ever published.
            mmWeak.get ().downloadDone (id);
        } catch (Exception e) {
            Utils.LOG ("Error: when download");
        }
    }

    /**
     * Float division avoids truncation. With 4 names the published values are 25, 50, 75 and 100.
     */
    private float getProgress (float value) {
        return value / mList.size () * 100;
    }
}
