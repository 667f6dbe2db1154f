package unnamed;

import com.calnera.calculator580pro.UtilsNew;

/** Text checks of ChatDialog: the app's own UtilsNew.isEmpty does them. */
public class StringUtils {
    /** True when one of the texts is empty (blank). */
    public static boolean isAnyEmpty(String[] strings) {
        for (String s : strings) {
            if (s == null || UtilsNew.isEmpty(s)) return true;
        }
        return false;
    }
}
