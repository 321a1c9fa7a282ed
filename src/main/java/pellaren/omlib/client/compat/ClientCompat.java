package pellaren.omlib.client.compat;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class ClientCompat {

    /** NaN when nothing is remembered. */
    private static double cursorX = Double.NaN;
    private static double cursorY = Double.NaN;

    private ClientCompat() {}

    public static void rememberCursor() {
        MouseHandler mouse = Minecraft.getInstance().mouseHandler;
        cursorX = mouse.xpos();
        cursorY = mouse.ypos();
    }

    /** Puts the cursor back where the last screen left it, once. */
    public static void restoreCursor() {
        if (Double.isNaN(cursorX)) return;
        InputConstants.grabOrReleaseMouse(Minecraft.getInstance().getWindow().getWindow(),
                InputConstants.CURSOR_NORMAL, cursorX, cursorY);
        cursorX = Double.NaN;
        cursorY = Double.NaN;
    }

    public static void blit(GuiGraphics graphics, ResourceLocation texture, int x, int y, int u, int v,
                            int width, int height) {
        graphics.blit(texture, x, y, u, v, width, height);
    }

    public static void renderTooltip(GuiGraphics graphics, Font font, Component text, int x, int y) {
        graphics.renderTooltip(font, text, x, y);
    }
}
