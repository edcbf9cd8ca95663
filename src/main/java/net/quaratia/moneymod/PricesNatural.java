/*
 * Passes the price list for naturally found blocks and plants to the Prices helpers, grouped by
 * surface, stone, ores, mineral blocks, wood and plants, world-gen finds, coral and terracotta.
 * Two argument orders are used: a price followed by any number of item names that share it, and a
 * single name followed by its price for the storage blocks. The coral and terracotta groups use
 * usdCross, which receives name pieces rather than whole names. Nothing is kept in this class;
 * each value is handed straight to Prices.
 */
package net.quaratia.moneymod;

/** Prices for natural blocks: terrain, stone, ores, ore blocks, and bulk wood/plants. */
final class PricesNatural {
    /**
     * Keeps the class from being instantiated outside itself, since its only member is the static
     * register().
     */
    private PricesNatural() {}

    static void register() {
        // Surface
        Prices.usd(25, "dirt", "coarse_dirt", "rooted_dirt", "dirt_path", "farmland", "mud");
        Prices.usd(35, "grass_block", "podzol", "mycelium");
        Prices.usd(25, "sand", "red_sand", "suspicious_sand");
        Prices.usd(30, "gravel", "suspicious_gravel");
        Prices.usd(40, "clay");
        Prices.usd(20, "soul_sand", "soul_soil");
        Prices.usd(5, "snow_block");
        Prices.usd(1, "snow");
        Prices.usd(15, "ice", "packed_ice", "blue_ice");

        // Stone & deep
        Prices.usd(30, "stone", "cobblestone", "andesite", "diorite", "infested_stone", "infested_cobblestone", "infested_stone_bricks");
        Prices.usd(45, "granite");
        Prices.usd(35, "deepslate", "cobbled_deepslate", "infested_deepslate");
        Prices.usd(30, "tuff", "basalt", "smooth_basalt");
        Prices.usd(40, "calcite");
        Prices.usd(26, "obsidian", "crying_obsidian");
        Prices.usd(30, "netherrack");
        Prices.usd(45, "end_stone");
        Prices.usd(60, "sandstone", "red_sandstone");
        Prices.usd(35, "blackstone", "gilded_blackstone");
        Prices.usd(28, "magma_block");
        Prices.usd(50, "dripstone_block", "pointed_dripstone");
        Prices.usd(30, "moss_block", "pale_moss_block");
        Prices.usd(45, "amethyst_cluster", "budding_amethyst", "small_amethyst_bud", "medium_amethyst_bud", "large_amethyst_bud");
        Prices.usd(20, "sculk", "sculk_vein");
        Prices.usd(35, "prismarine", "prismarine_bricks", "dark_prismarine");

        // Ores
        Prices.usd(45, "coal_ore", "deepslate_coal_ore");
        Prices.usd(60, "iron_ore", "deepslate_iron_ore");
        Prices.usd(55, "copper_ore", "deepslate_copper_ore");
        // Gold ores at 850 sit far above iron at 60 and copper at 55.
        Prices.usd(850, "gold_ore", "deepslate_gold_ore", "nether_gold_ore");
        Prices.usd(70, "redstone_ore", "deepslate_redstone_ore");
        Prices.usd(120, "lapis_ore", "deepslate_lapis_ore");
        Prices.usd(1200, "diamond_ore", "deepslate_diamond_ore");
        Prices.usd(900, "emerald_ore", "deepslate_emerald_ore");
        // ancient_debris is passed alone because it has no deepslate pair, and at 1400 it is the
        // highest price among the ores.
        Prices.usd(1400, "ancient_debris");
        Prices.usd(70, "nether_quartz_ore");

        // Mangrove roots
        Prices.usd(40, "mangrove_roots", "muddy_mangrove_roots");

        // Ore/material blocks
        Prices.usd("iron_block", 5102);
        Prices.usd("copper_block", 85120);
        // Storage block prices in the billions are written as double literals: 6_500_000_000 on
        // the next line is above the int maximum of 2_147_483_647, so it would not compile without
        // the .0, and the underscores are only digit separators.
        Prices.usd("gold_block", 2_045_800_000.0);
        Prices.usd("diamond_block", 6_500_000_000.0);
        Prices.usd("emerald_block", 690_000_000.0);
        Prices.usd("lapis_block", 84_000);
        Prices.usd("coal_block", 162);
        Prices.usd("quartz_block", 5300);
        Prices.usd("amethyst_block", 7950);
        Prices.usd("redstone_block", 6750);
        Prices.usd("raw_iron_block", 785);
        Prices.usd("raw_copper_block", 5376);
        Prices.usd("raw_gold_block", 1_833_500_000.0);
        // Every oxidation stage and waxed copper form repeats copper_block's 85120, so weathering
        // or waxing does not change the value; they share that one number, so they use the
        // price-first group form.
        Prices.usd(85120, "exposed_copper", "weathered_copper", "oxidized_copper",
                "waxed_copper_block", "waxed_exposed_copper", "waxed_weathered_copper", "waxed_oxidized_copper");

        // Wood/plants
        Prices.usd(120, "oak_log", "birch_log", "mangrove_log", "pale_oak_log", "oak_wood", "birch_wood", "mangrove_wood", "pale_oak_wood",
                "stripped_oak_log", "stripped_birch_log", "stripped_mangrove_log", "stripped_pale_oak_log",
                "stripped_oak_wood", "stripped_birch_wood", "stripped_mangrove_wood", "stripped_pale_oak_wood");
        // A tree's log and wood share a price, and the stripped forms match the unstripped ones;
        // spruce at 110 sits just under the 120 group above.
        Prices.usd(110, "spruce_log", "spruce_wood", "stripped_spruce_log", "stripped_spruce_wood");
        Prices.usd(140, "jungle_log", "acacia_log", "cherry_log", "jungle_wood", "acacia_wood", "cherry_wood",
                "stripped_jungle_log", "stripped_acacia_log", "stripped_cherry_log",
                "stripped_jungle_wood", "stripped_acacia_wood", "stripped_cherry_wood");
        Prices.usd(150, "dark_oak_log", "dark_oak_wood", "stripped_dark_oak_log", "stripped_dark_oak_wood");
        Prices.usd(90, "crimson_stem", "warped_stem", "crimson_hyphae", "warped_hyphae",
                "stripped_crimson_stem", "stripped_warped_stem", "stripped_crimson_hyphae", "stripped_warped_hyphae");
        Prices.usd(70, "bamboo_block", "stripped_bamboo_block");
        // Planks are priced well above the logs they come from, for example oak_planks at 450
        // against oak_log at 120.
        Prices.usd(450, "oak_planks", "birch_planks", "mangrove_planks", "pale_oak_planks");
        Prices.usd(420, "spruce_planks");
        Prices.usd(520, "jungle_planks", "acacia_planks", "cherry_planks");
        Prices.usd(560, "dark_oak_planks");
        Prices.usd(400, "crimson_planks", "warped_planks", "bamboo_planks", "bamboo_mosaic");
        Prices.usd(8, "oak_leaves", "spruce_leaves", "birch_leaves", "jungle_leaves", "acacia_leaves",
                "dark_oak_leaves", "mangrove_leaves", "cherry_leaves", "pale_oak_leaves", "azalea_leaves", "flowering_azalea_leaves",
                "nether_wart_block", "warped_wart_block");
        Prices.usd(4, "oak_sapling", "spruce_sapling", "birch_sapling", "jungle_sapling", "acacia_sapling",
                "dark_oak_sapling", "mangrove_propagule", "cherry_sapling", "pale_oak_sapling",
                "azalea", "flowering_azalea");
        Prices.usd(3, "short_grass", "tall_grass", "fern", "large_fern", "dead_bush", "seagrass", "glow_lichen",
                "hanging_roots", "bush", "short_dry_grass", "tall_dry_grass", "firefly_bush");
        Prices.usd(30, "vine");
        // Flowers take the fractional value 2.5, so the price-first form is not limited to whole
        // numbers.
        Prices.usd(2.5, "dandelion", "poppy", "blue_orchid", "allium", "azure_bluet", "red_tulip", "orange_tulip",
                "white_tulip", "pink_tulip", "oxeye_daisy", "cornflower", "lily_of_the_valley", "wither_rose",
                "torchflower", "pink_petals", "wildflowers", "open_eyeblossom", "closed_eyeblossom");
        Prices.usd(6, "sunflower", "lilac", "rose_bush", "peony", "pitcher_plant");
        Prices.usd(3, "brown_mushroom", "red_mushroom", "crimson_fungus", "warped_fungus",
                "crimson_roots", "warped_roots", "nether_sprouts");
        Prices.usd(20, "brown_mushroom_block", "red_mushroom_block", "mushroom_stem");
        Prices.usd(15, "cactus", "bamboo", "kelp", "sea_pickle", "lily_pad", "big_dripleaf", "small_dripleaf",
                "spore_blossom", "weeping_vines", "twisting_vines", "chorus_plant", "chorus_flower",
                "sniffer_egg", "turtle_egg", "frogspawn");

        // world-gen byproducts and findables
        Prices.usd(400, "bone_block");
        Prices.usd(60, "purpur_block", "purpur_pillar");
        Prices.usd(35, "crimson_nylium", "warped_nylium");
        Prices.usd(40, "reinforced_deepslate");
        Prices.usd(55, "sculk_catalyst", "sculk_sensor", "sculk_shrieker", "calibrated_sculk_sensor");
        Prices.usd(30, "pale_hanging_moss", "cactus_flower");
        Prices.usd(35, "hay_block");
        Prices.usd(30, "sponge", "wet_sponge");
        Prices.usd(12, "cobweb");
        Prices.usd(25, "melon", "pumpkin", "carved_pumpkin", "jack_o_lantern");

        // coral: alive pricier than dead
        Prices.usdCross(45, new String[]{"tube_", "brain_", "bubble_", "fire_", "horn_"},
                "coral", "coral_block", "coral_fan");
        // Dead coral gets 20 against 45 for live coral. usdCross receives prefixes such as
        // dead_tube_ and suffixes such as coral_fan, so full names like dead_tube_coral_fan never
        // appear in this file.
        Prices.usdCross(20, new String[]{"dead_tube_", "dead_brain_", "dead_bubble_", "dead_fire_", "dead_horn_"},
                "coral", "coral_block", "coral_fan");

        // terracotta
        Prices.usd(120, "terracotta");
        // Plain terracotta has no color prefix, so it gets its own usd call, while the dyed and
        // glazed forms come from Prices.COLORS plus the two suffixes at the same 120. These
        // suffixes start with an underscore, unlike the coral call, where the prefixes end with
        // one.
        Prices.usdCross(120, Prices.COLORS, "_terracotta", "_glazed_terracotta");
    }
}
