// Stand-in for the host: Minecraft's Recipe, its ingredients and the stack it makes.
package net.minecraft;

import java.util.List;

public class class_1860 {
    private final List<class_1856> ingredients;
    private final class_1799 result;

    public class_1860(List<class_1856> ingredients, class_1799 result) {
        this.ingredients = ingredients;
        this.result = result;
    }

    public class_9887 method_61671() {
        return new class_9887(ingredients);
    }

    public List<class_10295> method_64664() {
        return List.of(new class_10295(new class_10302.class_10307(result)));
    }
}
