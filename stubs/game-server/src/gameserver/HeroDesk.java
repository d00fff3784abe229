/*
 * Stand-in for the game server (not the real one): part of a small program that answers the
 * game client on this machine. See GameServer.
 */
package gameserver;

import static gameserver.Wire.failed;
import static gameserver.Wire.ok;
import static gameserver.Wire.send;
import static gameserver.Wire.text;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The stand-in's answers to the hero and equipment requests, from the World: recruiting,
 * prisoners, dismissing, items, drinks, loyalty, the 配兵 toggle, renaming, rebirth, equipping,
 * positions, wounded troops, and strengthening, rank, advance, decompose and clear with their odds.
 * Each change goes out as the client's pushes (hero change, equipment update, wounded troops,
 * player state) before the result.
 */
class HeroDesk {
    // replies (MessageTable ids)
    static final int HERO_RECRUITED = 1005;
    static final int HERO_TOGGLE = 1006;
    static final int HERO_INCLUDE = 1028;
    static final int STRENGTHEN_RESULT = 1053;
    static final int CAPTURE_CONFIRMED = 1065;
    static final int HERO_COMMAND_RESULT = 1069;
    static final int HERO_DISMISS_RESULT = 1071;
    static final int HERO_PAID_ACTION_RESULT = 1073;
    static final int POSITION_ADJUSTED = 1074;
    static final int HERO_REBIRTH = 1075;
    static final int HERO_RENAMED = 1076;
    static final int HERO_STATS_RESULT = 1077;
    static final int INJURE_BATCH_RESULT = 1079;
    static final int INJURE_DISMISS_RESULT = 1080;
    static final int INJURE_TROOP_RESULT = 1081;
    static final int LOYALTY_RESULT = 1082;
    static final int PLAYER_STATE = 1084;
    static final int COUNTERS = 1012;
    static final int HERO_UPDATE = 1203;
    static final int HERO_CHANGE = 1204;
    static final int ADVANCE = 1206;
    static final int EQUIP_CLEAR = 1212;
    static final int EQUIP_DECOMPOSE = 1213;
    static final int EQUIP_DECOMPOSE_ALL = 1214;
    static final int INJURE_UPDATE = 1217;
    static final int STRENGTHEN_BATCH = 1226;

    /** Chance in percent that one strengthen or an advance succeeds. */
    static final int SUCCESS_RATE = 60;
    /** After this many failures in a row, a ten-times strengthen succeeds for sure. */
    static final int SAFE_AFTER = 3;
    static final int STRENGTHEN_COPPER = 100;
    static final int RANK_COPPER = 100;
    static final int DECOMPOSE_STONES = 5;

    private final World world;
    /** The same odds every run, so a session can be replayed. */
    private final Random random = new Random(7);

    HeroDesk(World world) {
        this.world = world;
    }

    private World.Hero hero(int heroId) {
        for (World.Land land : world.lands) {
            for (World.Hero h : land.heroes) {
                if (h.id == heroId) {
                    return h;
                }
            }
        }
        return null;
    }

    private World.Equip equip(int equipId) {
        for (World.Equip e : world.equips) {
            if (e.id == equipId) {
                return e;
            }
        }
        return null;
    }

    /** Heroes of the land that are not prisoners. */
    private int members(World.Land land) {
        int n = 0;
        for (World.Hero h : land.heroes) {
            if (h.state != 5) {
                n++;
            }
        }
        return n;
    }

    /** Takes copper or gold; false when the player has too little. */
    private boolean pay(boolean gold, int copperCost, int goldCost) {
        if (gold ? world.gold < goldCost : world.copper < copperCost) {
            return false;
        }
        if (gold) {
            world.gold -= goldCost;
        } else {
            world.copper -= copperCost;
        }
        return true;
    }

    private static String lack(boolean gold) {
        return gold ? "黄金不足" : "铜钱不足";
    }

    /** 1 added, 2 changed, 3 removed; with the land's heroes as they are now. */
    private void heroChange(DataOutputStream out, int action, World.Land land, World.Hero h) throws IOException {
        Wire w = new Wire().i(action, land.id);
        world.writeHero(w.present(), h);
        world.writeHeroes(w, land.heroes);
        send(out, HERO_CHANGE, w);
    }

    /** 1 added, 2 replaced, 3 removed. */
    private void equipUpdate(DataOutputStream out, int type, World.Equip e) throws IOException {
        Wire w = new Wire().i(type);
        world.writeEquip(w.present(), e);
        send(out, HERO_UPDATE, w);
    }

    /** The player's resources (player state), then the counters made from them and the lands. */
    void playerState(DataOutputStream out) throws IOException {
        Wire w = new Wire();
        world.writePlayerState(w);
        send(out, PLAYER_STATE, w);
        w = new Wire();
        world.writeCounters(w);
        send(out, COUNTERS, w);
    }

    private void wounded(DataOutputStream out, World.Land land) throws IOException {
        send(out, INJURE_UPDATE, ok().i(land.id).array(land.wounded.length).i(land.wounded));
    }

    private static int woundedTotal(World.Land land) {
        int n = 0;
        for (int i = 1; i < land.wounded.length; i += 2) {
            n += land.wounded[i];
        }
        return n;
    }

    /** Takes count soldiers from the wounded troop of that type; false if there are not that many. */
    private static boolean takeWounded(World.Land land, int type, int count) {
        for (int i = 0; i + 1 < land.wounded.length; i += 2) {
            if (land.wounded[i] == type && land.wounded[i + 1] >= count && count > 0) {
                land.wounded[i + 1] -= count;
                return true;
            }
        }
        return false;
    }

    /**
     * Answers the request if it is a hero or equipment request.
     *
     * @return false for any other request, which is left unread
     */
    boolean answer(int request, DataInputStream in, DataOutputStream out) throws IOException {
        switch (request) {
        case 2: { // the heroes offered for recruiting
            Wire w = ok().i(0);
            world.writeHeroes(w, world.recruits);
            send(out, HERO_INCLUDE, w);
            return true;
        }
        case 74: { // recruit one of them into a land
            World.Land land = world.land(in.readInt());
            int heroId = in.readInt();
            in.readInt();
            for (World.Hero h : world.recruits) {
                if (h.id == heroId) {
                    world.recruits.remove(h);
                    h.cityId = land.id;
                    land.heroes.add(h);
                    heroChange(out, 1, land, h);
                    break;
                }
            }
            return true;
        }
        case 17: // buy a prisoner over with copper or gold
        case 18: { // talk a prisoner into joining
            World.Land land = world.land(in.readInt());
            World.Hero h = hero(in.readInt());
            boolean gold = request == 17 && in.readBoolean();
            if (h == null || h.state != 5) {
                send(out, CAPTURE_CONFIRMED, failed("没有这个俘虏"));
            } else if (members(land) >= world.maxHeroes) {
                send(out, HERO_RECRUITED, ok().b(false).b(true));
            } else if (request == 17 && !pay(gold, 100 * h.level, 2 * h.level)) {
                send(out, HERO_RECRUITED, ok().b(true).b(false));
            } else if (request == 18 && h.quality >= 3) {
                send(out, HERO_RECRUITED, ok().b(false).b(false));
            } else {
                h.state = 0;
                h.status = 0;
                heroChange(out, 2, land, h);
                playerState(out);
                send(out, CAPTURE_CONFIRMED, ok());
            }
            return true;
        }
        case 23: { // take off everything the hero wears
            in.readInt();
            int heroId = in.readInt();
            for (World.Equip e : world.equips) {
                if (e.holderId == heroId) {
                    e.holderId = 0;
                    equipUpdate(out, 2, e);
                }
            }
            send(out, HERO_COMMAND_RESULT, ok());
            return true;
        }
        case 24: { // dismiss a hero; what it wears goes back to the store
            World.Land land = world.land(in.readInt());
            World.Hero h = hero(in.readInt());
            in.readInt();
            in.readInt();
            in.readInt();
            if (h == null || !land.heroes.remove(h)) {
                send(out, HERO_DISMISS_RESULT, failed("没有这个将领"));
                return true;
            }
            for (World.Equip e : world.equips) {
                if (e.holderId == h.id) {
                    e.holderId = 0;
                    equipUpdate(out, 2, e);
                }
            }
            heroChange(out, 3, land, h);
            send(out, HERO_DISMISS_RESULT, ok());
            return true;
        }
        case 25: { // an item on the hero: loyalty to full
            World.Land land = world.land(in.readInt());
            World.Hero h = hero(in.readInt());
            h.loyalty = 100;
            heroChange(out, 2, land, h);
            send(out, HERO_STATS_RESULT, ok());
            return true;
        }
        case 26: { // drink with the hero: 10 loyalty for 1000 copper or 10 gold
            in.readInt();
            World.Hero h = hero(in.readInt());
            boolean gold = in.readBoolean();
            if (!pay(gold, 1000, 10)) {
                send(out, HERO_PAID_ACTION_RESULT, failed(lack(gold)));
            } else {
                h.loyalty = Math.min(100, h.loyalty + 10);
                heroChange(out, 2, world.land(h.cityId), h);
                playerState(out);
                send(out, HERO_PAID_ACTION_RESULT, ok());
            }
            return true;
        }
        case 27: { // heal all wounded: 10 copper or 1 gold a soldier
            World.Land land = world.land(in.readInt());
            boolean gold = in.readBoolean();
            int total = woundedTotal(land);
            if (!pay(gold, 10 * total, total)) {
                send(out, INJURE_BATCH_RESULT, failed(lack(gold)));
            } else {
                land.wounded = new int[0];
                wounded(out, land);
                playerState(out);
                send(out, INJURE_BATCH_RESULT, ok());
            }
            return true;
        }
        case 28: { // recruit soldiers of one wounded troop: 20 copper or 2 gold a soldier
            World.Land land = world.land(in.readInt());
            int type = in.readInt();
            int count = in.readInt();
            boolean gold = in.readBoolean();
            int[] before = land.wounded.clone();
            if (!takeWounded(land, type, count)) {
                send(out, INJURE_TROOP_RESULT, failed("伤兵不足"));
            } else if (!pay(gold, 20 * count, 2 * count)) {
                land.wounded = before;
                send(out, INJURE_TROOP_RESULT, failed(lack(gold)));
            } else {
                wounded(out, land);
                playerState(out);
                send(out, INJURE_TROOP_RESULT, ok());
            }
            return true;
        }
        case 75: { // dismiss wounded soldiers
            World.Land land = world.land(in.readInt());
            int type = in.readInt();
            int count = in.readInt();
            if (!takeWounded(land, type, count)) {
                send(out, INJURE_DISMISS_RESULT, failed("伤兵不足"));
            } else {
                wounded(out, land);
                send(out, INJURE_DISMISS_RESULT, ok());
            }
            return true;
        }
        case 29: { // loyalty: copper 20 a point and hero level, or gold (10 + level) / 10 a point
            in.readInt();
            World.Hero h = hero(in.readInt());
            int count = in.readInt();
            boolean gold = in.readBoolean();
            if (h.loyalty + count > 100) {
                send(out, LOYALTY_RESULT, failed("忠诚度不能超过100"));
            } else if (!pay(gold, 20 * count * h.level, count * Math.max(1, (10 + h.level) / 10))) {
                send(out, LOYALTY_RESULT, failed(lack(gold)));
            } else {
                h.loyalty += count;
                heroChange(out, 2, world.land(h.cityId), h);
                playerState(out);
                send(out, LOYALTY_RESULT, ok());
            }
            return true;
        }
        case 78: { // the hero's 配兵 toggle flips
            in.readInt();
            World.Hero h = hero(in.readInt());
            if (h == null) {
                send(out, HERO_TOGGLE, failed("没有这个将领").b(false));
            } else {
                h.toggled = !h.toggled;
                send(out, HERO_TOGGLE, ok().b(h.toggled));
            }
            return true;
        }
        case 30: { // rebirth: back to level 1, at most five times, with an optional new name
            in.readInt();
            World.Hero h = hero(in.readInt());
            String name = text(in);
            if (h.rebirths >= 5) {
                send(out, HERO_REBIRTH, failed("已达最大转生次数"));
            } else {
                h.rebirths++;
                h.level = 1;
                if (name != null && name.length() > 0) {
                    h.name = name;
                }
                heroChange(out, 2, world.land(h.cityId), h);
                send(out, HERO_REBIRTH, ok());
            }
            return true;
        }
        case 70: { // rename
            in.readInt();
            World.Hero h = hero(in.readInt());
            String name = text(in);
            if (name == null || name.length() == 0) {
                send(out, HERO_RENAMED, failed("名字不能为空"));
            } else {
                h.name = name;
                heroChange(out, 2, world.land(h.cityId), h);
                send(out, HERO_RENAMED, ok());
            }
            return true;
        }
        case 71: // put a piece on; what the hero wore in that slot comes off
        case 72: { // take a piece off
            int heroId = in.readInt();
            World.Equip e = equip(in.readInt());
            if (e != null && request == 71) {
                for (World.Equip worn : world.equips) {
                    if (worn.holderId == heroId && worn.slot == e.slot && worn != e) {
                        worn.holderId = 0;
                        equipUpdate(out, 2, worn);
                    }
                }
            }
            if (e != null) {
                e.holderId = request == 71 ? heroId : 0;
                equipUpdate(out, 2, e);
            }
            return true;
        }
        case 73: { // hero positions: the ids in their new order
            World.Land land = world.land(in.readInt());
            String[] ids = text(in).split(",");
            text(in);
            List<World.Hero> ordered = new ArrayList<World.Hero>();
            for (String id : ids) {
                World.Hero h = id.length() > 0 ? hero(Integer.parseInt(id)) : null;
                if (h != null && land.heroes.contains(h)) {
                    ordered.add(h);
                }
            }
            for (World.Hero h : land.heroes) {
                if (!ordered.contains(h)) {
                    ordered.add(h);
                }
            }
            land.heroes = ordered;
            heroChange(out, 2, land, ordered.get(0));
            send(out, POSITION_ADJUSTED, ok());
            return true;
        }
        case 77: { // strengthen once
            World.Equip e = equip(in.readInt());
            if (e.level >= e.maxLevel) {
                send(out, STRENGTHEN_RESULT, failed("装备已达最大等级"));
            } else if (!pay(false, STRENGTHEN_COPPER, 0)) {
                send(out, STRENGTHEN_RESULT, failed(lack(false)));
            } else if (random.nextInt(100) >= SUCCESS_RATE) {
                playerState(out);
                send(out, STRENGTHEN_RESULT, failed("强化失败"));
            } else {
                e.level++;
                equipUpdate(out, 2, e);
                playerState(out);
                send(out, STRENGTHEN_RESULT, ok());
            }
            return true;
        }
        case 32: { // strengthen ten times: "t" success, "_t" sure success, "f" failure
            World.Equip e = equip(in.readInt());
            List<String> results = new ArrayList<String>();
            int failures = 0;
            for (int i = 0; i < 10 && e.level < e.maxLevel && pay(false, STRENGTHEN_COPPER, 0); i++) {
                if (failures >= SAFE_AFTER) {
                    results.add("_t");
                } else if (random.nextInt(100) < SUCCESS_RATE) {
                    results.add("t");
                } else {
                    results.add("f");
                    failures++;
                    continue;
                }
                failures = 0;
                e.level++;
            }
            if (results.isEmpty()) {
                send(out, STRENGTHEN_BATCH, failed(e.level >= e.maxLevel ? "装备已达最大等级" : lack(false)));
                return true;
            }
            equipUpdate(out, 2, e);
            playerState(out);
            send(out, STRENGTHEN_BATCH, ok().strings(results.toArray(new String[results.size()])));
            return true;
        }
        case 13: { // raise the rank at the top level: the piece becomes its target kind at level 1
            World.Equip e = equip(in.readInt());
            if (e.level >= e.maxLevel && e.target != null && pay(false, RANK_COPPER, 0)) {
                e.name = e.target;
                e.target = null;
                e.level = 1;
                playerState(out);
            }
            equipUpdate(out, 2, e);
            return true;
        }
        case 76: { // advance: the grade rises on success
            World.Equip e = equip(in.readInt());
            if (!pay(false, RANK_COPPER, 0)) {
                send(out, ADVANCE, failed(lack(false)).b(false));
                return true;
            }
            boolean success = random.nextInt(100) < SUCCESS_RATE;
            if (success) {
                e.grade++;
            }
            equipUpdate(out, 2, e);
            playerState(out);
            send(out, ADVANCE, ok().b(success));
            return true;
        }
        case 33: { // decompose one free piece into stones
            World.Equip e = equip(in.readInt());
            if (e == null || e.holderId != 0) {
                send(out, EQUIP_DECOMPOSE, failed("不能分解"));
            } else {
                world.equips.remove(e);
                world.items.put("qianghuashi", world.items.get("qianghuashi") + DECOMPOSE_STONES);
                equipUpdate(out, 3, e);
                playerState(out);
                send(out, EQUIP_DECOMPOSE, ok());
            }
            return true;
        }
        case 34: { // decompose every free piece
            for (Iterator<World.Equip> i = world.equips.iterator(); i.hasNext();) {
                World.Equip e = i.next();
                if (e.holderId == 0) {
                    i.remove();
                    world.items.put("qianghuashi", world.items.get("qianghuashi") + DECOMPOSE_STONES);
                    equipUpdate(out, 3, e);
                }
            }
            playerState(out);
            send(out, EQUIP_DECOMPOSE_ALL, ok());
            return true;
        }
        case 35: { // clear the free pieces of the named kinds
            String names = "," + text(in);
            for (Iterator<World.Equip> i = world.equips.iterator(); i.hasNext();) {
                World.Equip e = i.next();
                if (e.holderId == 0 && names.contains("," + e.name + ",")) {
                    i.remove();
                    equipUpdate(out, 3, e);
                }
            }
            send(out, EQUIP_CLEAR, ok());
            return true;
        }
        default:
            return false;
        }
    }
}
