/*
 * Pages through a fixed list of intro image names chosen by equation type. newInstance stores the
 * type id in the arguments; onCreateView maps it back to a type, gets the page names from getPages
 * and shows page 0. showPage is the one place that moves current, updates the counter and both
 * buttons, and picks the image either from the local store or from the network.
 */
package com.calnera.calculator580pro.my_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.calnera.calculator580pro.BitmapParser;
import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.csdl.HistoryDB;
import com.calnera.calculator580pro.enum_app.TYPE_PHUONG_TRINH;
import com.calnera.calculator580pro.model.DbImage;
import com.calnera.calculator580pro.task.ChildExecutor;
import com.calnera.calculator580pro.task.TaskGetOneImage;
import com.calnera.calculator580pro.url_app.URL;

/**
 * The intro pages of a mode: the intro images TaskGetImageTheme keeps in HistoryDB, one a page,
 * with Previous and Next (Next on the last page closes). A page not yet kept is loaded from the
 * server and kept.
 */
public class DialogIntro extends DialogFragment {
    private String[] pages;
    private int current = 0;
    private ImageView image;
    private TextView tvPage, btnPrevious, btnNext;

    public static DialogIntro newInstance(TYPE_PHUONG_TRINH type) {
        DialogIntro dialog = new DialogIntro();
        Bundle args = new Bundle();
        args.putInt("key_type", type.get_id());
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Types with no case of their own fall to the default list of seven pages. For example, MATRIX
     * gives four names, so the counter runs from 1/4 to 4/4.
     */
    static String[] getPages(TYPE_PHUONG_TRINH type) {
        switch (type) {
            case COMPLEX:
                return new String[]{"real_and_cmplx_en.png"};
            case TABLE:
                return new String[]{"bangtinh_en.png"};
            case MATRIX:
                return new String[]{"matran_chuyenvi_en.png", "dinhthuc_matran_en.png", "matran_nghich_dao_en.png", "nhan_matrix_en.png"};
            case VECTOR:
                return new String[]{"tich_vohuong_en.png", "tich_cohuong_en.png", "goc_hai_vecto_en.png"};
            case GRAPH:
                return new String[]{"dothi_en.png"};
            default:
                return new String[]{"bar_en.png", "lichsu_en.png", "thuc_hien_phep_tinh_en.png", "thuc_hien_phep_tinh2_en.png",
                        "tich_phan_en.png", "bo_nho_doc_lap_en.png", "dinhdang_ketqua_en.png"};
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar; getDialog is null when the fragment is not shown as a dialog,
        // hence the check.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.test_intro, container, false);
        pages = getPages(TYPE_PHUONG_TRINH.getType(requireArguments().getInt("key_type")));
        image = v.findViewById(R.id.img_bia);
        tvPage = v.findViewById(R.id.tv_content);
        btnPrevious = v.findViewById(R.id.btn_previous);
        btnNext = v.findViewById(R.id.btn_done);
        btnPrevious.setOnClickListener(view -> showPage(current - 1));
        btnNext.setOnClickListener(view -> {
            // Next closes the dialog on the last page instead of advancing, and showPage hides
            // Previous on page 0, so current stays within 0 to pages.length - 1.
            if (current == pages.length - 1) dismiss();
            else showPage(current + 1);
        });
        showPage(0);
        return v;
    }

    private void showPage(int page) {
        current = page;
        String name = pages[page];
        // Images are looked up by file name. On a miss, the image is shown straight from its URL,
        // and the same name and URL are also handed to TaskGetOneImage on the shared executor.
        DbImage stored = HistoryDB.getInstances().getImage(name);
        if (stored != null) {
            image.setImageBitmap(BitmapParser.getImage(stored.getImage()));
        } else {
            Utils.loadImageToView(image, URL.urlIntro(name));
            ChildExecutor.getInstance().execute(new TaskGetOneImage(name, URL.urlIntro(name)));
        }
        // The counter is 1-based: index 2 of MATRIX's four pages shows "3/4".
        tvPage.setText((page + 1) + "/" + pages.length);
        // INVISIBLE keeps the button's space in the layout, and a hidden button takes no taps.
        btnPrevious.setVisibility(page == 0 ? View.INVISIBLE : View.VISIBLE);
        // On the last page Next reads as OK, matching its closing action.
        btnNext.setText(page == pages.length - 1 ? android.R.string.ok : R.string.next);
    }
}
