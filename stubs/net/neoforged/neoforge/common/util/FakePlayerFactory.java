// Stand-in.
package net.neoforged.neoforge.common.util;
public class FakePlayerFactory {
	/**
	 * Builds a new FakePlayer on every call; NeoForge reuses one per level and profile.
	 */
	public static FakePlayer get(net.minecraft.server.level.ServerLevel level, com.mojang.authlib.GameProfile profile) { return new FakePlayer(level, profile); }
}
