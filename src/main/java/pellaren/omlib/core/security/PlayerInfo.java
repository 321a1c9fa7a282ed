package pellaren.omlib.core.security;

import java.util.UUID;

/** ownerOperator: an operator of the highest permission level. */
public record PlayerInfo(UUID id, String name, boolean ownerOperator) {
}
