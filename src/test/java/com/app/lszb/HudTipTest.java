package com.app.lszb;

import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Palette;
import unnamed.PlayerManager;
import unnamed.TroopTipChecks;

/** G43: the HUD of the fief shows the idle training slot tip while a slot is free. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HudTipTest {

    private static int pixel(GameMIDlet midlet, int x, int y) throws Exception {
        midlet.getCanvas().frame();
        synchronized (midlet.getCanvas().getBuffer()) {
            return midlet.getCanvas().getBuffer().getPixel(x, y) & 0xFFFFFF;
        }
    }

    @Test
    public void idleTrainingSlotTipShows() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        waitFor(() -> PlayerManager.getInstance().getPlayer().getTrainSlots() > 0);
        FieldView field = StandInLogin.openLand(midlet, 0);
        // the third tip (TroopTipChecks) sits at the right, 100 + 2 * 36 from the top
        int x = field.getWidth() - 170 + 4;
        int y = 100 + 2 * 36 + 4;

        // two slots, no hero training, a hero below the player's level: the tag shows
        assertEquals(true, TroopTipChecks.hasIdleTrainSlot(field));
        assertEquals(Palette.getDefault().getColor(5), pixel(midlet, x, y));

        // no free slot: it hides
        PlayerManager.getInstance().getPlayer().setTrainSlots(0);
        assertNotEquals(Palette.getDefault().getColor(5), pixel(midlet, x, y));
    }
}
