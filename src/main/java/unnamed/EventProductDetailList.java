/*
 * Wraps one array of decoded order records; the setter keeps the reference uncopied, and it stays
 * null until set.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ProductDetailListReader.
 */
public class EventProductDetailList extends ControllerResponse {
    private OrderInfo[] orderInfos;

    public void setOrderInfos(OrderInfo[] orderInfos) {
        this.orderInfos = orderInfos;
    }
}
