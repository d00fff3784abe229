/*
 * Receives decoded charge-service records, with one method for each record kind. Every method body
 * is empty, so each record is dropped once its handler returns and nothing reaches the EventBus.
 */
package unnamed;

/**
 * Target of the readers for charge-service records: each method passes the decoded message to its
 * EventBus relay. Types no relay carries are dropped here.
 */
public class SessionHandler {

    private static EventHandler bus() {
        return (EventHandler) EventBus.getInstance();
    }

    public void handleAmount(EventAmount msg) {
        // no EventBus channel carries EventAmount
    }

    public void handleBoolean(EventBoolean msg) {
        // no EventBus channel carries EventBoolean
    }

    public void handleCount(EventCount msg) {
        // no EventBus channel carries EventCount
    }

    public void handleInt(EventInt msg) {
        // no EventBus channel carries EventInt
    }

    /**
     * EventOrderDetail arrives through six handlers (detail, cancel, commit, query, refund and
     * status); the record type alone does not say which order step it came from.
     */
    public void handleOrderDetail(EventOrderDetail msg) {
        // no EventBus channel carries EventOrderDetail
    }

    public void handleOrderDetailCancel(EventOrderDetail msg) {
        // no EventBus channel carries EventOrderDetail
    }

    public void handleOrderDetailCommit(EventOrderDetail msg) {
        // no EventBus channel carries EventOrderDetail
    }

    public void handleOrderDetailQuery(EventOrderDetail msg) {
        // no EventBus channel carries EventOrderDetail
    }

    public void handleOrderRefund(EventOrderDetail msg) {
        // no EventBus channel carries EventOrderDetail
    }

    public void handleOrderStatus(EventOrderDetail msg) {
        // no EventBus channel carries EventOrderDetail
    }

    /**
     * Each of the three product records has its own handler and its own type.
     */
    public void handleProductDetailList(EventProductDetailList msg) {
        // no EventBus channel carries EventProductDetailList
    }

    public void handleProductList(EventProductList msg) {
        // no EventBus channel carries EventProductList
    }

    public void handleProductPriceList(EventProductPriceList msg) {
        // no EventBus channel carries EventProductPriceList
    }

    public void handleText(EventText msg) {
        // no EventBus channel carries EventText
    }
}
