/*
 * Stand-in for the game server (not the real one): a small program that answers the game
 * client on this machine. Build and run from the project root:
 *   javac -d target/game-server stubs/game-server/src/gameserver/*.java && java -cp target/game-server:src/main/resources gameserver.GameServer [port]
 * It listens on every interface; the port defaults to 9100, the one the client's text/ip.txt names.
 */
package gameserver;

import static gameserver.Wire.failed;
import static gameserver.Wire.ok;
import static gameserver.Wire.send;
import static gameserver.Wire.text;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Accepts game clients and answers every request the client sends from one small World. Frames in
 * both directions are an int message id, an int body length and the body. Request ids are the
 * client's GameClient constants; reply ids are the client's MessageTable ids. Charge requests get
 * an order for the payment plugin; submitted payment results are answered "not paid".
 */
public class GameServer {

    // replies (MessageTable ids)
    static final int USER_INFO = 1201;
    static final int SMS_PAY = 1205;
    static final int MANAGE_CITY_COUNT = 1218;
    static final int MANAGE_CITY_FOOD = 1219;
    static final int CHARGE_ORDER_PAY = 1045;
    static final int CHARGE_ORDER = 1043;
    static final int CHARGE_QUERY = 1023;
    static final int GATEWAY_PAY = 1116;
    static final int GATEWAY_PAY_RETRY = 1117;
    static final int ACTIVITY_REWARD = 1106;
    static final int ACTIVITY_LIST = 1104;
    static final int PLAYER_SYNC = 1085;
    static final int CITY_FIX_RESULT = 1060;
    static final int FIEF_RENAMED = 1061;
    static final int CHAT = 1009;
    // header-only results, by the listener method they reach
    static final int BUILD_RESULT = 1064;
    static final int CITY_MOVE = 1066;
    static final int UPGRADE_RESULT = 1054;
    static final int SPEED_UP_RESULT = 1055;
    static final int DEMOLISH_RESULT = 1056;
    static final int QUEUE_RESULT = 1057;
    static final int USER_INFO_SYNC = 1202;

    private final World world = new World("Player");
    private final HeroDesk heroes = new HeroDesk(world);
    private final MapDesk maps = new MapDesk(world);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        ServerSocket server = new ServerSocket(port);
        System.out.println("game server stand-in on port " + port);
        GameServer game = new GameServer();
        while (true) {
            final Socket socket = server.accept();
            game.serve(socket);
        }
    }

    /** Answers one client until it disconnects. */
    void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int id = in.readInt();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                answer(id, new DataInputStream(new java.io.ByteArrayInputStream(body)), out);
                out.flush();
            }
        } catch (IOException e) {
            System.out.println("client left: " + e);
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
    }

    /**
     * The building requests: a work starts (upgrade: state 1, cost taken; demolish one level:
     * state 2) if the building is idle and a queue slot is free (else code 30, which asks to add a
     * slot), an item finishes the work at once, a cancel stops it (a cancelled upgrade gives the
     * cost back), and an item demolishes a building all at once. The changed lands and resources
     * go out before the result.
     */
    private void building(int request, World.Land land, World.Building b, DataOutputStream out) throws IOException {
        int reply = request == 47 || request == 48 ? DEMOLISH_RESULT : request == 49 ? SPEED_UP_RESULT : UPGRADE_RESULT;
        String error = null;
        if (b == null) {
            error = "没有这个建筑";
        } else if (request == 5 || request == 47) {
            int[] cost = world.cost(b.type, b.level + 1);
            if (b.state != 0) {
                error = "该建筑正在施工";
            } else if (world.busy(land) >= land.queueTotal) {
                send(out, reply, new Wire().header(30, "建筑队列已满，是否花费10黄金增加一个建筑队列？"));
                return;
            } else if (request == 5 && (world.copper < cost[0] || world.food < cost[1])) {
                error = "资源不足";
            } else {
                if (request == 5) {
                    world.copper -= cost[0];
                    world.food -= cost[1];
                }
                b.state = request == 5 ? 1 : 2;
                b.sequence = world.newId();
            }
        } else if (request == 48) {
            // a land keeps at least seven buildings (the client's field view needs them)
            if (land.buildings.size() <= 7) {
                error = "不能再拆除建筑";
            } else {
                land.buildings.remove(b);
            }
        } else if (request == 49) {
            if (b.state == 0) {
                error = "该建筑没有在施工";
            } else {
                b.level += b.state == 1 ? 1 : -1;
                b.state = 0;
            }
        } else if (b.state != (request == 50 ? 1 : 2)) {
            error = "该建筑没有在施工";
        } else {
            if (request == 50) {
                int[] cost = world.cost(b.type, b.level + 1);
                world.copper += cost[0];
                world.food += cost[1];
            }
            b.state = 0;
        }
        if (error != null) {
            send(out, reply, failed(error));
        } else {
            pushLands(out);
            send(out, reply, ok());
        }
    }

    /** Sends the changed lands (the user info again), the player's resources and counters. */
    private void pushLands(DataOutputStream out) throws IOException {
        Wire info = new Wire();
        world.writeUserInfo(info);
        send(out, USER_INFO_SYNC, info);
        heroes.playerState(out);
    }

    synchronized void answer(int request, DataInputStream in, DataOutputStream out) throws IOException {
        System.out.println("request " + request);
        if (heroes.answer(request, in, out)) {
            return;
        }
        if (maps.answer(request, in, out)) {
            return;
        }
        switch (request) {
        case 1: { // login
            text(in);
            Wire w = new Wire();
            // the player's resources and counters first: the fief opens on the user info and
            // reads them
            heroes.playerState(out);
            world.writeUserInfo(w);
            send(out, USER_INFO, w);
            Wire cities = new Wire();
            world.writePlayerSync(cities);
            send(out, PLAYER_SYNC, cities);
            Wire list = ok();
            world.writeActivities(list);
            send(out, ACTIVITY_LIST, list);
            break;
        }
        case 4: // cancel a demolition
        case 5: // upgrade a building
        case 47: // demolish one level
        case 48: // demolish all at once with an item
        case 49: // speed up with an item
        case 50: { // cancel a construction
            World.Land land = world.land(in.readInt());
            World.Building b = world.building(land.id, in.readInt());
            if (request == 48 || request == 49) {
                text(in);
            }
            building(request, land, b, out);
            break;
        }
        case 51: { // one more building-queue slot, for 10 gold
            World.Land land = world.land(in.readInt());
            if (world.gold < 10) {
                send(out, QUEUE_RESULT, failed("黄金不足"));
            } else {
                world.gold -= 10;
                land.queueTotal++;
                pushLands(out);
                send(out, QUEUE_RESULT, ok());
            }
            break;
        }
        case 12: { // complete an activity: its reward, then the list with it claimed
            World.Activity activity = world.activity(in.readInt());
            if (activity == null || !activity.completable) {
                send(out, ACTIVITY_REWARD, failed("The reward was already claimed.").i(0, 0, 0, 0, 0, 0, 0)
                        .absent().absent().absent());
                break;
            }
            activity.completable = false;
            Wire w = ok().i(0, 10, 0, 100, 10, 0, 5);
            world.writeActivities(w);
            send(out, ACTIVITY_REWARD, w.absent().absent());
            break;
        }
        case 14: // repair a city: defence with copper, morale with food or copper
        case 15:
        case 16:
            in.readInt();
            in.readInt();
            send(out, CITY_FIX_RESULT, ok());
            break;
        case 46: { // rename a fief
            int fiefId = in.readInt();
            world.fiefNames.put(fiefId, text(in));
            send(out, FIEF_RENAMED, ok());
            break;
        }
        case 31: // raise the alarm
            while (in.available() > 0) {
                in.read();
            }
            send(out, CHAT, ok());
            break;
        case 20: // use an item on a city
            in.readInt();
            in.readInt();
            send(out, BUILD_RESULT, ok());
            break;
        case 21: // demolish a city
            in.readInt();
            send(out, MANAGE_CITY_COUNT, ok().i(1, 100, 100, 10, 10));
            break;
        case 22: // collect food
            in.readInt();
            send(out, MANAGE_CITY_FOOD, ok().i(1, 50, 200, 0, 0));
            break;
        case 36:
            in.readInt();
            in.readInt();
            send(out, CITY_MOVE, ok());
            break;
        case 37: // charge: a new order; the flag lets the client start the payment, which the
                 // billing stand-in reports unpaid, so nothing is credited here
            in.readInt();
            send(out, CHARGE_ORDER_PAY, ok().s("order-" + world.newId()).s(null).b(true));
            break;
        case 38:
        case 39: {
            in.readInt();
            if (request == 38) {
                in.readInt();
            } else {
                text(in);
            }
            send(out, CHARGE_ORDER, ok().s("order-" + world.newId()).s("The order is not paid.").b(false));
            break;
        }
        case 40:
            in.readInt();
            text(in);
            send(out, SMS_PAY, ok().b(false).s(null).s(null).s("The order is not paid."));
            break;
        case 41:
            in.readInt();
            text(in);
            text(in);
            text(in);
            text(in);
            send(out, GATEWAY_PAY_RETRY, ok().s(null).s("trade-" + world.newId()).b(true).s(null));
            break;
        case 42: { // charge after a confirmation (7300) or with the plugin's token (7500)
            text(in);
            text(in);
            int channel = in.readInt();
            in.readInt();
            if (channel == 7500) {
                send(out, GATEWAY_PAY, ok().s("pay-" + world.newId()).s(null).b(true).s(null));
            } else {
                send(out, SMS_PAY, ok().b(false).s(null).s(null).s("The order is not paid."));
            }
            break;
        }
        case 43:
        case 44:
        case 45:
            while (in.available() > 0) {
                in.read();
            }
            send(out, CHARGE_QUERY, ok().s(null).s("The order is not paid.").b(false));
            break;
        default:
            send(out, CHAT, failed("Unknown request " + request));
        }
    }
}
