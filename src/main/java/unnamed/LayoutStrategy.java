/*
 * Each component's strategy first reads its own fields from the component record through read.
 * getX and getY then give the position, and setPosX, scaleX and scaleY adjust it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** Places components inside their parent; reads its part of each component record of a layout file. */
public interface LayoutStrategy {
    void read(DataInputStream in, ComponentEvent c) throws IOException;

    int getX(ComponentEvent c);

    int getY(ComponentEvent c);

    void setPosX(ComponentEvent c, int x);

    void scaleX(ComponentEvent c, double s);

    void scaleY(ComponentEvent c, double s);
}
