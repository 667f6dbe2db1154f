package unnamed;

import android.app.Activity;

import com.calnera.calculator580pro.my_view.MyDialog;

/** The OK of a MessageDialog: closes the dialog and leaves the activity as it is. */
public class DialogOkListener implements MyDialog.ClickActionMyDialog {
    private final Activity activity;
    MyDialog dialog;

    public DialogOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void clickBtn1() {
        if (dialog != null && !activity.isFinishing()) dialog.dismiss();
    }

    @Override
    public void clickBtn2() {
    }

    @Override
    public void clickBtn3() {
    }
}
