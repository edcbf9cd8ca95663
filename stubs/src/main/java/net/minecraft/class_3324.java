// Stand-in for the host: Minecraft's PlayerManager; a broadcast is printed as a chat line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14602(UUID id) {
        return players.stream().filter(p -> p.method_5667().equals(id)).findFirst().orElse(null);
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message.getString());
    }
}
