// Stand-in.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.world.level.block.entity.*;
public final class BlockCapability<T, C> {
	final Map<Object, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();
	public T getCapability(BlockEntity entity, C context) { return entity == null || !providers.containsKey(entity.getType()) ? null : providers.get(entity.getType()).getCapability(entity, context); }
}
