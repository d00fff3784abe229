/*
 * Holds the three fields of one record found by PayConfigHelper.getLianDongPay.
 */
package unnamed;

public final class LianDongPayConfig 
{
	public String name;
	public String value;
	public String code;
	
	final PayConfigHelper helper;
	public LianDongPayConfig(PayConfigHelper helper)
	{
		this.helper = helper;
	}
}
