// Stand-in for the host: Fabric API's ClientPlayNetworking; sending hands the payload to this process's server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}

    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        // Overwrites a prior receiver and returns true; Fabric API keeps it, returning false.
        RECEIVERS.put(id.id(), handler);
        return true;
    }

    public static void send(class_8710 payload) {
        // Delivers at once in this call; Fabric API sends over the connection.
        class_8710 received = PayloadTypeRegistry.playC2S().transmit(payload);
        class_310 client = class_310.method_1551();
        ServerPlayNetworking.receive(client.method_1576().method_3760().method_14602(client.field_1724.method_5667()), received);
    }

    /** What the host does with a payload that arrives from the server. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        var handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
        if (handler != null) handler.receive(payload, new Context(class_310.method_1551()));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {
    }
}
