/*
 * Handles the charge server's responses for the payment flow kept in ChargeManager. Error or
 * invalid responses close the top view and show a message in an info dialog. Valid order responses
 * start a payment through PluginFactory's plugin, and the plugin entry point and arguments are
 * chosen by the selected channel's id. Plugin results come back through a callback, usually
 * session.pluginCallback and for some channels a dedicated callback bound to this handler. User
 * info responses load the session's channels, tokens, charge session and orderId, and the payment
 * calls read these fields later.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.charge.view.ChargeInputView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.plugin.PluginFactory;

class PayResultHandler extends EventListener {

	final ChargeManager session;

	PayResultHandler(ChargeManager session) {
		this.session = session;
	}

	@Override
	public void onChargeQuery(ChargeQueryResponse response) {
		// Only failures get a response here. When ok is not 1 the server error is shown, and when
		// the response is invalid its message is shown. A valid response leaves the views
		// unchanged.
		if (response.get_ok() != 1) {
			// Closes whatever view is on top, without the LoadingView check that onSmsPay and
			// onGatewayPay make.
			session.viewStack.close(session.viewStack.getCurrent());
			session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
		} else if (!response.isValid()) {
			session.viewStack.close(session.viewStack.getCurrent());
			session.viewStack.push(new InfoDialogView(response.getMessage()));
		}
	}

	@Override
	public void onChargeOrder(final ChargeOrderResponse response) {
		if (response.get_ok() != 1) {
			session.viewStack.close(session.viewStack.getCurrent());
			session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
		} else {
			// A payment starts only for channel 9000 when the order info is non-null and
			// non-empty. The order info goes in the position where other calls pass the product
			// name, and "tokenB,cp" is the joined extra argument. Any other success gets no
			// action.
			if (session.selectedChannel.getChannelId() == 9000
					&& response.getOrderInfo() != null
					&& response.getOrderInfo().equals("") == false) {
				PluginFactory.getPlugin().pay(
						response.getOrderNo(),
						session.customCode,
						response.getOrderInfo(),
						session.chargeItem.getGold(),
						session.chargeItem.getMoney(),
						session.tokenA,
						session.tokenC,
						session.tokenB + "," + session.cp,
						session.selectedChannel.getChannelName(),
						session.pluginCallback);
			}
		}
	}
	
	 @Override
	 public void onSmsPay(SmsPayResponse response){
    	 // An ok response that needs an SMS is sent through the plugin only for channel 7300. An
    	 // ok response that needs no SMS closes a loading view and shows its message. A failed
    	 // response closes a loading view and shows the server error.
    	 if(response.get_ok() == 1){
    		 if(response.needsSmsPay()){
    			 // The first payBySms argument is null here, while channel 6200 in
    			 // onChargeOrderPay passes the order number there. For other channels no action is
    			 // taken.
    			 if(session.selectedChannel.getChannelId()==7300){
    				 PluginFactory.getPlugin().payBySms(null,response.getSmsNumber(), response.getSmsContent(), session.pluginCallback);
    			 }
    		 }else{
    			 if (session.viewStack.getCurrent() instanceof LoadingView) {
     				session.viewStack.close(session.viewStack.getCurrent());
     			 }
    			session.viewStack.push(new InfoDialogView(response.getMessage()));
    		 }
    	 }else{
    		 if (session.viewStack.getCurrent() instanceof LoadingView) {
  				session.viewStack.close(session.viewStack.getCurrent());
  			 }
    		session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
    	 }
     }
     
     @Override
     public void onGatewayPay(GatewayPayResponse response){
    	 // A valid ok response starts a plugin payment only for channel 7500, passing the
    	 // gateway's pay data as the first argument and the product name and product code from the
    	 // charge item. Invalid or failed responses close a loading view and show the reason.
    	 if(response.get_ok() == 1){
    		 if(response.isValid()){
    			 if(session.selectedChannel.getChannelId()==7500){
    				 PluginFactory.getPlugin().pay(response.getPayData(), session.customCode, session.chargeItem.getProductName(), session.chargeItem.getGold(), session.chargeItem.getMoney(),session.tokenA,session.tokenC,
    						 session.chargeItem.getProductCode(), session.selectedChannel.getChannelName(), session.pluginCallback);    				 
    			 }
    		 }else{
    			 if (session.viewStack.getCurrent() instanceof LoadingView) {
    				session.viewStack.close(session.viewStack.getCurrent());
    			 }
    			 session.viewStack.push(new InfoDialogView(response.getMessage()));
    		 }
    	 }else{
    		 if (session.viewStack.getCurrent() instanceof LoadingView) {
 				session.viewStack.close(session.viewStack.getCurrent());
 			 }
    		 session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
    	 }
     }
	
	@Override
	public void onChargeOrderPay(final ChargeOrderResponse response) {
		// Main dispatch for a paid order. After the same error checks as onChargeOrderDirect, it
		// picks the plugin call by channel id. Most branches call pay with the order number,
		// custom code, product name, gold, money, tokenA and tokenC, and end with either the
		// product code or "tokenB,cp", the channel name and a callback. Channels not listed fall
		// back to a pay-code call or to ChargeInputView.
		if (response.get_ok() != 1) {
			session.viewStack.close(session.viewStack.getCurrent());
			session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
		} else if (!response.isValid()) {
			session.viewStack.close(session.viewStack.getCurrent());
			// For an invalid response the order info field is shown as the message, where
			// onChargeQuery uses getMessage.
			session.viewStack.push(new InfoDialogView(response.getOrderInfo()));
		} else {
			// Channels 1000 and 4000 use their own plugin entry points but the same argument order
			// as the generic pay call, with "tokenB,cp" as the extra field.
			if (session.selectedChannel.getChannelId() == 1000) {
				PluginFactory.getPlugin().payByAlipay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(), session.tokenA,
						session.tokenC, session.tokenB + "," + session.cp,
						session.selectedChannel.getChannelName(), session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 6200) {
				// This call uses payBySms with the same argument order as onSmsPay, so the SMS
				// number is null and the content is the money as text: money 30 becomes "30".
				PluginFactory.getPlugin().payBySms(response.getOrderNo(),
						null, String.valueOf(session.chargeItem.getMoney()),
						session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 6201
					|| session.selectedChannel.getChannelId() == 6202) {
				// Channels 6201 and 6202 match the generic call except that tokenA is replaced by
				// null.
				PluginFactory.getPlugin().pay(
						response.getOrderNo(),
						session.customCode,
						session.chargeItem.getProductName(),
						session.chargeItem.getGold(),
						session.chargeItem.getMoney(),
						null,
						session.tokenC,
						session.tokenB + "," + session.cp,
						session.selectedChannel.getChannelName(),
						session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 19) {
				// no payment is started for this channel
			} else if (session.selectedChannel.getChannelId() == 7600) {
				// Channels 7600, 9300, 9400 and 9200 share one argument layout: tokenA, tokenB
				// twice, the current level id, the charge session's server id, money, null, and
				// the order number twice.
				String levelId = LevelTable.getInstance().getCurrentLevel().getId();
			
				PluginFactory
						.getPlugin()
						.pay(session.tokenA,
								session.tokenB,
								session.tokenB,
								levelId,
								session.chargeSession.getServerId(),
								session.chargeItem.getMoney(),
								null,
								response.getOrderNo(), response.getOrderNo(),
								session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 9300) {
				String levelId = LevelTable.getInstance().getCurrentLevel().getId();
				PluginFactory
						.getPlugin()
						.pay(session.tokenA,
								session.tokenB,
								session.tokenB,
								levelId,
								session.chargeSession.getServerId(),
								session.chargeItem.getMoney(),
								null,
								response.getOrderNo(), response.getOrderNo(),
								session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 9400) {
				String levelId = LevelTable.getInstance().getCurrentLevel().getId();
				PluginFactory
						.getPlugin()
						.pay(session.tokenA,
								session.tokenB,
								session.tokenB,
								levelId,
								session.chargeSession.getServerId(),
								session.chargeItem.getMoney(),
								null,
								response.getOrderNo(), response.getOrderNo(),
								session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 9200) {
				String levelId = LevelTable.getInstance().getCurrentLevel().getId();
				PluginFactory
						.getPlugin()
						.pay(session.tokenA,
								session.tokenB,
								session.tokenB,
								levelId,
								session.chargeSession.getServerId(),
								session.chargeItem.getMoney(),
								null,
								response.getOrderNo(), response.getOrderNo(),
								session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 6100) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC,
						session.chargeItem.getProductCode(), session.selectedChannel.getChannelName(),
						session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 7700) {
				// Channel 7700 passes tokenB, the orderId loaded from user info, money and the
				// response's order number, with 0 and null in the remaining positions.
				PluginFactory.getPlugin().pay(null,session.tokenB,null,session.orderId, 0,session.chargeItem.getMoney(),null,
						response.getOrderNo(),null, session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 2000) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC,
						session.tokenB + "," + session.cp,
						session.selectedChannel.getChannelName(), session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 4000) {
				PluginFactory.getPlugin().payByUnion(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC,
						session.tokenB + "," + session.cp,
						session.selectedChannel.getChannelName(), session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 6000) {
				// Only this branch checks the charge item, its product code and the plugin before
				// paying. If the item or code is null, the code is empty, or there is no plugin,
				// nothing happens and the top view stays.
				if (session.chargeItem != null
						&& session.chargeItem.getProductCode() != null
						&& !"".equals(session.chargeItem.getProductCode())
						&& PluginFactory.getPlugin() != null) {
					PluginFactory.getPlugin().pay(response.getOrderNo(),
							session.customCode, session.chargeItem.getProductName(),
							session.chargeItem.getGold(), session.chargeItem.getMoney(),
							session.tokenA, session.tokenC,
							session.chargeItem.getProductCode(),
							session.selectedChannel.getChannelName(),
							session.pluginCallback);
				}
			} else if (session.selectedChannel.getChannelId() == 6300) {
				// Channels 6300, 6800, 7200, 7400, 9301 and 7501 each get a new callback bound to
				// this handler instead of session.pluginCallback, so their results go through that
				// callback's own tasks.
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						new PayPluginCallback(PayResultHandler.this));
			} else if (session.selectedChannel.getChannelId() == 6500) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.tokenB + "," + session.cp,
						session.selectedChannel.getChannelName(), session.pluginCallback);
				
			} else if (session.selectedChannel.getChannelId() == 6600) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 6900) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						session.pluginCallback);
			} else if (session.selectedChannel.getChannelId() == 6800) {
				// Prints the money amount to standard output before the payment starts.
				System.out.println("Android--------------------------------韩国T_store:"
						+ session.chargeItem.getMoney());
				// StorePayCallback also keeps this response, so its success task can take the
				// order number from the response and not from the plugin result.
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						new StorePayCallback(PayResultHandler.this, response));
			} else if (session.selectedChannel.getChannelId() == 7200) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						new ChannelPayCallback(PayResultHandler.this));
			} else if (session.selectedChannel.getChannelId() == 7400) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						new UnionPayCallback(PayResultHandler.this));
			} else if (session.selectedChannel.getChannelId() == 9301) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						new GatewayPayCallback(PayResultHandler.this));
			} else if (session.selectedChannel.getChannelId() == 7501) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						new WapPayCallback(PayResultHandler.this));
			} else if (session.selectedChannel.getChannelId() == 6700) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.customCode, session.chargeItem.getProductName(),
						session.chargeItem.getGold(), session.chargeItem.getMoney(),
						session.tokenA, session.tokenC, session.chargeItem.getProductCode(),
						session.selectedChannel.getChannelName(),
						session.pluginCallback);
			} else if (session.selectedChannel.getPayCode() != null) {
				PluginFactory.getPlugin().pay(response.getOrderNo(),
						session.selectedChannel.getPayCode(), session.tokenA,
						String.valueOf(session.chargeItem.getMoney()),
						session.pluginCallback);
			} else {
				// With no pay code, the top view is closed, and then a ChargeChooseView below it
				// is closed too. Next a ChargeInputView opens, carrying the item, custom code,
				// order number, tokens, cp and the shared callback.
				session.viewStack.close(session.viewStack.getCurrent());
				if (session.viewStack.getCurrent() instanceof ChargeChooseView) {
					session.viewStack.close(session.viewStack.getCurrent());
				}
				session.viewStack.push(new ChargeInputView(session.selectedIndex,
						session.chargeItem, session.customCode,
						response.getOrderNo(), session.tokenA, session.tokenB,
						session.cp, session.tokenC, session.pluginCallback));
			}
		}
	}
	
	@Override
	public void onGatewayPayRetry(GatewayPayResponse response){
		// The loading view is closed first, so every branch below starts from the view under it.
		if (session.viewStack.getCurrent() instanceof LoadingView) {
			session.viewStack.close(session.viewStack.getCurrent());
		 }
		if(response.get_ok() != 1){
			session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
		}else if(!response.isValid()){
			session.viewStack.push(new InfoDialogView(response.getMessage()));
		}else {
			// The retry passes the fixed string "7502" first and the trade number second, the two
			// positions where the other pay calls pass the order number and the custom code.
			PluginFactory.getPlugin().pay("7502", response.getTradeNo(),
					session.chargeItem.getProductName(), session.chargeItem.getGold(),
					session.chargeItem.getMoney(),session.tokenA,session.tokenC,session.chargeItem.getProductCode(),
					session.selectedChannel.getChannelName(), session.pluginCallback);
		}
	}
	
	@Override
	public void onChargeAbout(ChargeOrderResponse response){
		// Closes a loading view, then either shows the error or invalid message, or passes a valid
		// response's order number to the plugin's getGameAbout.
		if (session.viewStack.getCurrent() instanceof LoadingView) {
			session.viewStack.close(session.viewStack.getCurrent());
		 }
		if (response.get_ok() != 1) {
			session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
		}else if (!response.isValid()) {
			session.viewStack.push(new InfoDialogView(response.getOrderInfo()));
		}else{
			PluginFactory.getPlugin().getGameAbout(response.getOrderNo());
		}
	}
	
	@Override
	public void onGatewayPayUrl(GatewayPayResponse response){
		// The top view is closed before the checks, whatever its type.
		session.viewStack.close(session.viewStack.getCurrent());
		if(response.get_ok() != 1){
			session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
		}else if(!response.isValid()){
			session.viewStack.push(new InfoDialogView(response.getMessage()));
		}else {
			try {
				// A valid response's pay data is opened as a URL. A ServiceException is only
				// printed, and no dialog is shown for it.
				GameMIDlet.platform.openUrl(response.getPayData());
			} catch (ServiceException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onUserInfo(UserInfoResponse response){
		// Responses where ok is not 1 are ignored, so the previous session state stays.
		if(response.get_ok()==1){
        	session.channels = response.getChannels();
			// The charge session and orderId change only when the response carries a session.
			// Without one, the earlier values stay while the channels and tokens are still
			// replaced.
			if(response.hasSession()){
        		session.chargeSession=response.getSession();
        		session.orderId=session.chargeSession.getOrderId();
        	}        	
        	session.tokenA=response.getTokenA();
        	session.tokenB=response.getTokenB();        	
        }
	}
	
	@Override
	public void onChargeOrderDirect(final ChargeOrderResponse response) {
		// Same error handling as onChargeOrderPay, but every valid response pays through the
		// generic pay call with the product code, whatever the channel.
		if (response.get_ok() != 1) {
			session.viewStack.close(session.viewStack.getCurrent());
			session.viewStack.push(new InfoDialogView(response.get_errorMsg()));
		} else if (!response.isValid()) {
			session.viewStack.close(session.viewStack.getCurrent());
			session.viewStack.push(new InfoDialogView(response.getOrderInfo()));
		} else {
			PluginFactory.getPlugin().pay(
					response.getOrderNo(),
					session.customCode,
					session.chargeItem.getProductName(),
					session.chargeItem.getGold(),
					session.chargeItem.getMoney(),
					session.tokenA,
					session.tokenC,
					session.chargeItem.getProductCode(),
					session.selectedChannel.getChannelName(),
					session.pluginCallback);
		}
	}
	
	@Override
	public void onUserInfoAgain(UserInfoResponse response) {
		// A repeated user info response updates the session exactly as the first one did.
		this.onUserInfo(response);
	}
}
