// Stand-in.
package net.minecraft.world.level.block;
public abstract class BaseEntityBlock extends Block {
	protected BaseEntityBlock(Properties properties) { super(properties); }
	protected abstract com.mojang.serialization.MapCodec<? extends BaseEntityBlock> codec();
}
