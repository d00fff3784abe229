/*
 * A plain holder that UserInfoReader.decode fills through the setters in wire order, and that
 * handleUserInfo and handleUserInfoSync read through the getters. An optional field stays null
 * when its presence flag was false, so every string, record and array getter can return null. The
 * ints and booleans always hold a decoded value. Arrays are stored and returned as given, and any
 * element may be null where the stream marked it absent.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * The player's data sent after login (and again on sync): charge channels and tokens, name,
 * level, energy, map, units, equipment and item tables, and the lands with the main land id.
 */
public class UserInfoResponse extends ControllerResponse {
    /**
     * Null unless the stream flagged a version string.
     */
    private String version;
    private boolean cached;
    /**
     * Decoded by ItemFieldReader as a ScoreEntry. It is independent of sessionFlag, which is sent
     * as its own boolean.
     */
    private ScoreEntry session;
    private boolean sessionFlag;
    private String tokenA;
    private String tokenB;
    /**
     * One ProfileDetail per channel; null elements are channels the stream marked absent.
     */
    private ProfileDetail[] channels;
    private String name;
    private int level;
    private int count;
    private int energy;
    private boolean capped;
    /**
     * Set only when its flag was true; decoded by RegenInfoCodec.
     */
    private RegenInfo regenInfo;
    /**
     * ViewNotifier keeps this value as the server name it passes to the fief for the welcome
     * notice.
     */
    private String mapName;
    private int mapCount;
    private Item[] items;
    private TagList[] units;
    private LevelDetail[] orders;
    /**
     * Each TripleIntTarget is one band: minimum level, maximum level and value.
     */
    private TripleIntTarget[] levels;
    /**
     * Individual entries may be null, because each string carries its own presence flag.
     */
    private String[] names;
    /**
     * Rows of the equipment strengthen table, decoded by UnitTypeCodec.
     */
    private UnitType[] unitTypes;
    private EquipData[] equipDefs;
    private Equipment[] equipments;
    private ItemTemplate[] templates;
    /**
     * Always decoded, even when lands is null.
     */
    private int mainLandId;
    /**
     * Read last; each land is decoded by LandCodec.
     */
    private MapData[] lands;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public ScoreEntry getSession() {
        return session;
    }

    public void setSession(ScoreEntry session) {
        this.session = session;
    }

    /**
     * Reports sessionFlag, the plain boolean sent after the optional session record, not whether
     * session is set.
     */
    public boolean hasSession() {
        return sessionFlag;
    }

    public void setSessionFlag(boolean sessionFlag) {
        this.sessionFlag = sessionFlag;
    }

    public String getTokenA() {
        return tokenA;
    }

    public void setTokenA(String tokenA) {
        this.tokenA = tokenA;
    }

    public String getTokenB() {
        return tokenB;
    }

    public void setTokenB(String tokenB) {
        this.tokenB = tokenB;
    }

    public ProfileDetail[] getChannels() {
        return channels;
    }

    public void setChannels(ProfileDetail[] channels) {
        this.channels = channels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public boolean isCapped() {
        return capped;
    }

    public void setCapped(boolean capped) {
        this.capped = capped;
    }

    public RegenInfo getRegenInfo() {
        return regenInfo;
    }

    public void setRegenInfo(RegenInfo regenInfo) {
        this.regenInfo = regenInfo;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public int getMapCount() {
        return mapCount;
    }

    public void setMapCount(int mapCount) {
        this.mapCount = mapCount;
    }

    public Item[] getItems() {
        return items;
    }

    public void setItems(Item[] items) {
        this.items = items;
    }

    public TagList[] getUnits() {
        return units;
    }

    public void setUnits(TagList[] units) {
        this.units = units;
    }

    public LevelDetail[] getOrders() {
        return orders;
    }

    public void setOrders(LevelDetail[] orders) {
        this.orders = orders;
    }

    public TripleIntTarget[] getLevels() {
        return levels;
    }

    public void setLevels(TripleIntTarget[] levels) {
        this.levels = levels;
    }

    public String[] getNames() {
        return names;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public UnitType[] getUnitTypes() {
        return unitTypes;
    }

    public void setUnitTypes(UnitType[] unitTypes) {
        this.unitTypes = unitTypes;
    }

    public EquipData[] getEquipDefs() {
        return equipDefs;
    }

    public void setEquipDefs(EquipData[] equipDefs) {
        this.equipDefs = equipDefs;
    }

    public Equipment[] getEquipments() {
        return equipments;
    }

    public void setEquipments(Equipment[] equipments) {
        this.equipments = equipments;
    }

    public ItemTemplate[] getTemplates() {
        return templates;
    }

    public void setTemplates(ItemTemplate[] templates) {
        this.templates = templates;
    }

    public int getMainLandId() {
        return mainLandId;
    }

    public void setMainLandId(int mainLandId) {
        this.mainLandId = mainLandId;
    }

    public MapData[] getLands() {
        return lands;
    }

    public void setLands(MapData[] lands) {
        this.lands = lands;
    }
}
