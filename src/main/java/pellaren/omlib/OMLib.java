/*
 * Mod entry point. The constructor only attaches two listeners to the mod bus: one registers the
 * ownership wand item and one binds the trust packets. Both run when NeoForge posts the matching
 * events. id places a path in this mod's namespace.
 */
package pellaren.omlib;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pellaren.omlib.compat.VersionCompat;
import pellaren.omlib.item.OwnershipWandItem;
import pellaren.omlib.network.OMLibPackets;

@Mod(OMLib.MOD_ID)
public final class OMLib {

    public static final String MOD_ID = "omlib";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public OMLib(IEventBus modBus) {
        modBus.addListener(OMLib::registerItems);
        modBus.addListener(OMLibPackets::register);
    }

    public static ResourceLocation id(String path) {
        return VersionCompat.id(MOD_ID, path);
    }

    /**
     * RegisterEvent fires once per registry, and event.register acts only when the event is for
     * the item registry.
     */
    private static void registerItems(RegisterEvent event) {
        ResourceLocation wand = id("ownership_wand");
        event.register(Registries.ITEM, wand,
                () -> new OwnershipWandItem(VersionCompat.itemProperties(new Item.Properties(), wand)));
    }
}
