/*
 * Carries one MailData record, set by MailInfoReader next to the inherited ControllerResponse
 * fields.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by MailInfoReader.
 */
public class MailInfo extends ControllerResponse {
    private MailData mail;

    public void setMail(MailData mail) {
        this.mail = mail;
    }
}
