/*
 * Helpers the tests share: join makes a player from a name and adds it to the server's online
 * list, item and stack look items up by registry path, and reset empties every store the mod
 * keeps.
 */
package net.quaratia.moneymod;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.class_1132;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/** The stand-in host as the tests use it, and a way to empty the mod's stores. */
final class Host {
    private Host() {}

    static final class_2960 OVERWORLD = class_2960.method_60656("overworld");

    static class_3222 join(class_1132 server, String name) {
        // The UUID is derived from the name, so the same name gives the same player id in every
        // test.
        UUID id = UUID.nameUUIDFromBytes(name.getBytes());
        class_3222 player = new class_3222(server.overworld(), new GameProfile(id, name));
        server.method_3760().method_14571().add(player);
        return player;
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.method_63535(class_2960.method_60656(id));
    }

    static class_1799 stack(String id, int count) {
        return new class_1799(item(id), count);
    }

    static void reset() {
        Wallet.reset();
        Challenge.reset();
        PlacedContainers.clear();
        ContainerScanner.reset();
        PriceEngine.reset();
    }
}
