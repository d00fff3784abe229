/*
 * Carries the ItemEntry array on top of the common ControllerResponse reply fields.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ItemArrayResponseReader.
 */
public class ItemEntryListResponse extends ControllerResponse {
    private ItemEntry[] items;

    public void setItems(ItemEntry[] items) {
        this.items = items;
    }
}
