// Stand-in.
package net.minecraft.world.level.block;
public interface BonemealableBlock {
	boolean isValidBonemealTarget(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state);
}
