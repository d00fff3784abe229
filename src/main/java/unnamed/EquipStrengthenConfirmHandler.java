/*
 * Confirmation step for strengthening one item, showing the view's full tip text. Confirming
 * pushes a loading view, turns off the view's refresh, records the current time in milliseconds on
 * the view, and sends the strengthen request with the item's id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.equip.view.EquipStrengthenView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

import java.util.Date;

public class EquipStrengthenConfirmHandler extends ConfirmAction
{

        final EquipStrengthenView view;

        public EquipStrengthenConfirmHandler( final EquipStrengthenView view ) {
            this.view = view;
        }

        @Override
        public String getMessage( ) {
        	return EquipStrengthenView.getFullTipText(view);
        }

        @Override
        public void onConfirm( final ConfirmDialogView component ) {
            	this.view.getViewStack( ).push( new LoadingView( ) );
                this.view.refreshEnabled = false;
                final Date current = new Date( );
                this.view.lastUpdateTime = current.getTime( );
                GameMIDlet.getInstance( ).getConnection( ).strengthen( this.view.equipData.getId( ) );
        }
}
