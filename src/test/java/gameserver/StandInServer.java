package gameserver;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Runs the game-server stand-in (stubs/game-server) inside a test JVM on a free local port, one
 * client at a time.
 */
public class StandInServer {

    /** Starts serving in a daemon thread on a free port and returns the port. */
    public static int start() throws IOException {
        return start(0);
    }

    /** Starts serving in a daemon thread on the given port (0: a free one) and returns the port. */
    public static int start(int port) throws IOException {
        final ServerSocket server = new ServerSocket(port);
        final GameServer game = new GameServer();
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    while (true) {
                        Socket socket = server.accept();
                        game.serve(socket);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "game-server-stand-in");
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }
}
