/*
 * Boots the activity, takes its GameMIDlet and works its view stack directly: it pushes an
 * InfoDialogView, paints one frame and samples the canvas buffer, then taps buttons through the
 * midlet's pointer entry. Closing the info dialog or confirming the confirm dialog must leave the
 * LoadingView the start put on top. Native graphics mode is needed so drawing fills the bitmap
 * pixels the test reads.
 */
package com.app.lszb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextFieldComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ComponentEvent;
import unnamed.ConfirmAction;
import unnamed.Palette;
import unnamed.ViewStack;

/** The game canvas paints the view stack and routes taps to the top view's layout components. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameCanvasTest {
    /**
     * Sends a down and then an up event at the component's centre; e.g. a button at (100,200)
     * sized 80x40 gets both events at (140,220).
     */
    private static void tap(GameMIDlet midlet, ComponentEvent c) {
        int x = c.getX() + c.getWidth() / 2;
        int y = c.getY() + c.getHeight() / 2;
        midlet.pointer(MotionEvent.ACTION_DOWN, x, y);
        midlet.pointer(MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void loadingThenInfoDialogThenConfirm() throws Exception {
        GameMIDlet midlet = (GameMIDlet) LSZBActivity.getMidlet(LSZBActivityTest.start());
        ViewStack stack = midlet.getViewStack();
        assertTrue(stack.getCurrent() instanceof LoadingView);

        InfoDialogView info = new InfoDialogView("hello");
        stack.push(info);
        TextFieldComponent text = (TextFieldComponent) info.getLayout().getComponent("内容");
        ButtonComponent close = (ButtonComponent) info.getLayout().getComponent("关闭");
        assertEquals("hello", text.getValue());
        assertEquals("确定", close.getText());
        // One frame is painted by hand so the buffer holds the dialog before the pixel is read.
        midlet.getCanvas().frame();
        ComponentEvent panel = info.getLayout().getRoot();
        int painted;
        // The pixel is read while holding the buffer's lock.
        synchronized (midlet.getCanvas().getBuffer()) {
            painted = midlet.getCanvas().getBuffer().getPixel(panel.getX() + 2, panel.getY() + 2);
        }
        // The mask drops the alpha byte of the ARGB pixel, so only RGB is compared with the
        // palette colour.
        assertEquals(Palette.getDefault().getColor(15), painted & 0xFFFFFF);

        tap(midlet, close);
        assertTrue(stack.getCurrent() instanceof LoadingView);

        // A one-slot array lets the anonymous ConfirmAction record the dialog it was handed.
        final ConfirmDialogView[] confirmed = new ConfirmDialogView[1];
        ConfirmDialogView confirm = new ConfirmDialogView(new ConfirmAction() {
            @Override
            public String getMessage() {
                return "sure?";
            }

            @Override
            public void onConfirm(ConfirmDialogView dialog) {
                confirmed[0] = dialog;
            }
        });
        stack.push(confirm);
        assertEquals("sure?", ((TextFieldComponent) confirm.getLayout().getComponent("内容")).getValue());
        tap(midlet, confirm.getLayout().getComponent("确定"));
        // onConfirm received this very dialog, and the dialog is gone from the top afterwards.
        assertSame(confirm, confirmed[0]);
        assertTrue(stack.getCurrent() instanceof LoadingView);
    }
}
