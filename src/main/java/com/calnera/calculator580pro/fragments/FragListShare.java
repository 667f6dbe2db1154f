/*
 * Lists one kind of shared calculation from the server, a page at a time, through
 * FragAccount.request. The loading flag allows one page request at a time. The generation counter
 * makes replies to requests started before a login() or logout() be dropped. Scrolling to the last
 * row loads adapter.getPageNext() while adapter.isNext() holds. login() and logout() reset the
 * list, and both do nothing until processCreateView has built the adapter. The row menu actions
 * read their ItemCalculationShare from the tapped view's tag.
 */
package com.calnera.calculator580pro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.dapter.AdapterCalculationShare;
import com.calnera.calculator580pro.model.ItemCalculationShare;
import com.calnera.calculator580pro.model.ModelTypeNum;
import com.calnera.calculator580pro.ui.MenuActivity;
import com.calnera.calculator580pro.url_app.URL;
import com.calnera.calculator580pro.user.Account;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One tab of the account: the calculations the user shared (type 1) or was shared (type 2), a
 * page at a time as the list scrolls to its end. Copy, edit into the calculator, delete.
 */
public class FragListShare extends AdsBaseFragment implements AdapterCalculationShare.ClickMenuListShare {
    /**
     * 1 selects the URLs for calculations the user shared; any other value selects the received
     * ones.
     */
    private int type;
    private AdapterCalculationShare adapter;
    private TextView tvEmpty;
    private View progress;
    /**
     * True while a page request is running. A second load() returns at once, so fast scrolling
     * does not ask for the same page twice.
     */
    private boolean loading;
    /**
     * Raised by login() and logout(). Each request captures the value, and its callbacks return if
     * it has changed. For example, a page-2 reply that arrives after logout is ignored.
     */
    private int generation;

    public static FragListShare newInstance(int type) {
        FragListShare fragment = new FragListShare();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_list_share, container, false);
    }

    @Override
    protected void processCreateView(View v) {
        type = requireArguments().getInt("type");
        tvEmpty = v.findViewById(R.id.tv_noti_listview_share);
        tvEmpty.setTextColor(resourceBase.ofText(v.getContext()));
        progress = v.findViewById(R.id.progress_load_calculation);
        adapter = new AdapterCalculationShare(new ArrayList<>(), type);
        adapter.setClickMenuListShareListener(this);
        ListView lv = v.findViewById(R.id.lv_calculation);
        // The empty view shows tvEmpty, whose text switches between the login prompt and the
        // no-calculation message.
        lv.setEmptyView(tvEmpty);
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // This fires when the last row is visible, for example first 10 + visible 5 ≥
                // total 15. total > 0 keeps the empty list from loading here, since page 1 comes
                // from login().
                if (total > 0 && first + visible >= total && adapter.isNext()) load(adapter.getPageNext());
            }
        });
        // The first page is loaded by the same path as a fresh login.
        login();
    }

    /** The user logged in: the first page is loaded. */
    public void login() {
        // When this is called before the view exists, there is nothing to reset.
        if (adapter == null) return;
        generation++;
        loading = false;
        progress.setVisibility(View.GONE);
        // The list is reset before the account check, so a logged-out user sees an empty list with
        // the prompt.
        adapter.resetData();
        if (Account.getInstance().isLogin()) {
            load(1);
        } else {
            tvEmpty.setText(R.string.login_to_share);
        }
    }

    public void logout() {
        if (adapter == null) return;
        generation++;
        loading = false;
        progress.setVisibility(View.GONE);
        adapter.resetData();
        tvEmpty.setText(R.string.login_to_share);
    }

    private void load(int page) {
        if (loading) return;
        loading = true;
        progress.setVisibility(View.VISIBLE);
        String url = type == 1 ? URL.urlListShared(page) : URL.urlListShareReceiver(page);
        // The generation at request time, which the callbacks compare against the current one.
        int gen = generation;
        FragAccount.request(requireContext(), Request.Method.GET, url, new HashMap<>(), json -> {
            if (gen != generation) return;
            loading = false;
            progress.setVisibility(View.GONE);
            // Gson maps the reply's "data" array to items. "total" reaches the adapter before the
            // page is added.
            List<ItemCalculationShare> list = new Gson().fromJson(json.optJSONArray("data").toString(),
                    new TypeToken<List<ItemCalculationShare>>() {}.getType());
            adapter.setTotalItem(json.optInt("total"));
            adapter.addList(list, page);
            // This is set after a reply arrives, so an empty list now reads as "no calculations"
            // rather than as a login prompt.
            tvEmpty.setText(R.string.no_calculation_share);
        }, message -> {
            if (gen != generation) return;
            loading = false;
            progress.setVisibility(View.GONE);
            // On failure the list stays as it was and loading is cleared, so scrolling to the end
            // again retries.
            Utils.LOG_ERROR("Error load share: " + message);
        });
    }

    private static ItemCalculationShare item(View view) {
        return (ItemCalculationShare) view.getTag(R.id.id_send_object);
    }

    @Override
    public void clickCopy(View view) {
        try {
            // The stored result is parsed into a ModelTypeNum, shown inline and passed through
            // Utils.getKquaThuc before copying. Any exception on the way shows an error instead.
            Utils2.copy(view.getContext(), Utils.getKquaThuc(ModelTypeNum.instanceByValue(item(view).getResult()).getDisplayInline()));
        } catch (Exception e) {
            showError();
        }
    }

    /** The calculation goes into the scientific calculator, which the menu then opens. */
    @Override
    public void clickEdit(View view) {
        // The calculation is stored with Utils.putWorking under index 0 before the menu is asked
        // to open the editor.
        Utils.putWorking(0, item(view).getCalculation());
        FragmentActivity activity = getActivity();
        // The editor opens only when the host is a MenuActivity; under any other host the
        // calculation is stored and nothing else happens.
        if (activity instanceof MenuActivity) ((MenuActivity) activity).editInAccount();
    }

    @Override
    public void clickDelete(View view) {
        ItemCalculationShare item = item(view);
        // The delete URL is chosen by type, the same way load() chooses its list URL.
        String url = type == 1 ? URL.urlDeleteShared(item.getId()) : URL.urldeleteShareReceiver(item.getId());
        // The row leaves the adapter only after the server replies with success; a failure leaves
        // it in place and shows an error.
        FragAccount.request(requireContext(), Request.Method.GET, url, new HashMap<>(),
                json -> adapter.deleteItem(item), message -> showError());
    }

    @Override
    public void reDrawMath() {}
}
