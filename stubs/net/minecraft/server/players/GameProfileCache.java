// Stand-in.
package net.minecraft.server.players;
import com.mojang.authlib.*;
import java.util.*;
public class GameProfileCache {
	private final List<GameProfile> profiles = new ArrayList<>();
	public void add(GameProfile profile) { profiles.add(profile); }
	public Optional<GameProfile> get(String name) { return profiles.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst(); }
	public Optional<GameProfile> get(UUID id) { return profiles.stream().filter(p -> p.getId().equals(id)).findFirst(); }
}
