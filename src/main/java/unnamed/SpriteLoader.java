/*
 * Caches parsed packages by path in one shared instance; load and clear are synchronized, so all
 * threads share a single cache.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/** Loads sprite packages from the class path and keeps each one once read. */
public class SpriteLoader {
    private static final SpriteLoader instance = new SpriteLoader();

    private final Hashtable<String, SpritePackage> packages = new Hashtable<String, SpritePackage>();

    public static SpriteLoader getInstance() {
        return instance;
    }

    public synchronized SpritePackage load(String path) throws IOException {
        SpritePackage p = packages.get(path);
        if (p == null) {
            // Class.getResourceAsStream returns null for a missing resource, which is turned into
            // an IOException here.
            InputStream in = SpriteLoader.class.getResourceAsStream(path);
            if (in == null) {
                throw new IOException("sprite package not found: " + path);
            }
            try {
                p = new SpritePackage(in);
            } finally {
                // The stream is closed whether parsing succeeds or fails; a failed parse caches
                // nothing, so the next load tries again.
                in.close();
            }
            packages.put(path, p);
        }
        return p;
    }

    /** Forgets every package read so far. */
    public synchronized void clear() {
        packages.clear();
    }
}
