/*
 * Declares one void callback per bus channel, each taking a single decoded payload; a relay
 * returns nothing, so an implementer can only react, never answer through the call. Channels are
 * told apart by the letter group in the method name, not by payload type: ChatMessage alone rides
 * on well over a hundred channels, and EventAdz, EventAey, EventAgz and others appear in several
 * lettered groups. Being a plain interface with no default methods, it obliges every implementer
 * to supply a body for each channel, so adding a method here forces a matching one in each
 * implementing class.
 */
package unnamed;

/**
 * Receiver of every game event the EventBus relays; the bus itself and the listener bases
 * implement it.
 */
public interface EventHandler {

    /**
     * Channels A through Z all carry ChatMessage; EventListener leaves A to G empty and sends each
     * of H to Z to one on* callback, so the channel letter alone decides which result a message is
     * treated as.
     */
    void relayAEventAej(ChatMessage chatmessage);

    void relayBEventAej(ChatMessage chatmessage);

    void relayCEventAej(ChatMessage chatmessage);

    void relayDEventAej(ChatMessage chatmessage);

    void relayEEventAej(ChatMessage chatmessage);

    void relayFEventAej(ChatMessage chatmessage);

    void relayGEventAej(ChatMessage chatmessage);

    void relayHEventAej(ChatMessage chatmessage);

    void relayIEventAej(ChatMessage chatmessage);

    void relayJEventAej(ChatMessage chatmessage);

    void relayKEventAej(ChatMessage chatmessage);

    void relayLEventAej(ChatMessage chatmessage);

    void relayMEventAej(ChatMessage chatmessage);

    void relayNEventAej(ChatMessage chatmessage);

    void relayOEventAej(ChatMessage chatmessage);

    void relayPEventAej(ChatMessage chatmessage);

    void relayQEventAej(ChatMessage chatmessage);

    void relayREventAej(ChatMessage chatmessage);

    void relaySEventAej(ChatMessage chatmessage);

    void relayTEventAej(ChatMessage chatmessage);

    void relayUEventAej(ChatMessage chatmessage);

    void relayVEventAej(ChatMessage chatmessage);

    void relayWEventAej(ChatMessage chatmessage);

    void relayXEventAej(ChatMessage chatmessage);

    void relayYEventAej(ChatMessage chatmessage);

    void relayZEventAej(ChatMessage chatmessage);

    /**
     * The lowerA group is the widest: one channel per EventA* payload from EventAdx to EventAjc in
     * name order, with some slots typed to other message classes, such as Aes to
     * HeroIncludeResponse and Aev to BoolPairResponse.
     */
    void relayLowerAEventAdx(EventAdx eventadx);

    void relayLowerAEventAdy(EventAdy eventady);

    void relayLowerAEventAdz(EventAdz eventadz);

    void relayLowerAEventAea(EventAea eventaea);

    void relayLowerAEventAeb(EventAeb eventaeb);

    void relayLowerAEventAec(EventAec eventaec);

    void relayLowerAEventAed(EventAed eventaed);

    void relayLowerAEventAee(EventAee eventaee);

    void relayLowerAEventAef(EventAef eventaef);

    void relayLowerAEventAeg(EventAeg eventaeg);

    void relayLowerAEventAeh(EventAeh eventaeh);

    void relayLowerAEventAei(EventAei eventaei);

    /**
     * The Aej slot of every lowered group takes ChatMessage rather than a class of its own, so an
     * override must accept any ChatMessage here.
     */
    void relayLowerAEventAej(ChatMessage eventaej);

    void relayLowerAEventAek(EventAek eventaek);

    void relayLowerAEventAel(EventAel eventael);

    void relayLowerAEventAem(EventAem eventaem);

    void relayLowerAEventAen(EventAen eventaen);

    void relayLowerAEventAeo(EventAeo eventaeo);

    void relayLowerAEventAep(EventAep eventaep);

    void relayLowerAEventAeq(EventAeq eventaeq);

    void relayLowerAEventAer(EventAer eventaer);

    /**
     * HeroIncludeResponse also has channels in lowerB and lowerC; EventListener maps only this
     * lowerA one, to onHeroIncluded.
     */
    void relayLowerAEventAes(HeroIncludeResponse eventaes);

    void relayLowerAEventAet(EventAet eventaet);

    void relayLowerAEventAeu(EventAeu eventaeu);

    /**
     * BoolPairResponse and BoolResponse each have only this lowerA channel; the base listener maps
     * them to onHeroRecruited and onToggleResult.
     */
    void relayLowerAEventAev(BoolPairResponse eventaev);

    void relayLowerAEventAew(BoolResponse eventaew);

    void relayLowerAEventAex(EventAex eventaex);

    void relayLowerAEventAey(EventAey eventaey);

    void relayLowerAEventAez(EventAez eventaez);

    void relayLowerAEventAfa(EventAfa eventafa);

    void relayLowerAEventAfb(EventAfb eventafb);

    void relayLowerAEventAfc(EventAfc eventafc);

    void relayLowerAEventAfd(EventAfd eventafd);

    void relayLowerAEventAfe(EventAfe eventafe);

    void relayLowerAEventAff(EventAff eventaff);

    void relayLowerAEventAfg(EventAfg eventafg);

    void relayLowerAEventAfh(EventAfh eventafh);

    void relayLowerAEventAfi(EventAfi eventafi);

    void relayLowerAEventAfj(EventAfj eventafj);

    void relayLowerAEventAfk(EventAfk eventafk);

    void relayLowerAEventAfl(EventAfl eventafl);

    void relayLowerAEventAfm(EventAfm eventafm);

    void relayLowerAEventAfn(EventAfn eventafn);

    void relayLowerAEventAfo(EventAfo eventafo);

    void relayLowerAEventAfp(EventAfp eventafp);

    void relayLowerAEventAfq(EventAfq eventafq);

    void relayLowerAEventAfr(EventAfr eventafr);

    void relayLowerAEventAfs(EventAfs eventafs);

    /**
     * The request-typed channels Aft to Afx recur in later lettered groups with the same types;
     * only PlayerStateRequest reaches a callback in the base listener, a different one in each of
     * lowerA, lowerB and lowerC.
     */
    void relayLowerAEventAft(TeamInfoRequest eventaft);

    void relayLowerAEventAfu(RoomInfoRequest eventafu);

    void relayLowerAEventAfv(PlayerStateRequest eventafv);

    /**
     * RoomJoinRequest repeats in every group from lowerA to lowerE, more than any other request
     * type, and no group of it is mapped by the base listener.
     */
    void relayLowerAEventAfw(RoomJoinRequest eventafw);

    void relayLowerAEventAfx(TeamRequest eventafx);

    void relayLowerAEventAfy(ScoreRequest eventafy);

    void relayLowerAEventAga(EventAga eventaga);

    /**
     * MailInfo, ItemListRequest and GuildInfo take the Agb to Agd slots; of them only GuildInfo
     * reappears, in lowerB.
     */
    void relayLowerAEventAgb(MailInfo eventagb);

    void relayLowerAEventAgc(ItemListRequest eventagc);

    void relayLowerAEventAgd(GuildInfo eventagd);

    void relayLowerAEventAge(EventAge eventage);

    /**
     * ActivityReward has a single channel, which the base listener forwards to onActivityReward.
     */
    void relayLowerAEventAgf(ActivityReward eventagf);

    void relayLowerAEventAgg(BatchRequest eventagg);

    void relayLowerAEventAgh(IdListRequest eventagh);

    void relayLowerAEventAgi(CountRequest eventagi);

    void relayLowerAEventAgj(EventAgj eventagj);

    void relayLowerAEventAgk(LevelRequest eventagk);

    void relayLowerAEventAgl(PosRequest eventagl);

    void relayLowerAEventAgm(ScoreRequest2 eventagm);

    /**
     * Agn to Agq carry the four payment responses; ChargeOrderResponse repeats down to lowerD and
     * GatewayPayResponse down to lowerC, and EventListener sends each group to a different
     * callback.
     */
    void relayLowerAEventAgn(ChargeQueryResponse eventagn);

    void relayLowerAEventAgo(ChargeOrderResponse eventago);

    void relayLowerAEventAgp(SmsPayResponse eventagp);

    void relayLowerAEventAgq(GatewayPayResponse eventagq);

    void relayLowerAEventAgs(EventAgs eventags);

    void relayLowerAEventAgt(EventAgt eventagt);

    void relayLowerAEventAgu(EventAgu eventagu);

    void relayLowerAEventAgv(EventAgv eventagv);

    void relayLowerAEventAgw(EventAgw eventagw);

    void relayLowerAEventAgx(EventAgx eventagx);

    void relayLowerAEventAgy(EventAgy eventagy);

    void relayLowerAEventAgz(EventAgz eventagz);

    /**
     * UserInfoResponse is sent on lowerA through lowerD; EventListener fans lowerA out to three
     * callbacks and lowerB to three others, while lowerC and lowerD stay empty.
     */
    void relayLowerAEventAha(UserInfoResponse eventaha);

    void relayLowerAEventAhb(EventAhb eventahb);

    void relayLowerAEventAhc(EventAhc eventahc);

    void relayLowerAEventAhd(EventAhd eventahd);

    /**
     * TrailerRecord has only this channel, and the base listener ignores it.
     */
    void relayLowerAEventAhe(TrailerRecord eventahe);

    void relayLowerAEventAhf(EventAhf eventahf);

    void relayLowerAEventAhg(EventAhg eventahg);

    void relayLowerAEventAhh(EventAhh eventahh);

    void relayLowerAEventAhi(EventAhi eventahi);

    void relayLowerAEventAhj(EventAhj eventahj);

    void relayLowerAEventAhk(EventAhk eventahk);

    void relayLowerAEventAhl(EventAhl eventahl);

    void relayLowerAEventAhm(EventAhm eventahm);

    void relayLowerAEventAhn(EventAhn eventahn);

    void relayLowerAEventAho(EventAho eventaho);

    void relayLowerAEventAhp(EventAhp eventahp);

    void relayLowerAEventAhq(EventAhq eventahq);

    void relayLowerAEventAhr(EventAhr eventahr);

    void relayLowerAEventAhs(EventAhs eventahs);

    /**
     * HeroUpdateMessage here and HeroChangeMessage at Aia each have one channel that the base
     * listener fans out to several callbacks in a fixed order.
     */
    void relayLowerAEventAht(HeroUpdateMessage eventaht);

    void relayLowerAEventAhu(EventAhu eventahu);

    void relayLowerAEventAhv(EventAhv eventahv);

    void relayLowerAEventAhw(EventAhw eventahw);

    void relayLowerAEventAhx(EventAhx eventahx);

    void relayLowerAEventAhy(EventAhy eventahy);

    void relayLowerAEventAhz(EventAhz eventahz);

    void relayLowerAEventAia(HeroChangeMessage eventaia);

    void relayLowerAEventAib(EventAib eventaib);

    void relayLowerAEventAic(EventAic eventaic);

    void relayLowerAEventAid(EventAid eventaid);

    /**
     * Aie to Aiu are typed to notice, info and request classes; of these the base listener reacts
     * only to CounterNotice, BuffInfo, TimeStamp and RewardInfo.
     */
    void relayLowerAEventAie(TextNotice eventaie);

    void relayLowerAEventAif(EmptyNotice eventaif);

    void relayLowerAEventAig(CounterNotice eventaig);

    void relayLowerAEventAih(ItemInfo eventaih);

    void relayLowerAEventAii(SkillInfo eventaii);

    void relayLowerAEventAij(ActorInfo eventaij);

    void relayLowerAEventAik(BuffInfo eventaik);

    void relayLowerAEventAil(MapInfo eventail);

    void relayLowerAEventAim(QuestInfo eventaim);

    void relayLowerAEventAin(RankInfo eventain);

    void relayLowerAEventAio(EmptyRequest eventaio);

    void relayLowerAEventAip(NameInfo eventaip);

    void relayLowerAEventAiq(TimeStamp eventaiq);

    void relayLowerAEventAir(RewardInfo eventair);

    void relayLowerAEventAis(IntRequest eventais);

    void relayLowerAEventAit(TargetRequest eventait);

    void relayLowerAEventAiu(OptionRequest eventaiu);

    /**
     * Aiv to Ajc close the lowerA group; their payload classes have no members, and the base
     * listener leaves these channels empty.
     */
    void relayLowerAEventAiv(EventAiv eventaiv);

    void relayLowerAEventAiw(EventAiw eventaiw);

    void relayLowerAEventAix(EventAix eventaix);

    void relayLowerAEventAiy(EventAiy eventaiy);

    void relayLowerAEventAiz(EventAiz eventaiz);

    void relayLowerAEventAja(EventAja eventaja);

    void relayLowerAEventAjb(EventAjb eventajb);

    void relayLowerAEventAjc(EventAjc eventajc);

    /**
     * The upper-case two-letter group AA to AZ carries ChatMessage again; EventListener narrows
     * each of AA to AV with instanceof to one concrete subtype, so a message of any other subtype
     * on those channels is ignored.
     */
    void relayAAEventAej(ChatMessage eventaa);

    void relayABEventAej(ChatMessage eventab);

    void relayACEventAej(ChatMessage eventac);

    void relayADEventAej(ChatMessage eventad);

    void relayAEEventAej(ChatMessage eventae);

    void relayAFEventAej(ChatMessage eventaf);

    void relayAGEventAej(ChatMessage eventag);

    void relayAHEventAej(ChatMessage eventah);

    void relayAIEventAej(ChatMessage eventai);

    void relayAJEventAej(ChatMessage eventaj);

    void relayAKEventAej(ChatMessage eventak);

    void relayALEventAej(ChatMessage evental);

    void relayAMEventAej(ChatMessage eventam);

    void relayANEventAej(ChatMessage eventan);

    void relayAOEventAej(ChatMessage eventao);

    void relayAPEventAej(ChatMessage eventap);

    void relayAQEventAej(ChatMessage eventaq);

    /**
     * An implementer must spell this name exactly as declared, extra d included, since only the
     * name ties an override to this channel.
     */
    void relayARdEventAej(ChatMessage eventard);

    void relayASEventAej(ChatMessage eventas);

    void relayATEventAej(ChatMessage eventat);

    void relayAUEventAej(ChatMessage eventau);

    void relayAVEventAej(ChatMessage eventav);

    void relayAWEventAej(ChatMessage eventaw);

    void relayAXEventAej(ChatMessage eventax);

    void relayAYEventAej(ChatMessage eventay);

    void relayAZEventAej(ChatMessage eventaz);

    /**
     * The mixed-case group Aa to Az is a separate set of ChatMessage channels from AA to AZ,
     * distinguished only by letter case; the base listener forwards Aa to Ae, Ah and Ai without
     * any type check.
     */
    void relayAaEventAej(ChatMessage eventaa);

    void relayAbEventAej(ChatMessage eventab);

    void relayAcEventAej(ChatMessage eventac);

    void relayAdEventAej(ChatMessage eventad);

    void relayAeEventAej(ChatMessage eventae);

    void relayAfEventAej(ChatMessage eventaf);

    void relayAgEventAej(ChatMessage eventag);

    void relayAhEventAej(ChatMessage eventah);

    void relayAiEventAej(ChatMessage eventai);

    void relayAjEventAej(ChatMessage eventaj);

    void relayAkEventAej(ChatMessage eventak);

    void relayAlEventAej(ChatMessage evental);

    void relayAmEventAej(ChatMessage eventam);

    void relayAnEventAej(ChatMessage eventan);

    void relayAoEventAej(ChatMessage eventao);

    void relayApEventAej(ChatMessage eventap);

    void relayAqEventAej(ChatMessage eventaq);

    void relayArEventAej(ChatMessage eventar);

    void relayAsEventAej(ChatMessage eventas);

    void relayAtEventAej(ChatMessage eventat);

    void relayAuEventAej(ChatMessage eventau);

    void relayAvEventAej(ChatMessage eventav);

    void relayAwEventAej(ChatMessage eventaw);

    void relayAxEventAej(ChatMessage eventax);

    void relayAyEventAej(ChatMessage eventay);

    void relayAzEventAej(ChatMessage eventaz);

    /**
     * lowerB repeats a subset of lowerA's payload types on separate channels, so the same type can
     * arrive on two channels and be handled differently depending on which one the bus uses.
     */
    void relayLowerBEventAdz(EventAdz eventbdz);

    void relayLowerBEventAea(EventAea eventbea);

    void relayLowerBEventAeb(EventAeb eventbeb);

    void relayLowerBEventAec(EventAec eventbec);

    void relayLowerBEventAei(EventAei eventbei);

    void relayLowerBEventAej(ChatMessage eventbej);

    void relayLowerBEventAen(EventAen eventben);

    void relayLowerBEventAeq(EventAeq eventbeq);

    void relayLowerBEventAes(HeroIncludeResponse eventbes);

    void relayLowerBEventAey(EventAey eventbey);

    void relayLowerBEventAfc(EventAfc eventbfc);

    void relayLowerBEventAfg(EventAfg eventbfg);

    void relayLowerBEventAfi(EventAfi eventbfi);

    void relayLowerBEventAfj(EventAfj eventbfj);

    void relayLowerBEventAfl(EventAfl eventbfl);

    void relayLowerBEventAfo(EventAfo eventbfo);

    void relayLowerBEventAfs(EventAfs eventbfs);

    void relayLowerBEventAft(TeamInfoRequest eventbft);

    void relayLowerBEventAfu(RoomInfoRequest eventbfu);

    void relayLowerBEventAfv(PlayerStateRequest eventbfv);

    void relayLowerBEventAfw(RoomJoinRequest eventbfw);

    void relayLowerBEventAfx(TeamRequest eventbfx);

    void relayLowerBEventAgd(GuildInfo eventbgd);

    void relayLowerBEventAgg(BatchRequest eventbgg);

    void relayLowerBEventAgh(IdListRequest eventbgh);

    void relayLowerBEventAgm(ScoreRequest2 eventbgm);

    void relayLowerBEventAgo(ChargeOrderResponse eventbgo);

    void relayLowerBEventAgq(GatewayPayResponse eventbgq);

    void relayLowerBEventAgs(EventAgs eventbgs);

    void relayLowerBEventAgu(EventAgu eventbgu);

    void relayLowerBEventAgv(EventAgv eventbgv);

    void relayLowerBEventAgw(EventAgw eventbgw);

    void relayLowerBEventAgz(EventAgz eventbgz);

    void relayLowerBEventAha(UserInfoResponse eventbha);

    void relayLowerBEventAhc(EventAhc eventbhc);

    /**
     * Ba to Bk form a short ChatMessage group; EventListener leaves all eleven empty.
     */
    void relayBaEventAej(ChatMessage eventba);

    void relayBbEventAej(ChatMessage eventbb);

    void relayBcEventAej(ChatMessage eventbc);

    void relayBdEventAej(ChatMessage eventbd);

    void relayBeEventAej(ChatMessage eventbe);

    void relayBfEventAej(ChatMessage eventbf);

    void relayBgEventAej(ChatMessage eventbg);

    void relayBhEventAej(ChatMessage eventbh);

    void relayBiEventAej(ChatMessage eventbi);

    void relayBjEventAej(ChatMessage eventbj);

    void relayBkEventAej(ChatMessage eventbk);

    /**
     * lowerC narrows lowerB further: every payload type with a lowerC channel also has a lowerB
     * one.
     */
    void relayLowerCEventAdz(EventAdz eventcdz);

    void relayLowerCEventAeb(EventAeb eventceb);

    void relayLowerCEventAej(ChatMessage eventcej);

    void relayLowerCEventAen(EventAen eventcen);

    void relayLowerCEventAeq(EventAeq eventceq);

    void relayLowerCEventAes(HeroIncludeResponse eventces);

    void relayLowerCEventAey(EventAey eventcey);

    void relayLowerCEventAfg(EventAfg eventcfg);

    void relayLowerCEventAfi(EventAfi eventcfi);

    void relayLowerCEventAfs(EventAfs eventcfs);

    void relayLowerCEventAft(TeamInfoRequest eventcft);

    void relayLowerCEventAfv(PlayerStateRequest eventcfv);

    void relayLowerCEventAfw(RoomJoinRequest eventcfw);

    void relayLowerCEventAfx(TeamRequest eventcfx);

    void relayLowerCEventAgo(ChargeOrderResponse eventcgo);

    void relayLowerCEventAgq(GatewayPayResponse eventcgq);

    void relayLowerCEventAgs(EventAgs eventcgs);

    void relayLowerCEventAgw(EventAgw eventcgw);

    void relayLowerCEventAgz(EventAgz eventcgz);

    void relayLowerCEventAha(UserInfoResponse eventcha);

    /**
     * lowerD keeps eleven of lowerC's channels; in the base listener only ChargeOrderResponse gets
     * a callback, onChargeAbout.
     */
    void relayLowerDEventAdz(EventAdz eventddz);

    void relayLowerDEventAej(ChatMessage eventdej);

    void relayLowerDEventAey(EventAey eventdey);

    void relayLowerDEventAfg(EventAfg eventdfg);

    void relayLowerDEventAfi(EventAfi eventdfi);

    void relayLowerDEventAfs(EventAfs eventdfs);

    void relayLowerDEventAfw(RoomJoinRequest eventdfw);

    void relayLowerDEventAgo(ChargeOrderResponse eventdgo);

    void relayLowerDEventAgs(EventAgs eventdgs);

    void relayLowerDEventAgz(EventAgz eventdgz);

    void relayLowerDEventAha(UserInfoResponse eventdha);

    /**
     * lowerE and then lowerF keep shrinking the same nested set, each a subset of the group above;
     * EventAdz, ChatMessage, EventAey and EventAgz are all that remain in lowerF.
     */
    void relayLowerEEventAdz(EventAdz eventedz);

    void relayLowerEEventAej(ChatMessage eventeej);

    void relayLowerEEventAey(EventAey eventeey);

    void relayLowerEEventAfw(RoomJoinRequest eventefw);

    void relayLowerEEventAgs(EventAgs eventegs);

    void relayLowerEEventAgz(EventAgz eventegz);

    void relayLowerFEventAdz(EventAdz eventfdz);

    void relayLowerFEventAej(ChatMessage eventfej);

    void relayLowerFEventAey(EventAey eventfey);

    void relayLowerFEventAgz(EventAgz eventfgz);

    /**
     * From lowerG to lowerZ only the ChatMessage channel remains, one per letter, and the base
     * listener leaves every one empty.
     */
    void relayLowerGEventAej(ChatMessage eventgej);

    void relayLowerHEventAej(ChatMessage eventhej);

    void relayLowerIEventAej(ChatMessage eventiej);

    void relayLowerJEventAej(ChatMessage eventjej);

    void relayLowerKEventAej(ChatMessage eventkej);

    void relayLowerLEventAej(ChatMessage eventlej);

    void relayLowerMEventAej(ChatMessage eventmej);

    void relayLowerNEventAej(ChatMessage eventnej);

    void relayLowerOEventAej(ChatMessage eventoej);

    void relayLowerPEventAej(ChatMessage eventpej);

    void relayLowerQEventAej(ChatMessage eventqej);

    void relayLowerREventAej(ChatMessage eventrej);

    void relayLowerSEventAej(ChatMessage eventsej);

    void relayLowerTEventAej(ChatMessage eventtej);

    void relayLowerUEventAej(ChatMessage eventuej);

    void relayLowerVEventAej(ChatMessage eventvej);

    void relayLowerWEventAej(ChatMessage eventwej);

    void relayLowerXEventAej(ChatMessage eventxej);

    void relayLowerYEventAej(ChatMessage eventyej);

    void relayLowerZEventAej(ChatMessage eventzej);
}
