// Stand-in for the host: Minecraft's RecipeDisplay, what a recipe shows as its result.
package net.minecraft;

public record class_10295(class_10302 comp_3258) {
}
