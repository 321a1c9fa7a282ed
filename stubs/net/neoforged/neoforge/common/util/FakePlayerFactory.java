// Stand-in.
package net.neoforged.neoforge.common.util;
import com.mojang.authlib.*;
import java.util.*;
public class FakePlayerFactory {
	private static final Map<GameProfile, FakePlayer> PLAYERS = new HashMap<>();
	public static FakePlayer get(net.minecraft.server.level.ServerLevel level, GameProfile profile) { return PLAYERS.computeIfAbsent(profile, p -> new FakePlayer(level, p)); }
}
