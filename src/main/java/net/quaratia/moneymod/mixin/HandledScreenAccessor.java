package net.quaratia.moneymod.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the open container screen's top-left corner and background width. */
@Mixin(class_465.class)
public interface HandledScreenAccessor {
	/**
	 * These strings must match the target field names exactly or the accessor fails to apply.
	 */
	@Accessor("field_2776") int moneymod$getX();
	@Accessor("field_2800") int moneymod$getY();
	@Accessor("field_2792") int moneymod$getBackgroundWidth();
}
