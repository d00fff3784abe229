/*
 * A dialog built from the battle_field layout that shows the given report; its closable flag is
 * what isClosable returns.
 */
package com.lorlevo.battle.view;

import com.lorlevo.view.InfoDialogView;

/**
 * A battle report: the report text in a tall scrolling box with a close button. closable says
 * whether the player may close it with Back as well.
 */
public class BattleFieldView extends InfoDialogView {
	private final boolean closable;

	public BattleFieldView(String report, boolean closable) {
		super("battle_field.bin", report);
		this.closable = closable;
	}

	@Override
	public boolean isClosable() {
		return closable;
	}
}
