/*
 * Keeps an off-screen bitmap of LSZBActivity.scaledWidth by scaledHeight, at least 1 by 1. start
 * spawns one frame-loop thread that runs about every frameInterval ms. Each frame hands queued
 * touches to the Painter, updates it, paints into the bitmap and asks the view to redraw. The
 * view's onDraw stretches the bitmap to the view's own size. Touches arrive on the UI thread, are
 * scaled to virtual coordinates and queued in a Vector. The buffer is locked while it is painted
 * and while it is drawn, so a half-painted frame is never shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.app.lszb.LSZBActivity;

/**
 * The game canvas: a virtual screen of LSZBActivity.scaledWidth x scaledHeight that the frame loop
 * paints off screen and the view shows scaled to its size. Touches are scaled back and queued for
 * the loop.
 */
public class ProgressScreen extends Screen implements Runnable {
    /** Paints and updates what the canvas shows. */
    public interface Painter {
        void update();

        void paint(Canvas canvas);

        void pointer(int action, int x, int y);
    }

    private final Painter painter;
    private final int width;
    private final int height;
    private final Bitmap buffer;
    private final Canvas bufferCanvas;
    private final java.util.Vector<int[]> touches = new java.util.Vector<int[]>();
    private View view;
    private volatile boolean running;
    private int frameInterval = 50;

    public ProgressScreen(Painter painter) {
        this.painter = painter;
        // The size is clamped to 1 because Bitmap.createBitmap throws on a zero or negative size.
        width = Math.max(1, LSZBActivity.scaledWidth);
        height = Math.max(1, LSZBActivity.scaledHeight);
        buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(buffer);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameInterval() {
        return frameInterval;
    }

    public Bitmap getBuffer() {
        return buffer;
    }

    @Override
    public synchronized View getView() {
        if (view == null) {
            // The view is created lazily on ChargeTask.host as its Context. The method is
            // synchronized so concurrent callers receive the same view.
            view = new CanvasView(ChargeTask.host);
        }
        return view;
    }

    public void start() {
        // The flag check keeps a repeated start call from spawning a second loop while one is
        // running.
        if (!running) {
            running = true;
            new Thread(this, "frame-loop").start();
        }
    }

    public void stop() {
        // stop only clears the flag, so the loop ends after its current frame and sleep.
        running = false;
    }

    /** One frame: queued touches, update, paint. */
    public void frame() {
        // Touches are drained before update so that this frame's update already sees them.
        while (!touches.isEmpty()) {
            int[] t = touches.remove(0);
            painter.pointer(t[0], t[1], t[2]);
        }
        painter.update();
        synchronized (buffer) {
            painter.paint(bufferCanvas);
        }
        // Until getView has been called there is no view, so frames are painted but not shown.
        if (view != null) {
            view.postInvalidate();
        }
    }

    @Override
    public void run() {
        while (running) {
            long start = System.currentTimeMillis();
            try {
                frame();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // With the interval at 50, a 30 ms frame sleeps 20 ms. A 70 ms frame that overruns
            // still sleeps the 5 ms minimum.
            long rest = frameInterval - (System.currentTimeMillis() - start);
            try {
                Thread.sleep(Math.max(5, rest));
            } catch (InterruptedException e) {
                // An interrupt ends the thread at once.
                return;
            }
        }
    }

    private class CanvasView extends View {
        CanvasView(Context context) {
            super(context);
            setFocusable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            synchronized (buffer) {
                // A null source rect draws the whole bitmap stretched to the view's current size.
                canvas.drawBitmap(buffer, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // The view size is clamped to 1 so a view that has not been laid out yet cannot divide
            // by zero.
            int w = Math.max(1, getWidth());
            int h = Math.max(1, getHeight());
            // Scales view coordinates to the virtual screen: on a 960-wide view over a 480-wide
            // buffer, x 300 becomes 150.
            int x = (int) (e.getX() * width / w);
            int y = (int) (e.getY() * height / h);
            touches.add(new int[] {e.getActionMasked(), x, y});
            return true;
        }
    }
}
