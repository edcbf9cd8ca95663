/*
 * Rewrites the text that class_355's method_1918 returns for a list entry: it looks up the entry's
 * profile id in ClientState.wallets and, when a balance is present, appends it in short money form
 * after the original text.
 */
package net.quaratia.moneymod.mixin;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_355;
import net.minecraft.class_640;
import net.quaratia.moneymod.ClientState;
import net.quaratia.moneymod.Money;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Appends each known player's balance to their Tab-list entry. */
@Mixin(class_355.class)
public class PlayerListHudMixin {
	@Inject(method = "method_1918", at = @At("RETURN"), cancellable = true)
	private void moneymod$appendMoney(class_640 entry, CallbackInfoReturnable<class_2561> info) {
		Long cents = ClientState.wallets.get(entry.method_2966().id());
		// Entries with no mapping keep the original text, while a stored balance of 0 is not null
		// and still gets appended.
		if (cents == null) return;
		class_2561 name = info.getReturnValue();
		info.setReturnValue(class_2561.method_43473()
				.method_10852(name)
				.method_10852(class_2561.method_43470("  " + Money.formatShort(cents))
						.method_27692(class_124.field_1060)));
	}
}
