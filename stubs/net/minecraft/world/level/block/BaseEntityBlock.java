// Stand-in.
package net.minecraft.world.level.block;
import com.mojang.serialization.*;
public abstract class BaseEntityBlock extends Block {
	protected BaseEntityBlock(Properties properties) { super(properties); }
	protected abstract MapCodec<? extends BaseEntityBlock> codec();
}
