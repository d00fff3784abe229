/*
 * Confirmation step for moving a fief to a chosen city: the dialog text comes from the list view,
 * and confirming pushes a loading view and then sends the move request with the view's fief id and
 * the city's id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.fief.view.CityListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class CityListConfirmHandler extends ConfirmAction
{
    final CityListView view;
    final ActorData city;

    public CityListConfirmHandler( final CityListView view, final ActorData city ) {
        this.view = view;
        this.city = city;
    }

    @Override
    public String getMessage( ) {
        return CityListView.getConfirmText( this.view );
    }

    @Override
    public void onConfirm( final ConfirmDialogView dialog ) {
        // This loading view stays on top until CityListResponseHandler closes the current view
        // when the reply arrives.
        this.view.getViewStack( )
            .push( new LoadingView( ) );
        GameMIDlet.getInstance( )
                .getConnection( )
                .moveToCity( CityListView.getFiefId( this.view ), this.city.getId( ) );
    }
}
