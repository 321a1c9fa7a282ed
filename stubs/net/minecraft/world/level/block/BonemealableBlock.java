// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public interface BonemealableBlock {
	boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state);
}
