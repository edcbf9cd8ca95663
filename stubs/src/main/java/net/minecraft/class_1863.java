// Stand-in for the host: Minecraft's ServerRecipeManager over the stand-in's recipes.txt.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1863 {
    private final List<class_8786> recipes = new ArrayList<>();

    public Collection<class_8786> method_8126() {
        return recipes;
    }

    /**
     * A line is "tag NAME ITEM|ITEM..." or "KIND RESULT COUNT INGREDIENT...", each ingredient being one
     * slot: items that may fill it joined by "|", or "#tag", with "N*" in front for N such slots.
     */
    public static class_1863 load() {
        class_1863 manager = new class_1863();
        Map<String, String> tags = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                class_1863.class.getResourceAsStream("/recipes.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split(" +");
                if (words.length < 3 || line.startsWith("#")) continue;
                if (words[0].equals("tag")) {
                    tags.put(words[1], words[2]);
                    continue;
                }
                List<class_1856> ingredients = new ArrayList<>();
                for (String word : Arrays.copyOfRange(words, 3, words.length)) {
                    // For "3*a|b" the star is at 1: options "a|b", and three copies of one
                    // ingredient are added; no star gives -1, the whole word and one copy.
                    int star = word.indexOf('*');
                    String options = word.substring(star + 1);
                    if (options.startsWith("#")) options = tags.get(options.substring(1));
                    class_1856 ingredient = new class_1856(Arrays.stream(options.split("\\|")).map(class_1863::item).toList());
                    ingredients.addAll(Collections.nCopies(star < 0 ? 1 : Integer.parseInt(word.substring(0, star)), ingredient));
                }
                class_1799 result = new class_1799(item(words[1]), Integer.parseInt(words[2]));
                // The id is the kind and the recipe's index, as KIND/4 for the fifth.
                class_2960 id = class_2960.method_60656(words[0] + "/" + manager.recipes.size());
                manager.recipes.add(new class_8786(id, new class_1860(ingredients, result)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return manager;
    }

    private static class_1792 item(String id) {
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60656(id));
        if (item == null) throw new IllegalArgumentException("recipes.txt names an unknown item: " + id);
        return item;
    }
}
