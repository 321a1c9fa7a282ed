// Stand-in.
package net.neoforged.neoforge.common.util;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.server.level.*;
public class FakePlayerFactory {
	private static final Map<GameProfile, FakePlayer> PLAYERS = new HashMap<>();
	public static FakePlayer get(ServerLevel level, GameProfile profile) { return PLAYERS.computeIfAbsent(profile, p -> new FakePlayer(level, p)); }
}
