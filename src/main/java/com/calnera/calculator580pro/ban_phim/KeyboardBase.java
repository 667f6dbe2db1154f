package com.calnera.calculator580pro.ban_phim;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils4;
import com.calnera.calculator580pro.model.Nut;
import com.calnera.calculator580pro.theme.ResourceBase;
import com.calnera.calculator580pro.theme.ThemeControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A keypad built into the host's layout when it is created. Keys carry their Nut under
 * R.id.id_send_object; a press goes to the KeyBoardManager (SHIFT picks the key's second title).
 */
public abstract class KeyboardBase {
    protected final Activity activity;
    protected final Context context;
    protected final KeyBoardManager keyBoardManager;
    protected final ViewGroup parentView;
    protected final ResourceBase resourceBase;
    protected final TypeKeyboard typeKeyboard;
    protected boolean isShift;

    protected final View.OnClickListener clickNut = view -> {
        Nut nut = (Nut) view.getTag(R.id.id_send_object);
        int id = isShift && nut.title2() != -1 ? nut.getTitle2() : nut.getTitle1();
        if (isShift) clickShift();
        send(id);
    };

    public KeyboardBase(Activity activity, KeyBoardManager keyBoardManager, ViewGroup parentView) {
        this(activity, keyBoardManager, TypeKeyboard.NORMAL, parentView);
    }

    public KeyboardBase(Activity activity, KeyBoardManager keyBoardManager, TypeKeyboard typeKeyboard, ViewGroup parentView) {
        this.activity = activity;
        this.context = activity;
        this.keyBoardManager = keyBoardManager;
        this.parentView = parentView;
        this.typeKeyboard = typeKeyboard;
        this.resourceBase = ThemeControl.getBaseTheme();
        LinearLayout keys = new LinearLayout(activity);
        keys.setOrientation(LinearLayout.VERTICAL);
        parentView.addView(keys, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // built once the subclass is set up (its listeners are fields)
        parentView.post(() -> setupNut(keys));
    }

    /** Key ids that move or edit go to their own callbacks; the others are typed. */
    private void send(int id) {
        if (keyBoardManager == null) return;
        if (id == R.string.left) keyBoardManager.clickLeft();
        else if (id == R.string.right) keyBoardManager.clickRight();
        else if (id == R.string.del) keyBoardManager.clickDelete();
        else if (id == R.string.ac) keyBoardManager.clickAc();
        else if (id == R.string.bang) keyBoardManager.clickNext();
        else keyBoardManager.clickToNut(id);
    }

    protected abstract void setupNut(LinearLayout keys);

    abstract void updateShift();

    abstract void updateNut();

    /** The table's keypad types X in place of its variable key. */
    public void convertTable() {
    }

    public void convertToAddChiSo() {
    }

    public void clickShift() {
        isShift = !isShift;
        updateShift();
        updateNut();
    }

    private static Nut nut(int t1) {
        return new Nut(t1, -1, -1);
    }

    /** The lower keypad, bottom row first (KeyboardFull fills its rows from the bottom). */
    protected List<List<Nut>> getDataForNut() {
        List<List<Nut>> rows = new ArrayList<>();
        rows.add(Arrays.asList(nut(R.string.khong), nut(R.string.cham), nut(R.string.exp),
                typeKeyboard == TypeKeyboard.TABLE ? nut(R.string.x_hoa) : nut(R.string.pi), nut(R.string.bang)));
        rows.add(Arrays.asList(nut(R.string.mot), nut(R.string.hai), nut(R.string.ba), nut(R.string.cong), nut(R.string.tru)));
        rows.add(Arrays.asList(nut(R.string.bon), nut(R.string.nam), nut(R.string.sau), nut(R.string.nhan), nut(R.string.chia)));
        rows.add(Arrays.asList(nut(R.string.bay), nut(R.string.tam), nut(R.string.chin), new Nut(R.string.del, R.string.ac, -1), nut(R.string.ac)));
        return rows;
    }

    /** The upper keypad, bottom row first; its top row holds SHIFT, the fraction and the cursor keys. */
    protected List<List<Nut>> getDataForNutUp() {
        List<List<Nut>> rows = new ArrayList<>();
        rows.add(Arrays.asList(new Nut(R.string.sin, R.string.sin_tru, -1), new Nut(R.string.cos, R.string.cos_tru, -1),
                new Nut(R.string.tan, R.string.tan_tru, -1), nut(R.string.ngoac_left), nut(R.string.ngoac_phai)));
        rows.add(Arrays.asList(nut(R.string.log_n), new Nut(R.string.log, R.string.muoi_mu, -1),
                new Nut(R.string.ln, R.string.e_mu, -1), nut(R.string.tru_ngoac), new Nut(R.string.abs, R.string.e_lama, -1)));
        rows.add(Arrays.asList(nut(R.string.shift), new Nut(R.string.phanso, R.string.honso, -1),
                new Nut(R.string.can, R.string.can3, -1), new Nut(R.string.mu_2, R.string.mu_3, -1),
                new Nut(R.string.mu_n, R.string.x_tru1, -1), nut(R.string.left), nut(R.string.right)));
        return rows;
    }

    /** Short labels (digits, signs) large, function names small, words smallest. */
    protected int getTextSizeForNut(String text) {
        if (text.contains("DEL") || text.contains("AC")) return Utils4.getTextSizeM();
        if (text.length() <= 1) return Utils4.getTextSizeL();
        if (text.matches(".*[A-Z].*")) return Utils4.getTextSizeS_S();
        return Utils4.getTextSizeS();
    }

    /** The theme's key background; its second set when the first can't be loaded. */
    protected void setBackgroundNut(View view, int res, int id, int style) {
        try {
            view.setBackgroundResource(res);
        } catch (Exception e) {
            view.setBackgroundResource(resourceBase.getBgNut2(id, style));
        }
    }
}
