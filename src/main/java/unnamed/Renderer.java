/*
 * Loads images with reference counts shared by every caller. loadImages adds one count per image
 * key and fetches an image only when the table lacks it; release drops one count and removes the
 * image when the last count goes. The counts live in a static map keyed by table, and both methods
 * are synchronized on the class, so calls from different threads update the same counts. The named
 * methods at the end each route to one of these two.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Loads into an image table the images a layout (ComponentMap) or an Animation names, from
 * GameMIDlet.getResourcePath(), and frees them again. Each key is counted per table, so an image
 * that two users share stays until both have released it.
 */
public class Renderer {
    /**
     * IdentityHashMap keys the tables by reference; Hashtable.equals compares contents, so two
     * different tables holding equal images would otherwise share one count map.
     */
    private static final Map<Hashtable, Map<String, Integer>> counts = new IdentityHashMap<Hashtable, Map<String, Integer>>();

    /**
     * Collects the image keys of a ComponentMap or an Animation; any other source gives an empty
     * array, so loading or releasing it changes nothing.
     */
    private static String[] keys(Object source) {
        if (source instanceof ComponentMap) {
            return ((ComponentMap) source).getImageKeys().toArray(new String[0]);
        }
        if (source instanceof Animation) {
            return ((Animation) source).getKeys();
        }
        return new String[0];
    }

    /** Loads the images of a ComponentMap or an Animation into the table. */
    public static synchronized void loadImages(Object source, Hashtable table) {
        if (source == null || table == null) {
            return;
        }
        Map<String, Integer> c = counts.get(table);
        if (c == null) {
            c = new HashMap<String, Integer>();
            counts.put(table, c);
        }
        for (String key : keys(source)) {
            Integer n = c.get(key);
            // The count goes up even if the load below fails, so each loadImages call must be
            // matched by exactly one release.
            c.put(key, n == null ? 1 : n + 1);
            // An image already in the table is not loaded again; for example, two layouts that
            // both name "a.png" load it once and leave its count at 2.
            if (!table.containsKey(key)) {
                Object image = ImageLoader.getInstance().load(GameMIDlet.getResourcePath() + key, null);
                if (image != null) {
                    table.put(key, image);
                }
            }
        }
    }

    /** Frees the images of a ComponentMap or an Animation that nothing else in the table uses. */
    public static synchronized void release(Object source, Hashtable table) {
        Map<String, Integer> c = source == null ? null : counts.get(table);
        if (c == null) {
            return;
        }
        for (String key : keys(source)) {
            Integer n = c.get(key);
            // A key with no count, or with a count of 1, is dropped from both the count map and
            // the table; a count of 2 only falls to 1 and the image stays in the table.
            if (n == null || n <= 1) {
                c.remove(key);
                table.remove(key);
            } else {
                c.put(key, n - 1);
            }
        }
    }

    public static void bind(Object source, Hashtable table) { loadImages(source, table); }
    public static void prepare(Object source, Hashtable table) { loadImages(source, table); }
    public static void prepareLayout(Object source, Hashtable table) { loadImages(source, table); }
    public static void render(Object source, Hashtable table) { loadImages(source, table); }
    public static void applyResources(Object source, Hashtable table) { loadImages(source, table); }
    public static void loadAnimation(Object source, Hashtable table) { loadImages(source, table); }
    public static void loadAnimationImages(Object source, Hashtable table) { loadImages(source, table); }
    public static void prepareIcon(Object source, Hashtable table) { loadImages(source, table); }
    public static void releaseComponents(Object source, Hashtable table) { release(source, table); }
    public static void releaseAnimation(Object source, Hashtable table) { release(source, table); }
}
