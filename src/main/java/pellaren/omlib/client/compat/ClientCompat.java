/*
 * Client helpers: the cursor pair saves the mouse position and later releases the cursor back at
 * that point, while blit and renderTooltip pass straight to GuiGraphics.
 */
package pellaren.omlib.client.compat;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class ClientCompat {

    /** x and y, or null when nothing is remembered. */
    private static double[] cursor;

    private ClientCompat() {}

    public static void rememberCursor() {
        MouseHandler mouse = Minecraft.getInstance().mouseHandler;
        cursor = new double[] {mouse.xpos(), mouse.ypos()};
    }

    public static void restoreCursor() {
        // With no remembered position there is nothing to restore, so this does nothing.
        if (cursor == null) return;
        // CURSOR_NORMAL releases the cursor and places it at the remembered coordinates.
        InputConstants.grabOrReleaseMouse(Minecraft.getInstance().getWindow().getWindow(),
                InputConstants.CURSOR_NORMAL, cursor[0], cursor[1]);
        // Clearing it means a second restore does nothing until rememberCursor runs again.
        cursor = null;
    }

    public static void blit(GuiGraphics graphics, ResourceLocation texture, int x, int y, int u, int v,
                            int width, int height) {
        graphics.blit(texture, x, y, u, v, width, height);
    }

    public static void renderTooltip(GuiGraphics graphics, Font font, Component text, int x, int y) {
        graphics.renderTooltip(font, text, x, y);
    }
}
