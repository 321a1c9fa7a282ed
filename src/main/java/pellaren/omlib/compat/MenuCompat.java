package pellaren.omlib.compat;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import pellaren.omlib.platform.Platform;

/**
 * Menu registration and opening, routed through {@link Platform#menus()}.
 */
public final class MenuCompat {

    /**
     * Static helpers only. Never instantiated.
     */
    private MenuCompat() {
    }

    /**
     * Builds the menu type for a container opened at a block position, then
     * registers it.
     */
    public static <T extends AbstractContainerMenu> MenuType<T> register(
            ResourceLocation id, ClientFactory<T> factory) {
        // The platform builds the menu type so that the client factory receives the block
        // position. The result goes into the vanilla menu registry under id.
        return Registry.register(BuiltInRegistries.MENU, id,
                Platform.menus().createBlockMenuType(factory));
    }

    /** Opens a block-position menu on the server. */
    public static void open(ServerPlayer player, Component title, BlockPos pos, ServerFactory factory) {
        // Server-side only. The pos reaches the client factory registered for the menu type.
        Platform.menus().openBlockMenu(player, title, pos, factory);
    }

    @FunctionalInterface
    public interface ClientFactory<T extends AbstractContainerMenu> {
        /**
         * Client-side constructor. pos is the block position given to open().
         */
        T create(int containerId, Inventory inventory, BlockPos pos);
    }

    @FunctionalInterface
    public interface ServerFactory {
        /**
         * Server-side constructor for the menu shown to player.
         */
        AbstractContainerMenu create(int containerId, Inventory inventory, Player player);
    }
}
