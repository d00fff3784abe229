/*
 * Holds a payment gateway reply that readers fill through the setters. The getters are named apart
 * from their fields: getPayData gives the order id, getTradeNo gives the token and isValid gives
 * the success flag. Unset fields read as null or false.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by TextLeaveReader, TextReader, TextReaderC.
 */
public class GatewayPayResponse extends ControllerResponse {
    private String message;
    private String orderId;
    private boolean success;
    private String token;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPayData() {
        return orderId;
    }

    public String getTradeNo() {
        return token;
    }

    public boolean isValid() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
