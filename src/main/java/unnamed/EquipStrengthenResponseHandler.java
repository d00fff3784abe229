/*
 * Handles replies tied to strengthening: single and batch strengthen results, and hero updates
 * that carry the changed item. The strengthen handlers close the top view only when it is a
 * loading view. They refresh the protect-item icon and count for items with a grade above 0, then
 * either play a sound with a result message on success or show the error. onHeroUpdate uses the
 * upgrade target keys of the old and new item to choose between refreshing this view in place and
 * popping back to the strengthen list to open a detail view.
 */
package unnamed;

import com.lorlevo.equip.view.EquipStrengthenDetailView;
import com.lorlevo.equip.view.EquipStrengthenListView;
import com.lorlevo.equip.view.EquipStrengthenView;
import com.lorlevo.equip.view.EquipUpgradeDetailView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

import java.util.Date;

public class EquipStrengthenResponseHandler extends EventListener
{
        final EquipStrengthenView view;

        public EquipStrengthenResponseHandler( final EquipStrengthenView view ) {
            this.view = view;
        }

        @Override
        public void onStrengthen( final ChatMessage response ) {
            final long currentTime = new Date( ).getTime( );
            final long time = currentTime - this.view.lastUpdateTime;
            // The instanceof check stops a reply that arrives without a loading view on top from
            // closing some other view.
            if ( this.view.getViewStack( ).getCurrent( ) instanceof LoadingView )
                this.view.getViewStack( ).close( this.view.getViewStack( ).getCurrent( ) );

            if(this.view.equipData.getGrade() > 0)
            {
            	EquipStrengthenView.setOwnedIcon(view, EquipStrengthenView.getItemIcon(view));
            	// A missing stack counts as zero protect items.
            	ItemStack stack = ItemStackTable.getInstance( ).getStack( EquipStrengthenView.getItemKey(view) );
                if ( stack == null )
                	EquipStrengthenView.setProtectItemCount(view, 0);
                else
                	EquipStrengthenView.setProtectItemCount(view, stack.getCredit( ).getCount( ));
            }
            if ( response.get_ok( ) == 1 ) {
            	SoundPlayer.getInstance().play(11);
                // A single strengthen always shows the tip at index 2 as its message.
                final String msg = this.view.tenTimesResultTips[2];
                EquipStrengthenView.getResultEffect(view).setMessage( msg );
                EquipStrengthenView.getResultEffect(view).play( );
            } else
                this.view.getViewStack( ).push( new InfoDialogView( response.get_errorMsg( ) ) );
        }

        @Override
        public void onBatchStrengthen( final StrengthenResponse response )
        {
        	 final long currentTime = new Date( ).getTime( );
             final long time = currentTime - this.view.lastUpdateTime;
             if ( this.view.getViewStack( ).getCurrent( ) instanceof LoadingView )
                 this.view.getViewStack( ).close( this.view.getViewStack( ).getCurrent( ) );
             if(this.view.equipData.getGrade() > 0)
             {
             	EquipStrengthenView.setOwnedIcon(view, EquipStrengthenView.getItemIcon(view));
             	ItemStack stack = ItemStackTable.getInstance( ).getStack( EquipStrengthenView.getItemKey(view) );
                 if ( stack == null )
                 	EquipStrengthenView.setProtectItemCount(view, 0);
                 else
                 	EquipStrengthenView.setProtectItemCount(view, stack.getCredit( ).getCount( ));
                 
             }
             if ( response.get_ok( ) == 1 ) {
             	SoundPlayer.getInstance().play(11);
                 // Tips 0, 3 and 1 have their placeholder replaced by the 1-based attempt number.
                 // For example, results {"t","x"} give tip 0 with 1, then tip 1 with 2, each
                 // followed by "$".
                 String msg = "";
                 // one "$"-separated line per attempt: "t" success, "_t" safe success, anything else failure
                 for ( int i = 0; i < response.getResults().length; i++ )
                 {
                 	if("t".equals(response.getResults()[i]))
                 		msg = msg + StringUtil.replace( this.view.tenTimesResultTips[0], "${success}", String.valueOf( i + 1 ) ) + "$";
                 	else if("_t".equals(response.getResults()[i]))
                 		msg = msg + StringUtil.replace( this.view.tenTimesResultTips[3], "${safeSuccessRate}", String.valueOf( i + 1 ) ) + "$";
                 	else
                 		msg = msg + StringUtil.replace( this.view.tenTimesResultTips[1], "${fail}", String.valueOf( i + 1 ) ) + "$";
                 }
                 EquipStrengthenView.getResultEffect(view).setMessage( msg );
                 EquipStrengthenView.getResultEffect(view).play( );
             } else
                 this.view.getViewStack( ).push( new InfoDialogView( response.get_errorMsg( ) ) );
        	
        }
        
        @Override
        public void onHeroUpdate( final HeroUpdateMessage response )
        {
        	// A worn item refreshes the whole view first, before the response item is examined.
        	if(this.view.equipData.getHolderId() > 0)
        	{
        		EquipStrengthenView.refreshView(view);
        	}
            Equipment equip = null;
            if(response != null)
            {
            	equip = response.getEquipment();
            	if(equip != null)
            	{
                	String children = equip.getUpgradeTargetKey();
                    // There are four cases, and null or "" counts as no upgrade target key. If
                    // both items have one, this view reloads with the new item. If only the old
                    // one does, the view pops to the list and opens the strengthen detail view
                    // with the upgrade message. If only the new one does, it opens the upgrade
                    // detail view with the strengthen message. If neither does, the view updates
                    // in place.
                    if ( this.view.equipData.getUpgradeTargetKey( ) != null && !"".equals(this.view.equipData.getUpgradeTargetKey( ))){
                    	if(children != null && !"".equals(children)) {
                    		this.view.updateEquip( equip );
                    		this.view.reload( );
                    		this.view.updateButtonStates( );
						} else
						{
                    		this.view.getViewStack().popTo( EquipStrengthenListView.class );
                    		this.view.getViewStack().push( new EquipStrengthenDetailView( equip, this.view.upgradeSuccessMsg ));
						}
                    } else if(children != null && !"".equals(children)){
                    	this.view.getViewStack().popTo( EquipStrengthenListView.class );
                    	this.view.getViewStack().push( new EquipUpgradeDetailView( equip, this.view.strengthenSuccessMsg ));
                    } else {
                    	// Only this branch assigns the new item to equipData directly. For graded
                    	// items it then recomputes the item key, the rate text and the safe count
                    	// before the tips and buttons are rebuilt.
                    	this.view.equipData = equip;
                    	if(this.view.equipData.getGrade() > 0)
                    	{
                    		EquipStrengthenView.setItemKey(view, CityDataStore.getInstance().getNameForItem(
                    				this.view.equipData));
                    		EquipStrengthenView.setSuccessRateText(view, StringUtil.replace(EquipStrengthenView.getSuccessRateTemplate(view), "${rate}", 
                    				String.valueOf(CityDataStore.getInstance().getUnitTypeIndex(this.view.equipData))));
                    		EquipStrengthenView.setSafeSuccessCount(view, CityDataStore.getInstance().getLevelIndex(
                    				this.view.equipData));
                    	}
                    	this.view.buildTipText();
                    	this.view.updateEquip( equip );
                    	this.view.updateButtonStates();
                    }
                    // The needed icon is gold only when the item is at or above its max level and
                    // its grade exceeds the stone limit; otherwise it is copper. For example,
                    // level 10 of max 10 with grade 3 and a limit of 2 shows gold. This check runs
                    // after every branch, including those that have already left this view.
                    if(this.view.equipData.getLevel() >= this.view.equipData.getMaxLevel() && this.view.equipData.getGrade() > EquipStrengthenView.getStoneLimit(view))
                	{
                		EquipStrengthenView.setNeededIcon(view, EquipStrengthenView.getGoldIcon(view));
                	}
                	else
                	{
                		EquipStrengthenView.setNeededIcon(view, EquipStrengthenView.getCopperIcon(view));
                	}
            	}
            }
        }
    }
