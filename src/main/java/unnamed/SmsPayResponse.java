/*
 * Plain data holder that SmsPayReader fills in wire order: the flag, then the optional number,
 * text and message. A string the reply leaves out stays null, and the flag stays false until it is
 * set.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Reply to an SMS charge request: whether an SMS must be sent, its number and text, or a message.
 */
public class SmsPayResponse extends ControllerResponse {
    private boolean smsPay;
    private String smsNumber;
    private String smsContent;
    private String message;

    /**
     * Returns the flag as decoded; nothing here checks it against the other fields.
     */
    public boolean needsSmsPay() {
        return smsPay;
    }

    public void setSmsPay(boolean smsPay) {
        this.smsPay = smsPay;
    }

    public String getSmsNumber() {
        return smsNumber;
    }

    public void setSmsNumber(String smsNumber) {
        this.smsNumber = smsNumber;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
