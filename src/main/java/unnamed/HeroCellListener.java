/*
 * Implemented by the list's owner. HeroCell.pointerReleased calls it with the row's HeroInfo.
 */
package unnamed;

/**
 * Told when the player picks a hero row of the function screen's hero list.
 */
public interface HeroCellListener {
	void onHeroSelected(HeroInfo hero);
}
