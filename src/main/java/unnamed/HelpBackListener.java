/*
 * Back button on the help page; it calls hideHelpContent on the owning HelpInfoView.
 */
package unnamed;

import android.view.View;

//关于帮助界面返回按钮
final class HelpBackListener implements View.OnClickListener
{
    final HelpInfoView owner;
    HelpBackListener(HelpInfoView owner)
    {
        this.owner = owner;
    }
    @Override
    public final void onClick(View v)
    {
        owner.hideHelpContent();
    }
}
