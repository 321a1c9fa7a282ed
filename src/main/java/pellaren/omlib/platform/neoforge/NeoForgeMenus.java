/*
 * Implements Menus with NeoForge's extended menu types. Opening writes the block position into the
 * open-menu buffer, and the created type reads it back on the client before calling the
 * ClientFactory. Both sides must therefore keep the same write and read order.
 */
package pellaren.omlib.platform.neoforge;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;

import pellaren.omlib.compat.MenuCompat;
import pellaren.omlib.platform.Menus;

/** The block position travels as the menu's extra data. */
public final class NeoForgeMenus implements Menus {

    @Override
    public <T extends AbstractContainerMenu> MenuType<T> createBlockMenuType(MenuCompat.ClientFactory<T> factory) {
        return IMenuTypeExtension.create((id, inventory, data) -> factory.create(id, inventory, data.readBlockPos()));
    }

    @Override
    public void openBlockMenu(ServerPlayer player, Component title, BlockPos pos, MenuCompat.ServerFactory factory) {
        // factory::create serves as SimpleMenuProvider's menu constructor.
        player.openMenu(new SimpleMenuProvider(factory::create, title), data -> data.writeBlockPos(pos));
    }
}
