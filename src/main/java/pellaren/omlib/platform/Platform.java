/*
 * Single access point for the platform services, each bound once to its NeoForge class, so callers
 * always get the same instance through menus, energy and fuel.
 */
package pellaren.omlib.platform;

import pellaren.omlib.platform.neoforge.NeoForgeEnergy;
import pellaren.omlib.platform.neoforge.NeoForgeFuel;
import pellaren.omlib.platform.neoforge.NeoForgeMenus;

public final class Platform {

    private static final Menus MENUS = new NeoForgeMenus();
    private static final Energy ENERGY = new NeoForgeEnergy();
    private static final Fuel FUEL = new NeoForgeFuel();

    private Platform() {}

    public static Menus menus() {
        return MENUS;
    }

    public static Energy energy() {
        return ENERGY;
    }

    public static Fuel fuel() {
        return FUEL;
    }
}
