// Stand-in for the host: Minecraft's PlayerEntity, standing at the spawn point.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public abstract class class_1657 {
    private final GameProfile profile;
    private final class_1661 inventory;
    public final class_1703 field_7498;
    public class_1703 field_7512;

    protected class_1657(GameProfile profile, class_1661 inventory) {
        this.profile = profile;
        this.inventory = inventory;
        field_7498 = new class_1703(inventory);
        field_7512 = field_7498;
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    public UUID method_5667() {
        return profile.id();
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(profile.name());
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Always the spawn point in this stub, unlike Minecraft, where these three report wherever the
     * player currently stands.
     */
    public double method_23317() {
        return 0.5;
    }

    public double method_23318() {
        return 64;
    }

    public double method_23321() {
        return 0.5;
    }
}
