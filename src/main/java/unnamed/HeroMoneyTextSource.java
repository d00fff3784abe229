/*
 * Supplies the text of a text field by asking the first dialog for its description, given the
 * second dialog. The field passed in is ignored, so every field using this source shows the same
 * string.
 */
package unnamed;

import com.lorlevo.hero.view.HeroMoneyDialogView;
import com.brinefen.component.TextFieldComponent;

public class HeroMoneyTextSource implements ListDataSource {
	
	final HeroMoneyDialogView dialog;
    final HeroMoneyDialogView otherDialog;
    
    public HeroMoneyTextSource(HeroMoneyDialogView firstDialog, HeroMoneyDialogView secondDialog) {
        this.dialog = firstDialog;
        this.otherDialog = secondDialog;
    }
    
    @Override
    public String getText(TextFieldComponent comptonent) {
        return this.dialog.getDescription(otherDialog);
    }
}
