/*
 * Command listener that closes LSZBActivity when the confirm command is chosen. If the activity's
 * midlet implements ExitGuard, finish runs only when handlesExit returns false. Otherwise finish
 * runs at once. Any other label does nothing.
 */
package unnamed;

import com.app.lszb.LSZBActivity;
import com.app.lszb.selrovan.R;

public class LszbBackPressHandler
        implements CommandListener {
    final LSZBActivity activity;

    public LszbBackPressHandler(LSZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void commandAction(Command command, Screen screen) {
        String label = command.getLabel();

        if (this.activity.getString(R.string.confirm).equals(label)) {
            if (LSZBActivity.getMidlet(this.activity) instanceof ExitGuard) {
                if (!((ExitGuard) LSZBActivity.getMidlet(this.activity)).handlesExit())
                    this.activity.finish();
            } else
                this.activity.finish();
        }
    }
}
