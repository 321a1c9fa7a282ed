package pellaren.omlib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;
import pellaren.omlib.client.screen.TrustedPlayersScreen;
import pellaren.omlib.core.security.*;
import pellaren.omlib.example.TrustScreenExample;

/** Clicks on the trust screen go through the packet loop to the server's host and back. */
class TrustTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    final Minecraft minecraft = Minecraft.getInstance();
    TrustManager trust;
    TrustedPlayersScreen screen;
    boolean back;

    void open(TrustProfile profile, String... added) {
        TrustScreenExample.start();
        trust = TrustScreenExample.game(POS, profile, TrustScreenExample.profile("Owner"), "Alex", "Steve").getTrustManager();
        minecraft.setScreen(screen = new TrustedPlayersScreen(POS, () -> back = true));
        for (String name : added) {
            type(name);
            click(227, 238);
        }
    }

    void type(String name) {
        click(124, 240);
        name.chars().forEach(c -> screen.charTyped((char) c, 0));
    }

    void click(int x, int y) {
        screen.mouseClicked(x, y, 0);
        screen.tick();
    }

    String shown(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, mouseX, mouseY, 0);
        return String.join("\n", graphics.drawn);
    }

    static String list(TrustManager trust) {
        return trust.getTrustedPlayers().stream().map(p -> p.getName() + " " + p.getAccessLevel()).toList().toString();
    }

    @Test
    void viewShowsEntriesAndTooltipsAndGoesBack() {
        open(TrustProfile.SIMPLE, "Alex");
        assertTrue(shown(0, 0).contains("119,14 Alex\n319,14 Trusted"));
        assertTrue(shown(300, 228).contains("tooltip Select a player"));
        click(120, 14);
        assertTrue(shown(300, 228).contains("tooltip May use the block"));
        click(374, 18);
        assertTrue(back);
    }

    @Test
    void screenClosesWhenViewerIsNoAdminOrHostIsGone() {
        open(TrustProfile.FULL, "Alex");
        minecraft.player = new Player(minecraft.level, TrustScreenExample.profile("Alex"));
        screen.tick();
        assertNull(minecraft.screen);
        open(TrustProfile.FULL);
        minecraft.level.removeBlockEntity(POS);
        screen.tick();
        assertNull(minecraft.screen);
    }

    @Test
    void addTakesKnownNewNamesOnlyAndEnterSendsToo() {
        open(TrustProfile.FULL, " ", "Nobody", "Owner", "alex", "Alex");
        type("Steve");
        assertTrue(screen.keyPressed(257, 0, 0));
        screen.tick();
        assertEquals("[Alex NONE, Steve NONE]", list(trust));
        assertTrue(shown(0, 0).contains("Steve"));
    }

    @Test
    void nonAdminSenderChangesNothing() {
        open(TrustProfile.FULL);
        ServerPlayer owner = minecraft.singleplayerServer.getPlayerList().getPlayers().get(0);
        ServerPlayer steve = new ServerPlayer(owner.server, (ServerLevel) owner.level(), TrustScreenExample.profile("Steve"));
        owner.server.getPlayerList().getPlayers().add(steve);
        minecraft.player = steve;
        type("Alex");
        click(227, 238);
        assertEquals("[]", list(trust));
    }

    @Test
    void removeAndAccessButtonsActOnTheRowPickedBeforeRefreshes() {
        open(TrustProfile.FULL, "Alex", "Steve");
        click(261, 238);
        click(120, 26);
        for (int i = 0; i < 4; i++) click(339, 238);
        click(298, 238);
        assertEquals("[Alex NONE, Steve CHANGE_SETTINGS]", list(trust));
        click(261, 238);
        assertEquals("[Alex NONE]", list(trust));
        open(TrustProfile.SIMPLE, "Alex");
        click(120, 14);
        click(339, 238);
        assertTrue(shown(0, 0).contains("Admin"));
    }

    @Test
    void managerRulesAndSaveLoad() {
        TrustManager trust = new TrustManager(TrustProfile.SIMPLE);
        UUID owner = UUID.randomUUID(), alex = UUID.randomUUID();
        trust.setOwner(owner);
        assertFalse(trust.add(owner, "Owner"));
        assertTrue(trust.add(alex, "Alex"));
        assertFalse(trust.isAdmin(new PlayerInfo(alex, "Alex", false)));
        assertTrue(trust.isAdmin(new PlayerInfo(UUID.randomUUID(), "Op", true)));
        assertFalse(trust.changeAccess(alex, -1));
        assertTrue(trust.changeAccess(alex, 5));
        TrustManager loaded = new TrustManager(TrustProfile.FULL);
        loaded.load(trust.save(new CompoundTag()));
        assertTrue(loaded.isAdmin(new PlayerInfo(owner, "Owner", false)) && loaded.isAdmin(new PlayerInfo(alex, "Alex", false)));
        assertTrue(loaded.changeAccess(alex, -1));
        assertEquals("[Alex CHANGE_SETTINGS]", list(loaded));
    }
}
