// Stand-in for the host: Minecraft's IngredientPlacement, a recipe's ingredients one per slot.
package net.minecraft;

import java.util.List;

public record class_9887(List<class_1856> ingredients) {
    public List<class_1856> method_64675() {
        return ingredients;
    }
}
