// Stand-in for the host: Minecraft's Registries; the items come from the stand-in's items.txt.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class class_7923 {
    private class_7923() {}

    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_3414> field_41172 = new class_2378<>();

    static {
        // Ids before the "# items" line place a block; raw ids follow the order of the file.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                class_7923.class.getResourceAsStream("/items.txt"), StandardCharsets.UTF_8))) {
            boolean blocks = true;
            for (String line; (line = in.readLine()) != null; ) {
                if (line.equals("# items")) blocks = false;
                if (line.isBlank() || line.startsWith("#")) continue;
                class_1792 item = blocks ? new class_1747(class_2248.named(line)) : new class_1792();
                class_2378.method_10230(field_41178, class_2960.method_60656(line), item);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
