/*
 * A plain holder filled through setters. setScore stores into price, so the score a reader sends
 * is what getPrice returns.
 */
package unnamed;

/**
 * The shop offer of one item: its item id (label), gold price, and the counts RatingStreamReader
 * sends with it.
 */
public class ItemTemplate {
	/**
	 * The item id that ItemTemplateTable.getTemplate matches against.
	 */
	String label;
	String comment;
	int count;
	int min;
	int max;
	int price;
	boolean active;

	public String getLabel() {
		return label;
	}

	public int getPrice() {
		return price;
	}

	public void setLabel(String value) {
		this.label = value;
	}

	public void setComment(String value) {
		this.comment = value;
	}

	public void setCount(int value) {
		this.count = value;
	}

	public void setMin(int value) {
		this.min = value;
	}

	public void setMax(int value) {
		this.max = value;
	}

	public void setScore(int value) {
		this.price = value;
	}

	public void setActive(boolean value) {
		this.active = value;
	}
}
