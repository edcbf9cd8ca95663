/*
 * Checks that the sell action pays nothing for a screen like a crafting grid. A server is built
 * and priced and a player joins. The player's open menu is then set to one over a two-stack slot
 * list. After Selling.sellOpenContainer, the wallet still reads 0 cents and the diamond stack
 * still holds 3.
 */
package net.quaratia.moneymod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import net.minecraft.class_1132;
import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SellingTest {
    @AfterEach
    void tearDown() {
        Host.reset();
    }

    @Test
    void sellButtonSellsNothingFromACraftingScreen(@TempDir Path dir) {
        // Reset also before building, so this test does not depend on what an earlier test left
        // behind.
        Host.reset();
        class_1132 server = new class_1132(dir);
        PriceEngine.build(server);
        class_3222 player = Host.join(server, "Ann");
        // a crafting screen: the diamonds in its grid and a preview result
        class_1799[] grid = {Host.stack("diamond", 3), Host.stack("diamond_block", 1)};
        // The lambda hands out the local array, so the count check below looks at the very stack
        // object given to the menu.
        class_1263 slots = () -> grid;
        player.field_7512 = new class_1703(slots, player.method_31548());
        Selling.sellOpenContainer(player);
        assertEquals(0, Wallet.cents(player.method_5667()));
        assertEquals(3, grid[0].method_7947());
    }
}
