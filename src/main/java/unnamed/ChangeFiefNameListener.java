/*
 * Takes text entered in an input prompt and passes it unchanged, empty or not, to the fief-name
 * view's static setter.
 */
package unnamed;

import com.lorlevo.fief.view.ChangeFiefNameView;

public class ChangeFiefNameListener implements TextInputListener
{
    final ChangeFiefNameView view;

    public ChangeFiefNameListener( final ChangeFiefNameView view ) {
        this.view = view;
    }

    @Override
    public void onTextEntered( final String text ) {
        ChangeFiefNameView.setFiefName( this.view, text );
    }
}
