package net.quaratia.moneymod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

/** Server-side balances keyed by player. Persists to one readable text file in the world folder. */
public final class Wallet {
	private Wallet() {}

	/** Stored in the world's save folder, one "uuid cents" pair per line. */
	private static final String FILE_NAME = "moneymod-wallet.txt";

	private static final Map<UUID, Long> WALLETS = new ConcurrentHashMap<>();
	private static volatile boolean dirty = false;
	/** Set when the file couldn't be read, so save never writes over the balances in it. */
	private static volatile boolean unreadable = false;

	public static long cents(UUID player) {
		return WALLETS.getOrDefault(player, 0L);
	}

	public static void add(UUID player, long amount) {
		// Zero and negative amounts are ignored, so add never lowers a balance; only clear does.
		if (amount <= 0L) return;
		WALLETS.merge(player, amount, Long::sum);
		dirty = true;
	}

	/** Wipes one player's balance to 0. */
	public static void clear(UUID player) {
		// Keeps the entry as 0 rather than removing it, so save still writes a "uuid 0" line for
		// this player.
		WALLETS.put(player, 0L);
		dirty = true;
	}

	private static Path fileFor(MinecraftServer server) {
		return server.method_27050(class_5218.field_24188).resolve(FILE_NAME);
	}

	public static void load(MinecraftServer server) {
		// Cleared first so balances from a previously loaded world never carry into this one.
		WALLETS.clear();
		dirty = false;
		unreadable = false;
		Path file = fileFor(server);
		if (!Files.exists(file)) return;
		try {
			for (String line : Files.readAllLines(file)) {
				String[] parts = line.trim().split(" ");
				if (parts.length != 2) continue; // blank or malformed line
				// A bad uuid or number skips only its own line; the lines after it are still read.
				try {
					WALLETS.put(UUID.fromString(parts[0]), Long.parseLong(parts[1]));
				} catch (IllegalArgumentException e) {
					MoneyMod.LOGGER.warn("Skipped a line of {}: {}", FILE_NAME, e.toString());
				}
			}
		} catch (IOException e) {
			unreadable = true;
			MoneyMod.LOGGER.warn("Couldn't read {}, so it won't be written: {}", FILE_NAME, e.toString());
		}
	}

	public static void save(MinecraftServer server, boolean force) {
		// Nothing changed since the last write, so skip the disk unless forced; and never write
		// over a file that couldn't be read.
		if (unreadable || !dirty && !force) return;
		List<String> lines = new ArrayList<>();
		for (Map.Entry<UUID, Long> e : WALLETS.entrySet()) {
			lines.add(e.getKey() + " " + e.getValue());
		}
		try {
			Files.write(fileFor(server), lines);
			// Cleared only after a successful write, so a failed write is retried on the next
			// save.
			dirty = false;
		} catch (IOException e) {
			MoneyMod.LOGGER.warn("Couldn't write {}: {}", FILE_NAME, e.toString());
		}
	}

	public static void reset() {
		WALLETS.clear();
		dirty = false;
		unreadable = false;
	}
}
