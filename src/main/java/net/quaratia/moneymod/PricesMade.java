/*
 * Passes dollar amounts to Prices for crafted blocks, workstations, lighting, redstone parts,
 * vehicles, weapons and books, often in batches where many ids share one amount. Three call shapes
 * appear: an id followed by an amount, an amount followed by a string array or a single id, and
 * usdCross. usdCross takes an amount, the shared Prices.COLORS array and a suffix beginning with
 * an underscore. Like PricesItems, it keeps no state of its own, and a few ids reappear with
 * matching amounts.
 */
package net.quaratia.moneymod;

/**
 * Has a private constructor and a package-private static register, so it is called only from
 * inside net.quaratia.moneymod and is never instantiated.
 */
final class PricesMade {
    private PricesMade() {}

    /**
     * Value-first calls group ids that cost the same, so editing a shared amount changes every id
     * in that call. To price one of them differently, that id must be moved into its own call.
     */
    static void register() {
        Prices.usd(3000.00, new String[]{"glass", "tinted_glass"});
        // The suffix includes its own leading underscore. The same Prices.COLORS array feeds every
        // colored family in this method, from glass, concrete, wool and dye to candles, beds,
        // banners and shulker boxes, so a change to that array reaches all of them at once.
        Prices.usdCross(3000.00, Prices.COLORS, "_stained_glass");

        Prices.usd(400.00, new String[]{"bricks"});
        Prices.usd(220.00, new String[]{"mud_bricks", "packed_mud"});
        Prices.usd(350.00, new String[]{"nether_bricks", "red_nether_bricks", "chiseled_nether_bricks"});
        // This is the id-first overload, placed among value-first calls. Swapping the argument
        // order to match its neighbours would select a different overload.
        Prices.usd("resin_clump", 2.00);
        Prices.usd(150.00, new String[]{"resin_block", "resin_bricks"});

        Prices.usdCross(150.00, Prices.COLORS, "_concrete");
        Prices.usdCross(90.00, Prices.COLORS, "_concrete_powder");

        Prices.usdCross(500.00, Prices.COLORS, "_wool");
        // This uses the value-first overload with one String instead of an array. white_wool ends
        // up at 500.00 whether or not COLORS yields it, because the usdCross call above uses the
        // same amount.
        Prices.usd(500.00, "white_wool");
        Prices.usdCross(1.50, Prices.COLORS, "_dye");

        Prices.usd("bucket", 8.00);
        Prices.usd("water_bucket", 8.00);
        Prices.usd("lava_bucket", 11.00);
        Prices.usd("powder_snow_bucket", 8.50);
        // Six filled-bucket ids share 12.00 in one array. A new bucket type added here takes that
        // amount unless it is given its own call.
        Prices.usd(12.00, new String[]{"cod_bucket", "salmon_bucket", "tropical_fish_bucket", "pufferfish_bucket",
                "axolotl_bucket", "tadpole_bucket"});

        Prices.usd("glass_bottle", 1.00);
        Prices.usd("potion", 8.00);
        Prices.usd("splash_potion", 9.00);
        Prices.usd("lingering_potion", 10.00);

        Prices.usd("torch", 0.50);
        Prices.usd("soul_torch", 0.90);
        Prices.usd("redstone_torch", 1.50);
        Prices.usd("lantern", 18.00);
        Prices.usd("soul_lantern", 20.00);
        Prices.usd("sea_lantern", 55.00);
        Prices.usd("glowstone", 48.00);
        Prices.usd("shroomlight", 35.00);
        Prices.usd("ochre_froglight", 35.00);
        Prices.usd("verdant_froglight", 35.00);
        Prices.usd("pearlescent_froglight", 35.00);
        Prices.usd("end_rod", 14.00);

        Prices.usd("campfire", 40.00);
        Prices.usd("soul_campfire", 45.00);
        Prices.usd("candle", 3.00);
        // The uncolored candle above gets 3.00 on its own, while the colored ones get 3.50 through
        // usdCross, so the two amounts are edited separately.
        Prices.usdCross(3.50, Prices.COLORS, "_candle");
        Prices.usd("jack_o_lantern", 25.00);

        Prices.usd("crafting_table", 150.00);
        Prices.usd("furnace", 250.00);
        Prices.usd("blast_furnace", 600.00);
        Prices.usd("smoker", 320.00);
        Prices.usd("chest", 80.00);
        Prices.usd("trapped_chest", 95.00);
        Prices.usd("ender_chest", 450.00);
        Prices.usd("barrel", 60.00);
        Prices.usd("bookshelf", 120.00);
        Prices.usd("chiseled_bookshelf", 140.00);
        Prices.usd("lectern", 180.00);
        Prices.usd("cartography_table", 200.00);
        Prices.usd("fletching_table", 200.00);

        Prices.usd("smithing_table", 400.00);
        Prices.usd("loom", 350.00);
        Prices.usd("grindstone", 160.00);
        Prices.usd("stonecutter", 450.00);
        Prices.usd("composter", 90.00);
        Prices.usd("cauldron", 110.00);
        Prices.usd("brewing_stand", 180.00);
        Prices.usd("enchanting_table", 500.00);
        Prices.usd("anvil", 400.00);
        Prices.usd("chipped_anvil", 280.00);
        Prices.usd("damaged_anvil", 160.00);

        Prices.usd("bell", 150.00);
        Prices.usd("beehive", 220.00);
        Prices.usd("bee_nest", 180.00);
        Prices.usd("armor_stand", 60.00);
        Prices.usd("item_frame", 12.00);
        Prices.usd("glow_item_frame", 16.00);
        Prices.usd("painting", 85.00);
        Prices.usd("flower_pot", 8.00);
        Prices.usd("decorated_pot", 45.00);
        Prices.usd("scaffolding", 15.00);

        Prices.usd("ladder", 30.00);
        Prices.usd("chain", 12.00);
        Prices.usd("iron_bars", 25.00);
        Prices.usd("conduit", 900.00);
        Prices.usd("lodestone", 200.00);
        Prices.usd("respawn_anchor", 700.00);
        Prices.usd("end_crystal", 400.00);
        Prices.usd("beacon", 3000.00);

        Prices.usdCross(250.00, Prices.COLORS, "_bed");
        Prices.usdCross(35.00, Prices.COLORS, "_banner");

        Prices.usdCross(35.00, Prices.COLORS, "_shulker_box");
        // The uncolored shulker_box gets its own call at the same 35.00 as the colored ones from
        // usdCross.
        Prices.usd("shulker_box", 35.00);

        Prices.usd("lever", 4.00);
        Prices.usd("tripwire_hook", 6.00);
        Prices.usd("redstone_lamp", 22.00);
        Prices.usd("repeater", 14.00);
        Prices.usd("comparator", 18.00);
        Prices.usd("target", 20.00);
        Prices.usd("daylight_detector", 45.00);
        Prices.usd("observer", 40.00);

        Prices.usd("piston", 120.00);
        Prices.usd("sticky_piston", 125.00);
        Prices.usd("dispenser", 160.00);
        Prices.usd("dropper", 140.00);
        Prices.usd("hopper", 90.00);
        Prices.usd("note_block", 70.00);
        Prices.usd("jukebox", 180.00);
        Prices.usd("tnt", 60.00);
        Prices.usd("rail", 9.00);
        Prices.usd("powered_rail", 22.00);
        Prices.usd("detector_rail", 20.00);
        Prices.usd("activator_rail", 20.00);
        Prices.usd("crafter", 260.00);

        // Boats
        Prices.usd(340.00, new String[]{"oak_boat", "spruce_boat", "birch_boat", "jungle_boat", "acacia_boat",
                "dark_oak_boat", "mangrove_boat", "cherry_boat", "pale_oak_boat", "bamboo_raft"});
        Prices.usd(420.00, new String[]{"oak_chest_boat", "spruce_chest_boat", "birch_chest_boat", "jungle_chest_boat",
                "acacia_chest_boat", "dark_oak_chest_boat", "mangrove_chest_boat", "cherry_chest_boat",
                "pale_oak_chest_boat", "bamboo_chest_raft"});

        Prices.usd("minecart", 320.00);
        Prices.usd("chest_minecart", 400.00);
        Prices.usd("furnace_minecart", 560.00);
        Prices.usd("hopper_minecart", 410.00);
        Prices.usd("tnt_minecart", 380.00);
        Prices.usd("command_block_minecart", 320.00);

        Prices.usd("bow", 60.00);
        Prices.usd("crossbow", 120.00);
        Prices.usd("arrow", 1.00);
        Prices.usd("spectral_arrow", 3.00);
        Prices.usd("tipped_arrow", 3.00);
        Prices.usd("shield", 75.00);
        // trident is also priced in PricesItems at the same 180.00, so both calls must change
        // together to stay consistent.
        Prices.usd("trident", 180.00);
        Prices.usd("mace", 160.00);
        Prices.usd("leather_horse_armor", 90.00);
        Prices.usd("iron_horse_armor", 140.00);
        Prices.usd("golden_horse_armor", 320000.00);
        Prices.usd("diamond_horse_armor", 700.00);
        Prices.usd("wolf_armor", 110.00);

        Prices.usd("writable_book", 7.00);
        Prices.usd("written_book", 9.00);
        Prices.usd("enchanted_book", 45.00);
        Prices.usd("knowledge_book", 45.00);

        Prices.usd("copper_nugget", 1.05);
        Prices.usd("copper_chest", 95.00);
        Prices.usd("copper_chain", 18.00);
        // iron_chain is a separate id from chain above, and both are set to 12.00 by independent
        // calls.
        Prices.usd("iron_chain", 12.00);
        Prices.usd("copper_bars", 350.00);
        Prices.usd("copper_bulb", 30.00);
        Prices.usd("copper_grate", 34048.00);
        Prices.usd("copper_torch", 1.20);
        Prices.usd("copper_lantern", 22.00);
        Prices.usd("copper_golem_statue", 260.00);
        Prices.usd("copper_nautilus_armor", 130.00);
        Prices.usd("iron_nautilus_armor", 150.00);
        Prices.usd("diamond_nautilus_armor", 740.00);
        // This amount stands alone and is not computed from any other entry, so editing a related
        // item's price leaves it unchanged.
        Prices.usd("golden_nautilus_armor", 330000.00);
        Prices.usd("copper_horse_armor", 220.00);

        Prices.usd("goat_horn", 60.00);
        Prices.usd("enchanted_golden_apple", 250.00);
        Prices.usd("chainmail_helmet", 140.00);
        Prices.usd("chainmail_chestplate", 320.00);
        Prices.usd("chainmail_leggings", 240.00);
        Prices.usd("chainmail_boots", 110.00);
        Prices.usd("trial_key", 20.00);
        Prices.usd("ominous_trial_key", 40.00);
        Prices.usd("ominous_banner", 55.00);
        Prices.usd("creaking_heart", 180.00);
        // Both test ids get 0.00 through the array form, the same amount that rotten_flesh,
        // poisonous_potato and snowball receive in PricesItems.
        Prices.usd(0.00, new String[]{"test_block", "test_instance_block"});
    }
}
