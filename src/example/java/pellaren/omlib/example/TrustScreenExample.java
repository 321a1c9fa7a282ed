/*
 * Builds a small game in memory for the trust screen. start boots OMLib on a fresh mod bus and
 * posts the registration events it listens for. game creates a server whose profile cache knows
 * the given names, places an owned trust host at POS in the server level and a second host at POS
 * in its client level, and points the Minecraft client at them. main runs both, opens the
 * trusted-players screen, types each argument into the name field, submits it and prints every
 * recorded draw call. start must come first so the packet handlers and the wand exist before the
 * screen sends anything.
 */
package pellaren.omlib.example;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import pellaren.omlib.OMLib;
import pellaren.omlib.client.screen.TrustedPlayersScreen;
import pellaren.omlib.compat.VersionCompat;
import pellaren.omlib.core.security.*;
import pellaren.omlib.security.TrustHost;

/** Plays NeoForge's part: starts OMLib and lets an owner add the given names. */
public final class TrustScreenExample {

	/**
	 * Shared by the example and the tests, which click and render against the host placed here.
	 */
	public static final BlockPos POS = new BlockPos(0, 64, 0);

	/** The part a mod using this library writes: a block entity that keeps a trust list. */
	public static class Host extends BlockEntity implements TrustHost {
		static final Block BLOCK = new Block(BlockBehaviour.Properties.of());
		/**
		 * Hosts built by this type always use the FULL profile, whatever profile game was given.
		 */
		static final BlockEntityType<Host> TYPE = VersionCompat.blockEntityType((pos, state) -> new Host(pos, TrustProfile.FULL), BLOCK);
		/**
		 * One manager per host instance, written and read through the NBT hooks below.
		 */
		private final TrustManager trust;

		public Host(BlockPos pos, TrustProfile profile) {
			super(TYPE, pos, BLOCK.defaultBlockState());
			trust = new TrustManager(profile);
		}

		@Override
		public TrustManager getTrustManager() {
			return trust;
		}

		@Override
		protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
			// The owner and trust list are the only state this host stores.
			trust.save(tag);
		}

		@Override
		protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
			trust.load(tag);
		}

		@Override
		public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
			// Sending the full saved data without metadata puts the owner and trust list into
			// block updates, which is how the client copy learns of changes.
			return saveWithoutMetadata(registries);
		}
	}

	public static void start() {
		// A fresh bus on each call, so listeners from an earlier start are not reused.
		IEventBus modBus = BusBuilder.builder().build();
		// Constructing OMLib adds its listeners, so the events below must be posted after this or
		// no listener hears them.
		new OMLib(modBus);
		// Triggers OMLib.registerItems, which registers the ownership wand.
		modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
		// Triggers OMLibPackets.register, which binds the three trust packet handlers.
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterCapabilitiesEvent());
	}

	/** A server knowing the named players, with the host of "Owner" at POS and its client copy. */
	public static Host game(TrustProfile profile, String... known) {
		GameProfile owner = profile("Owner");
		GameProfileCache cache = new GameProfileCache();
		// Only names added here resolve when the screen adds a player; TrustPackets.handleAdd
		// refuses any other name.
		for (String name : known) cache.add(profile(name));
		MinecraftServer server = new MinecraftServer(cache, owner);
		ServerLevel level = new ServerLevel(server);
		level.client = new Level(true);
		Host host = new Host(POS, profile);
		// Only the server host gets the owner directly; the client copy receives it through the
		// block update below.
		host.getTrustManager().setOwner(owner.getId());
		level.setBlockEntity(host);
		level.client.setBlockEntity(new Host(POS, profile));
		level.sendBlockUpdated(POS, host.getBlockState(), host.getBlockState(), Block.UPDATE_ALL);
		// The owner must be a connected server player so packets from the client have a sender;
		// the tests read it back as entry 0.
		server.getPlayerList().getPlayers().add(new ServerPlayer(server, level, owner));
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.singleplayerServer = server;
		minecraft.level = level.client;
		// The client player is the owner too, so the screen opens as an admin.
		minecraft.player = new Player(level.client, owner);
		return host;
	}

	public static GameProfile profile(String name) {
		// A name-based UUID gives the same id for the same name on every call, so tests can
		// rebuild a profile and match the cache entry.
		return new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
	}

	public static void main(String[] args) {
		start();
		game(TrustProfile.FULL, args);
		Minecraft minecraft = Minecraft.getInstance();
		TrustedPlayersScreen screen = new TrustedPlayersScreen(POS, () -> minecraft.setScreen(null));
		minecraft.setScreen(screen);
		// The name field.
		screen.mouseClicked(124, 240, 0);
		for (String name : args) {
			name.chars().forEach(c -> screen.charTyped((char) c, 0));
			// This is the key press the test asserts on after typing; here it submits each typed
			// name in turn.
			screen.keyPressed(257, 0, 0);
		}
		screen.tick();
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		// GuiGraphics records each draw call in drawn, so the printout lists the text and
		// positions the screen produced.
		graphics.drawn.forEach(System.out::println);
	}
}
