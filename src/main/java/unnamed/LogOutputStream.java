/*
 * Buffers bytes until a newline arrives, then logs the buffered line at info level as UTF-8 and
 * empties the buffer; the newline itself is dropped.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/** Sends what is written to it to the log, a line at a time. */
public class LogOutputStream extends OutputStream {
    private final String tag;
    private final ByteArrayOutputStream line = new ByteArrayOutputStream();

    public LogOutputStream(String tag) {
        this.tag = tag;
    }

    @Override
    public synchronized void write(int b) {
        // Bytes are decoded only as whole lines, so a multi-byte UTF-8 character split across
        // write calls still comes out intact.
        if (b == '\n') {
            flush();
        } else {
            line.write(b);
        }
    }

    @Override
    public synchronized void flush() {
        // An empty buffer logs nothing, so blank lines and repeated flushes are skipped; text
        // without a trailing newline waits for flush.
        if (line.size() > 0) {
            Log.i(tag, new String(line.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
            line.reset();
        }
    }
}
