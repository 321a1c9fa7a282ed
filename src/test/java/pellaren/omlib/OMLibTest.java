/*
 * Exercises the library through TrustScreenExample's in-memory game. The trust screen tests type
 * and click at fixed screen points and read back what the screen draws. The other tests check
 * energy, item, fuel, menu, packet, config and NBT helpers through their public calls. Each screen
 * test starts with open, which clears registered server handlers, restarts OMLib and rebuilds the
 * game, so tests don't see each other's registrations. Machine and Furnace are small hosts for the
 * capability and codec checks.
 */
package pellaren.omlib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;
import pellaren.omlib.blockentity.TransferHost;
import pellaren.omlib.client.compat.ClientNetworkCompat;
import pellaren.omlib.client.screen.TrustedPlayersScreen;
import pellaren.omlib.compat.*;
import pellaren.omlib.compat.network.*;
import pellaren.omlib.config.ConfigValidator;
import pellaren.omlib.core.energy.*;
import pellaren.omlib.core.item.ItemAccess;
import pellaren.omlib.core.security.TrustProfile;
import pellaren.omlib.example.TrustScreenExample;
import pellaren.omlib.item.OwnershipWandItem;
import pellaren.omlib.platform.*;
import pellaren.omlib.platform.neoforge.*;

class OMLibTest {
	static final BlockPos POS = TrustScreenExample.POS;
	static final BlockEntityType<Machine> TYPE = VersionCompat.blockEntityType(Machine::new);
	/**
	 * Static so the menu factories below can name the type they are building.
	 */
	static MenuType<AbstractContainerMenu> menuType;
	final Minecraft minecraft = Minecraft.getInstance();
	TrustedPlayersScreen screen;
	TrustScreenExample.Host host;
	/**
	 * Becomes true when the screen runs its back callback.
	 */
	boolean back;

	static class Machine extends BlockEntity implements TransferHost, ItemAccess {
		ItemStack stack = ItemStack.EMPTY;
		final EnergyStore energy = new EnergyStore(1000, 1000, 1000);

		Machine(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

		public ItemAccess getItemAccess(Direction side) { return this; }
		/**
		 * The top side has no energy, so a push toward UP moves nothing.
		 */
		public EnergyAccess getEnergyAccess(Direction side) { return side == Direction.UP ? null : energy; }
		public int getSlots() { return 1; }
		public ItemStack getStack(int slot) { return stack; }
		public void setStack(int slot, ItemStack stack) { this.stack = stack; }
	}

	static class Furnace extends CompatEntityBlock {
		/**
		 * Encodes and decodes tier under "tier", so a round trip rebuilds the furnace with the
		 * same tier.
		 */
		static final BlockCodec<Furnace> CODEC = codecOf("tier", Codec.INT, furnace -> furnace.tier, Furnace::new);
		final int tier;

		Furnace(int tier, BlockBehaviour.Properties properties) { super(CODEC, properties); this.tier = tier; }

		protected int lightAbsorbed(BlockState state, int vanilla) { return vanilla - tier; }
	}

	void open(TrustProfile profile, String... added) {
		// Clears handlers left by earlier tests so start registers exactly three again.
		PayloadRegistrar.TO_SERVER.clear();
		TrustScreenExample.start();
		// Only Alex and Steve are in the profile cache; the host owner is "Owner".
		host = TrustScreenExample.game(profile, "Alex", "Steve");
		minecraft.setScreen(screen = new TrustedPlayersScreen(POS, () -> back = true));
		for (String name : added) {
			type(name);
			click(227, 238);
		}
	}

	void type(String name) {
		// Clicks the name field first, at the point the example marks as such.
		click(124, 240);
		name.chars().forEach(c -> screen.charTyped((char) c, 0));
	}

	void click(int x, int y) {
		screen.mouseClicked(x, y, 0);
		screen.tick();
	}

	String shown(int mouseX) {
		GuiGraphics graphics = new GuiGraphics();
		// In the tests below, a mouse x of 300 at this fixed y produces a tooltip.
		screen.render(graphics, mouseX, 228, 0);
		return graphics.drawn.toString();
	}

	ServerPlayer owner() {
		// Entry 0 is the owner that game added.
		return minecraft.singleplayerServer.getPlayerList().getPlayers().get(0);
	}

	@Test
	void trustScreenAddsKnownNamesShowsThemAndClosesForNonAdmins() {
		// Of the five names only Alex should end up listed. The blank and unknown names are not in
		// the cache, and TrustManager.add refuses the owner.
		open(TrustProfile.SIMPLE, " ", "Nobody", "Owner", "alex", "Alex");
		// The row sits at y 14 and its level text at x 319; the shorter Admin text later starts at
		// 331, as right alignment gives.
		assertTrue(shown(0).contains("Alex, 319,14 Trusted"));
		// With no row selected, the hovered control asks for a selection.
		assertTrue(shown(300).contains("tooltip Select a player"));
		click(120, 14);
		// Under SIMPLE one raise goes from NONE straight to ADMIN, skipping the two levels the
		// profile leaves out.
		click(339, 238);
		assertTrue(shown(300).contains("331,14 Admin") && shown(300).endsWith("tooltip May manage it]"));
		click(374, 18);
		assertTrue(back);
		(minecraft.player = new Player(minecraft.level, TrustScreenExample.profile("Steve"))).permissionLevel = 4;
		screen.tick();
		assertSame(screen, minecraft.screen);
		// At level 3 he is no admin, and the next tick closes the screen.
		minecraft.player.permissionLevel = 3;
		screen.tick();
		assertNull(minecraft.screen);
	}

	@Test
	void trustChangesComeFromAdminsStepThroughTheProfileAndActOnThePickedRow() {
		open(TrustProfile.FULL, "Alex");
		type("Steve");
		// keyPressed reports the key as handled and adds Steve as a second row.
		assertTrue(screen.keyPressed(257, 0, 0));
		click(261, 238);
		// y 26 is the second row, 12 below the first at 14, so Steve is selected.
		click(120, 26);
		click(298, 238);
		// With x 339 raising and x 298 lowering: the first lower leaves NONE in place, four raises
		// stop at ADMIN, and the last lower gives CHANGE_SETTINGS, shown as Settings.
		for (int i = 0; i < 4; i++) click(339, 238);
		click(298, 238);
		assertTrue(shown(0).contains("Steve, 313,26 Settings"));
		click(261, 238);
		// Alex becomes the client player and a connected server player, so his clicks reach change
		// as his own.
		minecraft.player = new ServerPlayer(owner().server, (ServerLevel) owner().level(), TrustScreenExample.profile("Alex"));
		owner().server.getPlayerList().getPlayers().add((ServerPlayer) minecraft.player);
		screen.mouseClicked(261, 238, 0);
		// Alex is listed at the lowest level and isn't the owner, so change refuses his click and
		// the list keeps a single entry.
		assertEquals(1, host.getTrustManager().getTrustedPlayers().size());
	}

	@Test
	void startRegistersTheTrustHandlersAndTheWandWhichTogglesSpreadingForGameMasters() {
		open(TrustProfile.FULL);
		// OMLibPackets.register binds add, remove and change-access.
		assertEquals(3, PayloadRegistrar.TO_SERVER.size());
		Player player = new Player(new Level(false), TrustScreenExample.profile("Alex"));
		OwnershipWandItem wand = (OwnershipWandItem) BuiltInRegistries.ITEM.get(OMLib.id("ownership_wand"));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(wand));
		player.permissionLevel = 4;
		String seen = "";
		// Trace of the expected text: a non-creative player gets Game masters only. The next two
		// sneaking uses while aiming at nothing switch the mode, shown as stays and then spreads.
		// Aiming at a block, or not sneaking, passes and leaves the message as it was.
		for (int i = 0; i < 5; i++) {
			player.creative = i > 0;
			player.shiftKeyDown = i < 4;
			player.aimedAt = i == 3 ? net.minecraft.world.phys.HitResult.Type.BLOCK : net.minecraft.world.phys.HitResult.Type.MISS;
			seen += wand.use(player.level(), player, InteractionHand.MAIN_HAND).getResult() + " " + player.actionBar.getString() + ", ";
		}
		assertEquals("CONSUME Game masters only, CONSUME Ownership stays, CONSUME Ownership spreads, PASS Ownership spreads, PASS Ownership spreads, ", seen);
		// The held wand is expected to carry no custom data afterwards.
		assertFalse(VersionCompat.hasCustomData(player.getItemInHand(InteractionHand.MAIN_HAND)));
	}

	@Test
	void energyItemsAndFuelMoveThroughCapabilitiesAndThePlatform() {
		Level level = new Level(false);
		Machine machine = new Machine(POS, null);
		level.setBlockEntity(machine);
		EnergyStore battery = new EnergyStore(1000, 1000, 600), target = new EnergyStore(1000, 400, 1000);
		RegisterCapabilitiesEvent event = new RegisterCapabilitiesEvent();
		NeoForgeCapabilities.register(event, List.of(TYPE));
		event.registerItem(Capabilities.EnergyStorage.ITEM, (stack, context) -> new NeoForgeEnergyHandler(battery), Items.BUCKET);
		// 1200 is capped at the 1000 capacity, -5 moves nothing and a simulated 9 finds no room:
		// 1000 + 0 + 0.
		assertEquals(1000, battery.insert(1200, false) + battery.insert(-5, false) + battery.insert(9, true));
		Energy energy = Platform.energy();
		Container slot = new Container() {
			public ItemStack getItem(int slot) { return new ItemStack(Items.BUCKET); }
			public void setChanged() { battery.insert(1, false); }
		};
		assertTrue(energy.isBattery(new ItemStack(Items.BUCKET)) && !energy.isBattery(new ItemStack(Items.COAL)));
		// The target's insert cap of 400 limits the first discharge to below the battery's 600; an
		// empty target takes nothing.
		assertEquals(400, energy.dischargeItem(slot, 0, target, 1000) + energy.dischargeItem(slot, 0, new EnergyStore(0, 0, 0), 1));
		machine.energy.insert(800, false);
		// The battery falls from 1000 to 600 and the container's setChanged adds 1; pushing toward
		// UP finds no energy and adds 0.
		assertEquals(601, battery.getAmount() + energy.pushToBlock(level, POS, Direction.UP, target, 300));
		// The target holds 400, so 300 may leave it, but the machine at 800 of 1000 has room for
		// only 200; the far position has no block and moves 0.
		assertEquals(200, energy.pushToBlock(level, POS, Direction.NORTH, target, 300) + energy.pushToBlock(level, new BlockPos(0, 400, 0), Direction.NORTH, target, 300));
		IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.NORTH);
		// A simulated insert reports that everything fits but leaves the slot empty.
		assertTrue(items.insertItem(0, new ItemStack(Items.COAL, 10), true).isEmpty() && machine.stack.isEmpty());
		items.insertItem(0, new ItemStack(Items.COAL, 60), false);
		// With 60 coal held, 4 more fit and 6 return; the bucket differs from the coal and comes
		// back whole: 6 + 1.
		assertEquals(7, items.insertItem(0, new ItemStack(Items.COAL, 10), false).getCount() + items.insertItem(0, new ItemStack(Items.BUCKET), false).getCount());
		// Simulated extraction sees all 64, and a real one then takes 5: 64 + 5.
		assertEquals(69, items.extractItem(0, 64, true).getCount() + items.extractItem(0, 5, false).getCount());
		// Coal burns for 1600 and an empty stack for 0.
		assertEquals(1600, Platform.fuel().burnTime(level, new ItemStack(Items.COAL)) + Platform.fuel().burnTime(level, ItemStack.EMPTY));
		assertSame(Items.BUCKET, Platform.fuel().remainder(new ItemStack(Items.LAVA_BUCKET)).getItem());
		// A capacity beyond int range reports as Integer.MAX_VALUE.
		assertEquals(Integer.MAX_VALUE, new NeoForgeEnergyHandler(new EnergyStore(3_000_000_000L, 0, 0)).getMaxEnergyStored());
	}

	@Test
	void compatHelpersWork() {
		Map<String, Object> map = new HashMap<>();
		Furnace.CODEC.codec().encode(new Furnace(2, BlockBehaviour.Properties.of()), map);
		// The rebuilt furnace keeps tier 2, which lightAbsorbed subtracts from the vanilla value
		// to give 13.
		assertEquals(13, Furnace.CODEC.codec().decode(map).getLightBlock(null, null, POS));
		open(TrustProfile.FULL);
		// The client factory records the position it receives, so the test can check that it
		// crossed over from the open call.
		menuType = MenuCompat.register(OMLib.id("menu"), (id, inventory, pos) -> {
			map.put("menu", pos);
			return new AbstractContainerMenu(menuType, id) {};
		});
		MenuCompat.open(owner(), Component.empty(), POS, (id, inventory, player) -> new AbstractContainerMenu(menuType, id) {});
		assertEquals(POS, map.get("menu"));
		PacketType<String> type = PacketFactory.create(OMLib.id("ping"), (buf, text) -> buf.writeUtf(text), buf -> buf.readUtf());
		PacketFactory.playToServer(new PayloadRegistrar(), type, (text, sender) -> map.put(text, sender.getGameProfile().getName()));
		// The handler records the sender's name, which is expected to be the owner playing the
		// client.
		ClientNetworkCompat.sendToServer(type, "ping");
		assertEquals("Owner", map.get("ping"));
		assertEquals("Alex", VersionCompat.cachedName(owner().server, TrustScreenExample.profile("Alex").getId()).orElseThrow());
		assertEquals(3, VersionCompat.maxLootingLevel(owner().level()));
		ConfigValidator config = new ConfigValidator();
		// In-range values pass through as 5 + 0.5, and nothing counts as changed.
		assertEquals(5.5, config.range("a", 5, 0, 10) + config.range("b", 0.5, 0, 1));
		assertFalse(config.changed());
		// 12 is clamped to 10 and NaN reads as 0, giving 10.0.
		assertEquals(10.0, config.range("c", 12, 0, 10) + config.range("d", Double.NaN, 0, 1));
		// Invalid ids and null entries are dropped, and the rest are kept in order.
		assertEquals(List.of("a:b", "c"), config.ids("e", Arrays.asList("a:b", "Bad Id", null, "c")));
	}

	@Test
	void itemsRoundTripWithOversizedStacksAndUnsignedSlots() {
		NonNullList<ItemStack> items = NonNullList.withSize(256, ItemStack.EMPTY), loaded = NonNullList.withSize(256, ItemStack.EMPTY);
		// A count of 200 goes past the usual stack size.
		items.set(0, new ItemStack(Items.COAL, 200));
		// Slot 200 lies beyond what a signed byte holds, which is what the test name's unsigned
		// slots refers to.
		items.set(200, new ItemStack(Items.BUCKET, 100));
		VersionCompat.updateCustomData(items.get(200), tag -> tag.putInt("Fill", 3));
		CompoundTag tag = new CompoundTag();
		VersionCompat.saveItems(tag, items, null);
		VersionCompat.loadItems(tag, loaded, null);
		assertEquals("200 0 100 3", loaded.get(0).getCount() + " " + loaded.get(1).getCount() + " " + loaded.get(200).getCount() + " " + VersionCompat.getCustomData(loaded.get(200)).getInt("Fill"));
		// Overwriting the first saved entry's count with 0 should still load a stack of one.
		tag.getList("Items", 10).getCompound(0).putInt("OMLibCount", 0);
		VersionCompat.loadItems(tag, loaded = NonNullList.withSize(1, ItemStack.EMPTY), null);
		assertEquals(1, loaded.get(0).getCount());
	}
}
