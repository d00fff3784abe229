/*
 * Stand-in for the game server (not the real one): part of a small program that answers the
 * game client on this machine. See GameServer.
 */
package gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The one small world the stand-in keeps: a player with two lands (a main city and a fief), their
 * heroes and buildings, some equipment, a few cities on the map and one charge channel. Each
 * write method encodes a record exactly as the client's codec for it reads it.
 */
class World {

    static class Hero {
        int id;
        String name;
        int level;
        int quality;
        int loyalty;
        int troopType;
        int troopCount;
        int status;
        int state;
        int cityId;
        /** How many times the hero was reborn (at most 5). */
        int rebirths;
        /** The hero's 配兵 toggle. */
        boolean toggled;

        Hero(int id, String name, int level, int quality, int cityId) {
            this.id = id;
            this.name = name;
            this.level = level;
            this.quality = quality;
            this.loyalty = 80;
            this.troopType = 1;
            this.troopCount = 100;
            this.cityId = cityId;
        }
    }

    static class Building {
        int id;
        int type;
        int level;
        int x;
        int y;
        /** 0 idle, 1 being built (to the next level), 2 being demolished (by one level). */
        int state;
        /** Order the work was started in. */
        int sequence;

        Building(int id, int type, int level, int x, int y) {
            this.id = id;
            this.type = type;
            this.level = level;
            this.x = x;
            this.y = y;
        }
    }

    static class Land {
        int id;
        int tileX;
        int tileY;
        List<Hero> heroes = new ArrayList<Hero>();
        List<Building> buildings = new ArrayList<Building>();

        /** Building-queue slots: how many buildings may be at work at once. */
        int queueTotal = 1;
        /** Wounded troops: pairs of unit type and count. */
        int[] wounded = { 1, 20 };

        Land(int id, int tileX, int tileY) {
            this.id = id;
            this.tileX = tileX;
            this.tileY = tileY;
        }
    }

    static class Equip {
        int id;
        String name;
        int grade;
        int level;
        int holderId;
        int maxLevel = 10;
        /** The kind it becomes when its rank is raised at its top level; null at the top rank. */
        String target;
        /** Slot 1 to 5 on a hero. */
        int slot = 1;

        Equip(int id, String name, int grade, int level) {
            this.id = id;
            this.name = name;
            this.grade = grade;
            this.level = level;
        }
    }

    /** An activity of the function screen; its reward can be claimed once. */
    static class Activity {
        int id;
        int type;
        String description;
        String reward;
        boolean completable = true;

        Activity(int id, int type, String description, String reward) {
            this.id = id;
            this.type = type;
            this.description = description;
            this.reward = reward;
        }
    }

    /** A city or army on the world map (state 1; a march's start and end times, 0 when none). */
    static class MapThing {
        int id;
        String name;
        int nation;
        int owner;
        int x;
        int y;
        int state = 1;
        long start;
        long end;

        MapThing(int id, String name, int nation, int owner, int x, int y) {
            this.id = id;
            this.name = name;
            this.nation = nation;
            this.owner = owner;
            this.x = x;
            this.y = y;
        }
    }

    final int playerId = 1;
    final String playerName;
    final List<Land> lands = new ArrayList<Land>();
    final List<Hero> recruits = new ArrayList<Hero>();
    final List<Equip> equips = new ArrayList<Equip>();
    /** Equipment kinds: name, slot and template id. */
    final List<String[]> kinds = new ArrayList<String[]>();
    /** Items the player holds, by item key. */
    final java.util.Map<String, Integer> items = new java.util.LinkedHashMap<String, Integer>();
    /** How many heroes (prisoners not counted) a land may keep. */
    int maxHeroes = 2;
    final List<MapThing> cities = new ArrayList<MapThing>();
    final List<Activity> activities = new ArrayList<Activity>();
    /** Cities a fief can move to: id (a "city" row of the client's game.txt), type, product. */
    final int[][] movableCities = { { 3, 2, 1 }, { 7, 3, 2 } };
    final java.util.Map<Integer, String> fiefNames = new java.util.HashMap<Integer, String>();
    int level = 12;
    int energy = 50;
    int copper = 50000;
    int gold = 100;
    long food = 50000;
    private int nextId = 500;

    World(String playerName) {
        this.playerName = playerName;
        Land main = new Land(1, 120, 80);
        Land fief = new Land(2, 126, 84);
        lands.add(main);
        lands.add(fief);
        for (Land land : lands) {
            for (int i = 0; i < 8; i++) {
                // one row where the fief opens, under its top bar and notice bar (the 800x480 view
                // starts centred on the 900x700 land map, at 50,110)
                land.buildings.add(new Building(land.id * 100 + i + 1, i + 1, 1 + i % 3, 70 + 75 * i, 220));
            }
        }
        main.heroes.add(new Hero(11, "Hero A", 12, 3, 1));
        main.heroes.add(new Hero(12, "Hero B", 8, 2, 1));
        fief.heroes.add(new Hero(13, "Hero C", 5, 1, 2));
        recruits.add(new Hero(21, "Recruit A", 3, 1, 1));
        recruits.add(new Hero(22, "Recruit B", 4, 2, 1));
        // prisoners of the fief: captured (status and state 5)
        Hero prisoner = new Hero(14, "Prisoner A", 6, 2, 2);
        prisoner.status = 5;
        prisoner.state = 5;
        fief.heroes.add(prisoner);
        prisoner = new Hero(15, "Prisoner B", 7, 3, 2);
        prisoner.status = 5;
        prisoner.state = 5;
        fief.heroes.add(prisoner);
        String[][] kindList = { { "Sword", "1", "1" }, { "Armour", "2", "2" }, { "Armour II", "2", "3" },
                { "Helmet", "3", "4" }, { "Boots", "4", "5" }, { "Ring", "5", "6" } };
        for (String[] k : kindList) {
            kinds.add(k);
        }
        equips.add(new Equip(31, "Sword", 0, 1));
        Equip armour = new Equip(32, "Armour", 0, 10);
        armour.target = "Armour II";
        armour.slot = 2;
        equips.add(armour);
        Equip helmet = new Equip(33, "Helmet", 0, 10);
        helmet.slot = 3;
        equips.add(helmet);
        equips.add(new Equip(34, "Boots", 0, 1));
        equips.add(new Equip(35, "Ring", 0, 1));
        items.put("qianghuashi", 10000);
        cities.add(new MapThing(1, playerName, 1, playerId, main.tileX, main.tileY));
        cities.add(new MapThing(2, playerName, 1, playerId, fief.tileX, fief.tileY));
        cities.add(new MapThing(1200, "Border Town", 2, 7, 130, 90));
        activities.add(new Activity(1, 1, "New lord gift$Log in and claim a gift.", "100 copper, 10 exp"));
        activities.add(new Activity(2, 0, "Harvest$Collect food in your fief.", "5 gold"));
    }

    Activity activity(int id) {
        for (Activity a : activities) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** SlotEntryCodec records: id, type, description, reward text, end time, completable. */
    void writeActivities(Wire w) throws IOException {
        w.array(activities.size());
        for (Activity a : activities) {
            w.present().i(a.id, a.type).s(a.description).s(a.reward).l(System.currentTimeMillis() + 86400000L)
                    .b(a.completable);
        }
    }

    /**
     * PlayerSyncReader: the player's state (PlayerStateDecoder: id, level, nation, copper, gold,
     * food, train slots) and the cities a fief can move to (ScheduleStreamReader records).
     */
    void writePlayerSync(Wire w) throws IOException {
        w.header(1, null).i(0).present().i(playerId, level, 1, copper, gold).l(food).i(2);
        w.b(true).i(0).s(null).absent().absent();
        w.array(movableCities.length);
        for (int[] c : movableCities) {
            // id, type, stock, product, bonus %, then the fields the client does not show
            w.present().i(c[0], c[1], 150 * c[1], c[2], 5 * c[1], 0, 0).s(null).i(0, 0, 0, 0).b(true);
        }
    }

    int newId() {
        return nextId++;
    }

    Land land(int id) {
        for (Land land : lands) {
            if (land.id == id) {
                return land;
            }
        }
        return lands.get(0);
    }

    Building building(int landId, int buildingId) {
        for (Building building : land(landId).buildings) {
            if (building.id == buildingId) {
                return building;
            }
        }
        return null;
    }

    MapThing findCity(String name) {
        for (MapThing city : cities) {
            if (city.name.equals(name)) {
                return city;
            }
        }
        return null;
    }

    /** ItemRecordCodec: every Hero field in declaration order. */
    void writeHero(Wire w, Hero h) throws IOException {
        w.i(h.id).s(h.name).s(null).i(h.level, 0, 1, h.quality, h.quality, h.loyalty, 10, 80, 100,
                h.troopType, h.troopCount, 50, 40, 300, 5, 4, 30, 0, 1, 1 + h.id % 5, h.id, h.status,
                h.state, h.cityId);
    }

    void writeHeroes(Wire w, List<Hero> heroes) throws IOException {
        w.array(heroes.size());
        for (Hero h : heroes) {
            writeHero(w.present(), h);
        }
    }

    /** LongIntFieldReader: a city or army on the map. */
    void writeMapThing(Wire w, MapThing m) throws IOException {
        w.l(m.start).s(m.name).i(m.id).s(null).l(m.end).i(m.nation, m.owner, m.x, m.state, m.y);
    }

    void writeMapThings(Wire w, List<MapThing> things) throws IOException {
        w.array(things.size());
        for (MapThing m : things) {
            writeMapThing(w.present(), m);
        }
    }

    /** LandCodec: location, heroes, buildings, conditions, troops and queue size. */
    void writeLand(Wire w, Land land) throws IOException {
        w.present().i(land.id, land.tileX, land.tileY, 1, playerId);
        writeHeroes(w, land.heroes);
        w.array(land.buildings.size());
        for (Building b : land.buildings) {
            w.present().i(b.id, b.type, b.level, b.state, b.sequence, b.x, b.y);
        }
        // conditions: defence (type 0) and morale (type 1) of the city, then type 2
        w.array(3).present().i(0, 600).present().i(1, 60).present().i(2, 300);
        w.array(land.wounded.length / 2);
        for (int i = 0; i + 1 < land.wounded.length; i += 2) {
            w.present().i(land.wounded[i], land.wounded[i + 1]);
        }
        w.i(land.queueTotal);
    }

    /** The player's resources (PlayerStateDecoder), in a player state message. */
    void writePlayerState(Wire w) throws IOException {
        w.header(1, null).i(0).present().i(playerId, level, 1, copper, gold).l(food).i(2);
        w.b(true).i(0).s(null).absent();
        w.array(items.size());
        for (java.util.Map.Entry<String, Integer> item : items.entrySet()) {
            w.present().i(0).s(item.getKey()).i(item.getValue());
        }
        w.absent();
    }

    /** Buildings at work on the land. */
    int busy(Land land) {
        int n = 0;
        for (Building b : land.buildings) {
            if (b.state != 0) {
                n++;
            }
        }
        return n;
    }

    /** Copper and food that level of that building type costs. */
    int[] cost(int type, int level) {
        return new int[] { value(3, "level", type, level), value(4, "level", type, level) };
    }

    /**
     * The number in field index of the first row that starts with keys in the client's own
     * building tables (config/buildings.txt: "type|type|name|...|base value|..." and
     * "level|type|level|copper|food|time|main level|effect") when it is on the class path, else 0.
     */
    int value(int index, Object... keys) {
        for (String[] f : buildingRows()) {
            boolean match = f.length > index;
            for (int i = 0; match && i < keys.length; i++) {
                match = f[i].equals(String.valueOf(keys[i]));
            }
            if (match) {
                return Integer.parseInt(f[index]);
            }
        }
        return 0;
    }

    private List<String[]> buildingRows;

    /** The rows of config/buildings.txt, read once (none when it is not on the class path). */
    private List<String[]> buildingRows() {
        if (buildingRows == null) {
            buildingRows = new ArrayList<String[]>();
            java.io.InputStream in = World.class.getResourceAsStream("/config/buildings.txt");
            if (in != null) {
                java.util.Scanner lines = new java.util.Scanner(in, "UTF-8");
                while (lines.hasNextLine()) {
                    buildingRows.add(lines.nextLine().split("\\|"));
                }
                lines.close();
            }
        }
        return buildingRows;
    }

    /**
     * CounterReader: the player's counters (CounterStreamReader: copper and food held and made an
     * hour, the food all lands make, a spare long; a status, the population in use and its cap, the
     * player level, two spare ints), then an int the client keeps. Each building level employs one
     * person, who pays one copper an hour; a house (type 2) holds its base value and its effect in
     * people, a farm (type 3) makes its effect in food.
     */
    void writeCounters(Wire w) throws IOException {
        int people = 0;
        int cap = 0;
        int farms = 0;
        for (Land land : lands) {
            for (Building b : land.buildings) {
                people += b.level;
                if (b.type == 2) {
                    cap += value(6, "type", 2) + value(7, "level", 2, b.level);
                } else if (b.type == 3) {
                    farms += value(7, "level", 3, b.level);
                }
            }
        }
        w.present().l(copper).l(people).l(food).l(farms).l(farms).l(0).i(0, people, cap, level, 0, 0).i(0);
    }

    /** LargeIntFieldReader: one piece of equipment. */
    void writeEquip(Wire w, Equip e) throws IOException {
        w.i(10 * e.level, e.grade, e.id, e.holderId, 8 * e.level);
        w.present().i(0);
        w.s(e.target).i(50, 0, 0, e.level, 0, 100, 1, 5, 0, 4);
        w.s(e.name).i(0, e.maxLevel).b(true).i(3, 0, 100);
    }

    /** UserInfoReader: the whole bootstrap. */
    void writeUserInfo(Wire w) throws IOException {
        w.header(1, null);
        w.s("1").b(false);
        // charge session (ItemFieldReader): the server id is the id field, the order id the name
        w.present().i(0, 0, 0, 0, 0).s(null).s(null).i(0, 1, 0, 0, 0, 0).s("order-1").i(0, 0, 0)
                .s(null).i(0, 0, 0);
        w.b(true).s("tokenA").s("tokenB");
        // two charge channels (ProfileStreamReader), each with its products (ExtraInfoStreamReader)
        w.array(2).present().s("Card").s(null).s(null).s(null).s(null).s(null).s(null).s(null)
                .s(null).i(2000).b(false).s(null);
        w.array(1).present().s("P1").s("p1").s("100 gold").s("c1").i(1, 100, 10);
        w.present().s("Phone").s(null).s(null).s(null).s(null).s(null).s(null).s(null)
                .s(null).i(6100).b(false).s(null);
        w.array(2).present().s("P2").s("p2").s("60 gold").s("c2").i(1, 60, 6);
        w.present().s("P3").s("p3").s("300 gold").s("c3").i(1, 300, 30);
        w.s(playerName).i(10, lands.size(), energy).b(false);
        w.present().i(1);
        w.s("World").i(1);
        w.array(1).present().i(1, 0);
        w.array(1).present().i(1).s("Infantry").i(100).s("Infantry").i(1);
        w.array(1).present().i(0, 100, 1, 1, 1);
        w.array(1).present().i(1, 2, 3);
        w.strings("1#Sword", "2#Armour");
        w.array(1).present().i(1, 1).f(1.0f).i(90, 60, 30).l(100);
        w.array(kinds.size());
        for (String[] k : kinds) {
            w.present().s(k[0]).i(1, Integer.parseInt(k[1]), 1, Integer.parseInt(k[2]), 10, 8, 0, 0, 0, 0, 1);
        }
        w.array(equips.size());
        for (Equip e : equips) {
            writeEquip(w.present(), e);
        }
        w.array(1).present().s("item1").i(1, 1).s(null).i(0, 10).b(true);
        w.i(lands.get(0).id);
        w.array(lands.size());
        for (Land land : lands) {
            writeLand(w.present(), land);
        }
    }
}
