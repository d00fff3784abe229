/*
 * Builds the help page. buildView first lets the subclass prepare the screen through
 * showHelpContent, then inflates the help layout into the container and fills in the system and cp
 * texts. Its back button calls hideHelpContent.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public abstract class HelpInfoView
{
    private Activity activity;
    private ViewGroup container;
    private String systemHelpText;
    private String cpHelpText;
    private TextView systemHelpView;
    private TextView cpHelpView;
    private Button backButton;

    public HelpInfoView(Activity activity, ViewGroup container, String systemHelpText, String cpHelpText)
    {
        this.activity = activity;
        this.container = container;
        this.systemHelpText = systemHelpText;
        this.cpHelpText = cpHelpText;
    }

    public abstract void showHelpContent();

    public abstract void hideHelpContent();

    public final void buildView()
    {
        // Runs before inflation, so the subclass can clear or reveal the container first.
        showHelpContent();
        View layout = ResourceHelper.inflateLayout(activity, "selrovan_pay_helpinfo");
        systemHelpView = ((TextView)layout.findViewById(ResourceHelper.getResourceId(activity, "id", "sys_help")));
        cpHelpView = ((TextView)layout.findViewById(ResourceHelper.getResourceId(activity, "id", "cp_help")));
        backButton = ((Button)layout.findViewById(ResourceHelper.getResourceId(activity, "id", "pay_back_btn")));
        container.addView(layout);
        // Stays true only if both texts are null or empty.
        boolean isEmpty = true;
        if (!TextUtils.isEmpty(systemHelpText))
        {
            systemHelpView.setText(systemHelpText);
            isEmpty = false;
        }
        if (!TextUtils.isEmpty(cpHelpText))
        {
            cpHelpView.setText(cpHelpText);
            isEmpty = false;
        }
        if (isEmpty)
        {
            // With no text at all, the system view carries the localized no-help message and the
            // cp view stays unset.
            systemHelpView.setText(ResourceHelper.getLocalizedString("selrovan_pay_no_help_info"));
        }
        backButton.setOnClickListener(new HelpBackListener(this));
    }
}
