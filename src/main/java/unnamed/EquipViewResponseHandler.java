/*
 * On every hero update, reloads the equipment view's data and then its button states, whatever the
 * message holds.
 */
package unnamed;

import com.lorlevo.equip.view.EquipView;

public class EquipViewResponseHandler extends EventListener
{
        final EquipView view;

        public EquipViewResponseHandler( final EquipView view ) {
            this.view = view;
        }

        @Override
        public void onHeroUpdate( final HeroUpdateMessage response ) {
            this.view.reload( );
            this.view.updateButtonStates( );
        }
    }
