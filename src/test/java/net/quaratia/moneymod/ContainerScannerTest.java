/*
 * Checks how ContainerScanner follows and values the containers that PlacedContainers tracks.
 * place() sets a block in the overworld through its item's placement call and tracks the position.
 * Each scan then drops positions whose block no longer holds a container, adds the second half of
 * a double chest, and values contents at the prices PriceEngine.build settled in setUp. Positions
 * are compared as the long values method_10063 gives.
 */
package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1132;
import net.minecraft.class_1263;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ContainerScannerTest {
    @TempDir
    Path dir;
    class_1132 server;
    class_3218 world;

    @BeforeEach
    void setUp() {
        Host.reset();
        server = new class_1132(dir);
        world = server.overworld();
        // Prices must exist before a scan values anything; a diamond counts 10,000 cents in this
        // build.
        PriceEngine.build(server);
    }

    @AfterEach
    void tearDown() {
        Host.reset();
    }

    /** Places the block facing north and tracks it. */
    private class_2338 place(String id, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        ((class_1747) Host.item(id)).method_7712(new class_1750(world, pos, class_2350.NORTH));
        PlacedContainers.add(world, pos);
        return pos;
    }

    private List<Long> tracked() {
        return PlacedContainers.positions(Host.OVERWORLD);
    }

    @Test
    void brokenContainersStopBeingTracked() {
        class_2338 chest = place("chest", 0, 64, 0), barrel = place("barrel", 5, 64, 0);
        class_2338 box = place("shulker_box", 10, 64, 0);
        ContainerScanner.scan(server);
        assertEquals(3, tracked().size());

        // Air and a new block named Stone both stop being containers, so only the shulker box is
        // left after the next scan.
        world.setBlockState(chest, new class_2680(class_2248.AIR, Map.of()));
        world.setBlockState(barrel, new class_2680(new class_2248("Stone"), Map.of()));
        ContainerScanner.scan(server);
        assertEquals(List.of(box.method_10063()), tracked());
    }

    @Test
    void aDoubleChestGetsItsOtherHalfTracked() {
        class_2338 first = place("chest", 0, 64, 0);
        class_2338 second = new class_2338(1, 64, 0);
        ((class_1747) Host.item("chest")).method_7712(new class_1750(world, second, class_2350.NORTH));
        // The second chest is placed without place(), so only the first is tracked until a scan
        // finds the two halves together.
        assertEquals(List.of(first.method_10063()), tracked());
        ContainerScanner.scan(server);
        assertEquals(List.of(first.method_10063(), second.method_10063()), tracked());
    }

    @Test
    void anUnloadedChunkKeepsTheLastValue() {
        // x 20, z 37 is in chunk 1, 2
        class_2338 pos = place("chest", 20, 64, 37);
        class_1263 chest = (class_1263) world.method_8321(pos);
        chest.setStack(0, Host.stack("diamond", 2));
        ContainerScanner.scan(server);
        // Two diamonds at 10,000 cents each.
        assertEquals(20_000L, ContainerScanner.centsAt(Host.OVERWORLD, pos.method_10063()));

        // While its chunk is unloaded the scan keeps the old 20,000 and does not see the change to
        // five diamonds, and the total agrees.
        world.method_14178().setLoaded(1, 2, false);
        chest.setStack(0, Host.stack("diamond", 5));
        ContainerScanner.scan(server);
        assertEquals(20_000L, ContainerScanner.centsAt(Host.OVERWORLD, pos.method_10063()));
        assertEquals(20_000L, ContainerScanner.placedTotal());

        world.method_14178().setLoaded(1, 2, true);
        ContainerScanner.scan(server);
        // Loaded again, the next scan reads five diamonds, 50,000.
        assertEquals(50_000L, ContainerScanner.centsAt(Host.OVERWORLD, pos.method_10063()));
    }
}
