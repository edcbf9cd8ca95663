package net.quaratia.moneymod;

import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2745;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

/**
 * Draws each tracked container's total value as text on its front face, or above
 * it for containers facing up or down. A double chest gets one label across both
 * halves.
 *
 * Positions and values come from {@link ContainerScanner}; only containers in the
 * current dimension and within {@link #MAX_DISTANCE} of the camera are drawn.
 */
public final class ContainerLabelRenderer {
    private ContainerLabelRenderer() {}

    /** Draw distance in blocks (compared squared). */
    private static final double MAX_DISTANCE = 32.0D;

    /**
     * Fully opaque green in ARGB.
     */
    private static final int GREEN = 0xFF55FF55;

    /** Full-bright lightmap so labels read in the dark. */
    private static final int FULL_BRIGHT = 0xF000F0;

    /** Slight outward offset from the block centre so the text sits just in front of the face. */
    private static final float FACE_OFFSET = 0.53f;

    /** Largest label scale. */
    private static final float MAX_SCALE = 0.02f;

    /** Fraction of the face width a label may fill. */
    private static final float FIT_FRACTION = 0.9f;

    public static void render(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1772 == null) return;

        class_2960 dimension = client.field_1687.method_27983().method_29177();
        Map<Long, Long> tracked = ContainerScanner.forDimension(dimension);
        if (tracked.isEmpty()) return;

        class_243 camera = client.field_1773.method_19418().method_71156();
        class_4587 matrices = context.matrices();
        class_4597 consumers = context.consumers();
        class_327 textRenderer = client.field_1772;

        for (Map.Entry<Long, Long> entry : tracked.entrySet()) {
            long packed = entry.getKey();

            class_2338 pos = class_2338.method_10092(packed);
            if (pos.method_19770(camera) > MAX_DISTANCE * MAX_DISTANCE) continue;

            class_2680 state = client.field_1687.method_8320(pos);
            if (!PlacedContainers.isTrackedContainer(state)) continue;
            // Blocks with neither facing property cannot be oriented and are skipped.
            if (!state.method_28498(class_2741.field_12525) && !state.method_28498(class_2741.field_12481)) continue;

            double centerX = pos.method_10263() + 0.5D;
            double centerY = pos.method_10264() + 0.5D;
            double centerZ = pos.method_10260() + 0.5D;
            float faceWidth = 1.0f; // blocks across the face the label sits on

            long total = entry.getValue();
            if (state.method_26204() instanceof class_2281 && state.method_11654(class_2281.field_10770) != class_2745.field_12569) {
                class_2338 partner = pos.method_10093(class_2281.method_9758(state));
                long partnerPacked = partner.method_10063();
                // The lower packed position draws the pair. A half whose partner is untracked
                // still draws its own value.
                if (partnerPacked < packed && tracked.containsKey(partnerPacked)) continue; // the pair's other half labels
                Long partnerCents = tracked.get(partnerPacked);
                if (partnerCents != null) {
                    total += partnerCents;
                    // Halves at x 10 and 11 have centres 10.5 and 11.5, so the label sits at 11.0.
                    centerX = (centerX + partner.method_10263() + 0.5D) / 2.0D; // midpoint of the pair
                    centerZ = (centerZ + partner.method_10260() + 0.5D) / 2.0D;
                    faceWidth = 2.0f;
                }
            }

            // empty containers get no label
            if (total <= 0) continue;

            // the front face: the horizontal facing where the block has one, otherwise its facing.
            class_2350 facing = state.method_28498(class_2741.field_12481)
                ? state.method_11654(class_2741.field_12481)
                : state.method_11654(class_2741.field_12525);
            String text = Money.format(total);
            int textWidth = textRenderer.method_1727(text);
            // Guards the division in the scale below.
            if (textWidth == 0) continue;

            // shrink the text to fit the face, never larger than MAX_SCALE.
            float scale = Math.min(MAX_SCALE, FIT_FRACTION * faceWidth / textWidth);

            // Every skip happens before this push, so each push is matched by the pop below.
            matrices.method_22903();
            if (facing.method_10166().method_10178()) {
                // facing up or down: float above the block, turned toward the camera.
                matrices.method_22904(centerX - camera.field_1352, centerY + 0.75D - camera.field_1351, centerZ - camera.field_1350);
                matrices.method_22907(client.field_1773.method_19418().method_23767());
            } else {
                // front face: just in front of it, rotated to the block's facing.
                matrices.method_22904(
                    centerX + facing.method_10148() * FACE_OFFSET - camera.field_1352,
                    centerY - camera.field_1351,
                    centerZ + facing.method_10165() * FACE_OFFSET - camera.field_1350);
                matrices.method_22907(class_7833.field_40716.rotationDegrees(180f - facing.method_10144()));
            }
            // Negative x and y mirror the text, which would otherwise read backwards and upside
            // down.
            matrices.method_22905(-scale, -scale, scale); // flip so the text reads the right way round

            // Starting at minus half the width centres the text on the label point.
            textRenderer.method_27521(text, -textWidth / 2f, -4f, GREEN, false,
                matrices.method_23760().method_23761(), consumers,
                class_327.class_6415.field_33993, 0, FULL_BRIGHT);

            matrices.method_22909();
        }
    }
}
