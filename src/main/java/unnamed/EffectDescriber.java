/*
 * Lazily created singleton that fills a building type's effect template with two numbers.
 */
package unnamed;

/**
 * Writes the effect change of an upgrade in words, from the building type's effect template: its
 * ${current} and ${next} are replaced by the two effect values.
 */
public class EffectDescriber {
	private static EffectDescriber instance;

	public static EffectDescriber getInstance() {
		if (instance == null) {
			instance = new EffectDescriber();
		}
		return instance;
	}

	public String describe(int type, int current, int next) {
		String text = BuildingConfigs.getInstance().getBuildingConfig(type).effectText;
		// ${current} is replaced first, then ${next}: "${current} to ${next}" with 3 and 5 gives
		// "3 to 5".
		text = StringUtil.replace(text, "${current}", String.valueOf(current));
		return StringUtil.replace(text, "${next}", String.valueOf(next));
	}
}
