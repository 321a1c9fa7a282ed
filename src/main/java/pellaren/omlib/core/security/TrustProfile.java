package pellaren.omlib.core.security;

/** The access levels a host offers. */
public enum TrustProfile {
    FULL,
    /** Only "trusted" (NONE) and "can manage" (ADMIN). */
    SIMPLE;

    public boolean allows(AccessLevel level) {
        return this == FULL || level == AccessLevel.NONE || level == AccessLevel.ADMIN;
    }
}
