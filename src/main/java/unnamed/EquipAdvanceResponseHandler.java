/*
 * Handles the reply to an equipment advance request. After closing the top view, an ok reply plays
 * the success or fail effect and hides the opposite one, or shows a dialog when the view has no
 * such effect. A success also reloads the view's equipment state from the data store, and a non-ok
 * reply shows the server's error message.
 */
package unnamed;

import com.lorlevo.equip.view.EquipAdvanceView;
import com.lorlevo.view.InfoDialogView;

public class EquipAdvanceResponseHandler extends EventListener
{
    final EquipAdvanceView view;

    public EquipAdvanceResponseHandler( final EquipAdvanceView view ) {
        this.view = view;
    }

    @Override
    public void onAdvance( final AdvanceResponse response ) {
        view.getViewStack( ).close( view.getViewStack( ).getCurrent( ) );
        if ( response.get_ok( ) == 1 ) {
            if ( response.isSuccess( ) ) {
                if ( EquipAdvanceView.getSuccessEffect( this.view ) != null ) {
                    if ( EquipAdvanceView.getFailEffect( this.view ) != null )
                        EquipAdvanceView.getFailEffect( this.view ).setVisible( false );
                    EquipAdvanceView.getSuccessEffect( this.view ).restart( );
                    EquipAdvanceView.getSuccessEffect( this.view ).setVisible( true );
                } else
                    this.view.getViewStack( ).push( new InfoDialogView( EquipAdvanceView.getSuccessMsg( this.view ) ) );
                if ( this.view.equip != null ) {
                    // Reloads the item from the data store by id, so its level and holder reflect
                    // the advance.
                    this.view.equip = CityDataStore.getInstance( ).findItemById( this.view.equip.getId( ) );
                    // A holder id above 0 means the item is worn, so the wearing hero is looked
                    // up; otherwise the equipped hero is cleared.
                    if ( this.view.equip.getHolderId( ) > 0 )
                        EquipAdvanceView.setEquippedHero( this.view, EquipAdvanceView.findEquippedHero( this.view ) );
                    else
                        EquipAdvanceView.setEquippedHero( this.view, null );
                    EquipAdvanceView.updateEquipInfo( this.view );
                    // The entry is looked up by item name. Detail is updated only when an entry is
                    // found; otherwise the previous detail stays.
                    this.view.equipEntry = CityDataStore.getInstance( ).getEntry( this.view.equip.getName( ) );
                    if ( this.view.equipEntry != null )
                        this.view.detail = this.view.equipEntry.getData( ).getDetail( );
                    EquipAdvanceView.updateButtons( this.view );
                }
            } else {
                if ( EquipAdvanceView.getFailEffect( this.view ) != null ) {
                    if ( EquipAdvanceView.getSuccessEffect( this.view ) != null )
                        EquipAdvanceView.getSuccessEffect( this.view ).setVisible( false );
                    EquipAdvanceView.getFailEffect( this.view ).restart( );
                    EquipAdvanceView.getFailEffect( this.view ).setVisible( true );
                } else
                    this.view.getViewStack( ).push( new InfoDialogView( EquipAdvanceView.getFailMsg( this.view ) ) );
                // On a failed advance the item is not reloaded; only the buttons are refreshed.
                EquipAdvanceView.updateButtons( this.view );
            }
        } else
            this.view.getViewStack( ).push( new InfoDialogView( response.get_errorMsg( ) ) );
    }
}
