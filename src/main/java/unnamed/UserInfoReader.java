/*
 * read creates a UserInfoResponse, decode fills it field by field from the stream, and the filled
 * message goes to the session controller's handleUserInfo. UserInfoSyncReader reuses decode and
 * passes the result to a different handler. A boolean presence flag comes before every optional
 * string, record or array, and each array element carries its own flag, so absent elements stay
 * null. The order of reads here is the wire order, and a field read out of place shifts every
 * field after it. readLength checks every array count.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes the UserInfoResponse sent after login: the header, then the charge session and
 * channels, the player's name, level and energy, the map, unit, equipment and item tables, the
 * main land id and the lands. The result goes to handleUserInfo.
 */
public class UserInfoReader implements IReader {

    final GameSession session;

    public UserInfoReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        UserInfoResponse message = new UserInfoResponse();
        // Decoding finishes before the handler runs, so an IOException part way through means
        // handleUserInfo is never called with a partly filled message.
        decode(message, in);
        session.controller.handleUserInfo(message);
    }

    static void decode(UserInfoResponse message, DataInputStream in) throws IOException {
        // The shared header comes first and is read by ControllerResponse.read; this message's own
        // fields start after it.
        ControllerResponse.read(message, in);
        // For an optional string, a false flag leaves the field null and nothing more is read for
        // it.
        if (in.readBoolean()) {
            message.setVersion(in.readUTF());
        }
        // Primitive fields have no presence flag and are always read.
        message.setCached(in.readBoolean());
        if (in.readBoolean()) {
            ScoreEntry sessionValue = new ScoreEntry();
            ItemFieldReader.readFields(sessionValue, in);
            message.setSession(sessionValue);
        }
        message.setSessionFlag(in.readBoolean());
        if (in.readBoolean()) {
            message.setTokenA(in.readUTF());
        }
        if (in.readBoolean()) {
            message.setTokenB(in.readUTF());
        }
        if (in.readBoolean()) {
            // Each array has a flag, then a count. A false flag leaves the message's array null,
            // while a true flag with count 0 gives an empty array. For count 2 with element flags
            // true then false, the array holds one ProfileDetail followed by null.
            int count = readLength(in);
            ProfileDetail[] channels = new ProfileDetail[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    channels[i] = new ProfileDetail();
                    ProfileStreamReader.read(channels[i], in);
                }
            }
            message.setChannels(channels);
        }
        if (in.readBoolean()) {
            message.setName(in.readUTF());
        }
        message.setLevel(in.readInt());
        message.setCount(in.readInt());
        message.setEnergy(in.readInt());
        message.setCapped(in.readBoolean());
        if (in.readBoolean()) {
            RegenInfo regenInfoValue = new RegenInfo();
            RegenInfoCodec.read(regenInfoValue, in);
            message.setRegenInfo(regenInfoValue);
        }
        if (in.readBoolean()) {
            message.setMapName(in.readUTF());
        }
        message.setMapCount(in.readInt());
        if (in.readBoolean()) {
            int count = readLength(in);
            Item[] items = new Item[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    items[i] = new Item();
                    ItemCodec.read(items[i], in);
                }
            }
            message.setItems(items);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            TagList[] units = new TagList[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    units[i] = new TagList();
                    TagListStreamReader.read(units[i], in);
                }
            }
            message.setUnits(units);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            LevelDetail[] orders = new LevelDetail[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    orders[i] = new LevelDetail();
                    LevelStreamReader.read(orders[i], in);
                }
            }
            message.setOrders(orders);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            TripleIntTarget[] levels = new TripleIntTarget[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    levels[i] = new TripleIntTarget();
                    ThreeIntsReader.readIntTriple(levels[i], in);
                }
            }
            message.setLevels(levels);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            String[] names = new String[count];
            for (int i = 0; i < count; i++) {
                // Strings use the same per-element flag; a name marked absent is stored as null.
                names[i] = in.readBoolean() ? in.readUTF() : null;
            }
            message.setNames(names);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            UnitType[] unitTypes = new UnitType[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    unitTypes[i] = new UnitType();
                    UnitTypeCodec.read(unitTypes[i], in);
                }
            }
            message.setUnitTypes(unitTypes);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            EquipData[] equipDefs = new EquipData[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    equipDefs[i] = new EquipData();
                    EquipDataCodec.read(equipDefs[i], in);
                }
            }
            message.setEquipDefs(equipDefs);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            Equipment[] equipments = new Equipment[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    equipments[i] = new Equipment();
                    LargeIntFieldReader.readFields(equipments[i], in);
                }
            }
            message.setEquipments(equipments);
        }
        if (in.readBoolean()) {
            int count = readLength(in);
            ItemTemplate[] templates = new ItemTemplate[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    templates[i] = new ItemTemplate();
                    RatingStreamReader.read(templates[i], in);
                }
            }
            message.setTemplates(templates);
        }
        // mainLandId is read unconditionally between the template table and the lands, so it is
        // set even when no lands follow.
        message.setMainLandId(in.readInt());
        if (in.readBoolean()) {
            int count = readLength(in);
            MapData[] lands = new MapData[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    lands[i] = new MapData();
                    LandCodec.read(lands[i], in);
                }
            }
            message.setLands(lands);
        }
    }

    /**
     * An array count, for this and the other message readers; rejects a negative count with
     * IOException; absent elements stay null.
     */
    static int readLength(DataInputStream in) throws IOException {
        // Throwing IOException puts a negative count on the same error path as a truncated stream,
        // instead of a NegativeArraySizeException from the array allocation.
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
