/*
 * Parses the whole sprite package in the constructor, in one pass, into parallel arrays indexed by
 * animation number; nothing is read from the stream afterwards. The lookup methods turn an
 * animation name into that number by a linear search, and several of them simply call getIndex.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A sprite package file (format in README.md, "Sprite packages"): image keys, and named
 * animations made of frames, each frame a box (size and offset from the drawing point) of modules,
 * each module a region of one image drawn at a place in the frame.
 */
public class SpritePackage {
    final String[] images;
    final String[] names;
    /** [animation][frame] = {width, height, offsetX, offsetY}. */
    final int[][][] frames;
    /** [animation][frame][module] = {image, sx, sy, w, h, dx, dy, transform}. */
    final int[][][][] modules;

    public SpritePackage(InputStream is) throws IOException {
        DataInputStream in = new DataInputStream(is);
        // Every count is an unsigned short, so each list holds from 0 to 65535 entries.
        images = new String[in.readUnsignedShort()];
        for (int i = 0; i < images.length; i++) {
            images[i] = in.readUTF();
        }
        int count = in.readUnsignedShort();
        names = new String[count];
        // names, frames and modules share the animation index, so index a in each of them
        // describes the same animation.
        frames = new int[count][][];
        modules = new int[count][][][];
        for (int a = 0; a < count; a++) {
            names[a] = in.readUTF();
            int frameCount = in.readUnsignedShort();
            frames[a] = new int[frameCount][];
            modules[a] = new int[frameCount][][];
            for (int f = 0; f < frameCount; f++) {
                // Signed shorts, so offsets can be negative, within the range -32768 to 32767.
                frames[a][f] = new int[] {in.readShort(), in.readShort(), in.readShort(), in.readShort()};
                modules[a][f] = new int[in.readUnsignedShort()][];
                for (int m = 0; m < modules[a][f].length; m++) {
                    // The image field is an unsigned index into images and the transform is an
                    // unsigned byte from 0 to 255; the six positions and sizes are signed shorts.
                    modules[a][f][m] = new int[] {in.readUnsignedShort(), in.readShort(), in.readShort(),
                        in.readShort(), in.readShort(), in.readShort(), in.readShort(), in.readUnsignedByte()};
                }
            }
        }
    }

    /** Index of the named animation, or -1. */
    public int getIndex(String name) {
        for (int i = 0; i < names.length; i++) {
            // The comparison is case-sensitive, and if two animations share a name the first one
            // wins.
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(String name) {
        return getIndex(name);
    }

    public int getEntry(String name) {
        return getIndex(name);
    }

    public int getAnimation(String name) {
        return getIndex(name);
    }

    /** Index of the animation named by the number (the tables name animations by number), or -1. */
    public int getSprite(int id) {
        // For example, id 12 looks up the animation named "12".
        return getIndex(String.valueOf(id));
    }
}
