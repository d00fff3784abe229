/*
 * Reads a land's fields in a fixed wire order. The location goes to LocationCodec, each hero to
 * ItemRecordCodec, each building to BuildingDataCodec, and conditions and troops through
 * readValues to TypedValueCodec. A false field flag leaves that field as it was. A false element
 * flag leaves a null slot, so code reading MapData arrays must expect nulls.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one MapData record, a land of the player: its location, heroes, buildings, conditions,
 * troops and building queue size. Each array is a presence flag, a count and the elements, each
 * with its own presence flag.
 */
public class LandCodec {

    public static final void read(MapData land, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            land.location = new PlayerLocation();
            LocationCodec.read(land.location, in);
        }
        if (in.readBoolean()) {
            land.heroes = new Hero[UserInfoReader.readLength(in)];
            for (int i = 0; i < land.heroes.length; i++) {
                if (in.readBoolean()) {
                    land.heroes[i] = new Hero();
                    ItemRecordCodec.readFields(land.heroes[i], in);
                }
            }
        }
        if (in.readBoolean()) {
            land.buildings = new BuildingData[UserInfoReader.readLength(in)];
            for (int i = 0; i < land.buildings.length; i++) {
                if (in.readBoolean()) {
                    land.buildings[i] = new BuildingData();
                    BuildingDataCodec.read(land.buildings[i], in);
                }
            }
        }
        land.conditions = readValues(in, land.conditions);
        land.troops = readValues(in, land.troops);
        land.queueTotal = in.readInt();
    }

    /**
     * Example: flag true, length 2, then true with a record, then false, gives an array of one
     * TypedValue and one null. A leading false returns absent unchanged, which is the field's
     * current value.
     */
    private static TypedValue[] readValues(DataInputStream in, TypedValue[] absent) throws IOException {
        if (!in.readBoolean()) {
            return absent;
        }
        TypedValue[] values = new TypedValue[UserInfoReader.readLength(in)];
        for (int i = 0; i < values.length; i++) {
            if (in.readBoolean()) {
                values[i] = new TypedValue();
                TypedValueCodec.read(values[i], in);
            }
        }
        return values;
    }
}
