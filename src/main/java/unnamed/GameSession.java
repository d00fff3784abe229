/*
 * Carries game traffic over one TCP socket and hands decoded messages to handlers on the thread
 * that calls dispatch. connect opens the streams and starts a daemon reader thread, which turns
 * each frame into an entry of {Integer id, byte[] body} on the received queue. dispatch drains
 * that queue in arrival order and finds a reader by id in the table MessageTable builds. send,
 * connect and close share one lock. A failed read closes the session only if its socket is still
 * the current one.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The connection to the game server and the targets every reader hands its message to. Frames
 * in both directions are an int message id, an int body length and the body. A reader thread
 * queues the frames it receives; dispatch() decodes the queued frames with their readers on the
 * caller's thread, so the handlers run on the game loop.
 */
public class GameSession implements Runnable {

    public final SessionController controller = new SessionController();
    public final SessionListener listener = new SessionListener();
    public final SessionHandler handler = new SessionHandler();

    /**
     * Looked up with the boxed Integer id from each frame, so its keys must be Integer values too.
     */
    private final Hashtable readers = MessageTable.create(this);
    /**
     * Written by the reader thread and emptied by dispatch; Vector's own locking keeps each add
     * and remove whole.
     */
    private final Vector received = new Vector();
    private Socket socket;
    private DataInputStream in;
    private DataOutputStream out;

    /**
     * Opens the socket and starts the reader thread.
     */
    public synchronized void connect(String host, int port) throws IOException {
        socket = new Socket(host, port);
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
        // A daemon thread, so a reader blocked on the socket does not keep the JVM alive.
        Thread thread = new Thread(this, "game-session");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Writes one request frame; without a connection it fails with IOException.
     */
    public synchronized void send(int id, byte[] body) throws IOException {
        if (out == null) {
            throw new IOException("not connected");
        }
        out.writeInt(id);
        out.writeInt(body.length);
        out.write(body);
        out.flush();
    }

    /**
     * The reader thread of one connection: when its socket fails it closes the session, unless a
     * newer connection has replaced it meanwhile.
     */
    public void run() {
        Socket own;
        DataInputStream input;
        // The socket and stream are taken under the lock, so this thread keeps reading the
        // connection that started it even if connect runs again.
        synchronized (this) {
            own = socket;
            input = in;
        }
        try {
            while (true) {
                int id = input.readInt();
                // The length is read first and sizes the buffer, and readFully blocks until the
                // whole body has arrived.
                byte[] body = new byte[input.readInt()];
                input.readFully(body);
                received.addElement(new Object[] { new Integer(id), body });
            }
        } catch (IOException e) {
            synchronized (this) {
                // An old reader thread whose socket was replaced exits without closing the new
                // connection.
                if (socket == own) {
                    close();
                }
            }
        }
    }

    /**
     * Decodes every frame received so far, in order. A frame whose id has no reader is skipped.
     */
    public void dispatch() {
        while (!received.isEmpty()) {
            Object[] frame = (Object[]) received.elementAt(0);
            received.removeElementAt(0);
            IReader reader = (IReader) readers.get(frame[0]);
            // Unknown ids are printed and dropped, and the queue goes on to the next frame.
            if (reader == null) {
                System.out.println("no reader for message " + frame[0]);
                continue;
            }
            try {
                // Each body gets its own stream, so a reader that under-reads or fails affects
                // only its own frame; the IOException is printed and dispatch goes on.
                reader.read(new DataInputStream(new ByteArrayInputStream((byte[]) frame[1])));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With the streams cleared, send fails with "not connected" until connect is called again.
        socket = null;
        in = null;
        out = null;
    }
}
