/*
 * Turns a Minecraft player into the PlayerInfo that TrustManager.isAdmin checks, reading the name
 * and owner-operator status through VersionCompat.
 */
package pellaren.omlib.security;

import net.minecraft.world.entity.player.Player;

import pellaren.omlib.compat.VersionCompat;
import pellaren.omlib.core.security.PlayerInfo;

public final class PlayerAdapter {

    private PlayerAdapter() {}

    public static PlayerInfo info(Player player) {
        return new PlayerInfo(player.getUUID(), VersionCompat.profileName(player.getGameProfile()),
                VersionCompat.isOwnerOperator(player));
    }
}
