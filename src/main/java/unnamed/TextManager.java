/*
 * Looks up hero texts in GameTables, builds names and levels from table templates, reads hero
 * counts from the current team and the player's level, and loads sprite packages for figures and
 * quality frames. Every method reads the tables or files again on each call; only the single
 * instance is kept.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import com.lorlevo.GameMIDlet;

/**
 * Hero texts and pictures: job, status, level and type names from the game tables, the hero
 * counts of the current land, and the hero sprites and quality icons.
 */
public class TextManager {
	private static TextManager instance;

	public static TextManager getInstance() {
		if (instance == null) {
			instance = new TextManager();
		}
		return instance;
	}

	public String getJobName(int job) {
		return GameTables.getInstance().lookup("job", String.valueOf(job));
	}

	/** The name with the job folded in, after the "nameformat" template (${job}, ${name}). */
	public String formatName(String name, int job) {
		String text = GameTables.getInstance().value("nameformat");
		// The job is substituted before the name, so template "${job} ${name}" with job text
		// "Archer" and name "Lu" gives "Archer Lu", and a job text containing "${name}" would be
		// replaced too; replace passes a null template through as null.
		text = StringUtil.replace(text, "${job}", getJobName(job));
		return StringUtil.replace(text, "${name}", name);
	}

	public String getStatusName(int status) {
		return GameTables.getInstance().lookup("status", String.valueOf(status));
	}

	/** The level after the "levelformat" template (${level}). */
	public String getLevelName(int level) {
		String text = GameTables.getInstance().value("levelformat");
		return StringUtil.replace(text, "${level}", String.valueOf(level));
	}

	public String getTypeText(int typeId) {
		return GameTables.getInstance().lookup("herotype", String.valueOf(typeId));
	}

	/** State 1 is training. */
	public boolean isTraining(Hero hero) {
		return hero.getState() == 1;
	}

	/** Heroes of the current land. */
	public int getHeroCount() {
		// Counts the whole heroes array of the current team, including heroes in training.
		return GameContext.getInstance().getCurrentTeam().getHeroes().length;
	}

	/** Heroes a land may have at the player's level. */
	public int getMaxHeroCount() {
		// The limit is the herolimit table's entry for the player's current level.
		return GameTables.getInstance().byLevel("herolimit", PlayerManager.getInstance().getPlayer().getLevel());
	}

	/** The hero's figure from hero.bin; the caller loads its images. */
	public Animation loadAnimation(int spriteId, Hashtable images) {
		return new Animation(spriteId, loadPackage("hero.bin"), images);
	}

	/** The frame icon of a hero colour from icon.bin, or the default frame. */
	public Animation loadIcon(int color, Hashtable images) {
		SpritePackage sprites = loadPackage("icon.bin");
		// The icon name is a fixed prefix plus the colour number; when no sprite has that name,
		// indexOf gives -1 and the fixed default name is tried instead.
		int index = sprites.indexOf("品质_" + color);
		if (index == -1) {
			index = sprites.indexOf("品质_默认");
		}
		return new Animation(index, sprites, images);
	}

	private SpritePackage loadPackage(String name) {
		try {
			return SpriteLoader.getInstance().load(GameMIDlet.getResourcePath() + name);
		} catch (IOException e) {
			// The IOException becomes an unchecked RuntimeException carrying only its message
			// text, so callers need no throws clause but lose the original stack.
			throw new RuntimeException(e.toString());
		}
	}
}
