/*
 * Carries an ItemEntry array and a keyword string on top of the common ControllerResponse reply
 * fields.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ItemListReader.
 */
public class ItemListRequest extends ControllerResponse {
    private ItemEntry[] items;
    private String keyword;

    public void setItems(ItemEntry[] items) {
        this.items = items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
