/*
 * The mixin writes into shared statics in ModUtils, not into the player object, so any code
 * reading those fields sees one global snapshot of this client's input. The states are read from
 * the class_310.method_1551() instance: four key bindings come from its field_1690 options, and
 * two click states come from field_1729.
 */
package net.landevia.coolenchants.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.landevia.coolenchants.ModUtils;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Copies the client's key and mouse button states into ModUtils every movement tick.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {

	/**
	 * Injecting at HEAD refreshes the flags before the rest of tickMovement runs, so code running
	 * later in the same tick sees this tick's input.
	 */
	@Inject(method = "tickMovement", at = @At("HEAD"))
	private void tickMovement(CallbackInfo info) {
		ModUtils.SNEAK_KEY = class_310.method_1551().field_1690.field_1832.method_1434();
		ModUtils.USE_KEY = class_310.method_1551().field_1690.field_1904.method_1434();
		ModUtils.JUMP_KEY = class_310.method_1551().field_1690.field_1903.method_1434();
		ModUtils.SPRINT_KEY = class_310.method_1551().field_1690.field_1867.method_1434();
		// Both click flags come from the same field_1729 object through two different methods.
		ModUtils.LEFT_CLICK = class_310.method_1551().field_1729.method_1608();
		ModUtils.RIGHT_CLICK = class_310.method_1551().field_1729.method_35707();
	}
}
