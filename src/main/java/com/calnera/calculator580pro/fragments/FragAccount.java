/*
 * Shows either a log-in prompt or the logged-in user's name and email, depending on Account, above
 * a two-tab pager of FragListShare lists. The log-in, register and profile dialogs each collect
 * fields and send them through request. request posts a form with the token header and splits the
 * JSON answer into a done or a failed callback. A successful answer goes to loginDone, which
 * copies the returned user into Account, refreshes the layout and tells the pager adapter; log-out
 * does the reverse through logoutDone.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.dapter.ViewPagerListShareAdapter;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.singleton.RequestQueueVolley;
import com.calnera.calculator580pro.url_app.URL;
import com.calnera.calculator580pro.user.Account;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's account: log in, register, the profile (names, email) and its update, log out; below,
 * the calculations shared by the user and with the user, one tab each (FragListShare).
 */
public class FragAccount extends BaseFragmentSetup {
    /**
     * Only one of the two layouts is visible at a time, chosen in showAccount.
     */
    private View layoutLogin, layoutInfo;
    private TextView tvName, tvEmail;
    /**
     * Told of log-in and log-out so both share tabs can follow the account state.
     */
    private ViewPagerListShareAdapter pagerAdapter;

    public static FragAccount newInstance() {
        FragAccount fragment = new FragAccount();
        Bundle args = new Bundle();
        // The ACCOUNT id makes AdsBaseFragment build this screen's bar and title.
        args.putInt("key_type", TYPE_PHUONG_TRINH.ACCOUNT.get_id());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One call to the account server: the fields are sent as a form, the user's token in the
     * "token" header; the answer is a JSON object whose "status" is 1 when the call was done.
     */
    public static void request(Context context, int method, String url, Map<String, String> params,
                               Response.Listener<JSONObject> done, Response.Listener<String> failed) {
        // The body is parsed as JSON. Only a "status" of exactly 1 counts as done; a missing
        // status reads as 0 and goes to failed with the "message" text, or "" when there is none.
        StringRequest req = new StringRequest(method, url, response -> {
            try {
                JSONObject json = new JSONObject(response);
                if (json.optInt("status") == 1) done.onResponse(json);
                else failed.onResponse(json.optString("message"));
            } catch (JSONException e) {
                // An answer that is not JSON reaches failed with the parser's message.
                failed.onResponse(e.getMessage());
            }
        }, error -> failed.onResponse(String.valueOf(error.getMessage()))) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the form body of the request.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Built on each send, so the request carries whatever token Account holds at that
                // moment.
                headers.put("token", Account.getInstance().getToken());
                return headers;
            }
        };
        // Volley delivers both listeners on the main thread, so they may touch views directly.
        RequestQueueVolley.getInstance(context).addToRequestQueue(req);
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_account, container, false);
    }

    @Override
    protected void processCreateView(View v) {
        // Background and text colours come from the theme AdsBaseFragment read in onCreateView.
        v.setBackgroundResource(resourceBase.bgMain());
        layoutLogin = v.findViewById(R.id.layout_recommend_login_acc);
        layoutInfo = v.findViewById(R.id.layout_info_acc);
        tvName = v.findViewById(R.id.tv_name_acc);
        tvEmail = v.findViewById(R.id.tv_email_acc);
        ((TextView) v.findViewById(R.id.tv_recommend)).setTextColor(resourceBase.ofText(v.getContext()));
        tvName.setTextColor(resourceBase.ofText(v.getContext()));
        tvEmail.setTextColor(resourceBase.ofText(v.getContext()));
        v.findViewById(R.id.btn_login).setOnClickListener(view -> showLogin());
        v.findViewById(R.id.btn_register).setOnClickListener(view -> showRegister());
        v.findViewById(R.id.btn_update_info).setOnClickListener(view -> showUpdateInfo());
        // The order matters: Account is cleared first, so showAccount and the tabs both see the
        // logged-out state.
        v.findViewById(R.id.btn_logout).setOnClickListener(view -> {
            Account.getInstance().logout();
            showAccount();
            pagerAdapter.logoutDone();
        });

        // Built before any click can happen, so the log-in and log-out handlers can use it. Tab 1
        // lists what the user shared and tab 2 what was shared with the user.
        pagerAdapter = new ViewPagerListShareAdapter(requireActivity());
        pagerAdapter.addFragment(FragListShare.newInstance(1), getString(R.string.shared));
        pagerAdapter.addFragment(FragListShare.newInstance(2), getString(R.string.share_with_me));
        ViewPager2 pager = v.findViewById(R.id.viewpager);
        pager.setAdapter(pagerAdapter);
        // Each tab's label comes from the adapter's page title at the same position.
        new TabLayoutMediator(v.findViewById(R.id.tabs), pager,
                (tab, position) -> tab.setText(pagerAdapter.getPageTitle(position))).attach();
        // Sets the first visible layout from the account state saved before this view was created.
        showAccount();
    }

    private void showAccount() {
        Account account = Account.getInstance();
        layoutLogin.setVisibility(account.isLogin() ? View.GONE : View.VISIBLE);
        layoutInfo.setVisibility(account.isLogin() ? View.VISIBLE : View.GONE);
        // With both names empty this shows a single space.
        tvName.setText(account.getFirstName() + " " + account.getLastName());
        tvEmail.setText(account.getEmail());
    }

    /** Keeps the user the server answered with, and shows the account and its shares. */
    private void loginDone(JSONObject json) {
        // An answer with no "user" object changes nothing; the dialog that sent the request has
        // already been dismissed.
        JSONObject user = json.optJSONObject("user");
        if (user == null) return;
        // The setters return the Account, so the whole user is copied in one chain before the view
        // is refreshed.
        Account.getInstance().setLogin(true)
                .setToken(user.optString("token"))
                .setUserName(user.optString("user_name"))
                .setFirstName(user.optString("first_name"))
                .setLastName(user.optString("last_name"))
                .setEmail(user.optString("email"));
        showAccount();
        pagerAdapter.loginDone();
    }

    /**
     * Shows the dialog at once; callers attach the button listeners afterwards.
     */
    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        // Trimmed, so a field holding only spaces counts as empty in the checks below.
        return ((EditText) dialog.findViewById(id)).getText().toString().trim();
    }

    private void showLogin() {
        Dialog dialog = dialog(R.layout.dialog_sigin);
        TextView error = dialog.findViewById(R.id.tv_error_login);
        View progress = dialog.findViewById(R.id.progress_login);
        dialog.findViewById(R.id.btn_login_cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btn_login_register).setOnClickListener(view -> {
            dialog.dismiss();
            showRegister();
        });
        dialog.findViewById(R.id.btn_login_login).setOnClickListener(view -> {
            String user = text(dialog, R.id.edt_login_username), pass = text(dialog, R.id.edt_login_password);
            // Empty fields show the error and send nothing.
            if (UtilsNew.isEmpty(user) || UtilsNew.isEmpty(pass)) {
                error.setVisibility(View.VISIBLE);
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("user_name", user);
            params.put("password", pass);
            // The spinner stays visible until the answer arrives. Success dismisses the dialog,
            // and failure hides the spinner and shows the error.
            progress.setVisibility(View.VISIBLE);
            request(requireContext(), Request.Method.POST, URL.urlLogin(), params, json -> {
                dialog.dismiss();
                loginDone(json);
            }, message -> {
                progress.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            });
        });
    }

    private void showRegister() {
        Dialog dialog = dialog(R.layout.dialog_register);
        TextView error = dialog.findViewById(R.id.tv_error_register);
        View progress = dialog.findViewById(R.id.progress_register);
        dialog.findViewById(R.id.btn_late).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btn_register).setOnClickListener(view -> {
            String user = text(dialog, R.id.register_username), pass = text(dialog, R.id.register_password);
            // Registration needs a non-empty user name, passIsInvalid(pass) returning true, and
            // the repeated password matching the first.
            if (UtilsNew.isEmpty(user) || !UtilsNew.passIsInvalid(pass)
                    || !pass.equals(text(dialog, R.id.register_re_password))) {
                error.setVisibility(View.VISIBLE);
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("user_name", user);
            params.put("password", pass);
            params.put("first_name", text(dialog, R.id.register_first_name));
            params.put("last_name", text(dialog, R.id.register_late_name));
            progress.setVisibility(View.VISIBLE);
            // A successful answer logs the new user in straight away through loginDone.
            request(requireContext(), Request.Method.POST, URL.urlRegister(), params, json -> {
                dialog.dismiss();
                loginDone(json);
            }, message -> {
                progress.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            });
        });
    }

    private void showUpdateInfo() {
        Dialog dialog = dialog(R.layout.dialog_edit_info);
        // The fields start from the account's current values, so sending without edits keeps them
        // unchanged.
        Account account = Account.getInstance();
        ((EditText) dialog.findViewById(R.id.update_first_name)).setText(account.getFirstName());
        ((EditText) dialog.findViewById(R.id.update_late_name)).setText(account.getLastName());
        ((EditText) dialog.findViewById(R.id.email_update)).setText(account.getEmail());
        dialog.findViewById(R.id.btn_update_cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.btn_update_info).setOnClickListener(view -> {
            Map<String, String> params = new HashMap<>();
            params.put("first_name", text(dialog, R.id.update_first_name));
            params.put("last_name", text(dialog, R.id.update_late_name));
            params.put("email", text(dialog, R.id.email_update));
            // Success reuses loginDone, so the profile shown and the stored token come from the
            // user object in the answer. Failure only shows the generic error toast, and there is
            // no spinner in this dialog.
            request(requireContext(), Request.Method.POST, URL.urlUpdateInfo(), params, json -> {
                dialog.dismiss();
                loginDone(json);
            }, message -> showError());
        });
    }

    /**
     * This screen draws no math, so zooming leaves it unchanged.
     */
    @Override
    public void reDrawMath() {}
}
