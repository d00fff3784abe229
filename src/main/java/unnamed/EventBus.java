/*
 * Fans every incoming event out to a list of registered handlers. getInstance hands out one shared
 * bus, and addHandler and removeHandler edit its handler list. Every relay method walks that list
 * from index 0 upward, calling the handler method of the same name with the argument it was given.
 * The bus is itself an EventHandler, so it can stand wherever one handler is expected and turn
 * that one call into many. The handler list is the only state the relay methods share; they keep
 * no other data and return nothing. Dispatch is synchronous: a relay call returns only after the
 * last handler in the list has returned.
 */
package unnamed;

import framework.server.game.IEventHandlerManager;

import java.util.Vector;

/**
 * Every relay method here forwards without filtering, so each registered handler sees every event
 * of every kind, and a handler with no interest in a kind must ignore it in its own method body.
 */
public class EventBus implements IEventHandlerManager, EventHandler{
    /**
     * Created lazily by getInstance on the first call and never reset afterwards, so every caller
     * that goes through getInstance shares one handler list for the life of the class.
     */
    private static EventBus instance;
    /**
     * Raw Vector of handlers in the order they were added. Only addHandler inserts into it, and
     * addHandler accepts only EventHandler, which is why each relay's cast back to EventHandler
     * cannot fail. Duplicates and null are stored as given.
     */
    private Vector handlers = new Vector();

    /**
     * Creates the bus on the first call and returns that same object on every later call. The
     * implicit no-argument constructor is public, so new EventBus() elsewhere would build a
     * separate bus with its own empty list, and getInstance never returns that one.
     */
    public static IEventHandlerManager getInstance(){
        // True only on the very first call; after that the stored bus is reused and no second list
        // is ever made through this method.
        if (instance==null){
            instance = new EventBus();
        }
        return instance;
    }
    /**
     * Calls relayAEventAej on each handler from index 0 to the last, passing the same ChatMessage
     * reference; with handlers [a, b, c] the calls run a, b, c, and the method returns after c
     * returns.
     */
    @Override
    public void relayAEventAej(ChatMessage chatmessage){
        // handlers.size() is read again before every pass, so a handler appended during this loop
        // is reached in the same dispatch: with [a, b] and a adding c, the loop runs for i = 0, 1
        // and 2.
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAEventAej(chatmessage);
        }
    }

    /**
     * With no handlers registered, the condition 0 < 0 fails at once and the event is dropped with
     * no error and no effect.
     */
    @Override
    public void relayBEventAej(ChatMessage chatmessage){
        // If a handler throws, the exception leaves this method and handlers at higher indices do
        // not receive this ChatMessage; with [a, b, c] and b throwing, c is skipped.
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBEventAej(chatmessage);
        }
    }

    /**
     * The ChatMessage is neither checked nor copied here. A null argument reaches each handler as
     * null, and any change a handler makes to the object is seen by the handlers after it.
     */
    @Override
    public void relayCEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayCEventAej(chatmessage);
        }
    }

    /**
     * Differs from the other ChatMessage relays only in the handler method it invokes. The
     * argument type does not choose the route, so a caller reaches relayDEventAej on the handlers
     * only by calling this method by name.
     */
    @Override
    public void relayDEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayDEventAej(chatmessage);
        }
    }

    /**
     * A handler listed twice gets relayEEventAej twice per event, once per slot: [a, a, b] yields
     * three calls, a, a, then b.
     */
    @Override
    public void relayEEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayEEventAej(chatmessage);
        }
    }

    /**
     * Runs on the calling thread, and each handler's relayFEventAej finishes before the next index
     * is tried, so within one call the handlers never overlap.
     */
    @Override
    public void relayFEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayFEventAej(chatmessage);
        }
    }

    /**
     * The bus must never be in its own list: this loop would call relayGEventAej on the bus, which
     * would start the same loop again, recursing until StackOverflowError.
     */
    @Override
    public void relayGEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayGEventAej(chatmessage);
        }
    }

    /**
     * A handler that calls relayHEventAej on the bus from inside its own relayHEventAej starts a
     * nested pass over the whole list, and that pass ends before the outer loop moves to its next
     * index.
     */
    @Override
    public void relayHEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayHEventAej(chatmessage);
        }
    }

    /**
     * Cost grows linearly with the list: n handlers mean n elementAt lookups and n calls to
     * relayIEventAej per event.
     */
    @Override
    public void relayIEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayIEventAej(chatmessage);
        }
    }

    /**
     * Removing a handler that sits before the current index shifts the list under the loop: with
     * [a, b, c], if b removes a while i is 1, the list becomes [b, c], i moves to 2, and c misses
     * this ChatMessage.
     */
    @Override
    public void relayJEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayJEventAej(chatmessage);
        }
    }

    /**
     * Removing a later handler from inside a call keeps that handler from getting the current
     * event, because each index is looked up afresh: with [a, b, c], a removing c leaves only two
     * calls, a then b.
     */
    @Override
    public void relayKEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayKEventAej(chatmessage);
        }
    }

    /**
     * Nothing is returned or gathered from the handlers; any result of relayLEventAej has to come
     * through the handlers' own side effects.
     */
    @Override
    public void relayLEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLEventAej(chatmessage);
        }
    }

    /**
     * The cast cannot fail for elements put in by addHandler. A null slot passes the cast and
     * fails one step later, with a NullPointerException at the method call.
     */
    @Override
    public void relayMEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayMEventAej(chatmessage);
        }
    }

    /**
     * Registration order is call order, so a handler added first always sees relayNEventAej before
     * any handler added after it.
     */
    @Override
    public void relayNEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayNEventAej(chatmessage);
        }
    }

    /**
     * The list is read at call time, not captured earlier, so a handler removed just before this
     * call gets nothing and one added just before it gets this event.
     */
    @Override
    public void relayOEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayOEventAej(chatmessage);
        }
    }

    /**
     * i starts at 0 and stops when it equals the size, so three handlers are visited at indices 0,
     * 1 and 2, once each, as long as the list does not change mid-loop.
     */
    @Override
    public void relayPEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayPEventAej(chatmessage);
        }
    }

    /**
     * A null slot ends this dispatch at that index: with [a, null, c], a receives relayQEventAej,
     * the null slot throws NullPointerException, and c is not reached.
     */
    @Override
    public void relayQEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayQEventAej(chatmessage);
        }
    }

    /**
     * Every handler gets the same argument reference, so if handler 0 sets a field on the
     * ChatMessage, handler 1 reads the updated value.
     */
    @Override
    public void relayREventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayREventAej(chatmessage);
        }
    }

    /**
     * Like the other relays, this returns normally only if every handler returns normally; a
     * single exception anywhere in the list reaches the caller of relaySEventAej.
     */
    @Override
    public void relaySEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relaySEventAej(chatmessage);
        }
    }

    /**
     * A handler registered twice and removed once still gets one call per event here, since
     * removeHandler takes out only the first matching slot.
     */
    @Override
    public void relayTEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayTEventAej(chatmessage);
        }
    }

    /**
     * With one handler the loop runs once and this method is an extra call layer in front of that
     * handler's relayUEventAej.
     */
    @Override
    public void relayUEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayUEventAej(chatmessage);
        }
    }

    /**
     * Handlers added by addHandler after this call has returned only see later events; no event is
     * stored or replayed.
     */
    @Override
    public void relayVEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayVEventAej(chatmessage);
        }
    }

    /**
     * The only input besides the argument is the handler list; no flag or mode on the bus changes
     * which handlers receive relayWEventAej.
     */
    @Override
    public void relayWEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayWEventAej(chatmessage);
        }
    }

    /**
     * The handler at index 0 is called before anything else happens, so a handler that must run
     * first has to be added before all others.
     */
    @Override
    public void relayXEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayXEventAej(chatmessage);
        }
    }

    /**
     * Each iteration makes two Vector calls, size and elementAt, before one handler call, so an
     * event to four handlers makes five size checks and four lookups.
     */
    @Override
    public void relayYEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayYEventAej(chatmessage);
        }
    }

    /**
     * Last of the single-letter ChatMessage relays; like them it forwards under its own name only,
     * so renaming it needs the same change in every handler.
     */
    @Override
    public void relayZEventAej(ChatMessage chatmessage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayZEventAej(chatmessage);
        }
    }

    /**
     * Uses a dedicated argument type: the EventAdx goes to relayLowerAEventAdx on each handler in
     * turn, and the method returns once the last handler returns.
     */
    @Override
    public void relayLowerAEventAdx(EventAdx eventadx){
        // With one handler this is a single forwarding call; with none, nothing happens at all.
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAdx(eventadx);
        }
    }

    /**
     * A null EventAdy is forwarded as null; the bus never dereferences the argument, so any null
     * check belongs to the handlers.
     */
    @Override
    public void relayLowerAEventAdy(EventAdy eventady){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAdy(eventady);
        }
    }

    /**
     * EventAdz has six relays, relayLowerAEventAdz through relayLowerFEventAdz; this one reaches
     * only relayLowerAEventAdz on handlers, so the caller's choice of method picks the handler
     * entry point.
     */
    @Override
    public void relayLowerAEventAdz(EventAdz eventadz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAdz(eventadz);
        }
    }

    /**
     * Handlers removed before this call get nothing; one removed during it is passed over from
     * that point on, as every index is looked up anew.
     */
    @Override
    public void relayLowerAEventAea(EventAea eventaea){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAea(eventaea);
        }
    }

    /**
     * If relayLowerAEventAeb throws in h0 of [h0, h1], h1 never sees this EventAeb and the
     * exception reaches whoever called this method.
     */
    @Override
    public void relayLowerAEventAeb(EventAeb eventaeb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAeb(eventaeb);
        }
    }

    /**
     * Two registrations of one handler give it this EventAec twice in a row only when the two
     * slots are adjacent; otherwise other handlers run between the two calls.
     */
    @Override
    public void relayLowerAEventAec(EventAec eventaec){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAec(eventaec);
        }
    }

    /**
     * Handlers see the EventAed in the order addHandler added them, because addHandler appends at
     * the end and this loop counts upward from 0.
     */
    @Override
    public void relayLowerAEventAed(EventAed eventaed){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAed(eventaed);
        }
    }

    /**
     * A change any handler makes to the EventAee is visible to every handler called after it in
     * this pass, since all of them receive one shared reference.
     */
    @Override
    public void relayLowerAEventAee(EventAee eventaee){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAee(eventaee);
        }
    }

    /**
     * Returns nothing, so whether any handler acted on the EventAef cannot be learned from this
     * call.
     */
    @Override
    public void relayLowerAEventAef(EventAef eventaef){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAef(eventaef);
        }
    }

    /**
     * A handler added from inside relayLowerAEventAeg lands at the end of the list and is called
     * later in this same pass, since the size is re-read at each index.
     */
    @Override
    public void relayLowerAEventAeg(EventAeg eventaeg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAeg(eventaeg);
        }
    }

    /**
     * With [a, b], a removing itself during its call moves b to index 0 while i goes to 1, so the
     * loop ends and b misses this EventAeh.
     */
    @Override
    public void relayLowerAEventAeh(EventAeh eventaeh){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAeh(eventaeh);
        }
    }

    /**
     * EventAei is also routed by relayLowerBEventAei; the two forward to different handler methods
     * even though they carry the same type.
     */
    @Override
    public void relayLowerAEventAei(EventAei eventaei){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAei(eventaei);
        }
    }

    /**
     * Takes a ChatMessage like the upper-case relays but forwards to relayLowerAEventAej. Picking
     * the wrong relay for a ChatMessage reaches a different handler method with no error raised.
     */
    @Override
    public void relayLowerAEventAej(ChatMessage eventaej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAej(eventaej);
        }
    }

    /**
     * Each handler runs to completion before the next one starts, so a slow relayLowerAEventAek in
     * one handler delays every handler after it.
     */
    @Override
    public void relayLowerAEventAek(EventAek eventaek){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAek(eventaek);
        }
    }

    /**
     * The handler list is the only state consulted; no per-event registration exists, so every
     * handler receives this EventAel whether it uses it or not.
     */
    @Override
    public void relayLowerAEventAel(EventAel eventael){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAel(eventael);
        }
    }

    /**
     * The loop is empty-safe: an empty list leaves i at 0 and exits without touching the EventAem.
     */
    @Override
    public void relayLowerAEventAem(EventAem eventaem){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAem(eventaem);
        }
    }

    /**
     * EventAen is relayed by the A, B and C lower-case variants; this one calls
     * relayLowerAEventAen only.
     */
    @Override
    public void relayLowerAEventAen(EventAen eventaen){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAen(eventaen);
        }
    }

    /**
     * When a handler throws for this EventAeo, handlers before it have already run and handlers
     * after it have not, so a partial dispatch cannot be undone here.
     */
    @Override
    public void relayLowerAEventAeo(EventAeo eventaeo){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAeo(eventaeo);
        }
    }

    /**
     * Calls nested through the bus, where a handler relays another event, run fully inside the
     * current handler call before this loop continues.
     */
    @Override
    public void relayLowerAEventAep(EventAep eventaep){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAep(eventaep);
        }
    }

    /**
     * EventAeq also goes through the B and C variants; each sends it to a differently named
     * handler method.
     */
    @Override
    public void relayLowerAEventAeq(EventAeq eventaeq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAeq(eventaeq);
        }
    }

    /**
     * For two handlers the loop checks 0 < 2, calls index 0, checks 1 < 2, calls index 1, then
     * checks 2 < 2 and stops.
     */
    @Override
    public void relayLowerAEventAer(EventAer eventaer){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAer(eventaer);
        }
    }

    /**
     * HeroIncludeResponse has three routes, this one and the B and C variants, each calling its
     * own handler method, so one value can go out under any of the three names.
     */
    @Override
    public void relayLowerAEventAes(HeroIncludeResponse eventaes){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAes(eventaes);
        }
    }

    /**
     * A duplicate slot means the EventAet is handled twice by the same object; the bus does not
     * collapse repeats.
     */
    @Override
    public void relayLowerAEventAet(EventAet eventaet){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAet(eventaet);
        }
    }

    /**
     * A null handler slot stops the EventAeu at that index, and every handler registered after it
     * misses the event.
     */
    @Override
    public void relayLowerAEventAeu(EventAeu eventaeu){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAeu(eventaeu);
        }
    }

    /**
     * The BoolPairResponse reference is shared across handlers, so any handler that alters it
     * changes what later handlers receive.
     */
    @Override
    public void relayLowerAEventAev(BoolPairResponse eventaev){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAev(eventaev);
        }
    }

    /**
     * One pass over the list per call; calling this twice with one BoolResponse delivers it twice
     * to each handler.
     */
    @Override
    public void relayLowerAEventAew(BoolResponse eventaew){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAew(eventaew);
        }
    }

    /**
     * Handlers must be registered before the EventAex is relayed to receive it, since nothing is
     * queued for late handlers.
     */
    @Override
    public void relayLowerAEventAex(EventAex eventaex){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAex(eventaex);
        }
    }

    /**
     * EventAey is relayed by six variants, A through F; only this one calls relayLowerAEventAey on
     * the handlers.
     */
    @Override
    public void relayLowerAEventAey(EventAey eventaey){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAey(eventaey);
        }
    }

    /**
     * Order here is the list order at each step, which may differ from call to call if handlers
     * were added or removed in between.
     */
    @Override
    public void relayLowerAEventAez(EventAez eventaez){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAez(eventaez);
        }
    }

    /**
     * A handler removing one that sits after it, while handling this EventAfa, stops that handler
     * getting it without skipping any other.
     */
    @Override
    public void relayLowerAEventAfa(EventAfa eventafa){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfa(eventafa);
        }
    }

    /**
     * The bus adds no behaviour of its own: with no handlers registered, relayLowerAEventAfb has
     * no effect at all.
     */
    @Override
    public void relayLowerAEventAfb(EventAfb eventafb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfb(eventafb);
        }
    }

    /**
     * EventAfc is routed by this and by relayLowerBEventAfc, each reaching a different handler
     * method.
     */
    @Override
    public void relayLowerAEventAfc(EventAfc eventafc){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfc(eventafc);
        }
    }

    /**
     * For n handlers this makes n calls; a list of 1000 means 1000 sequential calls before the
     * method returns.
     */
    @Override
    public void relayLowerAEventAfd(EventAfd eventafd){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfd(eventafd);
        }
    }

    /**
     * An exception in relayLowerAEventAfe on any handler skips all higher indices; earlier
     * handlers have already run and keep their effects.
     */
    @Override
    public void relayLowerAEventAfe(EventAfe eventafe){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfe(eventafe);
        }
    }

    /**
     * A handler added twice, at indices 0 and 2 of [h, x, h], receives this EventAff first, then x
     * runs, then h receives it again.
     */
    @Override
    public void relayLowerAEventAff(EventAff eventaff){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAff(eventaff);
        }
    }

    /**
     * EventAfg is relayed by the A, B, C and D variants; the caller chooses the handler method by
     * choosing among these four.
     */
    @Override
    public void relayLowerAEventAfg(EventAfg eventafg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfg(eventafg);
        }
    }

    /**
     * The argument is handed on untouched; any check on the EventAfh happens in the handlers, not
     * here.
     */
    @Override
    public void relayLowerAEventAfh(EventAfh eventafh){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfh(eventafh);
        }
    }

    /**
     * EventAfi also has B, C and D variants; this one reaches relayLowerAEventAfi only.
     */
    @Override
    public void relayLowerAEventAfi(EventAfi eventafi){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfi(eventafi);
        }
    }

    /**
     * Handlers added earlier act on the EventAfj first, so a handler meant to prepare state for
     * others must be registered before them.
     */
    @Override
    public void relayLowerAEventAfj(EventAfj eventafj){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfj(eventafj);
        }
    }

    /**
     * Reentrant relays of the same EventAfk from inside a handler start a fresh pass from index 0,
     * so earlier handlers receive it again.
     */
    @Override
    public void relayLowerAEventAfk(EventAfk eventafk){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfk(eventafk);
        }
    }

    /**
     * relayLowerAEventAfl and relayLowerBEventAfl take the same type but reach separate handler
     * methods.
     */
    @Override
    public void relayLowerAEventAfl(EventAfl eventafl){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfl(eventafl);
        }
    }

    /**
     * With [a, b, c] and a removing b, the list becomes [a, c] and i moves to 1, so c is called
     * next and only b misses this EventAfm.
     */
    @Override
    public void relayLowerAEventAfm(EventAfm eventafm){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfm(eventafm);
        }
    }

    /**
     * A null handler in the list causes every dispatch, including this EventAfn, to throw on
     * reaching that slot.
     */
    @Override
    public void relayLowerAEventAfn(EventAfn eventafn){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfn(eventafn);
        }
    }

    /**
     * EventAfo goes out under two names, A and B; the loop body matches the method it sits in, and
     * that pairing decides the route.
     */
    @Override
    public void relayLowerAEventAfo(EventAfo eventafo){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfo(eventafo);
        }
    }

    /**
     * Handler calls happen on the thread that called relayLowerAEventAfp; the bus starts no thread
     * of its own.
     */
    @Override
    public void relayLowerAEventAfp(EventAfp eventafp){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfp(eventafp);
        }
    }

    /**
     * The bus forgets the EventAfq when the loop ends; it keeps no reference to a relayed event.
     */
    @Override
    public void relayLowerAEventAfq(EventAfq eventafq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfq(eventafq);
        }
    }

    /**
     * Each handler's relayLowerAEventAfr gets the same object, so handlers must not assume they
     * hold a private copy.
     */
    @Override
    public void relayLowerAEventAfr(EventAfr eventafr){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfr(eventafr);
        }
    }

    /**
     * EventAfs is relayed by four variants, A through D, each to its own handler method.
     */
    @Override
    public void relayLowerAEventAfs(EventAfs eventafs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfs(eventafs);
        }
    }

    /**
     * TeamInfoRequest has A, B and C relays; this one reaches relayLowerAEventAft and no other
     * handler method.
     */
    @Override
    public void relayLowerAEventAft(TeamInfoRequest eventaft){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAft(eventaft);
        }
    }

    /**
     * RoomInfoRequest is relayed under A and B names; the caller's choice of relay alone sets the
     * handler method that runs.
     */
    @Override
    public void relayLowerAEventAfu(RoomInfoRequest eventafu){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfu(eventafu);
        }
    }

    /**
     * PlayerStateRequest goes out through A, B and C variants; each one walks the whole list.
     */
    @Override
    public void relayLowerAEventAfv(PlayerStateRequest eventafv){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfv(eventafv);
        }
    }

    /**
     * RoomJoinRequest has five relays, A through E, all with the same loop; only the method name
     * passed on differs.
     */
    @Override
    public void relayLowerAEventAfw(RoomJoinRequest eventafw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfw(eventafw);
        }
    }

    /**
     * TeamRequest is carried by A, B and C variants; a handler only sees it through whichever of
     * the three the caller used.
     */
    @Override
    public void relayLowerAEventAfx(TeamRequest eventafx){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfx(eventafx);
        }
    }

    /**
     * A handler that throws on a ScoreRequest blocks it from every handler listed after it in that
     * pass.
     */
    @Override
    public void relayLowerAEventAfy(ScoreRequest eventafy){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAfy(eventafy);
        }
    }

    /**
     * Calling this with no handlers is legal and leaves the EventAga untouched.
     */
    @Override
    public void relayLowerAEventAga(EventAga eventaga){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAga(eventaga);
        }
    }

    /**
     * The MailInfo reaches handlers in registration order, one at a time, with each call finishing
     * before the next starts.
     */
    @Override
    public void relayLowerAEventAgb(MailInfo eventagb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgb(eventagb);
        }
    }

    /**
     * The ItemListRequest is not consumed by any handler; every handler in the list gets it
     * regardless of what earlier ones did.
     */
    @Override
    public void relayLowerAEventAgc(ItemListRequest eventagc){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgc(eventagc);
        }
    }

    /**
     * GuildInfo has A and B relays; the two reach separate handler methods.
     */
    @Override
    public void relayLowerAEventAgd(GuildInfo eventagd){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgd(eventagd);
        }
    }

    /**
     * With handlers [a, b] and a adding a third one while handling the EventAge, that third
     * handler also gets this event, at i = 2.
     */
    @Override
    public void relayLowerAEventAge(EventAge eventage){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAge(eventage);
        }
    }

    /**
     * An ActivityReward relayed twice reaches each handler twice, since the bus keeps no record of
     * what was delivered.
     */
    @Override
    public void relayLowerAEventAgf(ActivityReward eventagf){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgf(eventagf);
        }
    }

    /**
     * BatchRequest is relayed by the A and B variants to different handler methods.
     */
    @Override
    public void relayLowerAEventAgg(BatchRequest eventagg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgg(eventagg);
        }
    }

    /**
     * IdListRequest is relayed under A and B names; this one calls relayLowerAEventAgh only.
     */
    @Override
    public void relayLowerAEventAgh(IdListRequest eventagh){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgh(eventagh);
        }
    }

    /**
     * The loop stops as soon as i equals the live size, so a handler that clears the list mid-pass
     * ends the dispatch at once.
     */
    @Override
    public void relayLowerAEventAgi(CountRequest eventagi){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgi(eventagi);
        }
    }

    /**
     * A handler called here can unregister itself safely only if skipping its successor for this
     * one EventAgj is acceptable.
     */
    @Override
    public void relayLowerAEventAgj(EventAgj eventagj){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgj(eventagj);
        }
    }

    /**
     * The LevelRequest is forwarded exactly as received, with no defaulting or check of any kind.
     */
    @Override
    public void relayLowerAEventAgk(LevelRequest eventagk){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgk(eventagk);
        }
    }

    /**
     * With no handlers, the PosRequest is dropped silently; the caller cannot tell that apart from
     * handlers that ignore it.
     */
    @Override
    public void relayLowerAEventAgl(PosRequest eventagl){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgl(eventagl);
        }
    }

    /**
     * ScoreRequest2 also has a B route; both relays share the loop form but reach different
     * handler methods.
     */
    @Override
    public void relayLowerAEventAgm(ScoreRequest2 eventagm){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgm(eventagm);
        }
    }

    /**
     * Each handler gets the ChargeQueryResponse after all lower-index handlers have returned.
     */
    @Override
    public void relayLowerAEventAgn(ChargeQueryResponse eventagn){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgn(eventagn);
        }
    }

    /**
     * ChargeOrderResponse is relayed by four variants, A through D; this one reaches
     * relayLowerAEventAgo only.
     */
    @Override
    public void relayLowerAEventAgo(ChargeOrderResponse eventago){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgo(eventago);
        }
    }

    /**
     * An exception from one handler's relayLowerAEventAgp ends delivery of this SmsPayResponse to
     * the rest.
     */
    @Override
    public void relayLowerAEventAgp(SmsPayResponse eventagp){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgp(eventagp);
        }
    }

    /**
     * GatewayPayResponse has A, B and C routes; the caller decides which handler method runs by
     * choosing among them.
     */
    @Override
    public void relayLowerAEventAgq(GatewayPayResponse eventagq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgq(eventagq);
        }
    }

    /**
     * EventAgs is relayed by five variants, A through E, each calling its own handler method with
     * the same object.
     */
    @Override
    public void relayLowerAEventAgs(EventAgs eventags){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgs(eventags);
        }
    }

    /**
     * The bus makes no decision about the EventAgt; every handler in the list receives it in turn.
     */
    @Override
    public void relayLowerAEventAgt(EventAgt eventagt){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgt(eventagt);
        }
    }

    /**
     * EventAgu has A and B relays; only this one reaches relayLowerAEventAgu.
     */
    @Override
    public void relayLowerAEventAgu(EventAgu eventagu){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgu(eventagu);
        }
    }

    /**
     * EventAgv goes out under A and B names to two different handler methods.
     */
    @Override
    public void relayLowerAEventAgv(EventAgv eventagv){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgv(eventagv);
        }
    }

    /**
     * EventAgw has A, B and C routes, each a full pass over the list.
     */
    @Override
    public void relayLowerAEventAgw(EventAgw eventagw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgw(eventagw);
        }
    }

    @Override
    public void relayLowerAEventAgx(EventAgx eventagx){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgx(eventagx);
        }
    }

    /**
     * A handler added during this pass is reached; one added by a different thread may or may not
     * be, depending on when size is next read.
     */
    @Override
    public void relayLowerAEventAgy(EventAgy eventagy){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgy(eventagy);
        }
    }

    /**
     * EventAgz is relayed by six variants, A through F; each one reaches a differently named
     * handler method.
     */
    @Override
    public void relayLowerAEventAgz(EventAgz eventagz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAgz(eventagz);
        }
    }

    /**
     * UserInfoResponse has four relays, A through D, and this one calls relayLowerAEventAha on
     * each handler.
     */
    @Override
    public void relayLowerAEventAha(UserInfoResponse eventaha){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAha(eventaha);
        }
    }

    @Override
    public void relayLowerAEventAhb(EventAhb eventahb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhb(eventahb);
        }
    }

    /**
     * EventAhc is also carried by relayLowerBEventAhc to a separate handler method.
     */
    @Override
    public void relayLowerAEventAhc(EventAhc eventahc){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhc(eventahc);
        }
    }

    @Override
    public void relayLowerAEventAhd(EventAhd eventahd){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhd(eventahd);
        }
    }

    /**
     * The TrailerRecord reference passes to all handlers, so later handlers see any change earlier
     * ones made to it.
     */
    @Override
    public void relayLowerAEventAhe(TrailerRecord eventahe){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhe(eventahe);
        }
    }

    @Override
    public void relayLowerAEventAhf(EventAhf eventahf){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhf(eventahf);
        }
    }

    @Override
    public void relayLowerAEventAhg(EventAhg eventahg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhg(eventahg);
        }
    }

    @Override
    public void relayLowerAEventAhh(EventAhh eventahh){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhh(eventahh);
        }
    }

    /**
     * Dispatch order here follows list order at each step, which addHandler and removeHandler
     * calls can change between events.
     */
    @Override
    public void relayLowerAEventAhi(EventAhi eventahi){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhi(eventahi);
        }
    }

    @Override
    public void relayLowerAEventAhj(EventAhj eventahj){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhj(eventahj);
        }
    }

    @Override
    public void relayLowerAEventAhk(EventAhk eventahk){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhk(eventahk);
        }
    }

    @Override
    public void relayLowerAEventAhl(EventAhl eventahl){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhl(eventahl);
        }
    }

    /**
     * A handler given this EventAhm that relays another event through the bus runs that whole
     * inner dispatch before returning here.
     */
    @Override
    public void relayLowerAEventAhm(EventAhm eventahm){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhm(eventahm);
        }
    }

    @Override
    public void relayLowerAEventAhn(EventAhn eventahn){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhn(eventahn);
        }
    }

    @Override
    public void relayLowerAEventAho(EventAho eventaho){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAho(eventaho);
        }
    }

    @Override
    public void relayLowerAEventAhp(EventAhp eventahp){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhp(eventahp);
        }
    }

    /**
     * With three handlers and the second throwing, only the first receives this EventAhq.
     */
    @Override
    public void relayLowerAEventAhq(EventAhq eventahq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhq(eventahq);
        }
    }

    @Override
    public void relayLowerAEventAhr(EventAhr eventahr){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhr(eventahr);
        }
    }

    @Override
    public void relayLowerAEventAhs(EventAhs eventahs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhs(eventahs);
        }
    }

    /**
     * A HeroUpdateMessage relayed with an empty list leaves no trace; no handler records it
     * afterwards.
     */
    @Override
    public void relayLowerAEventAht(HeroUpdateMessage eventaht){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAht(eventaht);
        }
    }

    @Override
    public void relayLowerAEventAhu(EventAhu eventahu){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhu(eventahu);
        }
    }

    @Override
    public void relayLowerAEventAhv(EventAhv eventahv){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhv(eventahv);
        }
    }

    @Override
    public void relayLowerAEventAhw(EventAhw eventahw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhw(eventahw);
        }
    }

    @Override
    public void relayLowerAEventAhx(EventAhx eventahx){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhx(eventahx);
        }
    }

    @Override
    public void relayLowerAEventAhy(EventAhy eventahy){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhy(eventahy);
        }
    }

    @Override
    public void relayLowerAEventAhz(EventAhz eventahz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAhz(eventahz);
        }
    }

    /**
     * The HeroChangeMessage is delivered once per slot, so duplicates in the list mean duplicate
     * deliveries.
     */
    @Override
    public void relayLowerAEventAia(HeroChangeMessage eventaia){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAia(eventaia);
        }
    }

    @Override
    public void relayLowerAEventAib(EventAib eventaib){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAib(eventaib);
        }
    }

    @Override
    public void relayLowerAEventAic(EventAic eventaic){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAic(eventaic);
        }
    }

    @Override
    public void relayLowerAEventAid(EventAid eventaid){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAid(eventaid);
        }
    }

    /**
     * A null TextNotice is passed through unchanged to each handler's relayLowerAEventAie.
     */
    @Override
    public void relayLowerAEventAie(TextNotice eventaie){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAie(eventaie);
        }
    }

    /**
     * The EmptyNotice still goes through the whole list, one call per handler, even though it is
     * an argument like any other here.
     */
    @Override
    public void relayLowerAEventAif(EmptyNotice eventaif){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAif(eventaif);
        }
    }

    @Override
    public void relayLowerAEventAig(CounterNotice eventaig){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAig(eventaig);
        }
    }

    /**
     * ItemInfo reaches handlers in the order they were added, earliest first.
     */
    @Override
    public void relayLowerAEventAih(ItemInfo eventaih){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAih(eventaih);
        }
    }

    @Override
    public void relayLowerAEventAii(SkillInfo eventaii){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAii(eventaii);
        }
    }

    @Override
    public void relayLowerAEventAij(ActorInfo eventaij){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAij(eventaij);
        }
    }

    @Override
    public void relayLowerAEventAik(BuffInfo eventaik){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAik(eventaik);
        }
    }

    /**
     * Each handler's relayLowerAEventAil completes before the next index is looked up.
     */
    @Override
    public void relayLowerAEventAil(MapInfo eventail){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAil(eventail);
        }
    }

    @Override
    public void relayLowerAEventAim(QuestInfo eventaim){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAim(eventaim);
        }
    }

    @Override
    public void relayLowerAEventAin(RankInfo eventain){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAin(eventain);
        }
    }

    /**
     * With n handlers this costs n forwarding calls whatever EmptyRequest holds.
     */
    @Override
    public void relayLowerAEventAio(EmptyRequest eventaio){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAio(eventaio);
        }
    }

    @Override
    public void relayLowerAEventAip(NameInfo eventaip){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAip(eventaip);
        }
    }

    @Override
    public void relayLowerAEventAiq(TimeStamp eventaiq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAiq(eventaiq);
        }
    }

    @Override
    public void relayLowerAEventAir(RewardInfo eventair){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAir(eventair);
        }
    }

    /**
     * An exception from any handler on this IntRequest reaches the caller; no handler after it is
     * called.
     */
    @Override
    public void relayLowerAEventAis(IntRequest eventais){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAis(eventais);
        }
    }

    @Override
    public void relayLowerAEventAit(TargetRequest eventait){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAit(eventait);
        }
    }

    @Override
    public void relayLowerAEventAiu(OptionRequest eventaiu){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAiu(eventaiu);
        }
    }

    @Override
    public void relayLowerAEventAiv(EventAiv eventaiv){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAiv(eventaiv);
        }
    }

    /**
     * A handler unregistering itself here makes its successor miss this one EventAiw, because the
     * successor shifts into the slot the loop has already passed.
     */
    @Override
    public void relayLowerAEventAiw(EventAiw eventaiw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAiw(eventaiw);
        }
    }

    @Override
    public void relayLowerAEventAix(EventAix eventaix){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAix(eventaix);
        }
    }

    @Override
    public void relayLowerAEventAiy(EventAiy eventaiy){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAiy(eventaiy);
        }
    }

    @Override
    public void relayLowerAEventAiz(EventAiz eventaiz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAiz(eventaiz);
        }
    }

    @Override
    public void relayLowerAEventAja(EventAja eventaja){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAja(eventaja);
        }
    }

    @Override
    public void relayLowerAEventAjb(EventAjb eventajb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAjb(eventajb);
        }
    }

    /**
     * Last of the single-type lower-case A relays; like the rest, it reaches only the handler
     * method with its own name.
     */
    @Override
    public void relayLowerAEventAjc(EventAjc eventajc){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerAEventAjc(eventajc);
        }
    }

    /**
     * Starts the two-letter ChatMessage relays; the loop is the same, and only the name of the
     * handler method differs.
     */
    @Override
    public void relayAAEventAej(ChatMessage eventaa){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAAEventAej(eventaa);
        }
    }

    /**
     * A ChatMessage sent through relayABEventAej is not also sent through relayAbEventAej; case in
     * the name selects a separate route.
     */
    @Override
    public void relayABEventAej(ChatMessage eventab){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayABEventAej(eventab);
        }
    }

    @Override
    public void relayACEventAej(ChatMessage eventac){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayACEventAej(eventac);
        }
    }

    /**
     * With [a, b] registered, a ChatMessage here produces exactly two calls, a.relayADEventAej
     * then b.relayADEventAej.
     */
    @Override
    public void relayADEventAej(ChatMessage eventad){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayADEventAej(eventad);
        }
    }

    /**
     * Appends to the end of the list, so the new handler runs after every handler already present.
     * There is no duplicate check: adding h twice makes each relay call h twice, so [a, h, h]
     * gives three calls per event.
     */
    @Override
    public void addHandler(EventHandler eventhandler){
        // A null argument is stored like any other, and every later relay then throws
        // NullPointerException on reaching that slot, skipping the handlers after it.
        handlers.addElement(eventhandler);
    }

    /**
     * Relays added after addHandler in the file behave the same; the handler method called is
     * relayAEEventAej.
     */
    @Override
    public void relayAEEventAej(ChatMessage eventae){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAEEventAej(eventae);
        }
    }

    @Override
    public void relayAFEventAej(ChatMessage eventaf){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAFEventAej(eventaf);
        }
    }

    @Override
    public void relayAGEventAej(ChatMessage eventag){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAGEventAej(eventag);
        }
    }

    @Override
    public void relayAHEventAej(ChatMessage eventah){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAHEventAej(eventah);
        }
    }

    /**
     * Every handler sees the ChatMessage through relayAIEventAej in list order, the earliest
     * registered first.
     */
    @Override
    public void relayAIEventAej(ChatMessage eventai){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAIEventAej(eventai);
        }
    }

    @Override
    public void relayAJEventAej(ChatMessage eventaj){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAJEventAej(eventaj);
        }
    }

    @Override
    public void relayAKEventAej(ChatMessage eventak){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAKEventAej(eventak);
        }
    }

    @Override
    public void relayALEventAej(ChatMessage evental){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayALEventAej(evental);
        }
    }

    /**
     * With an empty list, relayAMEventAej is never called on anything.
     */
    @Override
    public void relayAMEventAej(ChatMessage eventam){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAMEventAej(eventam);
        }
    }

    @Override
    public void relayANEventAej(ChatMessage eventan){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayANEventAej(eventan);
        }
    }

    @Override
    public void relayAOEventAej(ChatMessage eventao){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAOEventAej(eventao);
        }
    }

    @Override
    public void relayAPEventAej(ChatMessage eventap){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAPEventAej(eventap);
        }
    }

    @Override
    public void relayAQEventAej(ChatMessage eventaq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAQEventAej(eventaq);
        }
    }

    /**
     * Forwards under the name relayARdEventAej, and the handlers must provide that exact name for
     * it to be reached.
     */
    @Override
    public void relayARdEventAej(ChatMessage eventard){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayARdEventAej(eventard);
        }
    }

    @Override
    public void relayASEventAej(ChatMessage eventas){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayASEventAej(eventas);
        }
    }

    @Override
    public void relayATEventAej(ChatMessage eventat){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayATEventAej(eventat);
        }
    }

    @Override
    public void relayAUEventAej(ChatMessage eventau){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAUEventAej(eventau);
        }
    }

    @Override
    public void relayAVEventAej(ChatMessage eventav){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAVEventAej(eventav);
        }
    }

    /**
     * An exception from any handler's relayAWEventAej stops the pass at that index.
     */
    @Override
    public void relayAWEventAej(ChatMessage eventaw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAWEventAej(eventaw);
        }
    }

    @Override
    public void relayAXEventAej(ChatMessage eventax){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAXEventAej(eventax);
        }
    }

    @Override
    public void relayAYEventAej(ChatMessage eventay){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAYEventAej(eventay);
        }
    }

    @Override
    public void relayAZEventAej(ChatMessage eventaz){
        // Last upper-case two-letter route; after it come the mixed-case ones, which reach
        // different handler methods.
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAZEventAej(eventaz);
        }
    }

    /**
     * relayAaEventAej and relayAAEventAej are distinct routes; the same ChatMessage passed to each
     * reaches two different handler methods.
     */
    @Override
    public void relayAaEventAej(ChatMessage eventaa){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAaEventAej(eventaa);
        }
    }

    @Override
    public void relayAbEventAej(ChatMessage eventab){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAbEventAej(eventab);
        }
    }

    @Override
    public void relayAcEventAej(ChatMessage eventac){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAcEventAej(eventac);
        }
    }

    @Override
    public void relayAdEventAej(ChatMessage eventad){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAdEventAej(eventad);
        }
    }

    @Override
    public void relayAeEventAej(ChatMessage eventae){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAeEventAej(eventae);
        }
    }

    /**
     * Adding a handler while this pass runs includes it in the pass, since the loop bound is read
     * before each index.
     */
    @Override
    public void relayAfEventAej(ChatMessage eventaf){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAfEventAej(eventaf);
        }
    }

    @Override
    public void relayAgEventAej(ChatMessage eventag){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAgEventAej(eventag);
        }
    }

    @Override
    public void relayAhEventAej(ChatMessage eventah){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAhEventAej(eventah);
        }
    }

    @Override
    public void relayAiEventAej(ChatMessage eventai){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAiEventAej(eventai);
        }
    }

    @Override
    public void relayAjEventAej(ChatMessage eventaj){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAjEventAej(eventaj);
        }
    }

    /**
     * Handlers get this ChatMessage in list order, one after another on the caller's thread.
     */
    @Override
    public void relayAkEventAej(ChatMessage eventak){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAkEventAej(eventak);
        }
    }

    @Override
    public void relayAlEventAej(ChatMessage evental){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAlEventAej(evental);
        }
    }

    @Override
    public void relayAmEventAej(ChatMessage eventam){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAmEventAej(eventam);
        }
    }

    @Override
    public void relayAnEventAej(ChatMessage eventan){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAnEventAej(eventan);
        }
    }

    @Override
    public void relayAoEventAej(ChatMessage eventao){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAoEventAej(eventao);
        }
    }

    /**
     * A handler registered twice receives relayApEventAej twice for one call.
     */
    @Override
    public void relayApEventAej(ChatMessage eventap){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayApEventAej(eventap);
        }
    }

    @Override
    public void relayAqEventAej(ChatMessage eventaq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAqEventAej(eventaq);
        }
    }

    @Override
    public void relayArEventAej(ChatMessage eventar){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayArEventAej(eventar);
        }
    }

    @Override
    public void relayAsEventAej(ChatMessage eventas){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAsEventAej(eventas);
        }
    }

    @Override
    public void relayAtEventAej(ChatMessage eventat){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAtEventAej(eventat);
        }
    }

    /**
     * The same ChatMessage reference goes to all handlers; nothing here copies it.
     */
    @Override
    public void relayAuEventAej(ChatMessage eventau){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAuEventAej(eventau);
        }
    }

    @Override
    public void relayAvEventAej(ChatMessage eventav){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAvEventAej(eventav);
        }
    }

    @Override
    public void relayAwEventAej(ChatMessage eventaw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAwEventAej(eventaw);
        }
    }

    @Override
    public void relayAxEventAej(ChatMessage eventax){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAxEventAej(eventax);
        }
    }

    @Override
    public void relayAyEventAej(ChatMessage eventay){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAyEventAej(eventay);
        }
    }

    /**
     * Last mixed-case route; with no handlers it does nothing.
     */
    @Override
    public void relayAzEventAej(ChatMessage eventaz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayAzEventAej(eventaz);
        }
    }

    /**
     * Second EventAdz route: the same object reaches relayLowerBEventAdz, separate from the A, C,
     * D, E and F routes.
     */
    @Override
    public void relayLowerBEventAdz(EventAdz eventbdz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAdz(eventbdz);
        }
    }

    @Override
    public void relayLowerBEventAea(EventAea eventbea){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAea(eventbea);
        }
    }

    @Override
    public void relayLowerBEventAeb(EventAeb eventbeb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAeb(eventbeb);
        }
    }

    @Override
    public void relayLowerBEventAec(EventAec eventbec){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAec(eventbec);
        }
    }

    /**
     * EventAei is carried by the A and B relays; this one calls relayLowerBEventAei on each
     * handler.
     */
    @Override
    public void relayLowerBEventAei(EventAei eventbei){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAei(eventbei);
        }
    }

    @Override
    public void relayLowerBEventAej(ChatMessage eventbej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAej(eventbej);
        }
    }

    @Override
    public void relayLowerBEventAen(EventAen eventben){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAen(eventben);
        }
    }

    @Override
    public void relayLowerBEventAeq(EventAeq eventbeq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAeq(eventbeq);
        }
    }

    /**
     * The B route for HeroIncludeResponse; handlers see it only under relayLowerBEventAes.
     */
    @Override
    public void relayLowerBEventAes(HeroIncludeResponse eventbes){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAes(eventbes);
        }
    }

    @Override
    public void relayLowerBEventAey(EventAey eventbey){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAey(eventbey);
        }
    }

    @Override
    public void relayLowerBEventAfc(EventAfc eventbfc){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfc(eventbfc);
        }
    }

    @Override
    public void relayLowerBEventAfg(EventAfg eventbfg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfg(eventbfg);
        }
    }

    @Override
    public void relayLowerBEventAfi(EventAfi eventbfi){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfi(eventbfi);
        }
    }

    /**
     * With [a, b, c] and b throwing, only a receives relayLowerBEventAfj.
     */
    @Override
    public void relayLowerBEventAfj(EventAfj eventbfj){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfj(eventbfj);
        }
    }

    @Override
    public void relayLowerBEventAfl(EventAfl eventbfl){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfl(eventbfl);
        }
    }

    @Override
    public void relayLowerBEventAfo(EventAfo eventbfo){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfo(eventbfo);
        }
    }

    @Override
    public void relayLowerBEventAfs(EventAfs eventbfs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfs(eventbfs);
        }
    }

    /**
     * TeamInfoRequest through the B name; the A and C routes are separate.
     */
    @Override
    public void relayLowerBEventAft(TeamInfoRequest eventbft){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAft(eventbft);
        }
    }

    @Override
    public void relayLowerBEventAfu(RoomInfoRequest eventbfu){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfu(eventbfu);
        }
    }

    @Override
    public void relayLowerBEventAfv(PlayerStateRequest eventbfv){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfv(eventbfv);
        }
    }

    @Override
    public void relayLowerBEventAfw(RoomJoinRequest eventbfw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfw(eventbfw);
        }
    }

    @Override
    public void relayLowerBEventAfx(TeamRequest eventbfx){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAfx(eventbfx);
        }
    }

    /**
     * The B route for GuildInfo, reaching relayLowerBEventAgd in list order.
     */
    @Override
    public void relayLowerBEventAgd(GuildInfo eventbgd){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgd(eventbgd);
        }
    }

    @Override
    public void relayLowerBEventAgg(BatchRequest eventbgg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgg(eventbgg);
        }
    }

    @Override
    public void relayLowerBEventAgh(IdListRequest eventbgh){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgh(eventbgh);
        }
    }

    @Override
    public void relayLowerBEventAgm(ScoreRequest2 eventbgm){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgm(eventbgm);
        }
    }

    /**
     * ChargeOrderResponse through the B name, one of four routes.
     */
    @Override
    public void relayLowerBEventAgo(ChargeOrderResponse eventbgo){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgo(eventbgo);
        }
    }

    @Override
    public void relayLowerBEventAgq(GatewayPayResponse eventbgq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgq(eventbgq);
        }
    }

    @Override
    public void relayLowerBEventAgs(EventAgs eventbgs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgs(eventbgs);
        }
    }

    @Override
    public void relayLowerBEventAgu(EventAgu eventbgu){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgu(eventbgu);
        }
    }

    @Override
    public void relayLowerBEventAgv(EventAgv eventbgv){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgv(eventbgv);
        }
    }

    @Override
    public void relayLowerBEventAgw(EventAgw eventbgw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgw(eventbgw);
        }
    }

    @Override
    public void relayLowerBEventAgz(EventAgz eventbgz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAgz(eventbgz);
        }
    }

    /**
     * UserInfoResponse through the B name; handlers see it under relayLowerBEventAha only.
     */
    @Override
    public void relayLowerBEventAha(UserInfoResponse eventbha){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAha(eventbha);
        }
    }

    @Override
    public void relayLowerBEventAhc(EventAhc eventbhc){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerBEventAhc(eventbhc);
        }
    }

    /**
     * First of the Ba–Bk ChatMessage routes; same loop, different handler method name.
     */
    @Override
    public void relayBaEventAej(ChatMessage eventba){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBaEventAej(eventba);
        }
    }

    @Override
    public void relayBbEventAej(ChatMessage eventbb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBbEventAej(eventbb);
        }
    }

    @Override
    public void relayBcEventAej(ChatMessage eventbc){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBcEventAej(eventbc);
        }
    }

    @Override
    public void relayBdEventAej(ChatMessage eventbd){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBdEventAej(eventbd);
        }
    }

    @Override
    public void relayBeEventAej(ChatMessage eventbe){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBeEventAej(eventbe);
        }
    }

    @Override
    public void relayBfEventAej(ChatMessage eventbf){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBfEventAej(eventbf);
        }
    }

    /**
     * A handler that relays another event from inside relayBgEventAej runs that whole nested pass
     * before this loop continues.
     */
    @Override
    public void relayBgEventAej(ChatMessage eventbg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBgEventAej(eventbg);
        }
    }

    @Override
    public void relayBhEventAej(ChatMessage eventbh){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBhEventAej(eventbh);
        }
    }

    @Override
    public void relayBiEventAej(ChatMessage eventbi){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBiEventAej(eventbi);
        }
    }

    @Override
    public void relayBjEventAej(ChatMessage eventbj){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBjEventAej(eventbj);
        }
    }

    /**
     * Last Bk route; with three handlers it makes three calls and then returns.
     */
    @Override
    public void relayBkEventAej(ChatMessage eventbk){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayBkEventAej(eventbk);
        }
    }

    /**
     * Third EventAdz route, reaching relayLowerCEventAdz on each handler.
     */
    @Override
    public void relayLowerCEventAdz(EventAdz eventcdz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAdz(eventcdz);
        }
    }

    @Override
    public void relayLowerCEventAeb(EventAeb eventceb){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAeb(eventceb);
        }
    }

    @Override
    public void relayLowerCEventAej(ChatMessage eventcej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAej(eventcej);
        }
    }

    @Override
    public void relayLowerCEventAen(EventAen eventcen){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAen(eventcen);
        }
    }

    @Override
    public void relayLowerCEventAeq(EventAeq eventceq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAeq(eventceq);
        }
    }

    /**
     * HeroIncludeResponse through the C name, the last of its three routes.
     */
    @Override
    public void relayLowerCEventAes(HeroIncludeResponse eventces){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAes(eventces);
        }
    }

    @Override
    public void relayLowerCEventAey(EventAey eventcey){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAey(eventcey);
        }
    }

    @Override
    public void relayLowerCEventAfg(EventAfg eventcfg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAfg(eventcfg);
        }
    }

    @Override
    public void relayLowerCEventAfi(EventAfi eventcfi){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAfi(eventcfi);
        }
    }

    @Override
    public void relayLowerCEventAfs(EventAfs eventcfs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAfs(eventcfs);
        }
    }

    /**
     * TeamInfoRequest through the C name, separate from the A and B routes.
     */
    @Override
    public void relayLowerCEventAft(TeamInfoRequest eventcft){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAft(eventcft);
        }
    }

    @Override
    public void relayLowerCEventAfv(PlayerStateRequest eventcfv){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAfv(eventcfv);
        }
    }

    @Override
    public void relayLowerCEventAfw(RoomJoinRequest eventcfw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAfw(eventcfw);
        }
    }

    @Override
    public void relayLowerCEventAfx(TeamRequest eventcfx){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAfx(eventcfx);
        }
    }

    @Override
    public void relayLowerCEventAgo(ChargeOrderResponse eventcgo){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAgo(eventcgo);
        }
    }

    /**
     * GatewayPayResponse through the C name; each route is a full pass over the list.
     */
    @Override
    public void relayLowerCEventAgq(GatewayPayResponse eventcgq){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAgq(eventcgq);
        }
    }

    @Override
    public void relayLowerCEventAgs(EventAgs eventcgs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAgs(eventcgs);
        }
    }

    @Override
    public void relayLowerCEventAgw(EventAgw eventcgw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAgw(eventcgw);
        }
    }

    @Override
    public void relayLowerCEventAgz(EventAgz eventcgz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAgz(eventcgz);
        }
    }

    /**
     * UserInfoResponse through the C name, one of four routes.
     */
    @Override
    public void relayLowerCEventAha(UserInfoResponse eventcha){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerCEventAha(eventcha);
        }
    }

    /**
     * Fourth EventAdz route, to relayLowerDEventAdz.
     */
    @Override
    public void relayLowerDEventAdz(EventAdz eventddz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAdz(eventddz);
        }
    }

    @Override
    public void relayLowerDEventAej(ChatMessage eventdej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAej(eventdej);
        }
    }

    @Override
    public void relayLowerDEventAey(EventAey eventdey){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAey(eventdey);
        }
    }

    @Override
    public void relayLowerDEventAfg(EventAfg eventdfg){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAfg(eventdfg);
        }
    }

    @Override
    public void relayLowerDEventAfi(EventAfi eventdfi){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAfi(eventdfi);
        }
    }

    @Override
    public void relayLowerDEventAfs(EventAfs eventdfs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAfs(eventdfs);
        }
    }

    /**
     * RoomJoinRequest through the D name, one of five routes.
     */
    @Override
    public void relayLowerDEventAfw(RoomJoinRequest eventdfw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAfw(eventdfw);
        }
    }

    @Override
    public void relayLowerDEventAgo(ChargeOrderResponse eventdgo){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAgo(eventdgo);
        }
    }

    @Override
    public void relayLowerDEventAgs(EventAgs eventdgs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAgs(eventdgs);
        }
    }

    @Override
    public void relayLowerDEventAgz(EventAgz eventdgz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAgz(eventdgz);
        }
    }

    /**
     * Last UserInfoResponse route, the D name.
     */
    @Override
    public void relayLowerDEventAha(UserInfoResponse eventdha){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerDEventAha(eventdha);
        }
    }

    /**
     * Fifth EventAdz route, to relayLowerEEventAdz.
     */
    @Override
    public void relayLowerEEventAdz(EventAdz eventedz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerEEventAdz(eventedz);
        }
    }

    @Override
    public void relayLowerEEventAej(ChatMessage eventeej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerEEventAej(eventeej);
        }
    }

    @Override
    public void relayLowerEEventAey(EventAey eventeey){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerEEventAey(eventeey);
        }
    }

    /**
     * Last RoomJoinRequest route, the E name.
     */
    @Override
    public void relayLowerEEventAfw(RoomJoinRequest eventefw){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerEEventAfw(eventefw);
        }
    }

    @Override
    public void relayLowerEEventAgs(EventAgs eventegs){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerEEventAgs(eventegs);
        }
    }

    @Override
    public void relayLowerEEventAgz(EventAgz eventegz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerEEventAgz(eventegz);
        }
    }

    /**
     * Sixth and last EventAdz route, to relayLowerFEventAdz.
     */
    @Override
    public void relayLowerFEventAdz(EventAdz eventfdz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerFEventAdz(eventfdz);
        }
    }

    @Override
    public void relayLowerFEventAej(ChatMessage eventfej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerFEventAej(eventfej);
        }
    }

    @Override
    public void relayLowerFEventAey(EventAey eventfey){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerFEventAey(eventfey);
        }
    }

    /**
     * Last EventAgz route, the F name.
     */
    @Override
    public void relayLowerFEventAgz(EventAgz eventfgz){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerFEventAgz(eventfgz);
        }
    }

    /**
     * Starts the lower-case G–Z ChatMessage routes; each calls only the handler method with its
     * own name.
     */
    @Override
    public void relayLowerGEventAej(ChatMessage eventgej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerGEventAej(eventgej);
        }
    }

    @Override
    public void relayLowerHEventAej(ChatMessage eventhej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerHEventAej(eventhej);
        }
    }

    @Override
    public void relayLowerIEventAej(ChatMessage eventiej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerIEventAej(eventiej);
        }
    }

    @Override
    public void relayLowerJEventAej(ChatMessage eventjej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerJEventAej(eventjej);
        }
    }

    @Override
    public void relayLowerKEventAej(ChatMessage eventkej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerKEventAej(eventkej);
        }
    }

    /**
     * With handlers [a, b], a removing itself while handling this makes b miss
     * relayLowerLEventAej.
     */
    @Override
    public void relayLowerLEventAej(ChatMessage eventlej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerLEventAej(eventlej);
        }
    }

    @Override
    public void relayLowerMEventAej(ChatMessage eventmej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerMEventAej(eventmej);
        }
    }

    @Override
    public void relayLowerNEventAej(ChatMessage eventnej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerNEventAej(eventnej);
        }
    }

    @Override
    public void relayLowerOEventAej(ChatMessage eventoej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerOEventAej(eventoej);
        }
    }

    @Override
    public void relayLowerPEventAej(ChatMessage eventpej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerPEventAej(eventpej);
        }
    }

    @Override
    public void relayLowerQEventAej(ChatMessage eventqej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerQEventAej(eventqej);
        }
    }

    /**
     * An empty list leaves relayLowerREventAej uncalled.
     */
    @Override
    public void relayLowerREventAej(ChatMessage eventrej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerREventAej(eventrej);
        }
    }

    @Override
    public void relayLowerSEventAej(ChatMessage eventsej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerSEventAej(eventsej);
        }
    }

    @Override
    public void relayLowerTEventAej(ChatMessage eventtej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerTEventAej(eventtej);
        }
    }

    @Override
    public void relayLowerUEventAej(ChatMessage eventuej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerUEventAej(eventuej);
        }
    }

    @Override
    public void relayLowerVEventAej(ChatMessage eventvej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerVEventAej(eventvej);
        }
    }

    @Override
    public void relayLowerWEventAej(ChatMessage eventwej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerWEventAej(eventwej);
        }
    }

    @Override
    public void relayLowerXEventAej(ChatMessage eventxej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerXEventAej(eventxej);
        }
    }

    @Override
    public void relayLowerYEventAej(ChatMessage eventyej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerYEventAej(eventyej);
        }
    }

    /**
     * Last relay in the file; the same loop reaches relayLowerZEventAej on each handler in order.
     */
    @Override
    public void relayLowerZEventAej(ChatMessage eventzej){
        for (int i=0; i<handlers.size(); i++){
            ((EventHandler)handlers.elementAt(i)).relayLowerZEventAej(eventzej);
        }
    }

    /**
     * Removes only the first element equal to the argument (Vector.removeElement uses equals), so
     * after h is added twice, one call here leaves one copy still receiving events. Removing a
     * handler that is not in the list changes nothing and reports nothing.
     */
    @Override
    public void removeHandler(EventHandler eventhandler){
        // Later handlers shift down one index. If this runs from inside a handler during a relay,
        // e.g. b removing itself from [a, b, c] at i = 1, the list becomes [a, c], the loop moves
        // to i = 2, and c does not get that event.
        handlers.removeElement(eventhandler);
    }
}
