/*
 * Handles the reply to a city move. It first closes whatever view is on top, which is normally the
 * loading view pushed at confirm time. When ok is 1 it pushes the field view for the current team
 * and then a success dialog; otherwise it shows an error dialog.
 */
package unnamed;

import com.lorlevo.building.view.FieldView;
import com.lorlevo.fief.view.CityListView;
import com.lorlevo.view.InfoDialogView;

public  class CityListResponseHandler extends EventListener
{
    final CityListView view;

    public CityListResponseHandler( final CityListView view ) {
        this.view = view;
    }

    @Override
    public void onCityMove( final ChatMessage response ) {
    this.view.getViewStack( ).close( this.view.getViewStack( ).getCurrent( ) );
    if ( response.get_ok( ) == 1 ) {
        this.view.getViewStack( )
                .push( new FieldView( GameContext.getInstance( )
                        .getTeam( GameContext.getInstance( )
                            .getCurrentId( ) ) ) );
        this.view.getViewStack( )
            .push( new InfoDialogView( CityListView.getSuccessMsg( this.view ) ) );
    } else
        this.view.getViewStack( )
            .push( new InfoDialogView( response.get_errorMsg( ) ) );
}

/**
 * City responses are ignored by this listener.
 */
@Override
public void onCityResponse( final CityResponse response ) {
}
}
