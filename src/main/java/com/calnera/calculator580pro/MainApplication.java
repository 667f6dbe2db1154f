/*
 * Sets up app-wide state for the calculator. It applies the saved locale on attach and on
 * configuration changes, and exposes itself as a static singleton from onCreate. It creates the
 * preference and report singletons on the calling thread, then runs the rest of startup on
 * ChildExecutor: settings, sound pool, history database and device key with an open report. Sound
 * playback is gated by isSoundOn and by a loaded flag that the pool's load listener sets. Network
 * requests share one lazily created Volley queue.
 */
package com.calnera.calculator580pro;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.support.multidex.MultiDexApplication;

import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.report.ReportModel;
import com.calnera.calculator580pro.report.SendReport;
import com.calnera.calculator580pro.task.ChildExecutor;

public class MainApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate; getInstance throws until then.
     */
    private static MainApplication mInstance;
    private SoundPool mSoundPool;
    private int touchSound, vutSound;
    private android.content.Context mContext;

    /**
     * Set true by the first load-complete callback of either sample, whatever its status, so
     * playing is silently skipped before any sample finishes.
     */
    private boolean loaded = false;
    /**
     * Starts true, then is overwritten in doStart from the "savestatesound" preference, which
     * defaults to true.
     */
    public boolean isSoundOn = true;

    protected void attachBaseContext(android.content.Context base) {
        // The base context is wrapped with the locale before super receives it, so resources
        // resolve in the chosen language from the start.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleManager.setLocale(this);
    }

    public android.content.Context getContext() {
        return mContext;
    }

    public static MainApplication getInstance() {
        if (mInstance == null)
            throw new IllegalStateException("nullponter exception");
        return mInstance;
    }

    public void touchNut() {
        playSounfTouch();
    }

    public void playSounfTouch() {
        if (!isSoundOn || !loaded) {
            return;
        }
        // Playback errors are logged and swallowed here, unlike playSoundVut, which has no catch.
        try {
            // Volume comes from the "soundvl" preference loaded in doStart (default 0.05) and is
            // used for both channels.
            float sl = Utils4.getSoundVolum();
            // Priority 1, loop 0 (play once), rate 1f (normal speed).
            mSoundPool.play(touchSound, sl,sl , 1, 0, 1f);
        } catch (Exception e) {
            Utils.LOG("Error: " + e.getMessage());
        }
    }

    public void playSoundVut() {
        if(isSoundOn && loaded) {
            float sl = Utils4.getSoundVolum();
            mSoundPool.play(vutSound, sl, sl, 1, 0, 1f);
        }
    }

    private void initSound() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        SoundPool.Builder builder = new SoundPool.Builder();
        // Lets up to 20 sounds overlap during fast key presses.
        builder.setAudioAttributes(audioAttributes).setMaxStreams(20);
        mSoundPool = builder.build();
        // The listener is registered before either load call so no completion callback is missed.
        mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> loaded = true);
        touchSound = mSoundPool.load(this, R.raw.typetouch, 1);
        vutSound = mSoundPool.load(this, R.raw.vut, 1);
    }

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is assigned first so that getInstance works for the background startup
        // task.
        MainApplication.mInstance = this;
        this.mContext = getApplicationContext();
        // Both singletons exist before taskStart because doStart reads them.
        PreferenceApp.newInstance(getApplicationContext());
        SendReport.newInstance(getApplicationContext());

        taskStart();
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Every request shares the tag "ContentValues", so Volley can cancel them together by that
        // tag.
        req.setTag("ContentValues");
        getRequestQueue().add(req);
    }

    private void taskStart() {
        // doStart runs off the main thread. Until it finishes, loaded stays false, so no sound
        // plays.
        ChildExecutor.getInstance().execute(() -> {
            doStart();
            return null;
        });
    }

    private void doStart() {
        LocaleManager.setIsArabic();
        Utils.setAngle(PreferenceApp.getInstance().getInteger("angle", 0));
        isSoundOn = PreferenceApp.getInstance().getBoolean("savestatesound", true);
        Utils4.setSoundVolum(PreferenceApp.getInstance().getFloat("soundvl", 0.05f));

        initSound();
        StandHistoryDB.newInstance(getApplicationContext());

        SendReport.getInstance().setCountry(Utils.getCountry());

        // "default" marks that no key has been stored yet.
        String key = PreferenceApp.getInstance().getString("keydevice","default");
        // First run: the key becomes the current millisecond time, is saved and is reported with
        // code "009".
        if(key.equals("default")) {
            key = String.valueOf(System.currentTimeMillis());
            PreferenceApp.getInstance().putValue("keydevice",key);
            SendReport.getInstance().setDevice(key);
            SendReport.getInstance().addDataReport(new ReportModel("009","New user install this app"));
        } else if(key.contains("-")) {
            String newKey = String.valueOf(System.currentTimeMillis());
            PreferenceApp.getInstance().putValue("keydevice",newKey);
            SendReport.getInstance().setDevice(newKey);
            SendReport.getInstance().addDataReport(new ReportModel("000", "Open this app : " + coutOpen()));
        } else {
            SendReport.getInstance().setDevice(key);
            SendReport.getInstance().addDataReport(new ReportModel("000", "Open this app : " + coutOpen()));
        }
    }

    private int coutOpen() {
        // The open count is incremented and saved before being returned, so the first call gives 1
        // when no count is stored.
        int c = PreferenceApp.getInstance().getInteger("countopen_app", 0) + 1;
        PreferenceApp.getInstance().putValue("countopen_app", c);
        return c;
    }

    public void setCurrentAc(FragmentManager fragmentManager) {
    }
}
