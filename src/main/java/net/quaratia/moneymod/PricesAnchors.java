/*
 * Names the item ids that count as price anchors, added to Prices in five themed groups. Only
 * membership is recorded: no price is set here. Because anchorAll adds to a set, an id listed
 * twice changes nothing. Prices.isAnchor tests an item by looking up its registry id in that set.
 */
package net.quaratia.moneymod;

/** The anchor table: the item ids marked as price anchors. */
final class PricesAnchors {
    private PricesAnchors() {}

    /**
     * Runs once, from the static initializer of Prices, after the price tables are registered.
     * Each id is written without a namespace and passed to method_60656 unchanged. A misspelt id
     * is still added, but it never equals any item's registry id, so it marks nothing as an anchor
     * and raises no error. Adding an anchor means appending its id to the fitting group. Removing
     * one means deleting it here, since nothing else adds to the set.
     */
    static void register() {
        // Terrain and the common stone family.
        Prices.anchorAll("dirt", "rooted_dirt", "grass_block", "podzol", "mycelium", "sand",
                "red_sand", "gravel", "clay", "mud", "soul_sand", "soul_soil", "stone",
                "cobblestone", "deepslate", "cobbled_deepslate", "tuff", "basalt", "calcite",
                "obsidian", "crying_obsidian", "netherrack", "end_stone", "blackstone",
                "gilded_blackstone", "dripstone_block", "moss_block", "pale_moss_block",
                "sculk", "snow_block", "ice");

        // Ores.
        Prices.anchorAll("coal_ore", "deepslate_coal_ore", "iron_ore", "deepslate_iron_ore",
                "copper_ore", "deepslate_copper_ore", "gold_ore", "deepslate_gold_ore",
                "nether_gold_ore", "redstone_ore", "deepslate_redstone_ore", "lapis_ore",
                "deepslate_lapis_ore", "diamond_ore", "deepslate_diamond_ore", "emerald_ore",
                "deepslate_emerald_ore", "ancient_debris", "nether_quartz_ore",
                "mangrove_roots");

        // Storage blocks and other full blocks.
        Prices.anchorAll("iron_block", "copper_block", "gold_block", "diamond_block",
                "emerald_block", "lapis_block", "coal_block", "redstone_block",
                "amethyst_block", "quartz_block", "raw_iron_block", "raw_copper_block",
                "raw_gold_block", "hay_block", "slime_block", "honey_block", "white_wool");

        // Plants and natural materials.
        Prices.anchorAll("oak_log", "spruce_log", "birch_log", "jungle_log", "acacia_log",
                "dark_oak_log", "mangrove_log", "cherry_log", "pale_oak_log", "crimson_stem",
                "warped_stem", "oak_leaves", "spruce_leaves", "birch_leaves", "jungle_leaves",
                "acacia_leaves", "dark_oak_leaves", "mangrove_leaves", "cherry_leaves",
                "pale_oak_leaves", "azalea_leaves", "flowering_azalea_leaves", "cactus",
                "bamboo", "sugar_cane", "kelp", "brown_mushroom", "red_mushroom",
                "crimson_fungus", "warped_fungus", "nether_wart_block", "cobweb", "melon",
                "pumpkin", "sponge", "glowstone", "sea_lantern", "budding_amethyst",
                "prismarine", "shroomlight");

        // Mob drops, loot and raw foodstuffs.
        Prices.anchorAll("feather", "leather", "rabbit_foot", "bone", "gunpowder",
                "rotten_flesh", "spider_eye", "ink_sac", "glow_ink_sac", "blaze_rod",
                "ender_pearl", "ghast_tear", "phantom_membrane", "shulker_shell",
                "turtle_scute", "armadillo_scute", "honeycomb", "nether_star",
                "dragon_breath", "breeze_rod", "wither_skeleton_skull", "skeleton_skull",
                "zombie_head", "creeper_head", "dragon_head", "piglin_head", "player_head",
                "dragon_egg", "elytra", "trident", "heavy_core", "ominous_bottle",
                "name_tag", "nautilus_shell", "heart_of_the_sea", "echo_shard", "flint",
                "chorus_fruit", "cocoa_beans", "sweet_berries", "glow_berries",
                "wheat_seeds", "beetroot_seeds", "torchflower_seeds", "pitcher_pod",
                "carrot", "potato", "poisonous_potato", "beetroot", "apple", "egg",
                "brown_egg", "blue_egg", "beef", "porkchop", "chicken", "mutton", "rabbit",
                "cod", "salmon", "tropical_fish", "pufferfish", "chainmail_helmet",
                "chainmail_chestplate", "chainmail_leggings", "chainmail_boots", "trial_key",
                "ominous_trial_key", "ominous_banner", "resin_clump", "netherite_scrap");
    }
}
