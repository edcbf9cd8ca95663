/*
 * Hands Prices.usd a fixed dollar amount for each basic item, such as ores, mob drops, food,
 * simple tools and a few blocks, with one call per item id. The single static register method runs
 * its calls top to bottom and keeps no state of its own, so anything it leaves behind lives in
 * Prices. A few ids are passed more than once here, and trident is passed again in PricesMade.
 * What a repeat does depends on how Prices treats a second call for the same id.
 */
package net.quaratia.moneymod;

/**
 * The private constructor means no instance is ever made. Because the class is package-private,
 * only code in net.quaratia.moneymod can reach register.
 */
final class PricesItems {
    private PricesItems() {}

    /**
     * Each line passes the id first and the amount second, the reverse of the value-first
     * overloads used in PricesMade. Nothing here checks for repeated ids or zero amounts, so any
     * such check belongs to Prices.
     */
    static void register() {
        // Raw ores / smelted ingots & gems
        Prices.usd("iron_ingot", 0.65);
        Prices.usd("iron_nugget", 0.07);
        Prices.usd("copper_ingot", 9.50);
        Prices.usd("gold_ingot", 106000.00);
        Prices.usd("gold_nugget", 11800.00);
        Prices.usd("diamond", 100.00);
        Prices.usd("emerald", 50.00);
        Prices.usd("lapis_lazuli", 3.00);
        Prices.usd("amethyst_shard", 2.00);
        Prices.usd("quartz", 0.50);
        Prices.usd("coal", 0.06);
        Prices.usd("charcoal", 0.40);
        Prices.usd("flint", 0.50);
        Prices.usd("raw_iron", 0.10);
        Prices.usd("raw_copper", 0.60);
        Prices.usd("raw_gold", 95000.00);

        // Clay / bricks
        Prices.usd("clay_ball", 0.30);
        Prices.usd("brick", 0.55);
        Prices.usd("nether_brick", 0.55);

        // Ocean / mob drops & misc materials
        Prices.usd("prismarine_shard", 1.50);
        Prices.usd("prismarine_crystals", 3.00);
        Prices.usd("nautilus_shell", 12.00);
        Prices.usd("heart_of_the_sea", 400.00);
        Prices.usd("echo_shard", 25.00);
        Prices.usd("redstone", 0.25);
        Prices.usd("glowstone_dust", 1.20);
        Prices.usd("string", 0.05);
        // feather is passed again in the tools group with the same 0.20. A price change here has
        // to be repeated there, or the two calls will disagree.
        Prices.usd("feather", 0.20);
        Prices.usd("leather", 15.00);
        Prices.usd("rabbit_hide", 4.00);
        Prices.usd("rabbit_foot", 3.00);
        Prices.usd("bone", 2.00);
        Prices.usd("bone_meal", 0.60);
        Prices.usd("gunpowder", 2.50);
        // rotten_flesh is given 0.00 here and again in the meat group. Because both amounts match,
        // the result is the same whichever call counts.
        Prices.usd("rotten_flesh", 0.00);
        Prices.usd("spider_eye", 0.50);
        Prices.usd("ink_sac", 4.00);
        Prices.usd("glow_ink_sac", 8.00);
        Prices.usd("slime_ball", 1.50);
        Prices.usd("magma_cream", 3.00);
        Prices.usd("blaze_rod", 18.00);
        Prices.usd("blaze_powder", 6.00);
        Prices.usd("ender_pearl", 35.00);
        Prices.usd("ender_eye", 60.00);
        Prices.usd("ghast_tear", 90.00);
        Prices.usd("phantom_membrane", 20.00);
        Prices.usd("shulker_shell", 30.00);
        Prices.usd("turtle_scute", 9.00);
        Prices.usd("armadillo_scute", 9.00);
        Prices.usd("honeycomb", 6.00);
        Prices.usd("honey_bottle", 1317.50);
        Prices.usd("nether_star", 50000.00);
        Prices.usd("dragon_breath", 250.00);
        Prices.usd("breeze_rod", 30.00);
        Prices.usd("wind_charge", 4.00);
        Prices.usd("totem_of_undying", 1200.00);

        // Skulls / heads
        Prices.usd("wither_skeleton_skull", 350.00);
        Prices.usd("skeleton_skull", 250.00);
        Prices.usd("zombie_head", 180.00);
        Prices.usd("creeper_head", 180.00);
        Prices.usd("dragon_head", 900.00);
        Prices.usd("piglin_head", 180.00);
        Prices.usd("player_head", 60.00);

        // End game
        Prices.usd("dragon_egg", 20000000000.00);
        Prices.usd("elytra", 6500.00);
        // trident is also passed in PricesMade with the same 180.00. Changing it here alone would
        // leave the two calls giving different amounts.
        Prices.usd("trident", 180.00);

        // Misc decorative / minor
        Prices.usd("heavy_core", 120.00);
        Prices.usd("ominous_bottle", 15.00);
        Prices.usd("experience_bottle", 5.00);
        Prices.usd("saddle", 320.00);
        Prices.usd("name_tag", 2.00);
        Prices.usd("lead", 8.00);
        Prices.usd("bundle", 25.00);

        // Farming / food
        Prices.usd("wheat", 0.30);
        Prices.usd("wheat_seeds", 0.02);
        Prices.usd("beetroot", 0.40);
        Prices.usd("beetroot_seeds", 0.02);
        Prices.usd("melon_seeds", 0.03);
        Prices.usd("pumpkin_seeds", 0.03);
        Prices.usd("torchflower_seeds", 0.50);
        Prices.usd("pitcher_pod", 0.50);
        Prices.usd("carrot", 0.30);
        Prices.usd("golden_carrot", 9000.00);
        Prices.usd("potato", 0.35);
        // A zero amount is passed just like any other; no separate path is taken here for free
        // items.
        Prices.usd("poisonous_potato", 0.00);
        Prices.usd("baked_potato", 0.70);
        Prices.usd("apple", 0.60);
        Prices.usd("melon_slice", 0.50);
        Prices.usd("sweet_berries", 1.20);
        Prices.usd("glow_berries", 2.00);
        Prices.usd("chorus_fruit", 2.00);
        Prices.usd("popped_chorus_fruit", 2.00);
        Prices.usd("cocoa_beans", 0.40);
        // sugar and sugar_cane get the same amount in separate calls, so keeping them equal means
        // editing both lines.
        Prices.usd("sugar", 414.17);
        Prices.usd("sugar_cane", 414.17);
        Prices.usd("nether_wart", 1.00);
        Prices.usd("dried_kelp", 0.60);
        Prices.usd("bread", 2.50);
        Prices.usd("cookie", 0.60);
        Prices.usd("cake", 22.00);
        Prices.usd("pumpkin_pie", 9.00);
        Prices.usd("mushroom_stew", 3.50);
        Prices.usd("rabbit_stew", 6.00);
        Prices.usd("beetroot_soup", 3.00);
        Prices.usd("suspicious_stew", 3.50);
        Prices.usd("milk_bucket", 12.00);

        // Eggs / animal products / meat
        Prices.usd("egg", 0.35);
        Prices.usd("brown_egg", 0.40);
        Prices.usd("blue_egg", 0.90);
        Prices.usd("beef", 4.50);
        Prices.usd("cooked_beef", 5.50);
        Prices.usd("porkchop", 3.20);
        Prices.usd("cooked_porkchop", 4.00);
        Prices.usd("chicken", 2.20);
        Prices.usd("cooked_chicken", 2.80);
        Prices.usd("mutton", 5.50);
        Prices.usd("cooked_mutton", 6.50);
        Prices.usd("rabbit", 4.00);
        Prices.usd("cooked_rabbit", 5.00);
        Prices.usd("cod", 3.80);
        Prices.usd("cooked_cod", 4.60);
        Prices.usd("salmon", 6.50);
        Prices.usd("cooked_salmon", 7.80);
        Prices.usd("tropical_fish", 8.00);
        Prices.usd("pufferfish", 15.00);
        // This is the second rotten_flesh call, again at 0.00, matching the first.
        Prices.usd("rotten_flesh", 0.00);

        // Sticks / simple crafting items / tools
        Prices.usd("stick", 2.00);
        Prices.usd("bowl", 1.50);
        Prices.usd("paper", 0.02);
        Prices.usd("book", 6.00);
        Prices.usd("feather", 0.20); // dup listing, same value
        Prices.usd("flint_and_steel", 4.00);
        Prices.usd("shears", 14.00);
        Prices.usd("fishing_rod", 25.00);
        Prices.usd("carrot_on_a_stick", 27.00);
        Prices.usd("warped_fungus_on_a_stick", 27.00);
        Prices.usd("brush", 12.00);
        Prices.usd("spyglass", 45.00);
        Prices.usd("clock", 30.00);
        Prices.usd("compass", 14.00);
        Prices.usd("recovery_compass", 90.00);
        Prices.usd("map", 3.00);
        Prices.usd("filled_map", 3.00);
        Prices.usd("firework_rocket", 4.00);
        Prices.usd("firework_star", 2.50);
        // snowball joins rotten_flesh and poisonous_potato as the ids given 0.00 in this method.
        Prices.usd("snowball", 0.00);

        // Slime / honey blocks
        Prices.usd("slime_block", 45.00);
        // honey_block is priced on its own, with no tie in this code to the amount given to
        // honey_bottle.
        Prices.usd("honey_block", 4970.00);
    }
}
