/*
 * Base screen that fixes the drawing order and routes scrolling to a hook, so subclasses override
 * only the hooks they need.
 */
package pellaren.omlib.client.compat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** renderPanel draws under the widgets, renderForeground over them; onScroll gets the wheel. */
public abstract class CompatScreen extends Screen {

    protected CompatScreen(Component title) {
        super(title);
    }

    protected boolean onScroll(double mouseX, double mouseY, double delta) {
        return false;
    }

    protected void renderPanel(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // onScroll sees only the vertical amount. When it returns true the default widget
        // scrolling is skipped; otherwise that scrolling runs as usual.
        return onScroll(mouseX, mouseY, scrollY) || super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderPanel(graphics, mouseX, mouseY, partialTick);
        // Widgets draw here, between the panel and the foreground.
        super.render(graphics, mouseX, mouseY, partialTick);
        renderForeground(graphics, mouseX, mouseY, partialTick);
    }
}
