// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.level.*;
public class Entity {
	private final Level level;
	protected UUID uuid = UUID.randomUUID();
	public Entity(EntityType<?> type, Level level) { this.level = level; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return amount > 0; }
	/**
	 * Does nothing here; Minecraft sets the entity burning.
	 */
	public void igniteForSeconds(float seconds) {}
}
