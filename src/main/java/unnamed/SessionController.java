/*
 * Fans controller replies out to listeners. A reader decodes a reply and calls one method here,
 * which hands that same object to a single relay on the shared EventBus, and the relay delivers it
 * to the listeners registered for that channel. The methods keep no state and do no checks, so a
 * null message is passed on as it is. Several methods take the same message type but call
 * different relays, so the relay chosen, not the type, decides who hears the reply. A few replies
 * go elsewhere or stop here.
 */
package unnamed;

/**
 * Target of the readers for controller replies: each method passes the decoded message to its
 * EventBus relay. Types no relay carries are dropped here.
 */
public class SessionController {

    /**
     * Fetches the bus on every call instead of caching it, and casts it to EventHandler because
     * the relay methods are declared there; a bus of any other type would throw ClassCastException
     * here.
     */
    private static EventHandler bus() {
        return (EventHandler) EventBus.getInstance();
    }

    /**
     * The one handler that skips the bus: it hands only the activity array to FuncManager, so the
     * rest of the message goes no further.
     */
    public void handleActivityList(ActivityListRequest msg) {
        // no EventBus channel carries ActivityListRequest: the function screens keep it
        FuncManager.getInstance().onActivityList(msg.getActivities());
    }

    /**
     * Each handler from here on is a single call that passes the reply object itself, not a copy,
     * to the relay named in its body.
     */
    public void handleActivityReward(ActivityReward msg) {
        bus().relayLowerAEventAgf(msg);
    }

    /**
     * BatchRequest has two relays, this one and the one handleBatchRequest uses; which handler the
     * reader calls picks the listeners.
     */
    public void handleBatchLeave(BatchRequest msg) {
        bus().relayLowerBEventAgg(msg);
    }

    public void handleBatchRequest(BatchRequest msg) {
        bus().relayLowerAEventAgg(msg);
    }

    /**
     * The pair-of-bools reply and the single-bool reply each have their own relay.
     */
    public void handleBoolPairResponse(BoolPairResponse msg) {
        bus().relayLowerAEventAev(msg);
    }

    public void handleBoolResponse(BoolResponse msg) {
        bus().relayLowerAEventAew(msg);
    }

    /**
     * Same ChargeOrderResponse type as handleChargeOrder, but sent on the second relay of that
     * family.
     */
    public void handleChargeLeave(ChargeOrderResponse msg) {
        bus().relayLowerBEventAgo(msg);
    }

    public void handleChargeOrder(ChargeOrderResponse msg) {
        bus().relayLowerAEventAgo(msg);
    }

    public void handleChargeQuery(ChargeQueryResponse msg) {
        bus().relayLowerAEventAgn(msg);
    }

    /**
     * handleChatF to handleChatM each pass a ChatMessage to a different relay of the ...EventAej
     * family, so each chat kind reaches only that relay's listeners.
     */
    public void handleChatF(ChatMessage msg) {
        bus().relayLowerFEventAej(msg);
    }

    public void handleChatG(ChatMessage msg) {
        bus().relayLowerGEventAej(msg);
    }

    public void handleChatH(ChatMessage msg) {
        bus().relayLowerHEventAej(msg);
    }

    public void handleChatI(ChatMessage msg) {
        bus().relayLowerIEventAej(msg);
    }

    public void handleChatJ(ChatMessage msg) {
        bus().relayLowerJEventAej(msg);
    }

    public void handleChatK(ChatMessage msg) {
        bus().relayLowerKEventAej(msg);
    }

    public void handleChatL(ChatMessage msg) {
        bus().relayLowerLEventAej(msg);
    }

    public void handleChatM(ChatMessage msg) {
        bus().relayLowerMEventAej(msg);
    }

    public void handleCountRequest(CountRequest msg) {
        bus().relayLowerAEventAgi(msg);
    }

    /**
     * GatewayPayResponse has three relays; handleGatewayPay, handleGatewayC and handleGatewayLeave
     * each pick one.
     */
    public void handleGatewayC(GatewayPayResponse msg) {
        bus().relayLowerBEventAgq(msg);
    }

    public void handleGatewayLeave(GatewayPayResponse msg) {
        bus().relayLowerCEventAgq(msg);
    }

    public void handleGatewayPay(GatewayPayResponse msg) {
        bus().relayLowerAEventAgq(msg);
    }

    /**
     * Uses the second GuildInfo relay; SessionListener.onGuildInfo sends pushed guild info on the
     * first.
     */
    public void handleGuildInfo(GuildInfo msg) {
        bus().relayLowerBEventAgd(msg);
    }

    public void handleHero2ListResponse(Hero2ListResponse msg) {
        // no EventBus channel carries Hero2ListResponse
    }

    /**
     * HeroIncludeResponse has three relays, one for each of handlers A, B and C.
     */
    public void handleHeroIncludeResponseA(HeroIncludeResponse msg) {
        bus().relayLowerAEventAes(msg);
    }

    public void handleHeroIncludeResponseB(HeroIncludeResponse msg) {
        bus().relayLowerBEventAes(msg);
    }

    public void handleHeroIncludeResponseC(HeroIncludeResponse msg) {
        bus().relayLowerCEventAes(msg);
    }

    public void handleHeroListResponse(HeroListResponse msg) {
        // no EventBus channel carries HeroListResponse
    }

    /**
     * IdListRequest goes on the second relay here and on the first in handleIdListRequest.
     */
    public void handleIdLeave(IdListRequest msg) {
        bus().relayLowerBEventAgh(msg);
    }

    public void handleIdListRequest(IdListRequest msg) {
        bus().relayLowerAEventAgh(msg);
    }

    public void handleIntHeroRequest(IntHeroRequest msg) {
        // no EventBus channel carries IntHeroRequest
    }

    public void handleIntRequest(IntRequest msg) {
        bus().relayLowerAEventAis(msg);
    }

    public void handleItemEntryListResponse(ItemEntryListResponse msg) {
        // no EventBus channel carries ItemEntryListResponse
    }

    public void handleItemList(ItemListRequest msg) {
        bus().relayLowerAEventAgc(msg);
    }

    public void handleLevelList(LessonListRequest msg) {
        // no EventBus channel carries LessonListRequest
    }

    public void handleLevelRequest(LevelRequest msg) {
        bus().relayLowerAEventAgk(msg);
    }

    public void handleListEntryArrayResponse(ListEntryArrayResponse msg) {
        // no EventBus channel carries ListEntryArrayResponse
    }

    public void handleMapData2ArrayRequest(MapData2ArrayRequest msg) {
        // no EventBus channel carries MapData2ArrayRequest
    }

    public void handleOptionRequest(OptionRequest msg) {
        bus().relayLowerAEventAiu(msg);
    }

    /**
     * handlePlainResponseAa to Ak and H to Z take a plain ChatMessage and each call their own
     * relay of the ...EventAej family; the reader's choice of handler is all that sets them apart.
     */
    public void handlePlainResponseAa(ChatMessage msg) {
        bus().relayAaEventAej(msg);
    }

    public void handlePlainResponseAb(ChatMessage msg) {
        bus().relayAbEventAej(msg);
    }

    public void handlePlainResponseAc(ChatMessage msg) {
        bus().relayAcEventAej(msg);
    }

    public void handlePlainResponseAd(ChatMessage msg) {
        bus().relayAdEventAej(msg);
    }

    public void handlePlainResponseAe(ChatMessage msg) {
        bus().relayAeEventAej(msg);
    }

    public void handlePlainResponseAf(ChatMessage msg) {
        bus().relayAfEventAej(msg);
    }

    public void handlePlainResponseAg(ChatMessage msg) {
        bus().relayAgEventAej(msg);
    }

    public void handlePlainResponseAh(ChatMessage msg) {
        bus().relayAhEventAej(msg);
    }

    public void handlePlainResponseAi(ChatMessage msg) {
        bus().relayAiEventAej(msg);
    }

    public void handlePlainResponseAj(ChatMessage msg) {
        bus().relayAjEventAej(msg);
    }

    public void handlePlainResponseAk(ChatMessage msg) {
        bus().relayAkEventAej(msg);
    }

    public void handlePlainResponseH(ChatMessage msg) {
        bus().relayHEventAej(msg);
    }

    public void handlePlainResponseI(ChatMessage msg) {
        bus().relayIEventAej(msg);
    }

    public void handlePlainResponseJ(ChatMessage msg) {
        bus().relayJEventAej(msg);
    }

    public void handlePlainResponseK(ChatMessage msg) {
        bus().relayKEventAej(msg);
    }

    public void handlePlainResponseL(ChatMessage msg) {
        bus().relayLEventAej(msg);
    }

    public void handlePlainResponseM(ChatMessage msg) {
        bus().relayMEventAej(msg);
    }

    public void handlePlainResponseN(ChatMessage msg) {
        bus().relayNEventAej(msg);
    }

    public void handlePlainResponseO(ChatMessage msg) {
        bus().relayOEventAej(msg);
    }

    public void handlePlainResponseP(ChatMessage msg) {
        bus().relayPEventAej(msg);
    }

    public void handlePlainResponseQ(ChatMessage msg) {
        bus().relayQEventAej(msg);
    }

    public void handlePlainResponseR(ChatMessage msg) {
        bus().relayREventAej(msg);
    }

    public void handlePlainResponseS(ChatMessage msg) {
        bus().relaySEventAej(msg);
    }

    public void handlePlainResponseT(ChatMessage msg) {
        bus().relayTEventAej(msg);
    }

    public void handlePlainResponseU(ChatMessage msg) {
        bus().relayUEventAej(msg);
    }

    public void handlePlainResponseV(ChatMessage msg) {
        bus().relayVEventAej(msg);
    }

    public void handlePlainResponseW(ChatMessage msg) {
        bus().relayWEventAej(msg);
    }

    public void handlePlainResponseX(ChatMessage msg) {
        bus().relayXEventAej(msg);
    }

    public void handlePlainResponseY(ChatMessage msg) {
        bus().relayYEventAej(msg);
    }

    public void handlePlainResponseZ(ChatMessage msg) {
        bus().relayZEventAej(msg);
    }

    public void handlePosRequest(PosRequest msg) {
        bus().relayLowerAEventAgl(msg);
    }

    /**
     * ScoreRequest2 has two relays, split between this handler and handleScoreRequest.
     */
    public void handleScoreLeave(ScoreRequest2 msg) {
        bus().relayLowerBEventAgm(msg);
    }

    public void handleScoreRequest(ScoreRequest2 msg) {
        bus().relayLowerAEventAgm(msg);
    }

    public void handleTargetRequest(TargetRequest msg) {
        bus().relayLowerAEventAit(msg);
    }

    public void handleThreeIntRequest(ThreeIntRequest msg) {
        // no EventBus channel carries ThreeIntRequest
    }

    public void handleTimedEvent(TimedEvent msg) {
        // no EventBus channel carries TimedEvent
    }

    /**
     * From here to handleConfig, typed replies travel on the ...EventAej relays, which elsewhere
     * in these targets carry ChatMessage; ServerResponse in handleCardDraw is one such ChatMessage
     * subclass.
     */
    public void handleAdvance(AdvanceResponse msg) {
        bus().relayAAEventAej(msg);
    }

    public void handleBattleReport(BattleReportResponse msg) {
        bus().relayABEventAej(msg);
    }

    public void handleCardAward(CardAwardResponse msg) {
        bus().relayACEventAej(msg);
    }

    public void handleCityResponse(CityResponse msg) {
        bus().relayADEventAej(msg);
    }

    public void handleCityUpdate(CityUpdateEvent msg) {
        bus().relayAEEventAej(msg);
    }

    public void handleEnergy(EnergyMessage msg) {
        bus().relayAFEventAej(msg);
    }

    /**
     * EquipResponse has three relays: the clear, decompose and decompose-all replies are told
     * apart only by which handler is called.
     */
    public void handleEquipClear(EquipResponse msg) {
        bus().relayAGEventAej(msg);
    }

    public void handleEquipDecompose(EquipResponse msg) {
        bus().relayAHEventAej(msg);
    }

    public void handleEquipDecomposeAll(EquipResponse msg) {
        bus().relayAIEventAej(msg);
    }

    public void handleFieldEnter(FieldEnterResponse msg) {
        bus().relayAJEventAej(msg);
    }

    public void handleFieldRes(FieldResResponse msg) {
        bus().relayAKEventAej(msg);
    }

    public void handleInjureUpdate(InjureUpdateMessage msg) {
        bus().relayALEventAej(msg);
    }

    /**
     * ManageCityResult also has two relays, one for the count reply and one for the food reply.
     */
    public void handleManageCityCount(ManageCityResult msg) {
        bus().relayAMEventAej(msg);
    }

    public void handleManageCityFood(ManageCityResult msg) {
        bus().relayANEventAej(msg);
    }

    /**
     * Main-map and second-map data share MapDataResponse but use separate relays, so through these
     * handlers listeners of one map are not told about the other map's data.
     */
    public void handleMapData(MapDataResponse msg) {
        bus().relayAOEventAej(msg);
    }

    public void handleSecMapData(MapDataResponse msg) {
        bus().relayAPEventAej(msg);
    }

    public void handleRefresh(RefreshEvent msg) {
        bus().relayAQEventAej(msg);
    }

    public void handleSearch(SearchResponse msg) {
        bus().relayARdEventAej(msg);
    }

    /**
     * ServerResponse extends ChatMessage, so its NoteDetail payload rides on a relay of the
     * ...EventAej family.
     */
    public void handleCardDraw(ServerResponse msg) {
        bus().relayASEventAej(msg);
    }

    public void handleStation(StationResult msg) {
        bus().relayATEventAej(msg);
    }

    public void handleStrengthen(StrengthenResponse msg) {
        bus().relayAUEventAej(msg);
    }

    public void handleConfig(BlockRecord msg) {
        bus().relayAVEventAej(msg);
    }

    /**
     * UserInfoResponse has two relays, a full reply and a sync, told apart only by the handler the
     * reader calls.
     */
    public void handleUserInfo(UserInfoResponse msg) {
        bus().relayLowerAEventAha(msg);
    }

    public void handleUserInfoSync(UserInfoResponse msg) {
        bus().relayLowerBEventAha(msg);
    }

    /**
     * Called by SmsPayReader once it has filled every field of the response.
     */
    public void handleSmsPay(SmsPayResponse msg) {
        bus().relayLowerAEventAgp(msg);
    }
}
