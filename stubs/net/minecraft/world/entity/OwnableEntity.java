// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
public interface OwnableEntity {
	UUID getOwnerUUID();
}
