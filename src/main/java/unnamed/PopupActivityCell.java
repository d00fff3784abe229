/*
 * Built from a notice or a description; init must run before getHeight or draw because it sets the
 * font, width and title. draw fills a bar, in a different colour when selected, and writes the
 * title left-aligned and vertically centred.
 */
package unnamed;

/**
 * One row of the activity notice popup: the first line of the notice's description.
 */
public class PopupActivityCell {
	private final String description;
	private Camera font;
	protected String title;
	private int width;

	public PopupActivityCell(PopupActivityInfo notice) {
		this(notice != null ? notice.getDescription() : null);
	}

	PopupActivityCell(String description) {
		this.description = description;
	}

	public void init(Camera font, int width, BaseView owner) {
		this.font = font;
		this.width = width;
		String text = description != null ? description : "";
		// The title stops before the first '$', so "Sale$Ends soon" gives "Sale". A null
		// description gives an empty title.
		int end = text.indexOf('$');
		title = end >= 0 ? text.substring(0, end) : text;
	}

	public String getTitle() {
		return title;
	}

	public int getHeight() {
		// The row height is the font height plus 16; the last 2 pixels are left unfilled as a gap
		// between rows.
		return font.getHeight() + 16;
	}

	public void draw(Graphics g, int x, int y, boolean selected) {
		g.setColor(selected ? 0x6E4A1E : 0x3A2A14);
		g.fillRect(x, y, width, getHeight() - 2);
		g.setCamera(font);
		g.setColor(0xFFFFFF);
		g.drawString(title, x + 8, y + (getHeight() - 2) / 2, Graphics.LEFT | Graphics.VCENTER);
	}
}
