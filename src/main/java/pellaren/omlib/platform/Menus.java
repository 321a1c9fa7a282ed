/*
 * Opens block menus whose client side is created with the block position; NeoForgeMenus carries
 * that position as the menu's extra data.
 */
package pellaren.omlib.platform;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import pellaren.omlib.compat.MenuCompat;

public interface Menus {

    <T extends AbstractContainerMenu> MenuType<T> createBlockMenuType(MenuCompat.ClientFactory<T> factory);

    void openBlockMenu(ServerPlayer player, Component title, BlockPos pos, MenuCompat.ServerFactory factory);
}
