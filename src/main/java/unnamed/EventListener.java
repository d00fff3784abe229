/*
 * Turns each relay channel into a named callback: most relay methods are empty, and the rest pass
 * the payload unchanged to one or more on* methods, which are themselves empty here. A subclass
 * overrides the on* callbacks it cares about and so never has to know channel letters; overriding
 * a relay method instead, without calling super, bypasses the mapping written here. Where several
 * on* callbacks share a channel they run in the order written, on the same object, so a change one
 * makes to the message is seen by those after it. The upper-case two-letter channels also check
 * the concrete ChatMessage subtype before casting and calling.
 */
package unnamed;

/**
 * Base of the game event handlers. Each EventBus relay is turned into the on* method of the
 * handler that consumes it; a subclass overrides only the on* methods it needs, all others do
 * nothing. Types with no bus channel of their own ride on a ChatMessage channel.
 */
public class EventListener extends BaseListener implements MessageHandler, ResponseHandler {

    /**
     * Channels A to G carry ChatMessage but have no callback in this base; a subclass that needs
     * them must override the relay method itself.
     */
    public void relayAEventAej(ChatMessage chatmessage) {
    }

    public void relayBEventAej(ChatMessage chatmessage) {
    }

    public void relayCEventAej(ChatMessage chatmessage) {
    }

    public void relayDEventAej(ChatMessage chatmessage) {
    }

    public void relayEEventAej(ChatMessage chatmessage) {
    }

    public void relayFEventAej(ChatMessage chatmessage) {
    }

    public void relayGEventAej(ChatMessage chatmessage) {
    }

    /**
     * From H to Z each ChatMessage channel maps to exactly one callback and passes the message
     * with no type check, so the callback receives whatever ChatMessage, or null, the bus sent.
     */
    public void relayHEventAej(ChatMessage chatmessage) {
        onBuildResult(chatmessage);
    }

    public void relayIEventAej(ChatMessage chatmessage) {
        onCaptureConfirmed(chatmessage);
    }

    public void relayJEventAej(ChatMessage chatmessage) {
        onCityMove(chatmessage);
    }

    public void relayKEventAej(ChatMessage chatmessage) {
        onEnterResult(chatmessage);
    }

    public void relayLEventAej(ChatMessage chatmessage) {
        onFieldConfirm(chatmessage);
    }

    public void relayMEventAej(ChatMessage chatmessage) {
        onHeroCommandResult(chatmessage);
    }

    public void relayNEventAej(ChatMessage chatmessage) {
        onHeroConfirm(chatmessage);
    }

    public void relayOEventAej(ChatMessage chatmessage) {
        onHeroDismissResult(chatmessage);
    }

    public void relayPEventAej(ChatMessage chatmessage) {
        onHeroFail(chatmessage);
    }

    public void relayQEventAej(ChatMessage chatmessage) {
        onHeroPaidActionResult(chatmessage);
    }

    public void relayREventAej(ChatMessage chatmessage) {
        onHeroPositionAdjusted(chatmessage);
    }

    public void relaySEventAej(ChatMessage chatmessage) {
        onHeroRebirth(chatmessage);
    }

    public void relayTEventAej(ChatMessage chatmessage) {
        onHeroRenamed(chatmessage);
    }

    public void relayUEventAej(ChatMessage chatmessage) {
        onHeroStatsResult(chatmessage);
    }

    public void relayVEventAej(ChatMessage chatmessage) {
        onInjureActionResult(chatmessage);
    }

    public void relayWEventAej(ChatMessage chatmessage) {
        onInjureBatchResult(chatmessage);
    }

    public void relayXEventAej(ChatMessage chatmessage) {
        onInjureDismissResult(chatmessage);
    }

    public void relayYEventAej(ChatMessage chatmessage) {
        onInjureTroopResult(chatmessage);
    }

    public void relayZEventAej(ChatMessage chatmessage) {
        onLoyaltyResult(chatmessage);
    }

    /**
     * The EventA* channels of lowerA are empty in this base; their payload classes carry no data,
     * so an override can only react to the arrival itself.
     */
    public void relayLowerAEventAdx(EventAdx eventadx) {
    }

    public void relayLowerAEventAdy(EventAdy eventady) {
    }

    public void relayLowerAEventAdz(EventAdz eventadz) {
    }

    public void relayLowerAEventAea(EventAea eventaea) {
    }

    public void relayLowerAEventAeb(EventAeb eventaeb) {
    }

    public void relayLowerAEventAec(EventAec eventaec) {
    }

    public void relayLowerAEventAed(EventAed eventaed) {
    }

    public void relayLowerAEventAee(EventAee eventaee) {
    }

    public void relayLowerAEventAef(EventAef eventaef) {
    }

    public void relayLowerAEventAeg(EventAeg eventaeg) {
    }

    public void relayLowerAEventAeh(EventAeh eventaeh) {
    }

    public void relayLowerAEventAei(EventAei eventaei) {
    }

    /**
     * lowerA's ChatMessage channel is left unmapped, unlike the A to Z channels of the same type.
     */
    public void relayLowerAEventAej(ChatMessage eventaej) {
    }

    public void relayLowerAEventAek(EventAek eventaek) {
    }

    public void relayLowerAEventAel(EventAel eventael) {
    }

    public void relayLowerAEventAem(EventAem eventaem) {
    }

    public void relayLowerAEventAen(EventAen eventaen) {
    }

    public void relayLowerAEventAeo(EventAeo eventaeo) {
    }

    public void relayLowerAEventAep(EventAep eventaep) {
    }

    public void relayLowerAEventAeq(EventAeq eventaeq) {
    }

    public void relayLowerAEventAer(EventAer eventaer) {
    }

    /**
     * Only this lowerA HeroIncludeResponse channel reaches onHeroIncluded; the same type on lowerB
     * and lowerC goes nowhere.
     */
    public void relayLowerAEventAes(HeroIncludeResponse eventaes) {
        onHeroIncluded(eventaes);
    }

    public void relayLowerAEventAet(EventAet eventaet) {
    }

    public void relayLowerAEventAeu(EventAeu eventaeu) {
    }

    /**
     * Each of the two Bool* response channels maps to its own callback, one to one.
     */
    public void relayLowerAEventAev(BoolPairResponse eventaev) {
        onHeroRecruited(eventaev);
    }

    public void relayLowerAEventAew(BoolResponse eventaew) {
        onToggleResult(eventaew);
    }

    public void relayLowerAEventAex(EventAex eventaex) {
    }

    public void relayLowerAEventAey(EventAey eventaey) {
    }

    public void relayLowerAEventAez(EventAez eventaez) {
    }

    public void relayLowerAEventAfa(EventAfa eventafa) {
    }

    public void relayLowerAEventAfb(EventAfb eventafb) {
    }

    public void relayLowerAEventAfc(EventAfc eventafc) {
    }

    public void relayLowerAEventAfd(EventAfd eventafd) {
    }

    public void relayLowerAEventAfe(EventAfe eventafe) {
    }

    public void relayLowerAEventAff(EventAff eventaff) {
    }

    public void relayLowerAEventAfg(EventAfg eventafg) {
    }

    public void relayLowerAEventAfh(EventAfh eventafh) {
    }

    public void relayLowerAEventAfi(EventAfi eventafi) {
    }

    public void relayLowerAEventAfj(EventAfj eventafj) {
    }

    public void relayLowerAEventAfk(EventAfk eventafk) {
    }

    public void relayLowerAEventAfl(EventAfl eventafl) {
    }

    public void relayLowerAEventAfm(EventAfm eventafm) {
    }

    public void relayLowerAEventAfn(EventAfn eventafn) {
    }

    public void relayLowerAEventAfo(EventAfo eventafo) {
    }

    public void relayLowerAEventAfp(EventAfp eventafp) {
    }

    public void relayLowerAEventAfq(EventAfq eventafq) {
    }

    public void relayLowerAEventAfr(EventAfr eventafr) {
    }

    public void relayLowerAEventAfs(EventAfs eventafs) {
    }

    /**
     * Of the team, room and player-state request channels only PlayerStateRequest is mapped, and
     * each lettered group has its own callback; lowerA uses onPlayerStateSync.
     */
    public void relayLowerAEventAft(TeamInfoRequest eventaft) {
    }

    public void relayLowerAEventAfu(RoomInfoRequest eventafu) {
    }

    public void relayLowerAEventAfv(PlayerStateRequest eventafv) {
        onPlayerStateSync(eventafv);
    }

    public void relayLowerAEventAfw(RoomJoinRequest eventafw) {
    }

    public void relayLowerAEventAfx(TeamRequest eventafx) {
    }

    public void relayLowerAEventAfy(ScoreRequest eventafy) {
    }

    public void relayLowerAEventAga(EventAga eventaga) {
    }

    public void relayLowerAEventAgb(MailInfo eventagb) {
    }

    public void relayLowerAEventAgc(ItemListRequest eventagc) {
    }

    public void relayLowerAEventAgd(GuildInfo eventagd) {
    }

    public void relayLowerAEventAge(EventAge eventage) {
    }

    public void relayLowerAEventAgf(ActivityReward eventagf) {
        onActivityReward(eventagf);
    }

    public void relayLowerAEventAgg(BatchRequest eventagg) {
    }

    public void relayLowerAEventAgh(IdListRequest eventagh) {
    }

    public void relayLowerAEventAgi(CountRequest eventagi) {
    }

    public void relayLowerAEventAgj(EventAgj eventagj) {
    }

    public void relayLowerAEventAgk(LevelRequest eventagk) {
    }

    public void relayLowerAEventAgl(PosRequest eventagl) {
    }

    public void relayLowerAEventAgm(ScoreRequest2 eventagm) {
    }

    /**
     * The four payment responses each go to one callback on lowerA; the repeats of
     * ChargeOrderResponse and GatewayPayResponse in lowerB to lowerD go to separate callbacks, so
     * a handler chooses which case it serves by which callback it overrides.
     */
    public void relayLowerAEventAgn(ChargeQueryResponse eventagn) {
        onChargeQuery(eventagn);
    }

    public void relayLowerAEventAgo(ChargeOrderResponse eventago) {
        onChargeOrderPay(eventago);
    }

    public void relayLowerAEventAgp(SmsPayResponse eventagp) {
        onSmsPay(eventagp);
    }

    public void relayLowerAEventAgq(GatewayPayResponse eventagq) {
        onGatewayPay(eventagq);
    }

    public void relayLowerAEventAgs(EventAgs eventags) {
    }

    public void relayLowerAEventAgt(EventAgt eventagt) {
    }

    public void relayLowerAEventAgu(EventAgu eventagu) {
    }

    public void relayLowerAEventAgv(EventAgv eventagv) {
    }

    public void relayLowerAEventAgw(EventAgw eventagw) {
    }

    public void relayLowerAEventAgx(EventAgx eventagx) {
    }

    public void relayLowerAEventAgy(EventAgy eventagy) {
    }

    public void relayLowerAEventAgz(EventAgz eventagz) {
    }

    /**
     * One UserInfoResponse calls onLoad, then onUserInfo, then onUserInfoLoaded with the same
     * object; an exception thrown by an earlier override stops the later calls.
     */
    public void relayLowerAEventAha(UserInfoResponse eventaha) {
        onLoad(eventaha);
        onUserInfo(eventaha);
        onUserInfoLoaded(eventaha);
    }

    public void relayLowerAEventAhb(EventAhb eventahb) {
    }

    public void relayLowerAEventAhc(EventAhc eventahc) {
    }

    public void relayLowerAEventAhd(EventAhd eventahd) {
    }

    public void relayLowerAEventAhe(TrailerRecord eventahe) {
    }

    public void relayLowerAEventAhf(EventAhf eventahf) {
    }

    public void relayLowerAEventAhg(EventAhg eventahg) {
    }

    public void relayLowerAEventAhh(EventAhh eventahh) {
    }

    public void relayLowerAEventAhi(EventAhi eventahi) {
    }

    public void relayLowerAEventAhj(EventAhj eventahj) {
    }

    public void relayLowerAEventAhk(EventAhk eventahk) {
    }

    public void relayLowerAEventAhl(EventAhl eventahl) {
    }

    public void relayLowerAEventAhm(EventAhm eventahm) {
    }

    public void relayLowerAEventAhn(EventAhn eventahn) {
    }

    public void relayLowerAEventAho(EventAho eventaho) {
    }

    public void relayLowerAEventAhp(EventAhp eventahp) {
    }

    public void relayLowerAEventAhq(EventAhq eventahq) {
    }

    public void relayLowerAEventAhr(EventAhr eventahr) {
    }

    public void relayLowerAEventAhs(EventAhs eventahs) {
    }

    /**
     * Five callbacks in fixed order, onItemUpdate first and onHeroUpdated last, all on the same
     * HeroUpdateMessage, so a mutation made by an earlier override is visible to the later ones.
     */
    public void relayLowerAEventAht(HeroUpdateMessage eventaht) {
        onItemUpdate(eventaht);
        onHeroUpdate(eventaht);
        onEquipChanged(eventaht);
        onEquipmentUpdate(eventaht);
        onHeroUpdated(eventaht);
    }

    public void relayLowerAEventAhu(EventAhu eventahu) {
    }

    public void relayLowerAEventAhv(EventAhv eventahv) {
    }

    public void relayLowerAEventAhw(EventAhw eventahw) {
    }

    public void relayLowerAEventAhx(EventAhx eventahx) {
    }

    public void relayLowerAEventAhy(EventAhy eventahy) {
    }

    public void relayLowerAEventAhz(EventAhz eventahz) {
    }

    /**
     * HeroChangeMessage fans out to onHeroChanged, onHeroChange and onHeroSelect, in that order.
     */
    public void relayLowerAEventAia(HeroChangeMessage eventaia) {
        onHeroChanged(eventaia);
        onHeroChange(eventaia);
        onHeroSelect(eventaia);
    }

    public void relayLowerAEventAib(EventAib eventaib) {
    }

    public void relayLowerAEventAic(EventAic eventaic) {
    }

    public void relayLowerAEventAid(EventAid eventaid) {
    }

    /**
     * Of the notice and info channels only CounterNotice, BuffInfo, TimeStamp and RewardInfo are
     * mapped; TextNotice, EmptyNotice and the other info and request types arrive and are
     * discarded here.
     */
    public void relayLowerAEventAie(TextNotice eventaie) {
    }

    public void relayLowerAEventAif(EmptyNotice eventaif) {
    }

    public void relayLowerAEventAig(CounterNotice eventaig) {
        onCounter(eventaig);
    }

    public void relayLowerAEventAih(ItemInfo eventaih) {
    }

    public void relayLowerAEventAii(SkillInfo eventaii) {
    }

    public void relayLowerAEventAij(ActorInfo eventaij) {
    }

    public void relayLowerAEventAik(BuffInfo eventaik) {
        onBuffUpdate(eventaik);
    }

    public void relayLowerAEventAil(MapInfo eventail) {
    }

    public void relayLowerAEventAim(QuestInfo eventaim) {
    }

    public void relayLowerAEventAin(RankInfo eventain) {
    }

    public void relayLowerAEventAio(EmptyRequest eventaio) {
    }

    public void relayLowerAEventAip(NameInfo eventaip) {
    }

    public void relayLowerAEventAiq(TimeStamp eventaiq) {
        onTimeStamp(eventaiq);
    }

    public void relayLowerAEventAir(RewardInfo eventair) {
        onRewardInfo(eventair);
    }

    public void relayLowerAEventAis(IntRequest eventais) {
    }

    public void relayLowerAEventAit(TargetRequest eventait) {
    }

    public void relayLowerAEventAiu(OptionRequest eventaiu) {
    }

    public void relayLowerAEventAiv(EventAiv eventaiv) {
    }

    public void relayLowerAEventAiw(EventAiw eventaiw) {
    }

    public void relayLowerAEventAix(EventAix eventaix) {
    }

    public void relayLowerAEventAiy(EventAiy eventaiy) {
    }

    public void relayLowerAEventAiz(EventAiz eventaiz) {
    }

    public void relayLowerAEventAja(EventAja eventaja) {
    }

    public void relayLowerAEventAjb(EventAjb eventajb) {
    }

    public void relayLowerAEventAjc(EventAjc eventajc) {
    }

    /**
     * Each of AA to AV casts only after instanceof, so a null message or another ChatMessage
     * subtype reaches no callback and raises no error.
     */
    public void relayAAEventAej(ChatMessage eventaa) {
        if (eventaa instanceof AdvanceResponse) {
            onAdvance((AdvanceResponse) eventaa);
        }
    }

    public void relayABEventAej(ChatMessage eventab) {
        if (eventab instanceof BattleReportResponse) {
            onBattleResult((BattleReportResponse) eventab);
        }
    }

    public void relayACEventAej(ChatMessage eventac) {
        if (eventac instanceof CardAwardResponse) {
            onAward((CardAwardResponse) eventac);
        }
    }

    public void relayADEventAej(ChatMessage eventad) {
        if (eventad instanceof CityResponse) {
            onCityResponse((CityResponse) eventad);
        }
    }

    public void relayAEEventAej(ChatMessage eventae) {
        if (eventae instanceof CityUpdateEvent) {
            onCityUpdate((CityUpdateEvent) eventae);
        }
    }

    public void relayAFEventAej(ChatMessage eventaf) {
        if (eventaf instanceof EnergyMessage) {
            onEnergyChanged((EnergyMessage) eventaf);
        }
    }

    /**
     * Three channels share EquipResponse and are told apart only by channel: AG goes to onClear,
     * AH to onDecompose and AI to onDecomposeAll.
     */
    public void relayAGEventAej(ChatMessage eventag) {
        if (eventag instanceof EquipResponse) {
            onClear((EquipResponse) eventag);
        }
    }

    public void relayAHEventAej(ChatMessage eventah) {
        if (eventah instanceof EquipResponse) {
            onDecompose((EquipResponse) eventah);
        }
    }

    public void relayAIEventAej(ChatMessage eventai) {
        if (eventai instanceof EquipResponse) {
            onDecomposeAll((EquipResponse) eventai);
        }
    }

    public void relayAJEventAej(ChatMessage eventaj) {
        if (eventaj instanceof FieldEnterResponse) {
            onFieldEnter((FieldEnterResponse) eventaj);
        }
    }

    public void relayAKEventAej(ChatMessage eventak) {
        if (eventak instanceof FieldResResponse) {
            onFieldResult((FieldResResponse) eventak);
        }
    }

    public void relayALEventAej(ChatMessage evental) {
        if (evental instanceof InjureUpdateMessage) {
            onInjureUpdate((InjureUpdateMessage) evental);
        }
    }

    /**
     * ManageCityResult likewise rides on two channels, AM for onCountResult and AN for
     * onFoodResult.
     */
    public void relayAMEventAej(ChatMessage eventam) {
        if (eventam instanceof ManageCityResult) {
            onCountResult((ManageCityResult) eventam);
        }
    }

    public void relayANEventAej(ChatMessage eventan) {
        if (eventan instanceof ManageCityResult) {
            onFoodResult((ManageCityResult) eventan);
        }
    }

    /**
     * MapDataResponse splits the same way: AO reaches onMapData and AP reaches onSecMapData.
     */
    public void relayAOEventAej(ChatMessage eventao) {
        if (eventao instanceof MapDataResponse) {
            onMapData((MapDataResponse) eventao);
        }
    }

    public void relayAPEventAej(ChatMessage eventap) {
        if (eventap instanceof MapDataResponse) {
            onSecMapData((MapDataResponse) eventap);
        }
    }

    public void relayAQEventAej(ChatMessage eventaq) {
        if (eventaq instanceof RefreshEvent) {
            onRefresh((RefreshEvent) eventaq);
        }
    }

    public void relayARdEventAej(ChatMessage eventard) {
        if (eventard instanceof SearchResponse) {
            onSearchResult((SearchResponse) eventard);
        }
    }

    public void relayASEventAej(ChatMessage eventas) {
        if (eventas instanceof ServerResponse) {
            onResult((ServerResponse) eventas);
        }
    }

    public void relayATEventAej(ChatMessage eventat) {
        if (eventat instanceof StationResult) {
            onStationResult((StationResult) eventat);
        }
    }

    public void relayAUEventAej(ChatMessage eventau) {
        if (eventau instanceof StrengthenResponse) {
            onBatchStrengthen((StrengthenResponse) eventau);
        }
    }

    public void relayAVEventAej(ChatMessage eventav) {
        if (eventav instanceof BlockRecord) {
            onConfigResponse((BlockRecord) eventav);
        }
    }

    /**
     * AW to AZ have no mapping in this base.
     */
    public void relayAWEventAej(ChatMessage eventaw) {
    }

    public void relayAXEventAej(ChatMessage eventax) {
    }

    public void relayAYEventAej(ChatMessage eventay) {
    }

    public void relayAZEventAej(ChatMessage eventaz) {
    }

    /**
     * Aa to Ae, Ah and Ai forward the ChatMessage as received, without the instanceof guard of the
     * upper-case group, so null reaches the callback unchanged.
     */
    public void relayAaEventAej(ChatMessage eventaa) {
        onStrengthen(eventaa);
    }

    public void relayAbEventAej(ChatMessage eventab) {
        onUpgradeResult(eventab);
    }

    public void relayAcEventAej(ChatMessage eventac) {
        onSpeedUpResult(eventac);
    }

    public void relayAdEventAej(ChatMessage eventad) {
        onDemolishResult(eventad);
    }

    public void relayAeEventAej(ChatMessage eventae) {
        onQueueResult(eventae);
    }

    /**
     * Af, Ag, and Aj onward have no callback here.
     */
    public void relayAfEventAej(ChatMessage eventaf) {
    }

    public void relayAgEventAej(ChatMessage eventag) {
    }

    public void relayAhEventAej(ChatMessage eventah) {
        onCityFixResult(eventah);
    }

    public void relayAiEventAej(ChatMessage eventai) {
        onFiefRenamed(eventai);
    }

    public void relayAjEventAej(ChatMessage eventaj) {
    }

    public void relayAkEventAej(ChatMessage eventak) {
    }

    public void relayAlEventAej(ChatMessage evental) {
    }

    public void relayAmEventAej(ChatMessage eventam) {
    }

    public void relayAnEventAej(ChatMessage eventan) {
    }

    public void relayAoEventAej(ChatMessage eventao) {
    }

    public void relayApEventAej(ChatMessage eventap) {
    }

    public void relayAqEventAej(ChatMessage eventaq) {
    }

    public void relayArEventAej(ChatMessage eventar) {
    }

    public void relayAsEventAej(ChatMessage eventas) {
    }

    public void relayAtEventAej(ChatMessage eventat) {
    }

    public void relayAuEventAej(ChatMessage eventau) {
    }

    public void relayAvEventAej(ChatMessage eventav) {
    }

    public void relayAwEventAej(ChatMessage eventaw) {
    }

    public void relayAxEventAej(ChatMessage eventax) {
    }

    public void relayAyEventAej(ChatMessage eventay) {
    }

    public void relayAzEventAej(ChatMessage eventaz) {
    }

    /**
     * In lowerB only PlayerStateRequest, ChargeOrderResponse, GatewayPayResponse and
     * UserInfoResponse are mapped, each to a callback distinct from its lowerA one.
     */
    public void relayLowerBEventAdz(EventAdz eventbdz) {
    }

    public void relayLowerBEventAea(EventAea eventbea) {
    }

    public void relayLowerBEventAeb(EventAeb eventbeb) {
    }

    public void relayLowerBEventAec(EventAec eventbec) {
    }

    public void relayLowerBEventAei(EventAei eventbei) {
    }

    public void relayLowerBEventAej(ChatMessage eventbej) {
    }

    public void relayLowerBEventAen(EventAen eventben) {
    }

    public void relayLowerBEventAeq(EventAeq eventbeq) {
    }

    public void relayLowerBEventAes(HeroIncludeResponse eventbes) {
    }

    public void relayLowerBEventAey(EventAey eventbey) {
    }

    public void relayLowerBEventAfc(EventAfc eventbfc) {
    }

    public void relayLowerBEventAfg(EventAfg eventbfg) {
    }

    public void relayLowerBEventAfi(EventAfi eventbfi) {
    }

    public void relayLowerBEventAfj(EventAfj eventbfj) {
    }

    public void relayLowerBEventAfl(EventAfl eventbfl) {
    }

    public void relayLowerBEventAfo(EventAfo eventbfo) {
    }

    public void relayLowerBEventAfs(EventAfs eventbfs) {
    }

    public void relayLowerBEventAft(TeamInfoRequest eventbft) {
    }

    public void relayLowerBEventAfu(RoomInfoRequest eventbfu) {
    }

    /**
     * A PlayerStateRequest on lowerB reaches onPlayerStateUpdate, not onPlayerStateSync.
     */
    public void relayLowerBEventAfv(PlayerStateRequest eventbfv) {
        onPlayerStateUpdate(eventbfv);
    }

    public void relayLowerBEventAfw(RoomJoinRequest eventbfw) {
    }

    public void relayLowerBEventAfx(TeamRequest eventbfx) {
    }

    public void relayLowerBEventAgd(GuildInfo eventbgd) {
    }

    public void relayLowerBEventAgg(BatchRequest eventbgg) {
    }

    public void relayLowerBEventAgh(IdListRequest eventbgh) {
    }

    public void relayLowerBEventAgm(ScoreRequest2 eventbgm) {
    }

    public void relayLowerBEventAgo(ChargeOrderResponse eventbgo) {
        onChargeOrder(eventbgo);
    }

    public void relayLowerBEventAgq(GatewayPayResponse eventbgq) {
        onGatewayPayRetry(eventbgq);
    }

    public void relayLowerBEventAgs(EventAgs eventbgs) {
    }

    public void relayLowerBEventAgu(EventAgu eventbgu) {
    }

    public void relayLowerBEventAgv(EventAgv eventbgv) {
    }

    public void relayLowerBEventAgw(EventAgw eventbgw) {
    }

    public void relayLowerBEventAgz(EventAgz eventbgz) {
    }

    /**
     * Second UserInfoResponse fan-out: onSync, onUserInfoAgain, onUserInfoUpdated in that order;
     * none of the lowerA trio is called from here.
     */
    public void relayLowerBEventAha(UserInfoResponse eventbha) {
        onSync(eventbha);
        onUserInfoAgain(eventbha);
        onUserInfoUpdated(eventbha);
    }

    public void relayLowerBEventAhc(EventAhc eventbhc) {
    }

    /**
     * Ba to Bk are all empty.
     */
    public void relayBaEventAej(ChatMessage eventba) {
    }

    public void relayBbEventAej(ChatMessage eventbb) {
    }

    public void relayBcEventAej(ChatMessage eventbc) {
    }

    public void relayBdEventAej(ChatMessage eventbd) {
    }

    public void relayBeEventAej(ChatMessage eventbe) {
    }

    public void relayBfEventAej(ChatMessage eventbf) {
    }

    public void relayBgEventAej(ChatMessage eventbg) {
    }

    public void relayBhEventAej(ChatMessage eventbh) {
    }

    public void relayBiEventAej(ChatMessage eventbi) {
    }

    public void relayBjEventAej(ChatMessage eventbj) {
    }

    public void relayBkEventAej(ChatMessage eventbk) {
    }

    /**
     * lowerC maps three channels: PlayerStateRequest to onPlayerSync, ChargeOrderResponse to
     * onChargeOrderDirect and GatewayPayResponse to onGatewayPayUrl.
     */
    public void relayLowerCEventAdz(EventAdz eventcdz) {
    }

    public void relayLowerCEventAeb(EventAeb eventceb) {
    }

    public void relayLowerCEventAej(ChatMessage eventcej) {
    }

    public void relayLowerCEventAen(EventAen eventcen) {
    }

    public void relayLowerCEventAeq(EventAeq eventceq) {
    }

    public void relayLowerCEventAes(HeroIncludeResponse eventces) {
    }

    public void relayLowerCEventAey(EventAey eventcey) {
    }

    public void relayLowerCEventAfg(EventAfg eventcfg) {
    }

    public void relayLowerCEventAfi(EventAfi eventcfi) {
    }

    public void relayLowerCEventAfs(EventAfs eventcfs) {
    }

    public void relayLowerCEventAft(TeamInfoRequest eventcft) {
    }

    public void relayLowerCEventAfv(PlayerStateRequest eventcfv) {
        onPlayerSync(eventcfv);
    }

    public void relayLowerCEventAfw(RoomJoinRequest eventcfw) {
    }

    public void relayLowerCEventAfx(TeamRequest eventcfx) {
    }

    public void relayLowerCEventAgo(ChargeOrderResponse eventcgo) {
        onChargeOrderDirect(eventcgo);
    }

    public void relayLowerCEventAgq(GatewayPayResponse eventcgq) {
        onGatewayPayUrl(eventcgq);
    }

    public void relayLowerCEventAgs(EventAgs eventcgs) {
    }

    public void relayLowerCEventAgw(EventAgw eventcgw) {
    }

    public void relayLowerCEventAgz(EventAgz eventcgz) {
    }

    /**
     * UserInfoResponse on lowerC, and on lowerD below, reaches no callback.
     */
    public void relayLowerCEventAha(UserInfoResponse eventcha) {
    }

    public void relayLowerDEventAdz(EventAdz eventddz) {
    }

    public void relayLowerDEventAej(ChatMessage eventdej) {
    }

    public void relayLowerDEventAey(EventAey eventdey) {
    }

    public void relayLowerDEventAfg(EventAfg eventdfg) {
    }

    public void relayLowerDEventAfi(EventAfi eventdfi) {
    }

    public void relayLowerDEventAfs(EventAfs eventdfs) {
    }

    public void relayLowerDEventAfw(RoomJoinRequest eventdfw) {
    }

    /**
     * This is the only mapped channel of lowerD and every group after it.
     */
    public void relayLowerDEventAgo(ChargeOrderResponse eventdgo) {
        onChargeAbout(eventdgo);
    }

    public void relayLowerDEventAgs(EventAgs eventdgs) {
    }

    public void relayLowerDEventAgz(EventAgz eventdgz) {
    }

    public void relayLowerDEventAha(UserInfoResponse eventdha) {
    }

    /**
     * From lowerE onward every channel is empty, including all the lowerG to lowerZ ChatMessage
     * channels.
     */
    public void relayLowerEEventAdz(EventAdz eventedz) {
    }

    public void relayLowerEEventAej(ChatMessage eventeej) {
    }

    public void relayLowerEEventAey(EventAey eventeey) {
    }

    public void relayLowerEEventAfw(RoomJoinRequest eventefw) {
    }

    public void relayLowerEEventAgs(EventAgs eventegs) {
    }

    public void relayLowerEEventAgz(EventAgz eventegz) {
    }

    public void relayLowerFEventAdz(EventAdz eventfdz) {
    }

    public void relayLowerFEventAej(ChatMessage eventfej) {
    }

    public void relayLowerFEventAey(EventAey eventfey) {
    }

    public void relayLowerFEventAgz(EventAgz eventfgz) {
    }

    public void relayLowerGEventAej(ChatMessage eventgej) {
    }

    public void relayLowerHEventAej(ChatMessage eventhej) {
    }

    public void relayLowerIEventAej(ChatMessage eventiej) {
    }

    public void relayLowerJEventAej(ChatMessage eventjej) {
    }

    public void relayLowerKEventAej(ChatMessage eventkej) {
    }

    public void relayLowerLEventAej(ChatMessage eventlej) {
    }

    public void relayLowerMEventAej(ChatMessage eventmej) {
    }

    public void relayLowerNEventAej(ChatMessage eventnej) {
    }

    public void relayLowerOEventAej(ChatMessage eventoej) {
    }

    public void relayLowerPEventAej(ChatMessage eventpej) {
    }

    public void relayLowerQEventAej(ChatMessage eventqej) {
    }

    public void relayLowerREventAej(ChatMessage eventrej) {
    }

    public void relayLowerSEventAej(ChatMessage eventsej) {
    }

    public void relayLowerTEventAej(ChatMessage eventtej) {
    }

    public void relayLowerUEventAej(ChatMessage eventuej) {
    }

    public void relayLowerVEventAej(ChatMessage eventvej) {
    }

    public void relayLowerWEventAej(ChatMessage eventwej) {
    }

    public void relayLowerXEventAej(ChatMessage eventxej) {
    }

    public void relayLowerYEventAej(ChatMessage eventyej) {
    }

    public void relayLowerZEventAej(ChatMessage eventzej) {
    }

    /**
     * The on* callbacks below are the extension points; every one is empty, so a subclass
     * overrides only what it uses and the others absorb their messages.
     */
    public void onActivityReward(ActivityReward message) {
    }

    public void onAdvance(AdvanceResponse message) {
    }

    public void onAward(CardAwardResponse message) {
    }

    /**
     * Typed counterpart reached from AU after the StrengthenResponse check; onStrengthen receives
     * the untyped Aa channel instead.
     */
    public void onBatchStrengthen(StrengthenResponse message) {
    }

    public void onBattleResult(BattleReportResponse message) {
    }

    public void onBuffUpdate(BuffInfo message) {
    }

    /**
     * Receives channel H messages untyped; a handler that needs a concrete subtype must check it
     * itself.
     */
    public void onBuildResult(ChatMessage message) {
    }

    public void onCaptureConfirmed(ChatMessage message) {
    }

    /**
     * Reached only from the lowerD ChargeOrderResponse channel.
     */
    public void onChargeAbout(ChargeOrderResponse message) {
    }

    /**
     * Reached only from the lowerB ChargeOrderResponse channel.
     */
    public void onChargeOrder(ChargeOrderResponse message) {
    }

    /**
     * Reached only from the lowerC ChargeOrderResponse channel.
     */
    public void onChargeOrderDirect(ChargeOrderResponse message) {
    }

    /**
     * Reached only from the lowerA ChargeOrderResponse channel.
     */
    public void onChargeOrderPay(ChargeOrderResponse message) {
    }

    public void onChargeQuery(ChargeQueryResponse message) {
    }

    public void onCityFixResult(ChatMessage message) {
    }

    public void onFiefRenamed(ChatMessage message) {
    }

    public void onCityMove(ChatMessage message) {
    }

    public void onCityResponse(CityResponse message) {
    }

    public void onCityUpdate(CityUpdateEvent message) {
    }

    /**
     * Called only for an EquipResponse arriving on AG.
     */
    public void onClear(EquipResponse message) {
    }

    public void onConfigResponse(BlockRecord message) {
    }

    public void onCounter(CounterNotice message) {
    }

    public void onCountResult(ManageCityResult message) {
    }

    public void onDecompose(EquipResponse message) {
    }

    public void onDecomposeAll(EquipResponse message) {
    }

    public void onEnergyChanged(EnergyMessage message) {
    }

    public void onEnterResult(ChatMessage message) {
    }

    /**
     * Third of the five HeroUpdateMessage callbacks; onItemUpdate and onHeroUpdate have already
     * run.
     */
    public void onEquipChanged(HeroUpdateMessage message) {
    }

    /**
     * Fourth of the five, followed only by onHeroUpdated.
     */
    public void onEquipmentUpdate(HeroUpdateMessage message) {
    }

    public void onFieldConfirm(ChatMessage message) {
    }

    public void onFieldEnter(FieldEnterResponse message) {
    }

    public void onFieldResult(FieldResResponse message) {
    }

    public void onFoodResult(ManageCityResult message) {
    }

    /**
     * lowerA GatewayPayResponse; lowerB goes to onGatewayPayRetry and lowerC to onGatewayPayUrl.
     */
    public void onGatewayPay(GatewayPayResponse message) {
    }

    public void onGatewayPayRetry(GatewayPayResponse message) {
    }

    public void onGatewayPayUrl(GatewayPayResponse message) {
    }

    /**
     * Second of the three HeroChangeMessage callbacks, after onHeroChanged.
     */
    public void onHeroChange(HeroChangeMessage message) {
    }

    /**
     * First of the three HeroChangeMessage callbacks.
     */
    public void onHeroChanged(HeroChangeMessage message) {
    }

    public void onHeroCommandResult(ChatMessage message) {
    }

    public void onHeroConfirm(ChatMessage message) {
    }

    public void onHeroDismissResult(ChatMessage message) {
    }

    public void onHeroFail(ChatMessage message) {
    }

    public void onHeroIncluded(HeroIncludeResponse message) {
    }

    public void onHeroPaidActionResult(ChatMessage message) {
    }

    public void onHeroPositionAdjusted(ChatMessage message) {
    }

    public void onHeroRebirth(ChatMessage message) {
    }

    public void onHeroRecruited(BoolPairResponse message) {
    }

    public void onHeroRenamed(ChatMessage message) {
    }

    /**
     * Last of the three HeroChangeMessage callbacks.
     */
    public void onHeroSelect(HeroChangeMessage message) {
    }

    public void onHeroStatsResult(ChatMessage message) {
    }

    /**
     * Second of the five HeroUpdateMessage callbacks.
     */
    public void onHeroUpdate(HeroUpdateMessage message) {
    }

    /**
     * Last of the five HeroUpdateMessage callbacks.
     */
    public void onHeroUpdated(HeroUpdateMessage message) {
    }

    public void onInjureActionResult(ChatMessage message) {
    }

    public void onInjureBatchResult(ChatMessage message) {
    }

    public void onInjureDismissResult(ChatMessage message) {
    }

    public void onInjureTroopResult(ChatMessage message) {
    }

    public void onInjureUpdate(InjureUpdateMessage message) {
    }

    /**
     * First of the five HeroUpdateMessage callbacks.
     */
    public void onItemUpdate(HeroUpdateMessage message) {
    }

    /**
     * First of the lowerA UserInfoResponse trio.
     */
    public void onLoad(UserInfoResponse message) {
    }

    public void onLoyaltyResult(ChatMessage message) {
    }

    public void onMapData(MapDataResponse message) {
    }

    /**
     * lowerA PlayerStateRequest; the lowerB and lowerC channels use onPlayerStateUpdate and
     * onPlayerSync.
     */
    public void onPlayerStateSync(PlayerStateRequest message) {
    }

    public void onPlayerStateUpdate(PlayerStateRequest message) {
    }

    public void onPlayerSync(PlayerStateRequest message) {
    }

    public void onRefresh(RefreshEvent message) {
    }

    /**
     * Called for ServerResponse on AS only.
     */
    public void onResult(ServerResponse message) {
    }

    public void onRewardInfo(RewardInfo message) {
    }

    public void onSearchResult(SearchResponse message) {
    }

    /**
     * Reached from AP; onMapData gets the same type from AO.
     */
    public void onSecMapData(MapDataResponse message) {
    }

    public void onSmsPay(SmsPayResponse message) {
    }

    public void onSpeedUpResult(ChatMessage message) {
    }

    /** The answer to demolishing a building (one level or all at once). */
    public void onDemolishResult(ChatMessage message) {
    }

    /** The answer to adding a building-queue slot. */
    public void onQueueResult(ChatMessage message) {
    }

    public void onStationResult(StationResult message) {
    }

    /**
     * Reached from Aa with an unchecked ChatMessage.
     */
    public void onStrengthen(ChatMessage message) {
    }

    /**
     * First of the lowerB UserInfoResponse trio.
     */
    public void onSync(UserInfoResponse message) {
    }

    public void onTimeStamp(TimeStamp message) {
    }

    public void onToggleResult(BoolResponse message) {
    }

    public void onUpgradeResult(ChatMessage message) {
    }

    /**
     * Second of the lowerA UserInfoResponse trio.
     */
    public void onUserInfo(UserInfoResponse message) {
    }

    /**
     * Second of the lowerB UserInfoResponse trio.
     */
    public void onUserInfoAgain(UserInfoResponse message) {
    }

    /**
     * Last of the lowerA UserInfoResponse trio.
     */
    public void onUserInfoLoaded(UserInfoResponse message) {
    }

    /**
     * Last of the lowerB UserInfoResponse trio.
     */
    public void onUserInfoUpdated(UserInfoResponse message) {
    }
}
