/*
 * Fills in the about screen. Text colours come from resourceBase, and the version comes from the
 * package manager. The rate button opens the app's store page. The send button starts ChatDialog
 * as an activity.
 */
package com.calnera.calculator580pro.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.my_view.ChatDialog;

/** About the app (name, version), rating it in the store, and feedback through ChatDialog. */
public class FragMore extends BaseFragmentSetup {

    public static FragMore newInstance() {
        FragMore fragment = new FragMore();
        Bundle args = new Bundle();
        // The "key_type" argument tags the fragment with the MORE type id.
        args.putInt("key_type", TYPE_PHUONG_TRINH.MORE.get_id());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_more, container, false);
    }

    @Override
    protected void processCreateView(View v) {
        v.setBackgroundResource(resourceBase.bgMain());
        TextView name = v.findViewById(R.id.name_app);
        name.setTextColor(resourceBase.ofText(v.getContext()));
        TextView version = v.findViewById(R.id.tv_last_update);
        version.setTextColor(resourceBase.ofText(v.getContext()));
        try {
            // The installed versionName is formatted into R.string.version_app.
            version.setText(getString(R.string.version_app, v.getContext().getPackageManager()
                    .getPackageInfo(v.getContext().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            version.setVisibility(View.GONE);
        }
        v.findViewById(R.id.btn_rate).setOnClickListener(view -> rate());
        // ChatDialog is started with an explicit Intent.
        v.findViewById(R.id.btn_send).setOnClickListener(view ->
                startActivity(new Intent(requireContext(), ChatDialog.class)));
    }

    /** The app's page in the store app, or on the web when no store app is there. */
    private void rate() {
        String id = requireContext().getPackageName();
        try {
            // A market: URI opens only in a store app. When none is installed, startActivity
            // throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // The fallback is the store's web page, which a browser can open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /**
     * Nothing to redraw: this screen has no math display.
     */
    @Override
    public void reDrawMath() {}
}
