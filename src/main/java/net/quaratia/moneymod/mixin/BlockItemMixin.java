/*
 * Hooks the return of class_1747's method_7712 so that, once it has run, the block state at the
 * context's method_8037 position is checked and recorded with its world if PlacedContainers tracks
 * it.
 */
package net.quaratia.moneymod.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.quaratia.moneymod.PlacedContainers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public class BlockItemMixin {
	/**
	 * After a successful server-side block item placement, records the placed block
	 * if it is a tracked container.
	 */
	@Inject(method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;", at = @At("RETURN"))
	private void moneymod$trackPlacedContainer(class_1750 context, CallbackInfoReturnable<class_1269> info) {
		// Both this result check and the method_8608 check below must pass before the block state
		// is even read.
		if (!info.getReturnValue().method_23665()) return;
		class_1937 world = context.method_8045();
		if (world.method_8608()) return;
		class_2338 pos = context.method_8037();
		if (PlacedContainers.isTrackedContainer(world.method_8320(pos))) {
			PlacedContainers.add(world, pos);
		}
	}
}
