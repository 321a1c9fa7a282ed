package pellaren.omlib.core.security;

import java.util.Locale;

/** What a trusted player may do at a host, from least to most. */
public enum AccessLevel {
    NONE,
    OPEN_GUI,
    CHANGE_SETTINGS,
    ADMIN;

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
