package com.app.lszb;

import static com.app.lszb.StandInLogin.tapAt;
import static com.app.lszb.StandInLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brinefen.component.TextFieldComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.hero.view.HeroInfoView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityDataStore;
import unnamed.EnergyCache;
import unnamed.GameClient;
import unnamed.GameSession;
import unnamed.MapCache;
import unnamed.TeamCache;
import unnamed.ViewStack;

/** The game protocol: login filling the caches, the bool reply and its error header. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    /**
     * getDeclaredField looks only at the runtime class, so the field must be declared there and
     * not in a superclass.
     */
    private static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    private static GameSession session(GameMIDlet midlet) throws Exception {
        Field field = GameClient.class.getDeclaredField("session");
        field.setAccessible(true);
        return (GameSession) field.get(midlet.getClient());
    }

    @Test
    public void loginFillsTheCachesThroughTheBus() throws Exception {
        // what an earlier login left is cleared first
        set(MapCache.getInstance(), "name", null);
        set(TeamCache.getInstance(), "name", null);
        set(EnergyCache.getInstance(), "energy", 0);
        set(CityDataStore.getInstance(), "version", "");
        // Emptied so that a size of 5 after the login counts only what the login added.
        CityDataStore.getInstance().getItems().removeAllElements();
        GameMIDlet.setNoticeShown(true);
        StandInLogin.login();
        // the stand-in's world: player "Player" at level 10 with two lands, map "World", energy 50
        // at 1 a level, the equipment Sword..Ring (ids 31..35)
        assertEquals("World", MapCache.getInstance().getName());
        assertEquals(1, MapCache.getInstance().getCount());
        assertEquals("Player", TeamCache.getInstance().getName());
        assertEquals(10, TeamCache.getInstance().getLevel());
        assertEquals(2, TeamCache.getInstance().getCount());
        assertEquals(50, EnergyCache.getInstance().getEnergy());
        // Energy runs at 1 a level, and the player is level 10, so the maximum must be at least
        // 10.
        assertTrue(EnergyCache.getInstance().getMaxEnergy() >= 10);
        assertEquals("1", CityDataStore.getInstance().getVersion());
        assertEquals(5, CityDataStore.getInstance().getItems().size());
        assertNotNull(CityDataStore.getInstance().findItemById(35));
        assertNotNull(CityDataStore.getInstance().getEntry("Sword"));
    }

    /**
     * A frame is the message id, the body length, then the body: int ok, boolean has-error, the
     * error in modified UTF-8 when present, and the boolean flag. Worked: (1006, 1, null, true)
     * gives a 6-byte body; with the four-character error each character takes 3 bytes, so writeUTF
     * adds 2 + 12 and the body is 20 bytes.
     */
    private static void frame(DataOutputStream out, int id, int ok, String error, boolean flag) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(bytes);
        body.writeInt(ok);
        body.writeBoolean(error != null);
        if (error != null) {
            body.writeUTF(error);
        }
        body.writeBoolean(flag);
        out.writeInt(id);
        out.writeInt(bytes.size());
        out.write(bytes.toByteArray());
        out.flush();
    }

    private static String message(ViewStack stack) {
        return ((TextFieldComponent) stack.getCurrent().getLayout().getComponent("内容")).getValue();
    }

    /**
     * The bool reply (message 1006, BoolResponseRelay), which no request of the first commit asks
     * for and the stand-in never sends: a server on the socket sends it to the hero's details.
     */
    @Test
    public void boolReplyReachesTheHeroDetailsAndAFailedHeaderShowsItsError() throws Exception {
        GameMIDlet.setNoticeShown(true);
        GameMIDlet midlet = StandInLogin.login();
        ViewStack stack = midlet.getViewStack();
        waitFor(() -> stack.getCurrent() instanceof FieldView);
        StandInLogin.tapHud(midlet, (FieldView) stack.getCurrent(), "将领");
        // The tap into the hero list opens the first hero's details, which the cast below relies
        // on.
        tapAt(midlet, 10 + 130, 60 + 85);
        HeroInfoView info = (HeroInfoView) stack.getCurrent();

        GameSession session = session(midlet);
        // Port 0 takes any free port; the old session is closed first so the client reads only
        // what the test's peer writes.
        try (ServerSocket server = new ServerSocket(0)) {
            session.close();
            session.connect("127.0.0.1", server.getLocalPort());
            try (Socket peer = server.accept()) {
                DataOutputStream out = new DataOutputStream(peer.getOutputStream());
                // The LoadingView stands where a request would have put one, for the reply handler
                // to replace.
                stack.push(new LoadingView());
                frame(out, 1006, 1, null, true);
                waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
                assertEquals("已开启", message(stack));
                // The dialog sits directly above the hero details, so the LoadingView was taken
                // off rather than left between them.
                assertEquals(stack.size() - 2, stack.indexOf(info));

                // Removes the first dialog so the next wait cannot be satisfied by it.
                stack.pop();
                stack.push(new LoadingView());
                // ok = 0 with an error text: the dialog shows the header's error instead of the
                // success message.
                frame(out, 1006, 0, "不能切换", false);
                waitFor(() -> stack.getCurrent() instanceof InfoDialogView);
                assertEquals("不能切换", message(stack));
            }
        }
    }
}
