/*
 * Builds a one-button MyDialog in a context themed with the given style, taking the message and
 * button text from resource ids. setPositiveButton hands the dialog to its DialogOkListener so the
 * OK can dismiss it.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.calnera.calculator580pro.my_view.MyDialog;

/** A message with one button, shown in the app's MyDialog. */
public class MessageDialog {
    public static class MessageDialogBuilder {
        private final MyDialog dialog;

        public MessageDialogBuilder(Context context, int style) {
            dialog = new MyDialog(new ContextThemeWrapper(context, style));
        }

        public MessageDialogBuilder setMessage(int messageId) {
            dialog.setMessage(messageId);
            return this;
        }

        public MessageDialogBuilder setPositiveButton(int textId, DialogOkListener listener) {
            dialog.setBtn1(textId);
            // The listener must hold the dialog before any click, since clickBtn1 does nothing
            // while its dialog is null.
            listener.dialog = dialog;
            dialog.setClickAction(listener);
            return this;
        }

        public MyDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
