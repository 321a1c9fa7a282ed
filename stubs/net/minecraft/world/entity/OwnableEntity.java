// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
public interface OwnableEntity {
	UUID getOwnerUUID();
}
