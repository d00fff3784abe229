/*
 * show builds the dialog on the main thread through DialogFactory's handler. Confirming passes the
 * entered text to the callback set beforehand.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import com.app.lszb.selrovan.R;

/** The text-entry popup over the game canvas: mode 0 is text, 1 is a number. */
public class InputDialog {
    private TextInputListener callback;
    AlertDialog dialog;
    EditText field;

    public void setCallback(TextInputListener callback) {
        this.callback = callback;
    }

    /**
     * Any mode other than 1 gives text entry. maxLength caps the typed characters; for example, 6
     * allows numbers up to 999999.
     */
    public void show(int mode, int maxLength, String initial) {
        DialogFactory.handler.post(() -> {
            field = new EditText(DialogFactory.activity);
            field.setInputType(mode == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
            field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
            field.setText(initial);
            // Cancel has no listener and just closes the dialog. The callback is read when confirm
            // is pressed, so setCallback must have run by then.
            dialog = new AlertDialog.Builder(DialogFactory.activity)
                    .setView(field)
                    .setPositiveButton(R.string.confirm, (d, which) -> callback.onTextEntered(field.getText().toString()))
                    .setNegativeButton(R.string.cancel, null)
                    .create();
            // Stored in PopupManager.current, replacing any dialog recorded there before.
            PopupManager.current = dialog;
            dialog.show();
        });
    }
}
