package net.quaratia.moneymod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Client-side mirror of what the server last told us. */
public final class ClientState {
    private ClientState() {}

    public static volatile long wallet = 0;
    public static volatile boolean running = false;
    public static volatile int period = 1;
    /**
     * 100 cents is $1, the first period's quota.
     */
    public static volatile long quota = 100;
    public static volatile int secondsLeft = 0;
    public static volatile int alive = 0;
    public static volatile int contenders = 0;
    public static volatile boolean eliminated = false;
    public static volatile String winner = "";

    public static void apply(Net.StatePayload s) {
        wallet = s.wallet();
        running = s.running();
        period = s.period();
        quota = s.quota();
        secondsLeft = s.secondsLeft();
        alive = s.alive();
        contenders = s.contenders();
        eliminated = s.eliminated();
        winner = s.winner();
    }

    /** Every player's wallet by UUID; ours is also in {@link #wallet}. */
    public static volatile Map<UUID, Long> wallets = Map.of();

    public static void applyWallets(Net.WalletsPayload w) {
        Map<UUID, Long> map = new HashMap<>();
        // players and cents are parallel arrays; index i pairs the UUID with its balance.
        for (int i = 0; i < w.players().length; i++) map.put(w.players()[i], w.cents()[i]);
        // The whole map is replaced by one volatile write, so readers never see it half built.
        wallets = Map.copyOf(map);
    }

    /** Clears the wallet, running and result state on disconnect. */
    public static void reset() {
        // Period, quota, seconds left, alive and contenders keep their last values.
        wallet = 0;
        running = false;
        eliminated = false;
        winner = "";
        wallets = Map.of();
    }
}
