/*
 * Copies tokenC from a config response into the shared ChargeManager, where the payment calls
 * later pass it to the plugin.
 */
package unnamed;

class ConfigResponseHandler extends ConfigResponseListener {

	final ChargeManager session;

	ConfigResponseHandler(ChargeManager session) {
		this.session = session;
	}

	@Override
	public void onConfigResponse(BlockRecord response) {
		session.tokenC = response.getTokenC();
	}
}
