/*
 * Passes the text the player enters to HeroRenameView.setNewName for the bound view.
 */
package unnamed;

import com.lorlevo.hero.view.HeroRenameView;

public class HeroRenameCallback implements TextInputListener {
	final HeroRenameView view;
	
    public HeroRenameCallback(HeroRenameView view) {
    	this.view=view;
    }

    @Override
    public void onTextEntered(String str) {
       HeroRenameView.setNewName(this.view, str);
    }
}
