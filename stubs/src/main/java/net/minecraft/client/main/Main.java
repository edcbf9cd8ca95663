// Stand-in for the host: the game's main class. It loads the mod as Fabric Loader does (fabric.mod.json, its
// mixin configs, the entrypoints), starts the integrated server, connects the local player and then plays the
// lines it reads from standard input as what the player does.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.ContainerBlockEntity;
import net.minecraft.class_1132;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1733;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2480;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_355;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_490;
import net.minecraft.class_495;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Unlike the game, nothing here runs on its own: there is no window or tick loop, so ticks,
 * rendering and tooltips happen only when an input line asks for them, and both task queues are
 * drained after each line.
 */
public final class Main {
    private static final String USAGE = "Lines: /COMMAND | tick [N] | give ITEM [COUNT] | place BLOCK X Y Z [FACING]"
            + " | use X Y Z | inventory | close | pick SLOT | put SLOT | click X Y | render | tooltip SLOT [advanced]"
            + " | tab | join NAME | leave NAME | quit";

    private final class_1132 server;
    /** The placed blocks and what the containers hold, kept in the world folder as the game keeps its world. */
    private final Path worldFile;
    private final class_310 client;
    private final class_3222 player;
    private final CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
    private int mouseX, mouseY;

    public static void main(String[] args) throws Exception {
        List<String> list = Arrays.asList(args);
        int dir = list.indexOf("--gameDir"), name = list.indexOf("--username");
        Main game = new Main(Path.of(dir < 0 ? "run" : args[dir + 1]), name < 0 ? "Player" : args[name + 1]);
        game.play(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    private Main(Path gameDir, String username) throws Exception {
        // A new game in this process starts with no listeners and no woven mixins.
        Event.clearAll();
        Injections.clear();
        JsonObject mod = json("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) applyMixins(json(config.getAsString()));
        List<ModInitializer> mains = entrypoints(mod, "main", ModInitializer.class);
        List<ClientModInitializer> clients = entrypoints(mod, "client", ClientModInitializer.class);

        Files.createDirectories(gameDir);
        server = new class_1132(gameDir);
        worldFile = gameDir.resolve("world.txt");
        server.overworld().load(worldFile);
        client = new class_310(server);
        mains.forEach(ModInitializer::onInitialize);
        clients.forEach(ClientModInitializer::onInitializeClient);
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(l -> l.onServerStarted(server));

        player = connect(username);
        client.field_1724 = new class_746(player);
        client.field_1687 = new class_638(server.overworld());
        ready(player);
        // Fabric passes a command registry access as the second argument, but these listeners get
        // null.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(commands, null));
        settle();
    }

    private static JsonObject json(String resource) throws IOException {
        InputStream in = Main.class.getResourceAsStream("/" + resource);
        if (in == null) throw new IllegalStateException("No " + resource + " on the class path");
        try (in) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Could not find class " + name + " that the mod names", e);
        }
    }

    private static <T> List<T> entrypoints(JsonObject mod, String kind, Class<T> type) throws Exception {
        List<T> out = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all == null || !all.has(kind)) return out;
        for (JsonElement entry : all.getAsJsonArray(kind)) {
            String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
            Class<?> entrypoint = load(name);
            if (!type.isAssignableFrom(entrypoint)) {
                throw new IllegalStateException("Entrypoint " + name + " is not a " + type.getSimpleName());
            }
            // Fabric's default adapter also accepts Class::member references and reads an adapter
            // key in the object form, but here each value must name a class with a no-argument
            // constructor.
            out.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
        }
        return out;
    }

    /** Some of Mixin's annotations stay in the class files only, so they are read from the bytes. */
    private static void applyMixins(JsonObject config) throws Exception {
        String pkg = config.get("package").getAsString();
        JsonObject injectors = config.getAsJsonObject("injectors");
        // In Mixin, defaultRequire is the least number of successful injections per injector, but
        // here any value above zero only turns on the target-name check in inject.
        boolean require = injectors != null && injectors.has("defaultRequire") && injectors.get("defaultRequire").getAsInt() > 0;
        for (String side : List.of("mixins", "client")) {
            if (!config.has(side)) continue;
            for (JsonElement name : config.getAsJsonArray(side)) {
                Class<?> mixin = load(pkg + "." + name.getAsString());
                ClassNode node = new ClassNode();
                try (InputStream in = mixin.getResourceAsStream(mixin.getSimpleName() + ".class")) {
                    new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
                }
                AnnotationNode mixinAnnotation = annotation(node.visibleAnnotations, node.invisibleAnnotations, "Mixin");
                if (mixinAnnotation == null) throw new IllegalStateException(mixin.getName() + " is not a mixin");
                // Mixin applies a mixin to every class in its value and to string targets, but
                // here only the first class is read.
                Class<?> target = load(((Type) ((List<?>) value(mixinAnnotation, "value")).get(0)).getClassName());
                if (mixin.isInterface()) {
                    // An accessor: the stand-in's target implements it, as the weaving would make it.
                    if (!mixin.isAssignableFrom(target)) throw new IllegalStateException(mixin.getName() + " does not apply to " + target.getName());
                    continue;
                }
                Object instance = mixin.getDeclaredConstructor().newInstance();
                for (MethodNode method : node.methods) inject(mixin, instance, target, method, require);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void inject(Class<?> mixin, Object instance, Class<?> target, MethodNode method, boolean require) {
        AnnotationNode inject = annotation(method.visibleAnnotations, method.invisibleAnnotations, "Inject");
        if (inject == null) return;
        for (AnnotationNode at : (List<AnnotationNode>) value(inject, "at")) {
            if (!"RETURN".equals(value(at, "value"))) throw new IllegalStateException("The stand-in injects only at RETURN: " + mixin.getName());
        }
        Method handler = Arrays.stream(mixin.getDeclaredMethods())
                .filter(m -> m.getName().equals(method.name) && Type.getMethodDescriptor(m).equals(method.desc))
                .findFirst().orElseThrow();
        for (String spec : (List<String>) value(inject, "method")) {
            // Mixin honours a descriptor in the spec, but here it is dropped, so the handler is
            // checked and registered by bare name against the target's own declared methods.
            String name = spec.contains("(") ? spec.substring(0, spec.indexOf('(')) : spec;
            if (require && Arrays.stream(target.getDeclaredMethods()).noneMatch(m -> m.getName().equals(name))) {
                throw new IllegalStateException("Critical injection failure: " + mixin.getName() + "." + method.name
                        + " found no target " + spec + " in " + target.getName());
            }
            Injections.register(target, name, instance, handler, Boolean.TRUE.equals(value(inject, "cancellable")));
        }
    }

    private static AnnotationNode annotation(List<AnnotationNode> visible, List<AnnotationNode> invisible, String simpleName) {
        List<AnnotationNode> all = new ArrayList<>();
        if (visible != null) all.addAll(visible);
        if (invisible != null) all.addAll(invisible);
        return all.stream().filter(a -> a.desc.endsWith("/" + simpleName + ";")).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode annotation, String key) {
        for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
            if (annotation.values.get(i).equals(key)) {
                Object value = annotation.values.get(i + 1);
                // An enum value comes as its descriptor and name.
                return value instanceof String[] e ? e[1] : value;
            }
        }
        return null;
    }

    /** Offline players get their UUID from their name, so the same name finds its wallet again. */
    private class_3222 connect(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        class_3222 joined = new class_3222(server.overworld(), new GameProfile(id, name));
        server.method_3760().method_14571().add(joined);
        return joined;
    }

    private void ready(class_3222 joined) {
        // Fabric passes a packet sender as the second argument, but here it is null.
        ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(joined.field_13987, null, server));
    }

    /** The server's queue, then the client's, until neither has anything left. */
    private void settle() {
        while (server.runTasks() | client.runTasks()) {
            // each pass may queue more on the other side
        }
    }

    private void play(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            try {
                run(line.trim());
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("Can't read that line (" + e.getMessage() + "). " + USAGE);
            }
            settle();
        }
        System.out.println("> quit");
        // Fabric also fires SERVER_STOPPED, but only SERVER_STOPPING runs here, and DISCONNECT
        // gets null where Fabric passes the network handler.
        ServerLifecycleEvents.SERVER_STOPPING.listeners.forEach(l -> l.onServerStopping(server));
        server.overworld().save(worldFile);
        ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(null, client));
    }

    private void run(String line) throws CommandSyntaxException {
        if (line.startsWith("/")) {
            commands.execute(line.substring(1), new FabricClientCommandSource() {
                @Override
                public void sendFeedback(class_2561 message) {
                    System.out.println(message.getString());
                }

                @Override
                public class_746 getPlayer() {
                    return client.field_1724;
                }
            });
            return;
        }
        String[] w = line.split("\\s+");
        class_3218 world = server.overworld();
        switch (w[0]) {
            case "tick" -> {
                // Minecraft ticks the server about twenty times a second by itself, but here each
                // tick is one step of this loop.
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                    server.tick();
                    settle();
                    if (client.currentScreen != null) client.currentScreen.tick();
                    settle();
                }
            }
            case "give" -> {
                class_1799 stack = new class_1799(item(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1);
                System.out.println(player.method_31548().insert(stack) ? "gave " + stack : "the inventory is full");
            }
            case "place" -> {
                if (!(item(w[1]) instanceof class_1747 block)) throw new IllegalArgumentException(w[1] + " is not a block");
                class_2350 facing = w.length > 5 ? class_2350.valueOf(w[5].toUpperCase()) : class_2350.NORTH;
                boolean placed = block.method_7712(new class_1750(world, pos(w, 2), facing)).method_23665();
                System.out.println(placed ? "placed " + w[1] : "something is in the way");
            }
            case "use" -> {
                class_1269 result = class_1269.field_5811;
                for (UseBlockCallback listener : UseBlockCallback.EVENT.listeners) {
                    result = listener.interact(player, world, class_1268.MAIN_HAND, new class_3965(pos(w, 1)));
                    if (result != class_1269.field_5811) break;
                }
                if (result == class_1269.field_5811) open(world, pos(w, 1));
            }
            case "inventory" -> client.setScreen(new class_490(player));
            case "close" -> {
                class_1799 cursor = player.field_7512.method_34255();
                if (!cursor.method_7960()) player.method_31548().insert(cursor);
                player.field_7512.method_34254(class_1799.field_8037);
                player.field_7512 = player.field_7498;
                client.setScreen(null);
            }
            case "pick", "put" -> {
                class_1703 handler = ((class_465<?>) screen()).method_17577();
                class_1735 slot = handler.field_7761.get(Integer.parseInt(w[1]));
                // Minecraft's slot click merges matching stacks and keeps stack limits, but here
                // cursor and slot are simply swapped.
                class_1799 held = handler.method_34255();
                handler.method_34254(slot.method_7677());
                slot.method_53512(held);
                System.out.println("cursor: " + handler.method_34255() + ", slot " + w[1] + ": " + slot.method_7677());
            }
            case "click" -> {
                mouseX = Integer.parseInt(w[1]);
                mouseY = Integer.parseInt(w[2]);
                screen().mouseClicked(mouseX, mouseY);
            }
            case "render" -> {
                // Only the after-entities world event fires, and the HUD elements get null where
                // Fabric passes a render tick counter.
                WorldRenderEvents.AFTER_ENTITIES.listeners.forEach(l -> l.afterEntities(new WorldRenderContext(new class_4587(), null)));
                class_332 context = new class_332(427);
                HudElementRegistry.ELEMENTS.values().forEach(element -> element.render(context, null));
                if (client.currentScreen != null) client.currentScreen.render(context, mouseX, mouseY, 0);
            }
            case "tooltip" -> {
                class_1799 stack = player.method_31548().method_5438(Integer.parseInt(w[1]));
                List<class_2561> lines = new ArrayList<>(List.of(class_2561.method_43470(String.valueOf(stack.method_7909()))));
                class_1836 type = new class_1836(w.length > 2 && w[2].equals("advanced"));
                ItemTooltipCallback.EVENT.listeners.forEach(l -> l.getTooltip(stack, null, type, lines));
                lines.forEach(text -> System.out.println(text.getString()));
            }
            case "tab" -> server.method_3760().method_14571().forEach(p ->
                    System.out.println(new class_355().method_1918(new class_640(p.getGameProfile())).getString()));
            case "join" -> ready(connect(w[1]));
            // Fabric fires ServerPlayConnectionEvents.DISCONNECT when a player leaves, but here
            // the player is only dropped from the list.
            case "leave" -> server.method_3760().method_14571().removeIf(p -> p.getGameProfile().name().equals(w[1]));
            default -> throw new IllegalArgumentException("no such verb");
        }
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_12829(id));
        if (item == null) throw new IllegalArgumentException("no item " + id);
        return item;
    }

    private static class_2338 pos(String[] w, int first) {
        return new class_2338(Integer.parseInt(w[first]), Integer.parseInt(w[first + 1]), Integer.parseInt(w[first + 2]));
    }

    private class_437 screen() {
        if (client.currentScreen == null) throw new IllegalStateException("no screen is open");
        return client.currentScreen;
    }

    /** A container opens its screen over its slots (both halves of a double chest), then the player's. */
    private void open(class_3218 world, class_2338 pos) {
        if (!(world.method_8321(pos) instanceof ContainerBlockEntity container)) return;
        class_2680 state = world.method_8320(pos);
        List<class_1263> inventories = new ArrayList<>(List.of(container));
        if (state.method_26204() instanceof class_2281 && state.method_11654(class_2281.field_10770) != class_2745.field_12569
                && world.method_8321(pos.method_10093(class_2281.method_9758(state))) instanceof ContainerBlockEntity other) {
            inventories.add(other);
        }
        inventories.add(player.method_31548());
        class_1263[] slots = inventories.toArray(class_1263[]::new);
        boolean box = state.method_26204() instanceof class_2480;
        class_1703 handler = box ? new class_1733(slots) : new class_1707(slots);
        player.field_7512 = handler;
        class_2561 title = state.method_26204().method_9518();
        client.setScreen(box ? new class_495(handler, title) : new class_476(handler, title, 3 * (inventories.size() - 1)));
    }
}
