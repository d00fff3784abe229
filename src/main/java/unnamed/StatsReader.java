/*
 * Decodes an ActivityReward and passes it to handleActivityReward. After the base fields come
 * seven ints and then three optional arrays: activities read by SlotEntryCodec, buffs by
 * ItemFieldReader and credits by IntOptStringIntReader. Each array has its own outer flag, count
 * and per-element flags. Any IOException aborts before the controller sees a partly filled reward.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StatsReader implements IReader {

    final GameSession handler;

    public StatsReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final ActivityReward request = new ActivityReward();
        ControllerResponse.read(request, in);

        // The seven ints carry no presence flags. They always take 28 bytes, in this order from
        // points through gold.
        request.setPoints(in.readInt());
        request.setLevel(in.readInt());
        request.setRank(in.readInt());
        request.setCoins(in.readInt());
        request.setExp(in.readInt());
        request.setItemCount(in.readInt());
        request.setGold(in.readInt());

        // The arrays are independent. Flags false, then true with count 0, then true with count 2
        // leave activities unset, set buffs to an empty array and give credits two elements.
        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<ActivityInfo> activities = new ArrayList<ActivityInfo>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    ActivityInfo activity = new ActivityInfo();
                    SlotEntryCodec.decode(activity, in);
                    activities.add(activity);
                } else {
                    // Null keeps the activity's slot when its element flag is false.
                    activities.add(null);
                }
            }

            request.setActivities(activities.toArray(new ActivityInfo[activities.size()]));
        }

        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<BuffEntry> buffs = new ArrayList<BuffEntry>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    BuffEntry buff = new BuffEntry();
                    ItemFieldReader.readFields(buff, in);
                    buffs.add(buff);
                } else {
                    buffs.add(null);
                }
            }

            request.setBuffs(buffs.toArray(new BuffEntry[buffs.size()]));
        }

        if (in.readBoolean()) {
            final int count = in.readInt();
            // Checked separately for each array, so a negative credit count fails even after the
            // first two arrays were decoded.
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<Credit> credits = new ArrayList<Credit>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    Credit credit = new Credit();
                    IntOptStringIntReader.readFields(credit, in);
                    credits.add(credit);
                } else {
                    // Absent credits become nulls, just as in the other two arrays.
                    credits.add(null);
                }
            }

            request.setCredits(credits.toArray(new Credit[credits.size()]));
        }

        handler.controller.handleActivityReward(request);
    }
}
