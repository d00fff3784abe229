/*
 * Holds the four colon-separated fields of the record that PayConfigHelper.getHuajianPay matched.
 */
package unnamed;

public final class HuajianPayConfig 
{
	public String name;
	public String value;
	public String code;
	public String extra;
	
	final PayConfigHelper helper;
	public HuajianPayConfig(PayConfigHelper helper)
	{
		this.helper = helper;
	}
}
