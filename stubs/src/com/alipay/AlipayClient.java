// Stand-in for the Alipay client app (not available here). It answers every payment as
// cancelled by the user unless a test's own call sets another answer first.
package com.alipay;

/**
 * Stand-in for the Alipay client: takes the signed order and answers with its result status.
 */
public class AlipayClient {
    /** Status of the next answer: "6001" cancelled, "9000" paid, other failed. */
    public static String resultStatus = "6001";

    public static String pay(String payInfo) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }
}
