/*
 * Holds the fields of one decoded order-detail response. Each setter stores its argument as given,
 * with no checks, and no field is read back within this class.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by OrderDetailCancelReader, OrderDetailCommitReader, OrderDetailQueryReader.
 */
public class EventOrderDetail extends ControllerResponse {
    /**
     * Any field whose setter is never called keeps its Java default, 0 for the numbers and null
     * for the arrays, objects and text.
     */
    private int firstInt;
    private long firstLong;
    private int[] intArray;
    private OrderInfo orderInfo;
    private OrderInfo[] orderInfos;
    private int secondInt;
    private long secondLong;
    private String[] stringArray;
    private String text;
    private int thirdInt;

    public void setFirstInt(int firstInt) {
        this.firstInt = firstInt;
    }

    public void setFirstLong(long firstLong) {
        this.firstLong = firstLong;
    }

    /**
     * The array reference is kept, not copied, so later writes to the caller's array appear here.
     */
    public void setIntArray(int[] intArray) {
        this.intArray = intArray;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderInfos(OrderInfo[] orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setSecondInt(int secondInt) {
        this.secondInt = secondInt;
    }

    public void setSecondLong(long secondLong) {
        this.secondLong = secondLong;
    }

    public void setStringArray(String[] stringArray) {
        this.stringArray = stringArray;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThirdInt(int thirdInt) {
        this.thirdInt = thirdInt;
    }
}
