/*
 * The fields are package-private, so code in this package can also set them directly. Public
 * getters expose every field except spare, status, group and order.
 */
package unnamed;

/**
 * The player's resource counters: population in use and its cap, the player level, and for both
 * resources the amount held and the output per hour. CounterStreamReader fills it in wire order:
 * six longs (the two amounts and outputs, total food output, one spare) then six ints (a status,
 * current, max, level and two spare).
 */
public class CounterDetail {
	long firstAmount;
	long firstOutput;
	long secondAmount;
	long secondOutput;
	long totalFood;
	long spare;
	int current;
	int max;
	int level;
	int status;
	int group;
	int order;

	public long getFirstAmount() {
		return firstAmount;
	}

	public long getFirstOutput() {
		return firstOutput;
	}

	public long getSecondAmount() {
		return secondAmount;
	}

	public long getSecondOutput() {
		return secondOutput;
	}

	/** Food produced per hour by all of the player's lands together. */
	public long getTotalFood() {
		return totalFood;
	}

	public int getCurrent() {
		return current;
	}

	public int getMax() {
		return max;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Stores the first long, firstAmount.
	 */
	public void setCreatedAt(long value) {
		this.firstAmount = value;
	}

	/**
	 * Stores the second long, firstOutput.
	 */
	public void setUpdatedAt(long value) {
		this.firstOutput = value;
	}

	/**
	 * Stores the third long, secondAmount.
	 */
	public void setViews(long value) {
		this.secondAmount = value;
	}

	/**
	 * Stores the fourth long, secondOutput.
	 */
	public void setLikes(long value) {
		this.secondOutput = value;
	}

	/**
	 * Stores the fifth long, the total food output.
	 */
	public void setShares(long value) {
		this.totalFood = value;
	}

	/**
	 * Stores the sixth long, kept in spare.
	 */
	public void setComments(long value) {
		this.spare = value;
	}

	public void setStatus(int value) {
		this.status = value;
	}

	/**
	 * Fills current, the population in use.
	 */
	public void setType(int value) {
		this.current = value;
	}

	/**
	 * Fills max, the population cap.
	 */
	public void setRank(int value) {
		this.max = value;
	}

	/**
	 * Fills level, the player level.
	 */
	public void setSlot(int value) {
		this.level = value;
	}

	public void setGroup(int value) {
		this.group = value;
	}

	public void setOrder(int value) {
		this.order = value;
	}
}
