package gameserver;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Runs the game-server stand-in (stubs/game-server) inside a test JVM on a free local port, one
 * client at a time.
 */
public class StandInServer {

    /** Starts serving in a daemon thread and returns the port. */
    public static int start() throws IOException {
        final ServerSocket server = new ServerSocket(0);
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
