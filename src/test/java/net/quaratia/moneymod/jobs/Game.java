package net.quaratia.moneymod.jobs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.main.Main;

/** Plays the game as the README does: the launcher in this process, lines on stdin, stdout captured. */
final class Game {
    private Game() {}

    static final UUID ALICE = uuid("Alice");

    /** Offline players' UUIDs, as the launcher makes them. */
    static UUID uuid(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** Plays the steps as Alice and returns the output; a Runnable step runs once the lines before it are played. */
    static String play(Path dir, Object... steps) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setIn(new Steps(steps));
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[] {"--gameDir", dir.toString(), "--username", "Alice"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** Asserts the lines come one after another, whole, somewhere in the output. */
    static void has(String out, String... lines) {
        String block = String.join("\n", lines);
        assertTrue(("\n" + out).contains("\n" + block + "\n"), () -> "Expected\n" + block + "\nin\n" + out);
    }

    /** Standard input giving one line per read, so the game asks for each line only after playing the last. */
    private static final class Steps extends InputStream {
        private final Deque<Object> steps;
        private byte[] line = {};
        private int at;

        Steps(Object[] steps) {
            this.steps = new ArrayDeque<>(List.of(steps));
        }

        @Override
        public int read() {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
        }

        @Override
        public int read(byte[] b, int off, int len) {
            while (at == line.length) {
                Object step = steps.poll();
                if (step == null) return -1;
                if (step instanceof Runnable r) {
                    r.run();
                } else {
                    line = (step + "\n").getBytes(StandardCharsets.UTF_8);
                    at = 0;
                }
            }
            int n = Math.min(len, line.length - at);
            System.arraycopy(line, at, b, off, n);
            at += n;
            return n;
        }
    }
}
