// Stand-in for the host: Minecraft's PlayerListEntry, one row of the Tab list.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile profile) {
    public GameProfile method_2966() {
        return profile;
    }
}
