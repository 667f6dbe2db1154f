/*
 * Lists saved calculations from HistoryDB, filtered by age, and routes every row action through
 * the CustomAdapter.ViewHolderClick callbacks, each of which reads the row's History_Model from
 * the view tag. afterOnCreate must set up the views and the adapter before the first loadHistory,
 * because loadHistory writes to both. Selection mode has no separate flag: the visibility of
 * barSelected is that state. Rows deleted while logged in are stored as a comma-separated list of
 * their times in PreferenceApp. sync() sends that list and then chains three more server requests,
 * so local and server rows are matched by their time strings.
 */
package com.calnera.calculator580pro.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.UtilsNew;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.dapter.AdapterFilterHis;
import com.calnera.calculator580pro.dapter.CustomAdapter;
import com.calnera.calculator580pro.fragments.FragAccount;
import com.calnera.calculator580pro.model.FilterHis;
import com.calnera.calculator580pro.model.History_Model;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.preferen.PreferenceApp;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;
import com.calnera.calculator580pro.url_app.URL;
import com.calnera.calculator580pro.user.Account;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The calculation history, filtered by age: a row's note can be added or changed, its result
 * copied, the calculation put back into the calculator of the mode that opened the screen
 * (extra "MODE": 1 real, 2 complex, 3 vector, 4 matrix), deleted, or shared with another user.
 * A long press starts choosing rows to delete together. A logged-in user can sync the history
 * with the account server.
 */
public class ActivityHistory extends BaseActivity implements CustomAdapter.ViewHolderClick {
    /**
     * Preference key for the comma-separated time values of rows deleted while logged in.
     * keepDeleted adds to it, and sync clears it only after the server accepts the deletion
     * request.
     */
    private static final String KEY_DELETED = "list_id_his_delete";
    /**
     * Resolved once when the instance is created, so every themed color on this screen comes from
     * that one ResourceBase.
     */
    private final ResourceBase resourceBase = ThemeControl.getBaseTheme();
    /**
     * Each FilterHis pairs a title with a number (0, 1, 7, 30). The filter dialog lists these in
     * this order, and the tapped position indexes straight back into this list.
     */
    private final List<FilterHis> filters = Arrays.asList(new FilterHis(R.string.all, 0),
            new FilterHis(R.string.today, 1), new FilterHis(R.string.dv_week, 7), new FilterHis(R.string.dv_month, 30));
    /**
     * Kept only in this field, so a recreated activity starts again at the first entry.
     */
    private FilterHis filter = filters.get(0);
    private CustomAdapter adapter;
    private TextView tvFilter, tvCountSelected;
    private View barSelected, progressSync;
    private int mode;

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history);
        // Defaults to 1 when the extra is missing; clickEdit later uses mode - 1 as the target
        // index.
        mode = getIntent().getIntExtra("MODE", 1);
        findViewById(R.id.layout_history).setBackgroundColor(resourceBase.bgHistory(this));
        findViewById(R.id.bar_his).setBackgroundColor(resourceBase.bgBarHistory(this));
        android.widget.ImageView back = findViewById(R.id.ic_close);
        back.setImageResource(resourceBase.backHis());
        back.setOnClickListener(v -> finish());
        tvFilter = findViewById(R.id.title_filter_his);
        tvFilter.setBackgroundResource(resourceBase.bgTitleFilter());
        tvFilter.setTextColor(resourceBase.ofTextFilter(this));
        tvFilter.setOnClickListener(v -> showFilter());
        barSelected = findViewById(R.id.bar_selected);
        tvCountSelected = findViewById(R.id.tv_count_selected);
        // Each row returned by adapter.deleteSelected is queued for server deletion.
        // setSelected(false) then leaves selection mode and reloads the list from HistoryDB.
        findViewById(R.id.btn_delete_selected).setOnClickListener(v -> {
            for (History_Model his : adapter.deleteSelected()) keepDeleted(his);
            setSelected(false);
        });
        progressSync = findViewById(R.id.progress_sync);
        findViewById(R.id.btn_sync).setOnClickListener(v -> sync());
        findViewById(R.id.done_selected_note).setOnClickListener(v -> setSelected(false));

        // Starts with an empty list; loadHistory fills it at the end of this method.
        adapter = new CustomAdapter(new ArrayList<>());
        adapter.setViewHolderClick(this);
        RecyclerView rv = findViewById(R.id.lv_history);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        loadHistory();
    }

    private void loadHistory() {
        // One timestamp is taken for the whole pass, so every row is tested against the same
        // instant.
        long now = System.currentTimeMillis();
        List<History_Model> list = new ArrayList<>();
        for (History_Model his : HistoryDB.getInstances().getAllHistory()) {
            // A row whose time string is not a number makes Long.parseLong throw
            // NumberFormatException, which ends the whole load.
            if (filter.accept(Long.parseLong(his.time()), now)) list.add(his);
        }
        adapter.updateList(list);
        tvFilter.setText(filter.getTitle());
        // The empty view follows the filtered list, so a filter that matches nothing shows it even
        // when HistoryDB has rows.
        findViewById(R.id.list_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showFilter() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ListView lv = new ListView(this);
        lv.setBackgroundColor(resourceBase.bgHistory(this));
        lv.setAdapter(new AdapterFilterHis(filters));
        // Choosing a filter replaces the field and reloads straight away; only a tap dismisses the
        // dialog this way.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            filter = filters.get(position);
            loadHistory();
            dialog.dismiss();
        });
        dialog.setContentView(lv);
        dialog.show();
    }

    /**
     * Clears any marked rows before switching modes and resets the counter to "0". It reloads so
     * the rows redraw in the new mode.
     */
    private void setSelected(boolean selected) {
        adapter.ressetSelected();
        adapter.setSelected(selected);
        barSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
        tvCountSelected.setText("0");
        loadHistory();
    }

    /**
     * Rows carry their History_Model as a tag under id_send_object; a view without that tag yields
     * null.
     */
    private static History_Model his(View view) {
        return (History_Model) view.getTag(R.id.id_send_object);
    }

    /** The calculation goes back into the calculator, which shows it when this screen closes. */
    @Override
    public void clickEdit(View view) {
        // Mode 1 to 4 become index 0 to 3. For example, a screen opened with MODE 3 stores the
        // calculation at index 2 and then closes.
        Utils.putWorking(mode - 1, his(view).phepToan());
        finish();
    }

    @Override
    public void clickMath(View view) {
        // Plain taps mark rows only while barSelected is visible; outside selection mode they do
        // nothing here.
        if (barSelected.getVisibility() != View.VISIBLE) return;
        adapter.clickMath(his(view));
        adapter.refreshList();
        tvCountSelected.setText(String.valueOf(adapter.getCountSelected()));
    }

    @Override
    public void longClickMath(View view) {
        // Only switches into selection mode; the long-pressed row is not marked, because
        // setSelected clears the selection.
        if (barSelected.getVisibility() != View.VISIBLE) setSelected(true);
    }

    @Override
    public void clickNote(View view) {
        editNote(his(view));
    }

    @Override
    public void clickAddNote(View view) {
        editNote(his(view));
    }

    private void editNote(History_Model his) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_note);
        // Only the content field is used; the title field is hidden.
        dialog.findViewById(R.id.edt_note_title).setVisibility(View.GONE);
        EditText edt = dialog.findViewById(R.id.edt_note_content);
        edt.setText(his.getNote());
        dialog.findViewById(R.id.btn_cancel_edt_note).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_save_edt_note).setOnClickListener(v -> {
            // The text is trimmed, so a note of only spaces is saved as an empty string.
            HistoryDB.getInstances().updateNote(his.id(), edt.getText().toString().trim());
            loadHistory();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void clickCopy(View view) {
        String result = his(view).ketQua();
        // If ModelTypeNum can parse the result, the copy dialog opens. Any exception falls back to
        // copying Utils.getKquaThuc(result) directly.
        try {
            showDialogCopy(ModelTypeNum.instanceByValue(result));
        } catch (Exception e) {
            Utils2.copy(this, Utils.getKquaThuc(result));
        }
    }

    /** Sends the row to another user of the account server; only a logged-in user can. */
    @Override
    public void clickShare(View view) {
        if (!Account.getInstance().isLogin()) {
            Toast.makeText(this, R.string.login_to_share, Toast.LENGTH_SHORT).show();
            return;
        }
        History_Model his = his(view);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_input_share);
        TextView error = dialog.findViewById(R.id.tv_error_share);
        View progress = dialog.findViewById(R.id.progress_share);
        dialog.findViewById(R.id.btn_share_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btn_dialog_share).setOnClickListener(v -> {
            String user = ((EditText) dialog.findViewById(R.id.edt_username_share_with)).getText().toString().trim();
            // With an empty username the error shows and the dialog stays open, without sending a
            // request.
            if (UtilsNew.isEmpty(user)) {
                error.setVisibility(View.VISIBLE);
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("user_receiver", user);
            params.put("calculation", his.phepToan());
            params.put("result", his.ketQua());
            // A null note is sent as "" so that no parameter value is null.
            params.put("note", his.getNote() == null ? "" : his.getNote());
            // The row's time is sent as time_id, the same key sync uses to match rows.
            params.put("time_id", his.time());
            progress.setVisibility(View.VISIBLE);
            // On success it toasts and closes the dialog. On failure it hides the progress view
            // and shows the error, leaving the dialog open so the user can send again.
            FragAccount.request(this, Request.Method.POST, URL.urlShare(), params, json -> {
                Toast.makeText(this, R.string.share_done, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }, message -> {
                progress.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
            });
        });
        dialog.show();
    }

    @Override
    public void clickDelete(View view) {
        History_Model his = his(view);
        // delete takes a list of ids, so the single id is wrapped in one.
        HistoryDB.getInstances().delete(new ArrayList<>(Arrays.asList(his.id())));
        // Removes the row from the adapter directly instead of reloading, so the current filter
        // and scroll stay as they are.
        adapter.deleteHis(his);
        keepDeleted(his);
        Toast.makeText(this, R.string.one_deleted, Toast.LENGTH_SHORT).show();
    }

    /** A row deleted while logged in is deleted on the server at the next sync (by its time). */
    private static void keepDeleted(History_Model his) {
        // Deletions made while logged out are not queued, so those rows stay on the server.
        if (!Account.getInstance().isLogin()) return;
        PreferenceApp pref = PreferenceApp.getInstance();
        String ids = pref.getString(KEY_DELETED, "");
        // Appends with a comma, except on an empty list: "" becomes "A", and "A" becomes "A,B".
        pref.putValue(KEY_DELETED, ids.isEmpty() ? his.time() : ids + "," + his.time());
    }

    /**
     * Sync with the account's history on the server, a row known by its time: the rows deleted
     * here go, the rows here go up, the rows only the server has come down.
     */
    private void sync() {
        if (!Account.getInstance().isLogin()) {
            Toast.makeText(this, R.string.login_to_share, Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress view stays visible until the last request succeeds or any of the four
        // fails.
        progressSync.setVisibility(View.VISIBLE);
        // All four requests share this listener, so a failure at any step stops the chain at that
        // step.
        Response.Listener<String> failed = message -> {
            progressSync.setVisibility(View.GONE);
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        };
        Map<String, String> deleted = new HashMap<>();
        deleted.put("ids", PreferenceApp.getInstance().getString(KEY_DELETED, ""));
        // Step 1 sends the queued deletions; if it fails, KEY_DELETED keeps them for the next
        // sync.
        FragAccount.request(this, Request.Method.POST, URL.urlDeleteHis(), deleted, done -> {
            // Cleared as soon as step 1 succeeds, so a failure in a later step does not resend
            // these deletions.
            PreferenceApp.getInstance().putValue(KEY_DELETED, "");
            List<String> here = new ArrayList<>();
            StringBuilder rows = new StringBuilder();
            // Step 2 uploads every local row regardless of the filter. Each row is one line of
            // tab-separated fields: time, calculation, result and note, with a null note written
            // as "".
            for (History_Model his : HistoryDB.getInstances().getAllHistory()) {
                here.add(his.time());
                rows.append(his.time()).append('\t').append(his.phepToan()).append('\t').append(his.ketQua())
                        .append('\t').append(his.getNote() == null ? "" : his.getNote()).append('\n');
            }
            Map<String, String> up = new HashMap<>();
            up.put("data", rows.toString());
            FragAccount.request(this, Request.Method.POST, URL.urlPortHis(), up, posted ->
                    FragAccount.request(this, Request.Method.GET, URL.urlListIdHisSync(), new HashMap<>(), ids -> {
                        List<String> missing = new ArrayList<>();
                        JSONArray all = ids.optJSONArray("data");
                        for (int i = 0; all != null && i < all.length(); i++) {
                            if (!here.contains(all.optString(i))) missing.add(all.optString(i));
                        }
                        Map<String, String> ask = new HashMap<>();
                        // The missing times are joined with commas. When none are missing, "" is
                        // sent and step 4 still runs.
                        ask.put("ids", String.join(",", missing));
                        FragAccount.request(this, Request.Method.POST, URL.urlGetHisSyncById(), ask, got -> {
                            JSONArray data = got.optJSONArray("data");
                            for (int i = 0; data != null && i < data.length(); i++) {
                                JSONObject row = data.optJSONObject(i);
                                // Each downloaded row is inserted with id 0 and the server's time,
                                // so the next sync finds it locally and does not fetch it again.
                                HistoryDB.getInstances().insertHistory(new History_Model(0, row.optString("calculation"),
                                        row.optString("result"), row.optString("note"), row.optString("time")));
                            }
                            progressSync.setVisibility(View.GONE);
                            // The reload applies the current filter, so downloaded rows outside it
                            // stay hidden.
                            loadHistory();
                        }, failed);
                    }, failed), failed);
        }, failed);
    }

    @Override
    protected void swipeScreen(int act, float downY) {}
}
