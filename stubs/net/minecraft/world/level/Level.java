// Stand-in: block updates reach the client copy.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level implements LevelReader {
	private final boolean clientSide;
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public Level client;
	public long dayTime;
	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public boolean isDay() { return dayTime % 24000 < 13000; }
	/**
	 * Checks only the height range -64 to 319, not whether the chunk is loaded.
	 */
	public boolean isLoaded(BlockPos pos) { return pos.y() >= -64 && pos.y() < 320; }
	public HolderLookup.Provider registryAccess() { return net.minecraft.core.registries.BuiltInRegistries.ACCESS; }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity entity) { blockEntities.put(entity.getBlockPos(), entity); }
	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(getBlockEntity(pos), context); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity entity = getBlockEntity(pos), copy = client == null ? null : client.getBlockEntity(pos);
		if (entity != null && copy != null) copy.loadWithComponents(entity.getUpdateTag(registryAccess()), registryAccess());
	}
}
