/*
 * Each method builds its request in an in-memory buffer, then passes the id and the finished bytes
 * to GameSession.send, which does the transport. start must run first: it creates the caches and
 * managers, then a daemon thread connects and logs in. Views call the other methods afterward.
 * Arguments are written in the exact order the method lists them, so reordering or retyping one
 * changes the frame the server receives.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.lorlevo.GameMIDlet;

/**
 * The game's requests to the server. Each method writes one request frame: its id (the constants
 * below) and its arguments in order, ints and booleans as such and strings as a presence flag
 * and UTF. A request made without a connection is dropped.
 */
public class GameClient implements Runnable {

    /**
     * Each value is what send passes as the request id, so renumbering one changes the request the
     * bytes are sent under. Ids 1 to 51 form one contiguous run.
     */
    public static final int LOGIN = 1;
    public static final int REQUEST_RECRUIT_LIST = 2;
    public static final int DRAW_CARD = 3;
    public static final int CANCEL_DEMOLITION = 4;
    public static final int UPGRADE_BUILDING = 5;
    public static final int SEARCH_CITY = 6;
    public static final int REQUEST_MAP_AREA = 7;
    public static final int REQUEST_BATTLE_REPORT = 8;
    public static final int ENTER_SEC_MAP = 9;
    public static final int RETURN_HEROES = 10;
    public static final int REQUEST_FIELD_INFO = 11;
    public static final int COMPLETE_ACTIVITY = 12;
    public static final int UPGRADE_EQUIP = 13;
    public static final int FIX_PRIMARY_WITH_COIN = 14;
    public static final int FIX_SECONDARY_WITH_FOOD = 15;
    public static final int FIX_SECONDARY_WITH_COIN = 16;
    public static final int RECRUIT_HERO = 17;
    public static final int RECRUIT_HERO_CONFIRMED = 18;
    public static final int CONFIRM_CITY_ACTION = 19;
    public static final int USE_ITEM_ON_CITY = 20;
    public static final int REQUEST_CITY_DEMOLISH = 21;
    public static final int REQUEST_CITY_FOOD = 22;
    public static final int SEND_HERO_CONFIRMED_ACTION = 23;
    public static final int SEND_HERO_DISMISS = 24;
    public static final int SEND_HERO_ITEM_USE = 25;
    public static final int SEND_HERO_PAID_ACTION = 26;
    public static final int SEND_INJURE_REQUEST = 27;
    public static final int SEND_INJURE_TROOP_REQUEST = 28;
    public static final int SEND_LOYALTY_RAISE = 29;
    public static final int REBIRTH_HERO = 30;
    public static final int RAISE_ALARM = 31;
    public static final int STRENGTHEN = 32;
    public static final int DECOMPOSE = 33;
    public static final int DECOMPOSE_ALL = 34;
    public static final int CLEAR_EQUIP = 35;
    public static final int MOVE_TO_CITY = 36;
    public static final int SEND_CHARGE_REQUEST = 37;
    public static final int SEND_PAY_REQUEST = 38;
    public static final int SEND_AMOUNT_REQUEST = 39;
    public static final int SEND_SMS_REQUEST = 40;
    public static final int SEND_ORDER_REQUEST = 41;
    public static final int REQUEST_CHARGE = 42;
    public static final int SUBMIT_PAY_RESULT = 43;
    public static final int SUBMIT_CHANNEL_PAY_RESULT = 44;
    public static final int SUBMIT_RECEIPT = 45;
    public static final int RENAME_FIEF = 46;
    public static final int DEMOLISH_BUILDING = 47;
    public static final int DEMOLISH_ALL = 48;
    public static final int SPEED_UP_BUILDING = 49;
    public static final int CANCEL_BUILD = 50;
    public static final int ADD_BUILD_QUEUE = 51;

    /**
     * The second run starts at 70 and skips 79; a new id must not reuse any value in use.
     */
    public static final int RENAME_HERO = 70;
    public static final int EQUIP_HERO = 71;
    public static final int UNEQUIP_HERO = 72;
    public static final int ADJUST_HERO_POSITIONS = 73;
    public static final int INCLUDE_HERO = 74;
    public static final int DISMISS_INJURED = 75;
    public static final int ADVANCE_EQUIP = 76;
    public static final int STRENGTHEN_ONCE = 77;
    public static final int TOGGLE_HERO = 78;
    public static final int LEAVE_SEC_MAP = 80;
    public static final int REQUEST_STATIONS = 81;

    /**
     * The session that owns the connection; every request goes out through it.
     */
    private final GameSession session;

    public GameClient(GameSession session) {
        this.session = session;
    }

    /**
     * Creates the stores the user info fills, so their handlers are on the bus, then connects
     * and logs in on a background thread.
     */
    public void start() {
        // Each getInstance call creates its instance on first use. FuncManager's constructor, for
        // one, registers its handler on the EventBus at that moment.
        MapCache.getInstance();
        TeamCache.getInstance();
        EnergyCache.getInstance();
        CityDataStore.getInstance();
        GameContext.getInstance();
        PlayerManager.getInstance();
        ItemStackTable.getInstance();
        ViewNotifier.getInstance();
        ChargeManager.getInstance();
        FuncManager.getInstance();
        // A daemon thread does not keep the VM alive, so exiting does not wait for a stalled
        // connect.
        Thread thread = new Thread(this, "game-login");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Connects to the server named in ip.txt (keys ip and port) and logs in as its user.
     */
    public void run() {
        // Properties.load reads key=value lines in ISO 8859-1.
        Properties settings = new Properties();
        try {
            // The file is the MIDlet's config path with ip.txt appended, loaded as a class-path
            // resource.
            InputStream in = GameMIDlet.class.getResourceAsStream(GameMIDlet.getConfigPath() + "ip.txt");
            settings.load(in);
            in.close();
            // Connect and login run in sequence on this thread. An IOException from loading the
            // file or connecting skips the login.
            session.connect(settings.getProperty("ip"), Integer.parseInt(settings.getProperty("port")));
            login(settings.getProperty("user"));
        } catch (IOException e) {
            // Nothing retries; the failure is printed and the thread ends.
            e.printStackTrace();
        }
    }

    /**
     * Logs in; the server answers with the user info.
     */
    public void login(String account) {
        // A null account sends only a false flag and no text.
        Request request = new Request(LOGIN);
        request.putText(account);
        send(request);
    }

    /**
     * No arguments, so the frame body is empty.
     */
    public void requestRecruitList() {
        Request request = new Request(REQUEST_RECRUIT_LIST);
        send(request);
    }

    /**
     * Body: awardId as four bytes, then the extended flag as one byte.
     */
    public void drawCard(int awardId, boolean extended) {
        Request request = new Request(DRAW_CARD);
        request.putInt(awardId);
        request.putBoolean(extended);
        send(request);
    }

    /** Demolishes the building by one level. */
    public void demolishBuilding(int landId, int buildingId) {
        // Body: land id, then building id, eight bytes in all.
        Request request = new Request(DEMOLISH_BUILDING);
        request.putInt(landId);
        request.putInt(buildingId);
        send(request);
    }

    /** Demolishes the building all at once, using the item. */
    public void demolishAll(int landId, int buildingId, String itemId) {
        // The same two ints as demolishBuilding, followed by the item id as a flag and UTF.
        Request request = new Request(DEMOLISH_ALL);
        request.putInt(landId);
        request.putInt(buildingId);
        request.putText(itemId);
        send(request);
    }

    /** Speeds up the building's construction or demolition with the item. */
    public void speedUpBuilding(int landId, int buildingId, String itemId) {
        // Same layout as demolishAll: land id, building id, item id.
        Request request = new Request(SPEED_UP_BUILDING);
        request.putInt(landId);
        request.putInt(buildingId);
        request.putText(itemId);
        send(request);
    }

    /**
     * Same body as upgradeBuilding; only the id differs.
     */
    public void cancelBuild(int landId, int buildingId) {
        Request request = new Request(CANCEL_BUILD);
        request.putInt(landId);
        request.putInt(buildingId);
        send(request);
    }

    /** Buys one more building-queue slot for the land. */
    public void addBuildQueue(int landId) {
        // Body: the land id only; FieldConfirmCallback sends it after the player confirms.
        Request request = new Request(ADD_BUILD_QUEUE);
        request.putInt(landId);
        send(request);
    }

    /**
     * Land id, then building id, the same layout as cancelBuild.
     */
    public void cancelDemolition(int landId, int buildingId) {
        Request request = new Request(CANCEL_DEMOLITION);
        request.putInt(landId);
        request.putInt(buildingId);
        send(request);
    }

    public void upgradeBuilding(int landId, int buildingId) {
        Request request = new Request(UPGRADE_BUILDING);
        request.putInt(landId);
        request.putInt(buildingId);
        send(request);
    }

    public void searchCity(String name) {
        Request request = new Request(SEARCH_CITY);
        request.putText(name);
        send(request);
    }

    /**
     * Three ints: player id, then tile x before tile y.
     */
    public void requestMapArea(int playerId, int tileX, int tileY) {
        Request request = new Request(REQUEST_MAP_AREA);
        request.putInt(playerId);
        request.putInt(tileX);
        request.putInt(tileY);
        send(request);
    }

    /**
     * Battle id alone; raiseAlarm sends the same body under its own id.
     */
    public void requestBattleReport(int battleId) {
        Request request = new Request(REQUEST_BATTLE_REPORT);
        request.putInt(battleId);
        send(request);
    }

    /**
     * Two nullable strings, then the city id. heroIds travels as one UTF string, not a list.
     */
    public void enterSecMap(String levelId, String heroIds, int cityId) {
        Request request = new Request(ENTER_SEC_MAP);
        request.putText(levelId);
        request.putText(heroIds);
        request.putInt(cityId);
        send(request);
    }

    /**
     * City id first, then heroIds, the reverse of enterSecMap, where the city id comes last.
     */
    public void returnHeroes(int cityId, String heroIds) {
        Request request = new Request(RETURN_HEROES);
        request.putInt(cityId);
        request.putText(heroIds);
        send(request);
    }

    /**
     * Tile x, then y, with no player id, unlike requestMapArea.
     */
    public void requestFieldInfo(int tileX, int tileY) {
        Request request = new Request(REQUEST_FIELD_INFO);
        request.putInt(tileX);
        request.putInt(tileY);
        send(request);
    }

    public void completeActivity(int activityId) {
        Request request = new Request(COMPLETE_ACTIVITY);
        request.putInt(activityId);
        send(request);
    }

    /**
     * One int; strengthen, decompose, advanceEquip and strengthenOnce send the same four-byte
     * body.
     */
    public void upgradeEquip(int equipId) {
        Request request = new Request(UPGRADE_EQUIP);
        request.putInt(equipId);
        send(request);
    }

    /**
     * The three fix requests share the body city id then amount; only the request id tells them
     * apart.
     */
    public void fixPrimaryWithCoin(int cityId, int amount) {
        Request request = new Request(FIX_PRIMARY_WITH_COIN);
        request.putInt(cityId);
        request.putInt(amount);
        send(request);
    }

    public void fixSecondaryWithFood(int cityId, int amount) {
        Request request = new Request(FIX_SECONDARY_WITH_FOOD);
        request.putInt(cityId);
        request.putInt(amount);
        send(request);
    }

    public void fixSecondaryWithCoin(int cityId, int amount) {
        Request request = new Request(FIX_SECONDARY_WITH_COIN);
        request.putInt(cityId);
        request.putInt(amount);
        send(request);
    }

    /**
     * Unit id, hero id, then the paid flag; recruitHeroConfirmed sends the two ints without the
     * flag.
     */
    public void recruitHero(int unitId, int heroId, boolean paid) {
        Request request = new Request(RECRUIT_HERO);
        request.putInt(unitId);
        request.putInt(heroId);
        request.putBoolean(paid);
        send(request);
    }

    public void recruitHeroConfirmed(int unitId, int heroId) {
        Request request = new Request(RECRUIT_HERO_CONFIRMED);
        request.putInt(unitId);
        request.putInt(heroId);
        send(request);
    }

    public void confirmCityAction(int cityId) {
        Request request = new Request(CONFIRM_CITY_ACTION);
        request.putInt(cityId);
        send(request);
    }

    /**
     * Empty body, like decomposeAll and requestRecruitList.
     */
    public void leaveSecMap() {
        Request request = new Request(LEAVE_SEC_MAP);
        send(request);
    }

    public void requestStations(int cityId) {
        Request request = new Request(REQUEST_STATIONS);
        request.putInt(cityId);
        send(request);
    }

    /**
     * Two city ids: the current one first, then the target.
     */
    public void useItemOnCity(int currentCityId, int cityId) {
        Request request = new Request(USE_ITEM_ON_CITY);
        request.putInt(currentCityId);
        request.putInt(cityId);
        send(request);
    }

    public void requestCityDemolish(int cityId) {
        Request request = new Request(REQUEST_CITY_DEMOLISH);
        request.putInt(cityId);
        send(request);
    }

    public void requestCityFood(int cityId) {
        Request request = new Request(REQUEST_CITY_FOOD);
        request.putInt(cityId);
        send(request);
    }

    public void sendHeroConfirmedAction(int cityId, int heroId) {
        Request request = new Request(SEND_HERO_CONFIRMED_ACTION);
        request.putInt(cityId);
        request.putInt(heroId);
        send(request);
    }

    /**
     * Five ints in this order; the three options are passed through as given.
     */
    public void sendHeroDismiss(int cityId, int heroId, int option1, int option2, int option3) {
        Request request = new Request(SEND_HERO_DISMISS);
        request.putInt(cityId);
        request.putInt(heroId);
        request.putInt(option1);
        request.putInt(option2);
        request.putInt(option3);
        send(request);
    }

    /**
     * The same two ints as sendHeroConfirmedAction, under a different id.
     */
    public void sendHeroItemUse(int cityId, int heroId) {
        Request request = new Request(SEND_HERO_ITEM_USE);
        request.putInt(cityId);
        request.putInt(heroId);
        send(request);
    }

    public void sendHeroPaidAction(int cityId, int heroId, boolean paid) {
        Request request = new Request(SEND_HERO_PAID_ACTION);
        request.putInt(cityId);
        request.putInt(heroId);
        request.putBoolean(paid);
        send(request);
    }

    public void sendInjureRequest(int cityId, boolean paid) {
        Request request = new Request(SEND_INJURE_REQUEST);
        request.putInt(cityId);
        request.putBoolean(paid);
        send(request);
    }

    /**
     * City, troop type, count, then the paid flag; dismissInjured sends the first three without
     * the flag.
     */
    public void sendInjureTroopRequest(int cityId, int troopType, int count, boolean paid) {
        Request request = new Request(SEND_INJURE_TROOP_REQUEST);
        request.putInt(cityId);
        request.putInt(troopType);
        request.putInt(count);
        request.putBoolean(paid);
        send(request);
    }

    public void sendLoyaltyRaise(int cityId, int heroId, int count, boolean paid) {
        Request request = new Request(SEND_LOYALTY_RAISE);
        request.putInt(cityId);
        request.putInt(heroId);
        request.putInt(count);
        request.putBoolean(paid);
        send(request);
    }

    /**
     * The name is a nullable string; a null writes only a false flag.
     */
    public void rebirthHero(int cityId, int heroId, String name) {
        Request request = new Request(REBIRTH_HERO);
        request.putInt(cityId);
        request.putInt(heroId);
        request.putText(name);
        send(request);
    }

    public void raiseAlarm(int battleId) {
        Request request = new Request(RAISE_ALARM);
        request.putInt(battleId);
        send(request);
    }

    public void strengthen(int equipId) {
        Request request = new Request(STRENGTHEN);
        request.putInt(equipId);
        send(request);
    }

    public void decompose(int equipId) {
        Request request = new Request(DECOMPOSE);
        request.putInt(equipId);
        send(request);
    }

    public void decomposeAll() {
        Request request = new Request(DECOMPOSE_ALL);
        send(request);
    }

    /**
     * equipIds is one string, not an array.
     */
    public void clearEquip(String equipIds) {
        Request request = new Request(CLEAR_EQUIP);
        request.putText(equipIds);
        send(request);
    }

    public void moveToCity(int fiefId, int cityId) {
        Request request = new Request(MOVE_TO_CITY);
        request.putInt(fiefId);
        request.putInt(cityId);
        send(request);
    }

    /**
     * Fief id first, then the name.
     */
    public void renameFief(int fiefId, String name) {
        Request request = new Request(RENAME_FIEF);
        request.putInt(fiefId);
        request.putText(name);
        send(request);
    }

    /**
     * Every charge request starts with the int type; the fields after it differ from request to
     * request.
     */
    public void sendChargeRequest(int type) {
        Request request = new Request(SEND_CHARGE_REQUEST);
        request.putInt(type);
        send(request);
    }

    /**
     * Type, then amount, both as ints; sendAmountRequest sends the amount as text instead.
     */
    public void sendPayRequest(int type, int amount) {
        Request request = new Request(SEND_PAY_REQUEST);
        request.putInt(type);
        request.putInt(amount);
        send(request);
    }

    public void sendAmountRequest(int type, String amount) {
        Request request = new Request(SEND_AMOUNT_REQUEST);
        request.putInt(type);
        request.putText(amount);
        send(request);
    }

    public void sendSmsRequest(int type, String content) {
        Request request = new Request(SEND_SMS_REQUEST);
        request.putInt(type);
        request.putText(content);
        send(request);
    }

    /**
     * Four strings after the type, each behind its own flag, so amount and count travel as text,
     * not ints.
     */
    public void sendOrderRequest(int type, String code, String customCode, String amount, String count) {
        Request request = new Request(SEND_ORDER_REQUEST);
        request.putInt(type);
        request.putText(code);
        request.putText(customCode);
        request.putText(amount);
        request.putText(count);
        send(request);
    }

    /**
     * The two strings come first here, then channel id and money as ints.
     */
    public void requestCharge(String productCode, String extra, int channelId, int money) {
        Request request = new Request(REQUEST_CHARGE);
        request.putText(productCode);
        request.putText(extra);
        request.putInt(channelId);
        request.putInt(money);
        send(request);
    }

    /**
     * Both fields are nullable strings; submitChannelPayResult sends the same body under id 44.
     */
    public void submitPayResult(String orderNo, String result) {
        Request request = new Request(SUBMIT_PAY_RESULT);
        request.putText(orderNo);
        request.putText(result);
        send(request);
    }

    public void submitChannelPayResult(String orderNo, String result) {
        Request request = new Request(SUBMIT_CHANNEL_PAY_RESULT);
        request.putText(orderNo);
        request.putText(result);
        send(request);
    }

    public void submitReceipt(int type, String orderNo, String receipt) {
        Request request = new Request(SUBMIT_RECEIPT);
        request.putInt(type);
        request.putText(orderNo);
        request.putText(receipt);
        send(request);
    }

    /**
     * Same layout as rebirthHero, under id 70.
     */
    public void renameHero(int cityId, int heroId, String name) {
        Request request = new Request(RENAME_HERO);
        request.putInt(cityId);
        request.putInt(heroId);
        request.putText(name);
        send(request);
    }

    /**
     * Hero id before equip id; unequipHero uses the same order.
     */
    public void equipHero(int heroId, int equipId) {
        Request request = new Request(EQUIP_HERO);
        request.putInt(heroId);
        request.putInt(equipId);
        send(request);
    }

    public void unequipHero(int heroId, int equipId) {
        Request request = new Request(UNEQUIP_HERO);
        request.putInt(heroId);
        request.putInt(equipId);
        send(request);
    }

    /**
     * City id, then the hero id string and the name, both nullable.
     */
    public void adjustHeroPositions(int cityId, String heroIds, String name) {
        Request request = new Request(ADJUST_HERO_POSITIONS);
        request.putInt(cityId);
        request.putText(heroIds);
        request.putText(name);
        send(request);
    }

    /**
     * mode is written as a plain int, with whatever value the caller passes.
     */
    public void includeHero(int cityId, int heroId, int mode) {
        Request request = new Request(INCLUDE_HERO);
        request.putInt(cityId);
        request.putInt(heroId);
        request.putInt(mode);
        send(request);
    }

    public void dismissInjured(int cityId, int troopType, int count) {
        Request request = new Request(DISMISS_INJURED);
        request.putInt(cityId);
        request.putInt(troopType);
        request.putInt(count);
        send(request);
    }

    public void advanceEquip(int equipId) {
        Request request = new Request(ADVANCE_EQUIP);
        request.putInt(equipId);
        send(request);
    }

    public void strengthenOnce(int equipId) {
        Request request = new Request(STRENGTHEN_ONCE);
        request.putInt(equipId);
        send(request);
    }

    /** Switches the hero's 配兵 flag; the server answers with the flag as it is then. */
    public void toggleHero(int cityId, int heroId) {
        Request request = new Request(TOGGLE_HERO);
        request.putInt(cityId);
        request.putInt(heroId);
        send(request);
    }

    /**
     * toByteArray returns a copy of the buffer, which goes to the session with the id. A failed
     * send is printed and not retried.
     */
    private void send(Request request) {
        try {
            session.send(request.id, request.bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The body of one request being written; the byte array never fails a write. */
    static class Request {
        /**
         * Kept apart from the body and passed to session.send alongside it.
         */
        final int id;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        /**
         * Wraps bytes, so every put appends to the same buffer in call order.
         */
        private final DataOutputStream data = new DataOutputStream(bytes);

        Request(int id) {
            this.id = id;
        }

        /**
         * Writes four bytes, high byte first.
         */
        void putInt(int value) {
            try {
                data.writeInt(value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes one byte: 1 for true, 0 for false.
         */
        void putBoolean(boolean value) {
            try {
                data.writeBoolean(value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes a boolean, then, only for non-null text, writeUTF's two-byte length and modified
         * UTF-8 bytes. For example, "ab" becomes 01, 00 02, 61 62, while null becomes a single 00.
         */
        void putText(String text) {
            try {
                data.writeBoolean(text != null);
                if (text != null) {
                    data.writeUTF(text);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
