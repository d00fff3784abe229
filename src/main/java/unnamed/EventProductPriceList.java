/*
 * Holds the seat details decoded from a price-list message; the setter keeps the array reference
 * as passed.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ProductPriceListReader.
 */
public class EventProductPriceList extends ControllerResponse {
    private SeatDetail[] seats;

    public void setSeats(SeatDetail[] seats) {
        this.seats = seats;
    }
}
