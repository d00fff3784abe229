/*
 * Alert screen that builds its Android layout once and keeps it: a title with an optional icon,
 * the text, and a row holding one button per added DialogButton. Every press goes through
 * getButtonHandler, which first asks the owning DialogManager to dismiss this dialog and then
 * forwards the button to the listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Vector;

/** An alert: title, text and buttons; a press closes it and goes to its listener. */
public class DialogData extends ConfirmScreen {
    private final String title;
    private final String text;
    private final Drawable image;
    private final DialogType type;
    private final Vector<DialogButton> buttons = new Vector<DialogButton>();
    private CommandListener listener;
    /**
     * Set by DialogManager.show; while it is null a press skips the dismiss and only reaches the
     * listener.
     */
    DialogManager manager;
    /**
     * Cached layout, so buttons added after the first getView call never appear.
     */
    private View view;

    public DialogData(String title, String text, Drawable image, DialogType type) {
        this.title = title;
        this.text = text;
        this.image = image;
        this.type = type;
    }

    public void setListener(CommandListener listener) {
        this.listener = listener;
    }

    public void addButton(DialogButton button) {
        buttons.addElement(button);
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public DialogType getType() {
        return type;
    }

    @Override
    public Vector<DialogButton> getButtons() {
        return buttons;
    }

    @Override
    public CommandListener getButtonHandler() {
        return (command, screen) -> {
            // Dismissing first brings the covered screen back before the listener runs, so a
            // screen the listener shows ends up on top.
            if (manager != null) {
                manager.dismiss(this);
            }
            if (listener != null) {
                listener.commandAction(command, screen);
            }
        };
    }

    @Override
    public View getView() {
        if (view == null) {
            // Every widget uses ChargeTask.host as its context, so it must be set before the first
            // call.
            LinearLayout box = new LinearLayout(ChargeTask.host);
            box.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(ChargeTask.host);
            titleView.setText(title);
            if (image != null) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
            }
            box.addView(titleView);
            TextView textView = new TextView(ChargeTask.host);
            textView.setText(text);
            box.addView(textView);
            LinearLayout row = new LinearLayout(ChargeTask.host);
            for (DialogButton b : buttons) {
                Button button = new Button(ChargeTask.host);
                button.setText(b.getLabel());
                // Each click asks for a fresh handler and passes the pressed button and this
                // dialog as the screen.
                button.setOnClickListener(v -> getButtonHandler().onButtonClick(b, this));
                row.addView(button);
            }
            box.addView(row);
            view = box;
        }
        return view;
    }
}
