/*
 * Positions each component relative to its parent using four 16-bit values stored per component.
 * The anchor flags pick a point on the parent, and the mode flags say which point of the component
 * the stored x and y describe. The low nibbles govern x and the high nibbles govern y. read must
 * run for a component before any other call, because every lookup unboxes that component's stored
 * Integer.
 */
package com.brinefen.layout;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import unnamed.ComponentEvent;
import unnamed.LayoutStrategy;

public class ShiftLayout implements LayoutStrategy {
    private Hashtable xPositions = new Hashtable();
    private Hashtable yPositions = new Hashtable();
    private Hashtable anchorFlags = new Hashtable();
    private Hashtable modeFlags = new Hashtable();

    /**
     * Modes 1, 2 and 3 treat the stored x as the component's left edge, right edge or centre. For
     * example, stored x 50 with width 40 in mode 2 gives 10. Any other value gives 0 and ignores
     * the stored x.
     */
    private int offsetX(ComponentEvent c) {
        switch (((Integer)modeFlags.get(c)).intValue() & 0x0F) {
            case 1: return ((Integer)xPositions.get(c)).intValue();
            case 2: return ((Integer)xPositions.get(c)).intValue() - c.getWidth();
            case 3: return ((Integer)xPositions.get(c)).intValue() - c.getWidth()/2;
            default: return 0;
        }
    }
    
    private int offsetY(ComponentEvent c) {
        switch (((Integer)modeFlags.get(c)).intValue() & 0xF0) {
            case 16: return ((Integer)yPositions.get(c)).intValue();
            case 32: return ((Integer)yPositions.get(c)).intValue() - c.getHeight();
            case 48: return ((Integer)yPositions.get(c)).intValue() - c.getHeight()/2;
            default: return 0;
        }
    }

    /**
     * Values 1, 2 and 3 pick the parent's left edge, right edge or horizontal centre. A parent at
     * x 10 with width 200 under value 3 gives 110.
     */
    private int anchorX(ComponentEvent c) {
        switch (((Integer)anchorFlags.get(c)).intValue() & 0x0F) {
            case 1: return c.getParent().getX();
            case 2: return c.getParent().getX() + c.getParent().getWidth();
            case 3: return c.getParent().getX() + c.getParent().getWidth()/2;
            default: return 0;
        }
    }
    
    private int anchorY(ComponentEvent c) {
        switch (((Integer)anchorFlags.get(c)).intValue() & 0xF0) {
            case 16: return c.getParent().getY();
            case 32: return c.getParent().getY() + c.getParent().getHeight();
            case 48: return c.getParent().getY() + c.getParent().getHeight()/2;
            default: return 0;
        }
    }
    
    @Override
    public void read(DataInputStream in, ComponentEvent c) throws IOException {
        // The four big-endian shorts are consumed in this fixed order: anchor, x, y, mode.
        anchorFlags.put(c, new Integer(in.readShort()));
        xPositions.put(c, new Integer(in.readShort()));
        yPositions.put(c, new Integer(in.readShort()));
        modeFlags.put(c, new Integer(in.readShort()));
    }
    
    /**
     * This inverts offsetX: mode 2 with width 40 and x 10 stores 50, so offsetX later returns 10.
     * Modes other than 1 to 3 store nothing.
     */
    public void setX(ComponentEvent c, int x) {
        switch (((Integer)modeFlags.get(c)).intValue() & 0x0F) {
            case 1: xPositions.put(c, new Integer(x)); break;
            case 2: xPositions.put(c, new Integer(c.getWidth() + x)); break;
            case 3: xPositions.put(c, new Integer(c.getWidth()/2 + x)); break;
        }
    }
    
    @Override
    public void setPosX(ComponentEvent c, int x) {
        // With anchor 110 and a target of 120, this passes 10 to setX, so getX then returns 110
        // plus 10, which is 120.
        setX(c, x - anchorX(c));
    }

		/**
		 * 父容器上的锚点加上按对齐方式计算的偏移
		 */
		@Override
		public int getX(ComponentEvent c) {
        return anchorX(c) + offsetX(c);
    }
    
    @Override
    public int getY(ComponentEvent c) {
        return anchorY(c) + offsetY(c);
    }

		@Override
		public void scaleX(ComponentEvent c, double s) {
			// Only the stored coordinate is scaled, not the anchor. The cast truncates toward
			// zero, so 50 scaled by 1.5 gives 75 and -7 scaled by 0.5 gives -3.
			xPositions.put(c, new Integer((int)(((Integer)xPositions.get(c)).intValue()*s)));
		}
		@Override
		public void scaleY(ComponentEvent c, double s) {
			yPositions.put(c, new Integer((int)(((Integer)yPositions.get(c)).intValue()*s)));
		}
}
