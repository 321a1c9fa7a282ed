/*
 * Draws a scrollable list of trusted players, one fixed-height row each, with the name on the left
 * and the level name right-aligned. setEntries replaces the rows with a copy and keeps the
 * selection only if its UUID is still present, so a refresh never moves the selection to another
 * player. scroll holds the index of the top visible row and stays between zero and the number of
 * rows that don't fit.
 */
package pellaren.omlib.client.screen;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

import pellaren.omlib.core.security.AccessLevel;
import pellaren.omlib.core.security.TrustedPlayer;

/** Scrollable rows of name and level name; a click selects a row, kept by UUID across refreshes. */
public class TrustedPlayerList extends AbstractWidget {

    private static final int ROW_HEIGHT = 12;

    private List<TrustedPlayer> entries = List.of();
    /**
     * Defaults to the trust screen's wording for each level.
     */
    private Function<AccessLevel, Component> levelNamer = TrustedPlayersScreen::levelName;
    private UUID selected;
    private int scroll;

    public TrustedPlayerList(int x, int y, int width, int height) {
        super(x, y, width, height, Component.empty());
    }

    public void setLevelNamer(Function<AccessLevel, Component> levelNamer) {
        this.levelNamer = levelNamer;
    }

    public void setEntries(Collection<TrustedPlayer> players) {
        entries = List.copyOf(players);
        // A selected UUID no longer among the entries is dropped rather than kept hidden.
        if (getSelected().isEmpty()) selected = null;
        // A shorter list can leave the top row past the end. With 5 visible rows, scroll 5 and a
        // new list of 6 entries, maxScroll is 1, so scroll becomes 1.
        scroll = Math.min(scroll, maxScroll());
    }

    public Optional<TrustedPlayer> getSelected() {
        return entries.stream().filter(entry -> entry.getUuid().equals(selected)).findFirst();
    }

    /** One row per notch; false when the list could not move. */
    public boolean scroll(double mouseX, double mouseY, double delta) {
        int before = scroll;
        // Only the sign of delta counts, and a positive delta moves toward the top. At scroll 0 a
        // delta of 1 gives max(0, -1) = 0, so the method returns false.
        scroll = Math.max(0, Math.min(maxScroll(), scroll - (int) Math.signum(delta)));
        return scroll != before;
    }

    private int visibleRows() {
        // Partial rows are not counted: a height of 40 gives 3 rows.
        return height / ROW_HEIGHT;
    }

    private int maxScroll() {
        return Math.max(0, entries.size() - visibleRows());
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        // The offset is cast before dividing, so 26.5 pixels below the top gives 26 / 12 = row 2
        // past scroll. A click below the last entry clears the selection.
        int row = scroll + (int) (mouseY - getY()) / ROW_HEIGHT;
        selected = row < entries.size() ? entries.get(row).getUuid() : null;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        Font font = Minecraft.getInstance().font;
        for (int row = 0; row < visibleRows() && scroll + row < entries.size(); row++) {
            TrustedPlayer entry = entries.get(scroll + row);
            int top = getY() + row * ROW_HEIGHT;
            if (entry.getUuid().equals(selected)) {
                graphics.fill(getX(), top, getX() + width, top + ROW_HEIGHT, 0x40FFFFFF);
            }
            graphics.drawString(font, Component.literal(entry.getName()), getX() + 2, top + 2, 0xFFFFFFFF, false);
            Component level = levelNamer.apply(entry.getAccessLevel());
            // Right-aligned: the text starts its own width plus 2 pixels left of the right edge.
            graphics.drawString(font, level, getX() + width - 2 - font.width(level), top + 2, 0xFFFFFFFF, false);
        }
    }
}
