/*
 * Mutable public fields with no checks; AlipayTask trims amount but uses the others exactly as
 * given.
 */
package unnamed;

/**
 * What an Alipay payment is for: subject, body, amount in yuan ("12.34") and the trade number.
 */
public final class AlipayParams {
    public String subject;
    public String body;
    public String amount;
    public String outTradeNo;
}
