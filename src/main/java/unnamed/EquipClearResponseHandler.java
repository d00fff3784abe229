/*
 * On a clear reply, closes the top view. When ok is 1 it removes the same selected-id string from
 * the data store before showing the result and refreshing the list, so the store is updated before
 * the refresh; otherwise it shows the error.
 */
package unnamed;

import com.lorlevo.equip.view.EquipClearView;
import com.lorlevo.view.InfoDialogView;

public class EquipClearResponseHandler extends EventListener
{
    final EquipClearView view;

    public EquipClearResponseHandler( final EquipClearView view ) {
        this.view = view;
    }

    @Override
    public void onClear( final EquipResponse response ) {
        this.view.getViewStack( ).close( this.view.getViewStack( ).getCurrent( ) );
        if ( response.get_ok( ) == 1 ) {
            CityDataStore.getInstance( ).removeItemsByName( EquipClearView.getSelectedIds( this.view ).toString( ) );
            EquipClearView.showResult( this.view, response );
            EquipClearView.refreshList( this.view );
        } else
            this.view.getViewStack( ).push( new InfoDialogView( response.get_errorMsg( ) ) );
    }
}
