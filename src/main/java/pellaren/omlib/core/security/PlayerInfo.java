package pellaren.omlib.core.security;

import java.util.UUID;

/**
 * What the trust rules need to know of a player. ownerOperator is true for operators of the
 * highest permission level.
 */
public record PlayerInfo(UUID id, String name, boolean ownerOperator) {
}
