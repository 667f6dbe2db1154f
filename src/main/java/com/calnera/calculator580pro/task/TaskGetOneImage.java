/*
 * Downloads a single image from a given address into the HistoryDB cache under a given name,
 * unless an image with that name is already stored. call does the check, fetch, decode and insert
 * on the calling thread.
 */
package com.calnera.calculator580pro.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calnera.calculator580pro.BitmapParser;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.report.ReportModel;
import com.calnera.calculator580pro.report.SendReport;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public class TaskGetOneImage implements Callable<Void> {
    private final String name, link;

    public TaskGetOneImage (String name, String link) {
        this.name = name;
        this.link = link;
    }

    private void saveImage (String name, Bitmap bitmap) {
        byte[] bytes = BitmapParser.getBytes (bitmap);
        HistoryDB.getInstances ().insertImage (new DbImage (0, name, bytes));
    }

    @Override
    public Void call () {
        // A stored entry wins: if the name is already present, no request is made, even when link
        // differs from the address it first came from.
        if (HistoryDB.getInstances ().getImage (name) == null) {
            InputStream is = null;
            try {
                is = new URL (link).openStream ();
                Bitmap bitmap = BitmapFactory.decodeStream (is);
                saveImage (name, bitmap);
            } catch (Exception e) {
                // Any failure in opening, decoding or saving is reported once with code "045" and
                // the link, after which call returns normally.
                SendReport.getInstance ()
                        .postData (new ReportModel ("045", "Error Download Image: " + link));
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
        return null;

    }
}
