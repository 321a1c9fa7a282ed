// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
public record BlockState(net.minecraft.world.level.block.Block getBlock) {
	/**
	 * Always true here, whatever the block.
	 */
	public boolean isSolidRender(BlockGetter level, BlockPos pos) { return true; }
	public int getLightBlock(BlockGetter level, BlockPos pos) { return getBlock.getLightBlock(this, level, pos); }
}
