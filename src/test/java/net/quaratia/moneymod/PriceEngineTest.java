package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1132;
import net.minecraft.class_1792;
import net.minecraft.class_7923;
import net.quaratia.moneymod.PriceEngine.Mode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Catalog cents used below: iron ingot 65, nugget 7, block 510200, raw iron 10, iron ore 6000,
// stick 200, diamond 10000, diamond ore 120000, planks 40000 to 56000, logs and stems 9000 to 15000.
class PriceEngineTest {
    @TempDir
    Path dir;
    class_1132 server;

    @BeforeEach
    void setUp() {
        Host.reset();
        server = new class_1132(dir);
    }

    @AfterEach
    void tearDown() {
        Host.reset();
    }

    private static void assertPrice(long cents, String source, String id) {
        assertEquals(cents, PriceEngine.centsFor(Host.item(id)), id);
        assertEquals(source, PriceEngine.sourceFor(Host.item(id)), id);
    }

    @Test
    void individualKeepsTheCatalogAndFillsGapsFromRecipes() {
        PriceEngine.build(server);
        assertPrice(65, "catalog", "iron_ingot");
        // 3 iron ingots at 65 and 2 sticks at 200
        assertPrice(595, "recipe", "iron_pickaxe");
        assertPrice(0, "unpriced", "bedrock");
    }

    @Test
    void derivedKeepsAnchorsAndPricesTheRestByRecipe() {
        PriceEngine.setMode(server, Mode.DERIVED);
        // 9 ingots would make it for far less
        assertPrice(510_200, "anchor", "iron_block");
        // smelted from diamond ore, an anchor
        assertPrice(120_000, "recipe", "diamond");
        // no recipe makes raw iron
        assertPrice(10, "catalog", "raw_iron");
    }

    @Test
    void derivedTakesTheCheapestRecipeAndOptionAndEndsLoops() {
        PriceEngine.setMode(server, Mode.DERIVED);
        // block / 9 = 56689, 9 nuggets = 63 (the nugget's own recipe loops back), raw iron 10, ore 6000
        assertPrice(10, "recipe", "iron_ingot");
        // a ninth of an ingot: (10 + 4) / 9 = 1
        assertPrice(1, "recipe", "iron_nugget");
        // crimson planks, 9000 / 4 = 2250, are the cheapest planks; 2 planks make 4 sticks
        assertPrice(1125, "recipe", "stick");
        assertPrice(8 * 2250, "recipe", "chest");
        assertPrice(3 * 10 + 2 * 1125, "recipe", "iron_pickaxe");
    }

    @Test
    void auditListsGainsBiggestFirst() {
        PriceEngine.build(server);
        // the crafting and smelting lines of recipes.txt
        assertEquals(18, PriceEngine.auditedRecipes());
        List<String> gains = PriceEngine.lastAudit().stream().map(l -> l.item() + " " + l.gain()).toList();
        // the pickaxe costs what it is worth, and sugar what its cane is, so they are left out
        assertEquals(List.of(
                "gold_block 204484600000", // 2,045,800,000.00 dollars less 9 ingots at 106,000.00
                "gold_ingot -204484600000",
                "iron_block 509615", // 510200 - 9 * 65
                "iron_ingot -509615",
                "chest -312000", // 8000 - 8 * 40000
                "dark_oak_planks 209000", // 4 * 56000 - 15000
                "birch_planks 168000", // 4 * 45000 - 12000
                "oak_planks 168000",
                "spruce_planks 157000", // 4 * 42000 - 11000
                "crimson_planks 151000", // 4 * 40000 - 9000
                "diamond -110000",
                "stick -79200", // 4 * 200 - 2 * 40000
                "iron_ingot -5935", // from ore
                "iron_ingot 55", // from raw iron
                "iron_ingot 2", // from 9 nuggets
                "iron_nugget -2"), gains);
    }

    @Test
    void modeSurvivesARestartAndAnUnknownWordFallsBack() throws IOException {
        PriceEngine.setMode(server, Mode.DERIVED);
        PriceEngine.reset();
        assertEquals(Mode.INDIVIDUAL, PriceEngine.mode());
        PriceEngine.loadMode(server);
        assertEquals(Mode.DERIVED, PriceEngine.mode());

        Files.writeString(dir.resolve("moneymod-mode.txt"), "expensive\n");
        PriceEngine.loadMode(server);
        assertEquals(Mode.INDIVIDUAL, PriceEngine.mode());
    }

    @Test
    void syncedPricesMatchTheServers() {
        PriceEngine.build(server);
        Map<class_1792, Long> before = new HashMap<>();
        for (class_1792 item : class_7923.field_41178) before.put(item, PriceEngine.centsFor(item));
        Net.PricesPayload payload = PriceEngine.snapshotPayload();

        PriceEngine.reset();
        PriceEngine.acceptSyncedPrices(payload.ids(), payload.cents());
        for (class_1792 item : class_7923.field_41178) {
            assertEquals(before.get(item), PriceEngine.centsFor(item));
        }
        assertPrice(595, "synced", "iron_pickaxe");
        assertPrice(0, "unpriced", "bedrock");
    }
}
