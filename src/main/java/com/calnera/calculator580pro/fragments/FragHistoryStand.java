/*
 * Shows the standard calculator's stored history from StandHistoryDB through AdapterHistoryStand,
 * with this fragment as the adapter's menu callback. Each action reads the row's HistoryStand from
 * the tapped view's tag. M+ and M- go through FragStand's static memory. Edit leaves the
 * calculation in FragStand.textEdit and goes back, so FragStand can take it up when its view is
 * next created. While resumed, the fragment asks MainActivity to route back presses (setBackPree
 * true), and it clears that again in onPause.
 */
package com.calnera.calculator580pro.fragments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils2;
import com.calnera.calculator580pro.csdl.StandHistoryDB;
import com.calnera.calculator580pro.dapter.AdapterHistoryStand;
import com.calnera.calculator580pro.model.HistoryStand;
import com.calnera.calculator580pro.ui.MainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The standard calculator's history: each row's result goes to the memory (M+, M-) or the
 * clipboard, its calculation back into the calculator (edit), or the row is deleted.
 */
public class FragHistoryStand extends AdsBaseFragment implements AdapterHistoryStand.iClickMenuHis {
    /**
     * Kept so that clickDelete can remove the row from the list on screen.
     */
    private AdapterHistoryStand adapter;

    public static FragHistoryStand newIntance() {
        return new FragHistoryStand();
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frag_his, container, false);
    }

    @Override
    protected void processCreateView(View view) {
        view.setBackgroundColor(resourceBase.bgHistory(view.getContext()));
        ImageView back = view.findViewById(R.id.ac_back);
        back.setImageResource(resourceBase.backHis());
        back.setOnClickListener(v -> clickBackPress());
        ListView lvHistory = view.findViewById(R.id.lv_history_stand);
        // The rows are copied into a List<Object> for the adapter. They are read once per view
        // creation, so history added later shows only when the view is rebuilt.
        List<Object> list = new ArrayList<>(StandHistoryDB.getInstances(view.getContext()).getListHistoryStand());
        adapter = new AdapterHistoryStand(list);
        adapter.setClickMenuHis(this);
        lvHistory.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setmFragBase(this);
            ((MainActivity) activity).setBackPree(true);
        }
    }

    @Override
    public void onPause() {
        Activity activity = getActivity();
        // Cleared before super.onPause so the flag does not stay set after this screen leaves.
        if (activity instanceof MainActivity) ((MainActivity) activity).setBackPree(false);
        super.onPause();
    }

    @Override
    public void reDrawMath() {
    }

    /**
     * Every menu view must carry its HistoryStand under R.id.id_send_object; any other object
     * there makes the cast throw.
     */
    private static HistoryStand item(View view) {
        return (HistoryStand) view.getTag(R.id.id_send_object);
    }

    @Override
    public void clickMCong(View view) {
        // ketQua() must be a plain decimal string, or new BigDecimal throws; the second argument
        // false adds the value to memory.
        FragStand.addMemory(new BigDecimal(item(view).ketQua()), false);
        showToast(getString(R.string.m_cong_stard));
    }

    @Override
    public void clickMTru(View view) {
        // Same as M+, but true subtracts the value from memory.
        FragStand.addMemory(new BigDecimal(item(view).ketQua()), true);
        showToast(getString(R.string.m_tru_stard));
    }

    @Override
    public void clickCopy(View view) {
        Utils2.copy(view.getContext(), item(view).ketQua());
    }

    @Override
    public void clickEdit(View view) {
        // This must be set before going back, because FragStand reads and clears textEdit when it
        // builds its view.
        FragStand.textEdit = item(view).phepToan();
        clickBackPress();
    }

    @Override
    public void clickDelete(View view) {
        // The row is removed from the database first and then from the adapter, which keeps the
        // screen and the stored history in step.
        StandHistoryDB.getInstances(view.getContext()).deleteHistoryStand(item(view));
        adapter.deleteHis(item(view));
    }
}
