package unnamed;

import com.calnera.calculator580pro.report.ReportModel;

/** A feedback message: a report code and its text. */
public class ChatRequest extends ReportModel {
    public ChatRequest(String code, String message) {
        super(code, message);
    }
}
