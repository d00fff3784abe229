package com.app.lszb;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;

import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import gameserver.StandInServer;
import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.GameClient;
import unnamed.GameContext;
import unnamed.GameSession;

/** Starts the game, logs it in to the game-server stand-in and waits for the player's data. */
final class StandInLogin {
    private StandInLogin() {
    }

    static GameMIDlet login() throws Exception {
        GameMIDlet midlet = (GameMIDlet) LSZBActivity.getMidlet(LSZBActivityTest.start());
        int port = StandInServer.start();
        Field field = GameClient.class.getDeclaredField("session");
        field.setAccessible(true);
        GameSession session = (GameSession) field.get(midlet.getClient());
        session.close();
        session.connect("127.0.0.1", port);
        // login only sends the request; teams and the fief come with later replies, hence the poll
        // below.
        midlet.getClient().login("player");
        // the player lands in the fief (then the activity notice comes, unless already shown)
        waitFor(() -> GameContext.getInstance().getTeams().length > 0
                && midlet.getViewStack().find(FieldView.class) != null);
        return midlet;
    }

    /** The value of the view's text component name. */
    static String text(BaseView view, String name) {
        return ((TextComponent) view.getLayout().getComponent(name)).getValue();
    }

    /** The text a dialog view shows (its 内容 field). */
    static String dialogText(BaseView view) {
        return ((TextFieldComponent) view.getLayout().getComponent("内容")).getValue();
    }

    /** Lets the frame loop dispatch the replies until the condition holds (30 s at most). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms until the condition holds or 30 s have passed; a condition true on the
        // first call returns without sleeping. An exception thrown by the condition ends the wait
        // at once.
        long end = System.currentTimeMillis() + 30000;
        boolean held;
        while (!(held = condition.call()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("timed out", held);
    }

    /** Opens the player's land number index (FieldView, with the MainView HUD). */
    static FieldView openLand(GameMIDlet midlet, int index) {
        // An index outside the player's teams throws ArrayIndexOutOfBoundsException before
        // anything is pushed.
        FieldView field = new FieldView(GameContext.getInstance().getTeams()[index]);
        midlet.getViewStack().push(field);
        return field;
    }

    /** Taps the HUD button of the land's view. */
    static void tapHud(GameMIDlet midlet, FieldView field, String button) {
        tap(midlet, field.getLayout().getComponent(button));
    }

    static void tap(GameMIDlet midlet, ComponentEvent c) {
        // Taps the component's centre with integer halves; for example x 100 with width 51 gives
        // 125.
        tapAt(midlet, c.getX() + c.getWidth() / 2, c.getY() + c.getHeight() / 2);
    }

    static void tapAt(GameMIDlet midlet, int x, int y) {
        // Down and up at the same point with nothing in between; callers assert straight after a
        // tap whenever its handling needs no server reply.
        midlet.pointer(MotionEvent.ACTION_DOWN, x, y);
        midlet.pointer(MotionEvent.ACTION_UP, x, y);
    }
}
