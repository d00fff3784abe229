/*
 * Stand-in for the game server (not the real one): part of a small program that answers the
 * game client on this machine. See GameServer.
 */
package gameserver;

import static gameserver.Wire.ok;
import static gameserver.Wire.send;
import static gameserver.Wire.text;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's answers to the map requests, from the World and a second-map (抢关夺宝) level it
 * keeps: map areas of both maps, the city search (by the names of the client's city table),
 * resource fields, the city popups' actions and stationed armies, and on the second map heroes
 * going in (a march each, and the player's city comes under attack) and coming back (the marches
 * turn round), the battle report with its card award, card draws and leaving.
 */
class MapDesk {
    // replies (MessageTable ids)
    static final int BUILD_RESULT = 1064;
    static final int ENTER_RESULT = 1067;
    static final int FIELD_CONFIRM = 1068;
    static final int HERO_CONFIRM = 1070;
    static final int HERO_FAIL = 1072;
    static final int HERO_CHANGE = 1204;
    static final int BATTLE_REPORT = 1207;
    static final int CARD_AWARD = 1208;
    static final int CITY_UPDATE = 1210;
    static final int FIELD_RES = 1216;
    static final int SEARCH = 1223;
    static final int MAP_DATA = 1220;
    static final int SEC_MAP_DATA = 1221;
    static final int CARD_DRAW = 1224;
    static final int STATION = 1225;

    /** How long a march out and a march back take. */
    static final long MARCH_MILLIS = 60000L;
    static final long RETURN_MILLIS = 30000L;

    /** An army or a city on the second map; state 1 marching out, 2 coming back, 3 under attack. */
    static class Thing extends World.MapThing {
        int heroId;

        Thing(int id, String name, int nation, int owner, int x, int y, int state) {
            super(id, name, nation, owner, x, y);
            this.state = state;
        }
    }

    private final World world;
    final List<Thing> secCities = new ArrayList<Thing>();
    final List<Thing> armies = new ArrayList<Thing>();
    private int nextArmy = 900;
    private int award = 0;

    MapDesk(World world) {
        this.world = world;
        // second-map city ids are the world's city ids plus 1177 (the client's CityNameTable)
        secCities.add(new Thing(1178, world.playerName, 1, world.playerId, 120, 80, 1));
        secCities.add(new Thing(1179, "守军", 2, 7, 123, 81, 1));
        secCities.add(new Thing(1180, "守军", 2, 7, 116, 80, 1));
    }

    /** MapDataResponse of the second map: place names, cities, armies. */
    private void sendSecMap(DataOutputStream out) throws IOException {
        Wire w = ok().array(secCities.size());
        for (Thing city : secCities) {
            w.present().i(city.x, city.y).s(city.name);
        }
        w.array(secCities.size());
        for (Thing city : secCities) {
            world.writeMapThing(w.present(), city);
        }
        w.array(armies.size());
        for (Thing army : armies) {
            world.writeMapThing(w.present(), army);
        }
        send(out, SEC_MAP_DATA, w);
    }

    /**
     * A hero of the main land changed (HeroChangeReader: action 2, the hero, the land's heroes).
     * Heroes on the second map stay free (status 0) in their land, so the picker lists them both
     * for going in and for coming back.
     */
    private void heroChange(DataOutputStream out, World.Land land, World.Hero h) throws IOException {
        Wire w = new Wire().i(2, land.id);
        world.writeHero(w.present(), h);
        world.writeHeroes(w, land.heroes);
        send(out, HERO_CHANGE, w);
    }

    /** The main land's heroes named in "id,id," form. */
    private List<World.Hero> heroes(String ids) {
        List<World.Hero> found = new ArrayList<World.Hero>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            for (World.Hero h : world.lands.get(0).heroes) {
                if (id.length() > 0 && h.id == Integer.parseInt(id)) {
                    found.add(h);
                }
            }
        }
        return found;
    }

    /**
     * The id of the city with this name in the client's own city table (config/game.txt,
     * "city|id|name") when it is on the class path, else 0.
     */
    private static int cityId(String name) {
        java.io.InputStream in = MapDesk.class.getResourceAsStream("/config/game.txt");
        if (in != null && name != null) {
            java.util.Scanner lines = new java.util.Scanner(in, "UTF-8");
            while (lines.hasNextLine()) {
                String[] f = lines.nextLine().split("\\|");
                if (f.length > 2 && f[0].equals("city") && f[2].equals(name)) {
                    lines.close();
                    return Integer.parseInt(f[1]);
                }
            }
            lines.close();
        }
        return 0;
    }

    boolean answer(int request, DataInputStream in, DataOutputStream out) throws IOException {
        switch (request) {
        case 6: { // search a city of the world map by its name
            int id = cityId(text(in));
            Wire w = ok();
            World.MapThing found = null;
            for (World.MapThing city : world.cities) {
                if (city.id == id) {
                    found = city;
                }
            }
            if (found == null) {
                w.absent();
            } else {
                world.writeMapThing(w.present(), found);
            }
            send(out, SEARCH, w);
            return true;
        }
        case 7: { // a map area: the world map, then the second map
            in.readInt();
            in.readInt();
            in.readInt();
            Wire w = ok().array(world.cities.size());
            for (World.MapThing city : world.cities) {
                w.present().i(city.x, city.y).s(city.name);
            }
            world.writeMapThings(w, world.cities);
            world.writeMapThings(w, world.cities.subList(0, 0));
            send(out, MAP_DATA, w);
            sendSecMap(out);
            return true;
        }
        case 11: // a resource field: what it yields
            in.readInt();
            in.readInt();
            send(out, FIELD_RES, ok().array(2).present().s("粮食").i(1).s(null).i(120).present().s("木材").i(3)
                    .s(null).i(60));
            return true;
        case 19: { // enter the city (the player's land there goes out first) or open a fief there
            int cityId = in.readInt();
            boolean own = false;
            for (World.Land land : world.lands) {
                if (land.id == cityId) {
                    own = true;
                    Wire w = ok().i(1);
                    world.writeLand(w.present(), land);
                    send(out, CITY_UPDATE, w);
                }
            }
            send(out, own ? ENTER_RESULT : BUILD_RESULT, ok());
            return true;
        }
        case 81: { // the armies stationed in a city
            in.readInt();
            Wire w = ok().array(2);
            world.writeMapThing(w.present(), new Thing(801, "先锋营", 1, world.playerId, 0, 0, 1));
            world.writeMapThing(w.present(), new Thing(802, "弓弩营", 1, world.playerId, 0, 0, 1));
            send(out, STATION, w);
            return true;
        }
        case 9: { // heroes go in: each marches on the nearest enemy city, and the player's city is attacked
            text(in);
            List<World.Hero> going = heroes(text(in));
            in.readInt();
            long now = System.currentTimeMillis();
            Thing target = secCities.get(1);
            for (World.Hero h : going) {
                Thing army = new Thing(nextArmy++, h.name, 1, world.playerId, target.x, target.y, 1);
                army.start = now;
                army.end = now + MARCH_MILLIS;
                army.heroId = h.id;
                armies.add(army);
                heroChange(out, world.lands.get(0), h);
            }
            secCities.get(0).state = 3;
            sendSecMap(out);
            send(out, HERO_CONFIRM, ok());
            return true;
        }
        case 10: { // heroes come back: their marches turn round
            in.readInt();
            List<World.Hero> coming = heroes(text(in));
            long now = System.currentTimeMillis();
            for (World.Hero h : coming) {
                for (Thing army : armies) {
                    if (army.heroId == h.id) {
                        army.state = 2;
                        army.start = now;
                        army.end = now + RETURN_MILLIS;
                        army.x = secCities.get(0).x;
                        army.y = secCities.get(0).y;
                    }
                }
                heroChange(out, world.lands.get(0), h);
            }
            sendSecMap(out);
            send(out, HERO_FAIL, ok());
            return true;
        }
        case 8: // the battle at the player's city: the report, and a card award for holding it
            in.readInt();
            send(out, BATTLE_REPORT, ok().strings("虎牢关之战：", "敌军攻城，守军击退敌军。"));
            award++;
            send(out, CARD_AWARD, ok().b(true).i(award).b(false));
            return true;
        case 3: { // draw a card of the award: an item (NoteStreamReader: id, author, item id, level, pinned)
            in.readInt();
            boolean rare = in.readBoolean();
            send(out, CARD_DRAW, ok().array(1).present().i(1, 0).s(rare ? "1002" : "1001").i(rare ? 2 : 1).b(false));
            return true;
        }
        case 80: // leave the second map: the armies are called off
            armies.clear();
            secCities.get(0).state = 1;
            send(out, FIELD_CONFIRM, ok());
            return true;
        default:
            return false;
        }
    }
}
