// Stand-in.
package net.minecraft.server;
import com.mojang.authlib.*;
import net.minecraft.server.players.*;
public record MinecraftServer(GameProfileCache getProfileCache, GameProfile owner, PlayerList getPlayerList) {
	public MinecraftServer(GameProfileCache profileCache, GameProfile owner) { this(profileCache, owner, new PlayerList()); }
	/**
	 * Compares the id and the name here; the real check compares names, ignoring case.
	 */
	public boolean isSingleplayerOwner(GameProfile profile) { return profile.equals(owner); }
}
