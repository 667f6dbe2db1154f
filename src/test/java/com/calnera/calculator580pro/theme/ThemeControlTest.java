/*
 * Sets each theme mode through Utils.putMode and reads the current ResourceBase from ThemeControl.
 * It checks that the listed drawables resolve and that the pressed key differs from the normal
 * one. It also checks that nine modes give nine distinct looks, and that mode 5 gives the same
 * look as mode 0.
 */
package com.calnera.calculator580pro.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.preferen.PreferenceApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThemeControlTest {

    private static List<Integer> look(Context context) {
        ResourceBase rb = ThemeControl.getBaseTheme();
        // getDrawable must find each of these five ids; the list returned afterwards serves as the
        // mode's fingerprint.
        for (int id : new int[]{rb.bgMain(), rb.bgManHinh(), rb.getNut(), rb.getNutPre(), rb.getBgNut1(context)[0]}) {
            assertNotNull(ContextCompat.getDrawable(context, id));
        }
        return Arrays.asList(rb.bgMain(), rb.bgManHinh(), rb.bgMenu(), rb.getNut(),
                rb.getColor1(context), rb.ofTitleMenu(context), rb.getBgNut1(context)[1], rb.shift0(context));
    }

    @Test
    public void eachThemeModeHasItsOwnLook() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceApp.newInstance(context);
        Set<List<Integer>> looks = new HashSet<>();
        for (int mode : new int[]{0, 1, 3, 4, 6, 7, 8, 9, 11}) {
            Utils.putMode(mode);
            ResourceBase rb = ThemeControl.getBaseTheme();
            // the pressed SHIFT/ALPHA key must show apart from the normal one
            assertTrue(rb.getNut() != rb.getNutPre());
            looks.add(look(context));
        }
        // The set keeps only distinct lists, so 9 entries means no two of the nine modes share a
        // look.
        assertEquals(9, looks.size());
        // a mode without a theme of its own falls back to Theme1
        Utils.putMode(0);
        List<Integer> first = look(context);
        Utils.putMode(5);
        assertEquals(first, look(context));
    }
}
