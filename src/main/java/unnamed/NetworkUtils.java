package unnamed;

import com.calnera.calculator580pro.Utils;
import com.calnera.calculator580pro.report.ReportModel;
import com.calnera.calculator580pro.report.SendReport;

/** Network state and errors of ChatDialog, through the app's Utils and report queue. */
public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        return Utils.isNetworkConnected();
    }

    /** A message that could not be sent goes to the report queue. */
    public static void reportError() {
        SendReport.getInstance().addDataReport(new ReportModel("062", "Error send chat"));
    }
}
