/*
 * Client screen for editing who may use the block entity at one position. It looks that block
 * entity up in the client level each time it needs it and fills a scrolling list from the host's
 * trust manager. Add, remove and access-change requests go to the server as packets; the local
 * list is never edited directly. Every tick the screen re-reads the list, so changes the server
 * made show up, and it closes once the local player is no longer an admin of the host or the host
 * is gone. When the host's profile does not allow OPEN_GUI, NONE is shown as trusted and access is
 * described in two states.
 */
package pellaren.omlib.client.screen;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import pellaren.omlib.OMLib;
import pellaren.omlib.client.compat.ClientCompat;
import pellaren.omlib.client.compat.ClientNetworkCompat;
import pellaren.omlib.client.compat.CompatScreen;
import pellaren.omlib.core.security.AccessLevel;
import pellaren.omlib.core.security.TrustedPlayer;
import pellaren.omlib.network.OMLibPackets;
import pellaren.omlib.network.TrustPackets;
import pellaren.omlib.security.PlayerAdapter;
import pellaren.omlib.security.TrustHost;

public class TrustedPlayersScreen extends CompatScreen {

    private static final ResourceLocation TEXTURE = OMLib.id("textures/gui/trusted_players.png");

    private static final int WIDTH = 256;
    private static final int HEIGHT = 256;

    private final BlockPos pos;
    /**
     * Run by the Back button; back() does nothing else, so what happens next is up to whoever
     * built the screen.
     */
    private final Runnable onBack;

    /**
     * Top-left corner of the 256 by 256 panel, recomputed in init so the panel stays centred after
     * a resize; every widget and label is placed as an offset from it.
     */
    private int left;
    private int top;

    private EditBox nameField;
    private TrustedPlayerList list;

    public TrustedPlayersScreen(BlockPos pos, Runnable onBack) {
        super(Component.translatable("gui.omlib.trusted_players"));
        this.pos = pos;
        this.onBack = onBack;
    }

    static Component levelName(AccessLevel level) {
        return Component.translatable("gui.omlib.access_level." + level.getSerializedName());
    }

    /**
     * Resolved again on every call instead of cached, so a block entity that is removed or
     * replaced at pos is noticed. The result is empty when there is no client or level yet, or
     * when the block entity there is not a TrustHost.
     */
    private Optional<TrustHost> host() {
        if (minecraft != null && minecraft.level != null
                && minecraft.level.getBlockEntity(pos) instanceof TrustHost host) {
            return Optional.of(host);
        }
        return Optional.empty();
    }

    /**
     * With no host this is false, so levels keep their ordinary names.
     */
    private boolean isSimpleProfile() {
        return host().map(host -> !host.getTrustManager().getProfile().allows(AccessLevel.OPEN_GUI))
                .orElse(false);
    }

    /**
     * Serves as the list's level namer. On a simple profile NONE is labelled with the trusted key;
     * OPEN_GUI, and every level on a normal profile, keeps the name built from its serialized
     * name.
     */
    private Component levelNameForHost(AccessLevel level) {
        return isSimpleProfile() && level == AccessLevel.NONE
                ? Component.translatable("gui.omlib.access_level.trusted")
                : levelName(level);
    }

    /**
     * False when there is no client, player or host, which makes tick close the screen.
     */
    private boolean isAdmin() {
        return minecraft != null
                && minecraft.player != null
                && host()
                        .map(host -> host.getTrustManager()
                                .isAdmin(PlayerAdapter.info(minecraft.player)))
                        .orElse(false);
    }

    @Override
    public void removed() {
        // Pairs with restoreCursor at the start of init, so the cursor position is kept across
        // screen changes.
        ClientCompat.rememberCursor();
        super.removed();
    }

    @Override
    protected void init() {
        ClientCompat.restoreCursor();
        // Integer centring; on a window narrower than 256 the offset goes negative and the panel
        // starts off-screen.
        left = (this.width - WIDTH) / 2;
        top = (this.height - HEIGHT) / 2;

        list = addRenderableWidget(new TrustedPlayerList(left + 5, top + 5, 246, 212));
        list.setLevelNamer(this::levelNameForHost);

        nameField = addRenderableWidget(
                new EditBox(this.font, left + 11, top + 231, 100, 18, Component.translatable("gui.omlib.add_trusted_player")));
        // Sixteen characters, the length limit for player names; longer text cannot be typed.
        nameField.setMaxLength(16);
        nameField.setTooltip(tooltip("tp_text_field"));

        addRenderableWidget(Button.builder(Component.literal("+"), b -> addPlayer())
                .bounds(left + 114, top + 230, 33, 20)
                .tooltip(tooltip("add_trusted_player"))
                .build());
        addRenderableWidget(Button.builder(Component.literal("-"), b -> removeSelected())
                .bounds(left + 148, top + 230, 33, 20)
                .tooltip(tooltip("remove_trusted_player"))
                .build());
        // The access buttons send only a step of -1 or +1, never a target level.
        addRenderableWidget(Button.builder(Component.literal("-"), b -> changeSelected(-1))
                .bounds(left + 185, top + 230, 23, 20)
                .tooltip(tooltip("tp_decrease_access"))
                .build());
        addRenderableWidget(Button.builder(Component.literal("+"), b -> changeSelected(1))
                .bounds(left + 226, top + 230, 23, 20)
                .tooltip(tooltip("tp_increase_access"))
                .build());
        // At left + 261 this button sits to the right of the 256-wide panel texture.
        addRenderableWidget(Button.builder(Component.translatable("gui.omlib.back"), b -> back())
                .bounds(left + 261, top + 10, 80, 20)
                .build());

        // Fills the list at once, so it is not empty until the first tick.
        refreshList();
    }

    private static Tooltip tooltip(String key) {
        return Tooltip.create(
                Component.translatable("tooltip.omlib." + key));
    }

    private void refreshList() {
        host().ifPresent(host -> list.setEntries(host.getTrustManager().getTrustedPlayers()));
    }

    private void back() {
        onBack.run();
    }

    private void addPlayer() {
        // Trimmed so that surrounding spaces are not sent; an empty or all-space entry sends
        // nothing and leaves the field as it is.
        String name = nameField.getValue().trim();
        if (name.isEmpty()) return;
        // The local list changes only when refreshList next reads the host's trusted players.
        ClientNetworkCompat.sendToServer(OMLibPackets.ADD_TRUSTED_PLAYER, new TrustPackets.Add(pos, name));
        // Cleared right after sending, without waiting for any reply.
        nameField.setValue("");
    }

    private void removeSelected() {
        // Does nothing when no row is selected; the entry is sent by UUID, not by name.
        list.getSelected().ifPresent(entry -> ClientNetworkCompat.sendToServer(
                OMLibPackets.REMOVE_TRUSTED_PLAYER, new TrustPackets.Remove(pos, entry.getUuid())));
    }

    private void changeSelected(int delta) {
        list.getSelected().ifPresent(entry -> ClientNetworkCompat.sendToServer(
                OMLibPackets.CHANGE_ACCESS_LEVEL, new TrustPackets.ChangeAccess(pos, entry.getUuid(), delta)));
    }

    @Override
    public void tick() {
        super.tick();
        // Rights are checked again each tick, so losing admin or losing the host closes the screen
        // within one tick.
        if (!isAdmin()) {
            onClose();
            return;
        }
        // Reading the list again every tick is how the results of sent packets appear.
        refreshList();
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Enter is consumed only while the name field has focus; every other key, such as Escape,
        // goes to normal handling.
        return addOnEnter(keyCode) || super.keyPressed(keyCode, scanCode, modifiers);
    }

    private boolean addOnEnter(int keyCode) {
        if (!nameField.isFocused()) return false;
        // Both the main and the numpad Enter key submit.
        if (keyCode == InputConstants.KEY_RETURN || keyCode == InputConstants.KEY_NUMPADENTER) {
            addPlayer();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onScroll(double mouseX, double mouseY, double delta) {
        // All scrolling goes to the list, along with the mouse position.
        return list.scroll(mouseX, mouseY, delta);
    }

    @Override
    protected void renderPanel(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        ClientCompat.blit(
                graphics, TEXTURE, left, top, 0, 0, WIDTH, HEIGHT);
        graphics.drawString(
                this.font, Component.translatable("gui.omlib.add_trusted_player").append(":"),
                left + 10, top + 220, 0xFF000000, false);
        graphics.drawString(
                this.font, Component.translatable("gui.omlib.permissions"),
                left + 186, top + 220, 0xFF000000, false);
    }

    @Override
    protected void renderForeground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Hovering the permissions header shows the selected entry's rights.
        int labelWidth = this.font.width(Component.translatable("gui.omlib.permissions"));
        // Hit box covers the label's drawn width from left + 186 and rows top + 218 to top + 228,
        // slightly above the text drawn at top + 220.
        boolean overLabel = mouseX >= left + 186 && mouseX < left + 186 + labelWidth
                && mouseY >= top + 218 && mouseY < top + 229;
        if (!overLabel) return;
        // With a selection the key suffix comes from describe; with none, a general access-level
        // hint is shown.
        Component text = list.getSelected()
                .map(entry -> Component.translatable(
                        "tooltip.omlib." + describe(entry, isSimpleProfile())))
                .orElse(Component.translatable("tooltip.omlib.info_access_level"));
        // copy() gives a mutable component that the white style can be applied to.
        ClientCompat.renderTooltip(graphics, this.font, text.copy().withStyle(ChatFormatting.WHITE), mouseX, mouseY);
    }

    // Tooltip key suffix describing what the entry's access level allows.
    private static String describe(TrustedPlayer entry, boolean simpleProfile) {
        // A simple profile has two states: NONE reads as trusted, and any higher level reads as
        // can-manage.
        if (simpleProfile) {
            return entry.getAccessLevel() == AccessLevel.NONE ? "tp_trusted" : "tp_can_manage";
        }
        // On a normal profile each level has its own key.
        return switch (entry.getAccessLevel()) {
            case NONE -> "tp_none";
            case OPEN_GUI -> "tp_can_open_gui";
            case CHANGE_SETTINGS -> "tp_can_change_settings";
            case ADMIN -> "tp_can_administer";
        };
    }
}
