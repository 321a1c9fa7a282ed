package pellaren.omlib.security;

import pellaren.omlib.core.security.TrustManager;

/** A block entity that keeps a trust list; TrustedPlayersScreen and TrustPackets act on it. */
public interface TrustHost {

    TrustManager getTrustManager();
}
