// Stand-in.
package net.neoforged.neoforge.common.util;
import net.minecraft.server.level.*;
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, com.mojang.authlib.GameProfile profile) { super(level.getServer(), level, profile); }
}
