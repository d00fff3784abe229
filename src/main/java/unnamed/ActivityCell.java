package unnamed;

/**
 * One row of the activity list: the first line of the activity's description, with the new mark
 * while the activity is new (type 1) and FuncManager still flags a new activity.
 */
public class ActivityCell {
	private static final String NEW_MARK = "【新】";

	private final ActivityInfo activity;
	private Camera font;
	private String title;
	private int width;

	public ActivityCell(ActivityInfo activity) {
		this.activity = activity;
	}

	public void init(Camera font, int width, BaseView owner) {
		this.font = font;
		this.width = width;
		String text = activity != null && activity.getDescription() != null ? activity.getDescription() : "";
		int end = text.indexOf('$');
		title = end >= 0 ? text.substring(0, end) : text;
		if (activity != null && activity.getType() == 1 && FuncManager.getInstance().isNewActivity()) {
			title = NEW_MARK + title;
		}
	}

	public String getTitle() {
		return title;
	}

	public int getHeight() {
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
