/*
 * Reads three consecutive big-endian ints from the stream into the target's first, second and
 * third fields, in that order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ThreeIntsReader
{
    public static final void readIntTriple(TripleIntTarget tTI, DataInputStream dataInputStream) throws IOException
    {
        tTI.setFirst(dataInputStream.readInt());
        tTI.setSecond(dataInputStream.readInt());
        tTI.setThird(dataInputStream.readInt());
    }
}
