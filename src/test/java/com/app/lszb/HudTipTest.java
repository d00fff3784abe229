/*
 * Logs in through StandInLogin, opens the fief of land 0 and reads single pixels of the canvas
 * buffer to tell whether two HUD tips are drawn. The training-slot tip is checked at the third tip
 * position against palette colour 5, before and after the player's slots drop to zero. The
 * resource tip is checked at the second position against colour 13, before and after a hand-built
 * counter record goes through CounterReader into the client's own session. Every pixel read
 * renders a frame first, so each assert sees the model change made just before it.
 */
package com.app.lszb;

import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CounterReader;
import unnamed.GameClient;
import unnamed.GameSession;
import unnamed.Palette;
import unnamed.PlayerManager;
import unnamed.TroopTipChecks;

/**
 * The HUD of the fief shows the idle training slot tip while a slot is free, and the resource
 * tip as the server's counters call for it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HudTipTest {

    /**
     * Draws one frame so the buffer reflects the current model, then reads while holding the
     * buffer's monitor so other code synchronizing on it waits; the mask drops the top byte and
     * leaves 24-bit RGB to compare with palette colours.
     */
    private static int pixel(GameMIDlet midlet, int x, int y) throws Exception {
        midlet.getCanvas().frame();
        synchronized (midlet.getCanvas().getBuffer()) {
            return midlet.getCanvas().getBuffer().getPixel(x, y) & 0xFFFFFF;
        }
    }

    @Test
    public void idleTrainingSlotAndResourceTipsShow() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        // The tip depends on a free slot, so the test waits until the login's answer has set the
        // player's training slots.
        waitFor(() -> PlayerManager.getInstance().getPlayer().getTrainSlots() > 0);
        FieldView field = StandInLogin.openLand(midlet, 0);
        // the tips sit at the right, 100 + 36 * index from the top: the third is TroopTipChecks
        int x = field.getWidth() - 170 + 4;
        // Third tip is index 2: y = 100 + 2 * 36 + 4 = 176, and x is 4 pixels inside a column that
        // starts 170 pixels from the right edge.
        int y = 100 + 2 * 36 + 4;

        // two slots, no hero training, a hero below the player's level: the tag shows
        assertEquals(true, TroopTipChecks.hasIdleTrainSlot(field));
        assertEquals(Palette.getDefault().getColor(5), pixel(midlet, x, y));

        // no free slot: it hides
        PlayerManager.getInstance().getPlayer().setTrainSlots(0);
        // No other trigger is needed: the frame drawn inside pixel() reads the slot count again
        // and the tag is gone.
        assertNotEquals(Palette.getDefault().getColor(5), pixel(midlet, x, y));

        // the second (ResourceTipChecks): a counter notice of a level 31 player with 5000 copper
        // made at 30 an hour offers 可购买资源
        assertNotEquals(Palette.getDefault().getColor(13), pixel(midlet, x, 100 + 36 + 4));
        // The record is written big-endian by DataOutputStream: one boolean, six longs, then seven
        // ints, in the order CounterReader.read consumes them; 5000 and 30 lead the longs and 31
        // is the fourth int.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBoolean(true);
        for (long v : new long[] { 5000, 30, 50000, 600, 600, 0 }) {
            out.writeLong(v);
        }
        for (int v : new int[] { 0, 30, 140, 31, 0, 0, 0 }) {
            out.writeInt(v);
        }
        // The session is a private field of GameClient, read reflectively so the counters land in
        // the same session the HUD draws from.
        Field session = GameClient.class.getDeclaredField("session");
        session.setAccessible(true);
        new CounterReader((GameSession) session.get(midlet.getClient()))
                .read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(Palette.getDefault().getColor(13), pixel(midlet, x, 100 + 36 + 4));
    }
}
