/*
 * Gives each spawn egg item a fixed price, one Prices.usd(name, price) call per egg, grouped under
 * comments from farm animals to bosses. Every call passes a single full item name ending in
 * _spawn_egg followed by a whole-number price, so no name pieces are combined as in the coral and
 * terracotta lists. The class keeps no state and only forwards values to Prices.
 */
package net.quaratia.moneymod;

/** Spawn egg prices. */
final class PricesSpawnEggs {
    /**
     * Keeps the class from being created; its only entry point is the static register().
     */
    private PricesSpawnEggs() {}

    /**
     * Calls run top to bottom with no branching. The largest value, 2_000_000 for the ender dragon
     * egg, still fits an int, so no literal here needs the .0 that the billion-level block prices
     * in PricesNatural use.
     */
    static void register() {
        // Animals
        Prices.usd("cow_spawn_egg", 1500);
        Prices.usd("mooshroom_spawn_egg", 1800);
        Prices.usd("pig_spawn_egg", 300);
        Prices.usd("sheep_spawn_egg", 250);
        Prices.usd("chicken_spawn_egg", 25);
        Prices.usd("rabbit_spawn_egg", 60);
        Prices.usd("goat_spawn_egg", 400);
        Prices.usd("horse_spawn_egg", 5000);
        Prices.usd("donkey_spawn_egg", 1200);
        Prices.usd("mule_spawn_egg", 1400);
        Prices.usd("llama_spawn_egg", 2500);
        Prices.usd("trader_llama_spawn_egg", 2600);
        Prices.usd("camel_spawn_egg", 15000);
        Prices.usd("wolf_spawn_egg", 1200);
        Prices.usd("cat_spawn_egg", 150);
        Prices.usd("ocelot_spawn_egg", 2500);
        Prices.usd("parrot_spawn_egg", 1000);
        Prices.usd("fox_spawn_egg", 800);
        Prices.usd("armadillo_spawn_egg", 500);
        // Panda at 50_000 is the highest price among the animals, ahead of polar bear at 25_000
        // and camel at 15_000; the underscores are only digit separators.
        Prices.usd("panda_spawn_egg", 50_000);
        Prices.usd("polar_bear_spawn_egg", 25_000);
        Prices.usd("dolphin_spawn_egg", 12_000);
        Prices.usd("turtle_spawn_egg", 350);
        Prices.usd("frog_spawn_egg", 40);
        // Tadpole at 2 is the lowest price in the file.
        Prices.usd("tadpole_spawn_egg", 2);
        Prices.usd("bat_spawn_egg", 30);
        Prices.usd("bee_spawn_egg", 8);
        Prices.usd("spider_spawn_egg", 25);
        Prices.usd("cave_spider_spawn_egg", 30);
        Prices.usd("silverfish_spawn_egg", 5);
        Prices.usd("cod_spawn_egg", 4);
        Prices.usd("salmon_spawn_egg", 7);
        Prices.usd("tropical_fish_spawn_egg", 8);
        Prices.usd("pufferfish_spawn_egg", 15);
        Prices.usd("squid_spawn_egg", 30);
        Prices.usd("axolotl_spawn_egg", 35);
        Prices.usd("nautilus_spawn_egg", 200);
        Prices.usd("glow_squid_spawn_egg", 45);
        Prices.usd("sniffer_spawn_egg", 2000);
        Prices.usd("hoglin_spawn_egg", 1200);
        Prices.usd("zoglin_spawn_egg", 1800);
        Prices.usd("strider_spawn_egg", 1400);
        Prices.usd("allay_spawn_egg", 400);

        // Golems
        Prices.usd("snow_golem_spawn_egg", 150);
        Prices.usd("iron_golem_spawn_egg", 8000);
        Prices.usd("copper_golem_spawn_egg", 2500);

        // Monsters
        Prices.usd("zombie_spawn_egg", 400);
        Prices.usd("husk_spawn_egg", 450);
        Prices.usd("drowned_spawn_egg", 500);
        Prices.usd("zombie_villager_spawn_egg", 600);
        Prices.usd("zombified_piglin_spawn_egg", 1200);
        Prices.usd("skeleton_spawn_egg", 400);
        Prices.usd("stray_spawn_egg", 500);
        Prices.usd("bogged_spawn_egg", 600);
        Prices.usd("parched_spawn_egg", 600);
        Prices.usd("wither_skeleton_spawn_egg", 1500);
        Prices.usd("creeper_spawn_egg", 2000);
        Prices.usd("slime_spawn_egg", 600);
        Prices.usd("magma_cube_spawn_egg", 900);
        Prices.usd("enderman_spawn_egg", 6000);
        Prices.usd("endermite_spawn_egg", 5);
        Prices.usd("phantom_spawn_egg", 2500);
        Prices.usd("blaze_spawn_egg", 3000);
        Prices.usd("ghast_spawn_egg", 8000);
        Prices.usd("happy_ghast_spawn_egg", 9000);
        Prices.usd("guardian_spawn_egg", 3500);
        Prices.usd("elder_guardian_spawn_egg", 9000);
        Prices.usd("shulker_spawn_egg", 4000);
        Prices.usd("vex_spawn_egg", 2200);
        Prices.usd("witch_spawn_egg", 3000);
        Prices.usd("creaking_spawn_egg", 1500);
        Prices.usd("breeze_spawn_egg", 4000);
        Prices.usd("skeleton_horse_spawn_egg", 6000);
        Prices.usd("zombie_horse_spawn_egg", 5500);
        // camel_husk at 9000 ties happy_ghast and elder_guardian for the highest price in the
        // monster group.
        Prices.usd("camel_husk_spawn_egg", 9000);
        Prices.usd("zombie_nautilus_spawn_egg", 300);

        // Villagers and illagers
        Prices.usd("villager_spawn_egg", 2000);
        Prices.usd("wandering_trader_spawn_egg", 2200);
        Prices.usd("pillager_spawn_egg", 1200);
        Prices.usd("vindicator_spawn_egg", 2500);
        Prices.usd("evoker_spawn_egg", 7000);

        // Piglins and ravager
        Prices.usd("piglin_spawn_egg", 1500);
        Prices.usd("piglin_brute_spawn_egg", 3000);
        Prices.usd("ravager_spawn_egg", 6500);

        // Bosses
        Prices.usd("warden_spawn_egg", 250_000);
        Prices.usd("wither_spawn_egg", 500_000);
        Prices.usd("ender_dragon_spawn_egg", 2_000_000);
    }
}
