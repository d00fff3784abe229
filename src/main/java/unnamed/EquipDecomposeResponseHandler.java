/*
 * Handles replies for single and bulk decomposition. Each handler closes the top view first and
 * shows the server's error when ok is not 1.
 */
package unnamed;

import com.lorlevo.equip.view.EquipDecomposeListView;
import com.lorlevo.view.InfoDialogView;

public class EquipDecomposeResponseHandler extends EventListener
{
    final EquipDecomposeListView view;

    public EquipDecomposeResponseHandler( final EquipDecomposeListView view ) {
        this.view = view;
    }

    @Override
    public void onDecompose( final EquipResponse response ) {
        this.view.getViewStack( ).close( this.view.getViewStack( ).getCurrent( ) );
        if ( response.get_ok( ) == 1 ) {
            // The selected item is removed from both the data store and the view's list before the
            // result is shown, so the view must still hold the same selection when the reply
            // arrives.
            CityDataStore.getInstance( ).removeItem( EquipDecomposeListView.getSelectedEquip( this.view ) );
            EquipDecomposeListView.removeEquip( this.view, EquipDecomposeListView.getSelectedEquip( this.view ) );

            EquipDecomposeListView.showResult( this.view, response );
        } else
            this.view.getViewStack( ).push( new InfoDialogView( response.get_errorMsg( ) ) );
    }

    @Override
    public void onDecomposeAll( final EquipResponse response ) {
        this.view.getViewStack( ).close( this.view.getViewStack( ).getCurrent( ) );
        if ( response.get_ok( ) == 1 ) {
            // In the bulk case every item in the view's list is removed from the store, then the
            // list is cleared and the result is shown.
            CityDataStore.getInstance( ).removeItems( EquipDecomposeListView.getItems( this.view ) );
            EquipDecomposeListView.clearList( this.view );
            EquipDecomposeListView.showResult( this.view, response );
        } else
            this.view.getViewStack( ).push( new InfoDialogView( response.get_errorMsg( ) ) );
    }
}
