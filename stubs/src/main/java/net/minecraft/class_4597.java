// Stand-in for the host: Minecraft's VertexConsumerProvider (nothing is really rendered).
package net.minecraft;

public interface class_4597 {
}
