/*
 * Stand-in for the game server (not the real one): part of a small program that answers the
 * game client on this machine. See GameServer.
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One message body being written, in the client's reader layout: big-endian ints, longs and
 * booleans, optional strings as a presence flag and UTF, arrays as a presence flag and a count.
 */
class Wire {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    Wire i(int... values) throws IOException {
        for (int v : values) {
            out.writeInt(v);
        }
        return this;
    }

    Wire b(boolean v) throws IOException {
        out.writeBoolean(v);
        return this;
    }

    Wire l(long v) throws IOException {
        out.writeLong(v);
        return this;
    }

    Wire f(float v) throws IOException {
        out.writeFloat(v);
        return this;
    }

    /** Optional string: a presence flag, then the UTF text. */
    Wire s(String v) throws IOException {
        out.writeBoolean(v != null);
        if (v != null) {
            out.writeUTF(v);
        }
        return this;
    }

    /** The common reply header: result code (1 = success) and optional error text. */
    Wire header(int ok, String error) throws IOException {
        return i(ok).s(error);
    }

    /** Start of a present array of n elements; each element then starts with present(). */
    Wire array(int n) throws IOException {
        return b(true).i(n);
    }

    Wire present() throws IOException {
        return b(true);
    }

    Wire absent() throws IOException {
        return b(false);
    }

    Wire strings(String... values) throws IOException {
        array(values.length);
        for (String v : values) {
            s(v);
        }
        return this;
    }

    byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /** An optional string of a request: a presence flag, then the UTF text. */
    static String text(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    /** Sends one reply: its id, the body length, the body. */
    static void send(DataOutputStream out, int id, Wire w) throws IOException {
        byte[] body = w.toByteArray();
        out.writeInt(id);
        out.writeInt(body.length);
        out.write(body);
    }

    /** A reply body that starts with the success header. */
    static Wire ok() throws IOException {
        return new Wire().header(1, null);
    }

    /** A reply body that starts with the failure header and its error text. */
    static Wire failed(String error) throws IOException {
        return new Wire().header(0, error);
    }
}
