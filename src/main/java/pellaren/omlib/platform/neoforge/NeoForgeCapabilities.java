/*
 * Registers NeoForge item-handler and energy block capabilities for each block entity type in the
 * given list, wrapping the host's per-side accessors in NeoForge adapters.
 */
package pellaren.omlib.platform.neoforge;

import java.util.List;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import pellaren.omlib.blockentity.TransferHost;
import pellaren.omlib.core.energy.EnergyAccess;

/**
 * Registers NeoForge item-handler and energy block capabilities for {@link TransferHost} block
 * entities.
 */
public final class NeoForgeCapabilities {

    private NeoForgeCapabilities() {}

    public static void register(final RegisterCapabilitiesEvent event, final List<BlockEntityType<? extends TransferHost>> hosts) {
        for (final BlockEntityType<? extends TransferHost> type : hosts) {
            registerType(event, type);
        }
    }

    /**
     * The type variable gives the lambdas a BlockEntity that is also a TransferHost, capturing the
     * wildcard type of each list element.
     */
    private static <T extends BlockEntity & TransferHost> void registerType(final RegisterCapabilitiesEvent event, final BlockEntityType<T> type) {
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, type, (host, side) -> new NeoForgeItemHandler(host.getItemAccess(side)));
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, type, (host, side) -> {
            final EnergyAccess access = host.getEnergyAccess(side);
            // A null energy access for a side returns null, so that side exposes no energy
            // capability. The item handler is wrapped without a null check.
            return access == null ? null : new NeoForgeEnergyHandler(access);
        });
    }

}
