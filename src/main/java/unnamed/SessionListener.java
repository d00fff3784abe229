/*
 * Turns server pushes into bus events. A reader decodes a push and calls the matching method,
 * which passes the object unchanged to one relay on the shared EventBus, with no state and no
 * filtering. Some push types have several relays, one for each method, so the reader's choice of
 * method decides which listeners hear the push.
 */
package unnamed;

/**
 * Target of the readers for server pushes: each method passes the decoded message to its
 * EventBus relay. Types no relay carries are dropped here.
 */
public class SessionListener {

    /**
     * Looked up and cast on every call; a bus that is not an EventHandler makes every method here
     * throw ClassCastException.
     */
    private static EventHandler bus() {
        return (EventHandler) EventBus.getInstance();
    }

    public void onActorInfo(ActorInfo msg) {
        bus().relayLowerAEventAij(msg);
    }

    public void onBuffInfo(BuffInfo msg) {
        bus().relayLowerAEventAik(msg);
    }

    /**
     * The one method here that uses the ...EventAej family; SessionController sends its many chat
     * kinds on the other relays of that family.
     */
    public void onChat(ChatMessage msg) {
        bus().relayAEventAej(msg);
    }

    public void onCounter(CounterNotice msg) {
        bus().relayLowerAEventAig(msg);
    }

    public void onEmptyNotice(EmptyNotice msg) {
        bus().relayLowerAEventAif(msg);
    }

    public void onEmptyRequest(EmptyRequest msg) {
        bus().relayLowerAEventAio(msg);
    }

    /**
     * The first GuildInfo relay; controller replies use the second, through
     * SessionController.handleGuildInfo.
     */
    public void onGuildInfo(GuildInfo msg) {
        bus().relayLowerAEventAgd(msg);
    }

    public void onItemInfo(ItemInfo msg) {
        bus().relayLowerAEventAih(msg);
    }

    public void onMailInfo(MailInfo msg) {
        bus().relayLowerAEventAgb(msg);
    }

    public void onMapInfo(MapInfo msg) {
        bus().relayLowerAEventAil(msg);
    }

    public void onName(NameInfo msg) {
        bus().relayLowerAEventAip(msg);
    }

    /**
     * PlayerStateRequest has three relays, used for sync, update and player sync.
     */
    public void onPlayerStateSync(PlayerStateRequest msg) {
        bus().relayLowerAEventAfv(msg);
    }

    public void onPlayerStateUpdate(PlayerStateRequest msg) {
        bus().relayLowerBEventAfv(msg);
    }

    public void onPlayerSync(PlayerStateRequest msg) {
        bus().relayLowerCEventAfv(msg);
    }

    public void onQuestInfo(QuestInfo msg) {
        bus().relayLowerAEventAim(msg);
    }

    public void onRankInfo(RankInfo msg) {
        bus().relayLowerAEventAin(msg);
    }

    public void onRewardInfo(RewardInfo msg) {
        bus().relayLowerAEventAir(msg);
    }

    /**
     * RoomJoinRequest has four relays: join, leave, kick and exit use the first to the fourth,
     * though they are declared here in another order.
     */
    public void onRoomExit(RoomJoinRequest msg) {
        bus().relayLowerDEventAfw(msg);
    }

    public void onRoomInfo(RoomInfoRequest msg) {
        bus().relayLowerAEventAfu(msg);
    }

    public void onRoomJoin(RoomJoinRequest msg) {
        bus().relayLowerAEventAfw(msg);
    }

    public void onRoomKick(RoomJoinRequest msg) {
        bus().relayLowerCEventAfw(msg);
    }

    public void onRoomLeave(RoomJoinRequest msg) {
        bus().relayLowerBEventAfw(msg);
    }

    public void onScoreInfo(ScoreRequest msg) {
        bus().relayLowerAEventAfy(msg);
    }

    public void onSkillInfo(SkillInfo msg) {
        bus().relayLowerAEventAii(msg);
    }

    /**
     * TeamRequest's three relays go to clear, set and update in that order, and TeamInfoRequest's
     * three go to info, notice and status.
     */
    public void onTeamClear(TeamRequest msg) {
        bus().relayLowerAEventAfx(msg);
    }

    public void onTeamInfo(TeamInfoRequest msg) {
        bus().relayLowerAEventAft(msg);
    }

    public void onTeamNotice(TeamInfoRequest msg) {
        bus().relayLowerBEventAft(msg);
    }

    public void onTeamSet(TeamRequest msg) {
        bus().relayLowerBEventAfx(msg);
    }

    public void onTeamStatus(TeamInfoRequest msg) {
        bus().relayLowerCEventAft(msg);
    }

    public void onTeamUpdate(TeamRequest msg) {
        bus().relayLowerCEventAfx(msg);
    }

    public void onTextNotice(TextNotice msg) {
        bus().relayLowerAEventAie(msg);
    }

    public void onTimeStamp(TimeStamp msg) {
        bus().relayLowerAEventAiq(msg);
    }

    public void onHeroUpdate(HeroUpdateMessage msg) {
        bus().relayLowerAEventAht(msg);
    }

    public void onHeroChange(HeroChangeMessage msg) {
        bus().relayLowerAEventAia(msg);
    }
}
