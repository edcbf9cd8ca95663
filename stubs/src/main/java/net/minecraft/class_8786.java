// Stand-in for the host: Minecraft's RecipeEntry, a recipe and its id.
package net.minecraft;

public record class_8786(class_2960 comp_1932, class_1860 comp_1933) {
}
