/*
 * Carries the four account strings that PayConfigHelper.getAliPay loads from the config store.
 */
package unnamed;

public final class AliPayConfig
{
	public String partner;
	public String seller;
	public String rsaPrivateKey;
	public String alipayPublicKey;
	
	final PayConfigHelper helper;
	public AliPayConfig(PayConfigHelper helper)
	{
		this.helper = helper;
	}
}
