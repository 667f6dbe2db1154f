/*
 * Inflates layout_menu_sub with the theme's menu background and fills its ListView from the
 * adapter. It measures every row at the given width to get the list's full height. That height is
 * compared with the visible room below and above the anchor to choose a side and cap the popup
 * height. The popup is then shown as a drop-down, shifted up when it opens above. A row tap first
 * dismisses the focusable popup and then hands the row to OnClickItem.
 */
package com.calnera.calculator580pro.my_view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calnera.calculator580pro.R;
import com.calnera.calculator580pro.theme.ThemeControl;

/**
 * Drop-down lists under a key (layout layout_menu_sub): the popup is as high as its rows, and
 * opens above the anchor when they do not fit below it and there is more room above.
 */
public class PopupHelper {

    public interface OnClickItem {
        /** Gets the tapped row; callers read its tag. The popup is already dismissed. */
        void onClick(View row);
    }

    public static PopupWindow showDropDownAutoFit(Activity activity, View anchor, ViewGroup parent,
                                                  ListAdapter adapter, int width, OnClickItem onClickItem) {
        View content = LayoutInflater.from(activity).inflate(R.layout.layout_menu_sub, parent, false);
        content.setBackgroundResource(ThemeControl.getBaseTheme().bgMenu());
        ListView listView = content.findViewById(R.id.lv_menu);
        listView.setAdapter(adapter);

        // rows adds up pixel heights, not a count of rows.
        int rows = 0;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // An EXACTLY width makes text wrap as it will in the popup, and an UNSPECIFIED height lets
        // each row report its natural height. Each row is a new view built outside the list.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(widthSpec, heightSpec);
            rows += row.getMeasuredHeight();
        }
        // Example: three rows of 120 px, 2 px dividers and padding of 8 + 8 give 360 + 4 + 16 =
        // 380. An empty adapter gives only the padding.
        rows += listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + content.getPaddingTop() + content.getPaddingBottom();

        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int below = frame.bottom - location[1] - anchor.getHeight();
        int above = location[1] - frame.top;
        // The popup opens above only when the list does not fit below and there is more room
        // above. Example: rows 380, below 300, above 900 opens up with height min(380, 900) = 380.
        // With above at 250 it stays below and is cut to 300, and the list scrolls.
        boolean up = rows > below && above > below;
        int height = Math.min(rows, up ? above : below);

        PopupWindow pop = new PopupWindow(content, width, height, true);
        pop.setElevation(20);
        listView.setOnItemClickListener((adapterView, row, position, id) -> {
            pop.dismiss();
            onClickItem.onClick(row);
        });
        // showAsDropDown puts the popup's top at the anchor's bottom. Moving it up by the anchor
        // height plus the popup height puts the popup's bottom at the anchor's top.
        pop.showAsDropDown(anchor, 0, up ? -(anchor.getHeight() + height) : 0);
        return pop;
    }
}
