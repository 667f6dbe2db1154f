/*
 * Fetches a fixed set of theme, unit and intro images into the HistoryDB image cache, skipping any
 * already stored. The constructor fills a list of name and address pairs. call, run on whatever
 * thread executes this Callable, walks that list, downloads each missing image, decodes it and
 * stores its bytes under its file name. Failures are swallowed, so a later run retries only the
 * images that are still absent.
 */
package com.calnera.calculator580pro.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calnera.calculator580pro.BitmapParser;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.url_app.URL;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TaskGetImageTheme implements Callable<Void> {
    /**
     * Built once by the constructor and only read afterwards; the order of this list is the
     * download order.
     */
    private List<MyLink> mList;

    /**
     * Holds 42 entries in three groups. The first 11 are theme images and the next 14 are unit
     * images, with addresses from URL.urlFormulas. The last 17 are intro images, with addresses
     * from URL.urlIntro. Each entry's name is the file name passed to the URL builder, and that
     * name is also the database key.
     */
    private void listTheme () {
        mList = new ArrayList<> ();

        mList.add (new MyLink ("theme1_580_pro2.png", URL.urlFormulas ("theme1_580_pro2.png")));
        mList.add (new MyLink ("theme2_580_moi.png", URL.urlFormulas ("theme2_580_moi.png")));
        mList.add (new MyLink ("theme3_580_pro2.png", URL.urlFormulas ("theme3_580_pro2.png")));
        mList.add (new MyLink ("theme4_580_pro2.png", URL.urlFormulas ("theme4_580_pro2.png")));
        mList.add (new MyLink ("theme5_580_pro2.png", URL.urlFormulas ("theme5_580_pro2.png")));
        mList.add (new MyLink ("theme6_580_pro2.png", URL.urlFormulas ("theme6_580_pro2.png")));
        mList.add (new MyLink ("theme7_580_pro.png", URL.urlFormulas ("theme7_580_pro.png")));
        mList.add (new MyLink ("theme8_580_pro.png", URL.urlFormulas ("theme8_580_pro.png")));
        mList.add (new MyLink ("theme9_580_pro.png", URL.urlFormulas ("theme9_580_pro.png")));
        mList.add (new MyLink ("theme10_580_pro.png", URL.urlFormulas ("theme10_580_pro.png")));
        mList.add (new MyLink ("theme12_580_pro.png", URL.urlFormulas ("theme12_580_pro.png")));


        mList.add (new MyLink ("area.png", URL.urlFormulas ("area.png")));
        mList.add (new MyLink ("cooking.png", URL.urlFormulas ("cooking.png")));
        mList.add (new MyLink ("currency.png", URL.urlFormulas ("currency.png")));
        mList.add (new MyLink ("energy.png", URL.urlFormulas ("energy.png")));
        mList.add (new MyLink ("fuel.png", URL.urlFormulas ("fuel.png")));
        mList.add (new MyLink ("length.png", URL.urlFormulas ("length.png")));
        mList.add (new MyLink ("mass.png", URL.urlFormulas ("mass.png")));
        mList.add (new MyLink ("dien.png", URL.urlFormulas ("dien.png")));
        mList.add (new MyLink ("pressure.png", URL.urlFormulas ("pressure.png")));
        mList.add (new MyLink ("speed.png", URL.urlFormulas ("speed.png")));
        mList.add (new MyLink ("storage.png", URL.urlFormulas ("storage.png")));
        mList.add (new MyLink ("temperature.png", URL.urlFormulas ("temperature.png")));
        mList.add (new MyLink ("time.png", URL.urlFormulas ("time.png")));
        mList.add (new MyLink ("volume.png", URL.urlFormulas ("volume.png")));


        // This group uses a different address builder from the two groups above. When adding an
        // entry, the name alone decides the cache key, but the chosen builder decides where the
        // image is fetched from.
        mList.add (new MyLink ("bar_en.png", URL.urlIntro ("bar_en.png")));
        mList.add (new MyLink ("lichsu_en.png", URL.urlIntro ("lichsu_en.png")));
        mList.add (new MyLink ("thuc_hien_phep_tinh_en.png", URL.urlIntro ("thuc_hien_phep_tinh_en.png")));
        mList.add (new MyLink ("thuc_hien_phep_tinh2_en.png", URL.urlIntro ("thuc_hien_phep_tinh2_en.png")));
        mList.add (new MyLink ("tich_phan_en.png", URL.urlIntro ("tich_phan_en.png")));
        mList.add (new MyLink ("bangtinh_en.png", URL.urlIntro ("bangtinh_en.png")));
        mList.add (new MyLink ("bo_nho_doc_lap_en.png", URL.urlIntro ("bo_nho_doc_lap_en.png")));
        mList.add (new MyLink ("real_and_cmplx_en.png", URL.urlIntro ("real_and_cmplx_en.png")));
        mList.add (new MyLink ("dinhdang_ketqua_en.png", URL.urlIntro ("dinhdang_ketqua_en.png")));
        mList.add (new MyLink ("matran_chuyenvi_en.png", URL.urlIntro ("matran_chuyenvi_en.png")));
        mList.add (new MyLink ("dinhthuc_matran_en.png", URL.urlIntro ("dinhthuc_matran_en.png")));
        mList.add (new MyLink ("matran_nghich_dao_en.png", URL.urlIntro ("matran_nghich_dao_en.png")));
        mList.add (new MyLink ("nhan_matrix_en.png", URL.urlIntro ("nhan_matrix_en.png")));
        mList.add (new MyLink ("tich_vohuong_en.png", URL.urlIntro ("tich_vohuong_en.png")));
        mList.add (new MyLink ("tich_cohuong_en.png", URL.urlIntro ("tich_cohuong_en.png")));
        mList.add (new MyLink ("goc_hai_vecto_en.png", URL.urlIntro ("goc_hai_vecto_en.png")));
        mList.add (new MyLink ("dothi_en.png", URL.urlIntro ("dothi_en.png")));


    }

    /**
     * All full addresses are computed here at construction, not when call runs.
     */
    public TaskGetImageTheme () {
        listTheme ();
    }

    private MyLink getItem (int position) {
        return mList.get (position);
    }

    /**
     * Pairs the cache key with the full download address; nothing changes either field after
     * construction.
     */
    private static class MyLink {
        private String name, link;

        public MyLink (String name, String link) {
            this.name = name;
            this.link = link;
        }

        public String getName () {
            return name;
        }

        public String getLink () {
            return link;
        }
    }

    /**
     * Converts the bitmap to bytes with BitmapParser and inserts them under name, the same key
     * HistoryDB.getImage is queried with in call.
     */
    private void saveImage (String name, Bitmap bitmap) {
        byte[] bytes = BitmapParser.getBytes (bitmap);
        HistoryDB.getInstances ().insertImage (new DbImage (0, name, bytes));
    }

    @Override
    public Void call () {
        int size = mList.size ();
        for (int i = 0; i < size; i++) {
            MyLink link = getItem (i);
            // Looking up by name makes repeated runs cheap: images already present cost no network
            // request.
            if (HistoryDB.getInstances ().getImage (link.getName ()) == null) {
                InputStream is = null;
                try {
                    is = new java.net.URL (link.getLink ()).openStream ();
                    Bitmap bitmap = BitmapFactory.decodeStream (is);
                    saveImage (link.getName (), bitmap);
                } catch (Exception e) {
                    // ignore
                } finally {
                    // The stream is closed whether or not decoding and saving succeeded; a failure
                    // while closing is only printed.
                    if (is != null) {
                        try {
                            is.close ();
                        } catch (IOException e) {
                            e.printStackTrace ();
                        }
                    }
                }
            }
        }
        // Returns null to satisfy Callable<Void>; the results exist only in the database.
        return null;
    }

}
