/*
 * Confirmation step for clearing the selected equipment. It shows the view's confirm text, and on
 * confirm pushes a loading view and sends the selected ids, converted with toString, in the
 * clearEquip request.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.equip.view.EquipClearView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class EquipClearConfirmHandler extends ConfirmAction
{

    public EquipClearConfirmHandler(EquipClearView view) {
        this.view = view;
    }
	final EquipClearView view;

    @Override
    public String getMessage( ) {
        return EquipClearView.getConfirmText( view );
    }

    @Override
    public void onConfirm( final ConfirmDialogView component ) {
        view.getViewStack( )
            .push( new LoadingView( ) );
        GameMIDlet.getInstance( )
                  .getConnection( )
                  .clearEquip( EquipClearView.getSelectedIds( view ).toString( ) );
    }
}
