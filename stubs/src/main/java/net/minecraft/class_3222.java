// Stand-in for the host: Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    private final class_3218 world;
    public final class_3244 field_13987 = new class_3244(this);
    public final class_3225 field_13974 = new class_3225();

    public class_3222(class_3218 world, GameProfile profile) {
        super(profile, new class_1661());
        this.world = world;
    }

    public class_3218 method_51469() {
        return world;
    }

    public boolean method_7336(class_1934 mode) {
        if (field_13974.mode == mode) return false;
        // Only the stored mode changes; Minecraft also updates abilities and tells the client.
        field_13974.mode = mode;
        return true;
    }

    public boolean method_7325() {
        return field_13974.mode == class_1934.field_9219;
    }

    /** Whether this is the player at this process's own client. */
    public boolean isLocal() {
        class_310 client = class_310.method_1551();
        return client != null && client.field_1724 != null && client.field_1724.method_5667().equals(method_5667());
    }
}
