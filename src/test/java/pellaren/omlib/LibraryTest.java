package pellaren.omlib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;
import pellaren.omlib.blockentity.TransferHost;
import pellaren.omlib.client.compat.ClientNetworkCompat;
import pellaren.omlib.compat.*;
import pellaren.omlib.compat.block.BlockCompat;
import pellaren.omlib.compat.network.*;
import pellaren.omlib.config.ConfigValidator;
import pellaren.omlib.core.energy.*;
import pellaren.omlib.core.item.ItemAccess;
import pellaren.omlib.core.security.TrustProfile;
import pellaren.omlib.example.TrustScreenExample;
import pellaren.omlib.item.OwnershipWandItem;
import pellaren.omlib.network.OMLibPackets;
import pellaren.omlib.platform.*;
import pellaren.omlib.platform.neoforge.*;

class LibraryTest {
    static final BlockPos POS = new BlockPos(1, 64, 3);
    static final BlockEntityType<Machine> TYPE = VersionCompat.blockEntityType(Machine::new);
    static final Item BATTERY = new Item(new Item.Properties());
    static MenuType<Menu> menuType;
    final Level level = new Level(false);
    final Machine machine = new Machine(POS, null);
    final EnergyStore charge = new EnergyStore(1000, 1000, 600);
    final Energy energy = Platform.energy();
    int changes;

    /** A mod's block entity: one slot of up to 16 items, and energy on every side but the top. */
    static class Machine extends BlockEntity implements TransferHost {
        final NonNullList<ItemStack> items = NonNullList.withSize(1, ItemStack.EMPTY);
        final EnergyStore energy = new EnergyStore(1000, 1000, 1000);

        Machine(BlockPos pos, BlockState state) { super(TYPE, pos, state); }

        public ItemAccess getItemAccess(Direction side) {
            return new ItemAccess() {
                public int getSlots() { return 1; }
                public ItemStack getStack(int slot) { return items.get(slot); }
                public void setStack(int slot, ItemStack stack) { items.set(slot, stack); }
                public int getSlotLimit(int slot) { return 16; }
            };
        }

        public EnergyAccess getEnergyAccess(Direction side) { return side == Direction.UP ? null : energy; }
    }

    static class Furnace extends CompatEntityBlock {
        static final BlockCodec<Furnace> CODEC = codecOf("tier", Codec.INT, furnace -> furnace.tier, Furnace::new);
        final int tier;
        BlockPos changed;

        Furnace(int tier, BlockBehaviour.Properties properties) { super(CODEC, properties); this.tier = tier; }

        protected ItemStack pickItem(BlockGetter level, BlockPos pos, ItemStack picked) { return picked.copyWithCount(tier); }
        protected void onNeighborChanged(BlockState state, Level level, BlockPos pos, BlockPos neighbour) { changed = neighbour; }
        protected int lightAbsorbed(BlockState state, int vanilla) { return vanilla - tier; }
        protected boolean skylightPropagates(BlockState state, boolean vanilla) { return !vanilla; }
    }

    static class Menu extends AbstractContainerMenu {
        final BlockPos pos;

        Menu(int id, BlockPos pos) { super(menuType, id); this.pos = pos; }
    }

    LibraryTest() {
        PayloadRegistrar.TO_SERVER.clear();
        TrustScreenExample.start();
        RegisterCapabilitiesEvent event = new RegisterCapabilitiesEvent();
        NeoForgeCapabilities.register(event, List.of(TYPE));
        event.registerItem(Capabilities.EnergyStorage.ITEM, (stack, context) -> new NeoForgeEnergyHandler(charge), BATTERY);
        level.setBlockEntity(machine);
        charge.insert(1000, false);
    }

    long discharge(EnergyStore target, long max) {
        return energy.dischargeItem(new Container() {
            public ItemStack getItem(int slot) { return new ItemStack(BATTERY); }
            public void setChanged() { changes++; }
        }, 0, target, max);
    }

    String wand(Player player) {
        InteractionResult result = player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND).getResult();
        return result + " " + OwnershipWandItem.isSpreading(player.getItemInHand(InteractionHand.MAIN_HAND)) + " " + (player.actionBar == null ? "" : player.actionBar.getString());
    }

    @Test
    void startRegistersTheWandAndTheTrustHandlers() {
        assertInstanceOf(OwnershipWandItem.class, BuiltInRegistries.ITEM.get(OMLib.id("ownership_wand")));
        assertEquals(Set.of(OMLibPackets.ADD_TRUSTED_PLAYER.id(), OMLibPackets.REMOVE_TRUSTED_PLAYER.id(), OMLibPackets.CHANGE_ACCESS_LEVEL.id()), PayloadRegistrar.TO_SERVER.keySet());
    }

    @Test
    void wandTogglesSpreadingOnlyForGameMastersSneakingIntoAir() {
        Player player = new Player(level, TrustScreenExample.profile("Alex"));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(OMLib.id("ownership_wand"))));
        player.shiftKeyDown = true;
        player.permissionLevel = 4;
        assertEquals("CONSUME true Game masters only", wand(player));
        player.creative = true;
        assertEquals("CONSUME false Ownership does not spread", wand(player));
        assertEquals("CONSUME true Ownership spreads", wand(player));
        assertFalse(VersionCompat.hasCustomData(player.getItemInHand(InteractionHand.MAIN_HAND)));
        Player client = new Player(new Level(true), player.getGameProfile());
        client.setItemInHand(InteractionHand.MAIN_HAND, player.getItemInHand(InteractionHand.MAIN_HAND));
        client.shiftKeyDown = true;
        assertEquals("SUCCESS true ", wand(client));
        player.aimedAt = HitResult.Type.BLOCK;
        assertTrue(wand(player).startsWith("PASS true"));
        player.aimedAt = HitResult.Type.MISS;
        player.shiftKeyDown = false;
        assertTrue(wand(player).startsWith("PASS true"));
    }

    @Test
    void energyStoreMovesAtMostTheRateTheRoomOrTheAmount() {
        EnergyStore store = new EnergyStore(100, 30, 20);
        assertEquals(30, store.insert(50, true) + store.insert(-5, false) + store.getAmount());
        for (int i = 0; i < 3; i++) store.insert(50, false);
        assertEquals(10, store.insert(50, false));
        assertEquals(20, store.extract(50, false) + store.extract(-1, false));
        assertEquals(80, store.getAmount());
    }

    @Test
    void capabilitiesBridgeTransferHosts() {
        IItemHandler items = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.NORTH);
        assertTrue(items.insertItem(0, new ItemStack(Items.COAL, 10), true).isEmpty() && machine.items.get(0).isEmpty());
        items.insertItem(0, new ItemStack(Items.COAL, 10), false);
        assertEquals(4, items.insertItem(0, new ItemStack(Items.COAL, 10), false).getCount());
        assertEquals(1, items.insertItem(0, new ItemStack(Items.BUCKET), false).getCount());
        assertEquals(16, items.extractItem(0, 20, true).getCount());
        assertEquals(5, items.extractItem(0, 5, false).getCount());
        assertEquals(11, machine.items.get(0).getCount());
        assertEquals(500, level.getCapability(Capabilities.EnergyStorage.BLOCK, POS, Direction.NORTH).receiveEnergy(500, false));
        assertEquals(500, machine.energy.getAmount());
        assertNull(level.getCapability(Capabilities.EnergyStorage.BLOCK, POS, Direction.UP));
    }

    @Test
    void energyHandlerClampsAndReportsRates() {
        NeoForgeEnergyHandler big = new NeoForgeEnergyHandler(new EnergyStore(3_000_000_000L, 3_000_000_000L, 0));
        big.receiveEnergy(Integer.MAX_VALUE, false);
        big.receiveEnergy(Integer.MAX_VALUE, false);
        assertEquals(Integer.MAX_VALUE, big.getEnergyStored());
        assertEquals(0, big.receiveEnergy(-5, false));
        assertFalse(big.canExtract() || new NeoForgeEnergyHandler(new EnergyStore(10, 0, 5)).canReceive());
    }

    @Test
    void energyMovesFromBatteriesAndIntoBlocks() {
        assertTrue(energy.isBattery(new ItemStack(BATTERY)) && !energy.isBattery(new ItemStack(Items.COAL)));
        EnergyStore target = new EnergyStore(1000, 400, 1000);
        assertEquals(400, discharge(target, 1000));
        assertEquals(0, discharge(new EnergyStore(0, 0, 0), 1000));
        assertEquals(601, charge.getAmount() + changes);
        machine.energy.insert(800, false);
        assertEquals(200, energy.pushToBlock(level, POS, Direction.NORTH, target, 300));
        assertEquals(0, energy.pushToBlock(level, POS, Direction.UP, target, 300) + energy.pushToBlock(level, new BlockPos(1, 400, 3), Direction.NORTH, target, 300));
        assertEquals(200, target.getAmount());
    }

    @Test
    void dischargeInsertsWhatTheBatteryReallyGave() {
        EnergyAccess halving = new EnergyAccess() {
            public long insert(long amount, boolean simulate) { return 0; }
            public long extract(long amount, boolean simulate) { return simulate ? amount : charge.extract(amount / 2, false); }
            public long getAmount() { return 0; }
            public long getCapacity() { return 0; }
        };
        new RegisterCapabilitiesEvent().registerItem(Capabilities.EnergyStorage.ITEM, (stack, context) -> new NeoForgeEnergyHandler(halving), BATTERY);
        EnergyStore target = new EnergyStore(1000, 1000, 0);
        assertEquals(300, discharge(target, 600));
        assertEquals(300, target.getAmount());
    }

    @Test
    void fuelBurnTimesAndRemainders() {
        Fuel fuel = Platform.fuel();
        assertEquals(1600, fuel.burnTime(level, new ItemStack(Items.COAL)) + fuel.burnTime(level, new ItemStack(Items.BUCKET)) + fuel.burnTime(level, ItemStack.EMPTY));
        assertSame(Items.BUCKET, fuel.remainder(new ItemStack(Items.LAVA_BUCKET)).getItem());
        assertSame(ItemStack.EMPTY, fuel.remainder(ItemStack.EMPTY));
    }

    @Test
    void blockCodecsRoundTripAndHooksRun() {
        Furnace furnace = new Furnace(2, BlockBehaviour.Properties.of().noOcclusion());
        Map<String, Object> map = new HashMap<>();
        Furnace.CODEC.codec().encode(furnace, map);
        Furnace back = Furnace.CODEC.codec().decode(map);
        assertTrue(back.tier == 2 && !back.defaultBlockState().isSolidRender(null, POS));
        new BlockItem(furnace, new Item.Properties());
        assertEquals(2, furnace.getCloneItemStack(null, POS, null).getCount());
        furnace.neighborChanged(null, null, null, null, POS, false);
        assertEquals(POS, furnace.changed);
        Furnace solid = new Furnace(5, BlockBehaviour.Properties.of());
        assertEquals(10, BlockCompat.lightBlock(solid.defaultBlockState(), null, POS));
        assertTrue(solid.propagatesSkylightDown(null, null, POS));
    }

    @Test
    void blockMenuReachesTheClientWithItsPos() {
        menuType = MenuCompat.register(OMLib.id("test_menu"), (id, inventory, pos) -> new Menu(id, pos));
        assertSame(menuType, BuiltInRegistries.MENU.get(OMLib.id("test_menu")));
        TrustScreenExample.game(POS, TrustProfile.FULL, TrustScreenExample.profile("Owner"));
        ServerPlayer owner = Minecraft.getInstance().singleplayerServer.getPlayerList().getPlayers().get(0);
        MenuCompat.open(owner, Component.literal("Test"), POS, (id, inventory, opener) -> new Menu(id, null));
        assertEquals(POS, ((Menu) Minecraft.getInstance().player.containerMenu).pos);
    }

    @Test
    void packetTypesCarryTheirDataToTheirHandler() {
        PacketType<String> type = PacketFactory.create(OMLib.id("ping"), (buf, text) -> buf.writeUtf(text), buf -> buf.readUtf());
        List<String> received = new ArrayList<>();
        PacketFactory.playToServer(new PayloadRegistrar(), type, (text, sender) -> received.add(text + " " + sender.getGameProfile().getName()));
        TrustScreenExample.game(POS, TrustProfile.FULL, TrustScreenExample.profile("Owner"));
        ClientNetworkCompat.sendToServer(type, "hi");
        assertEquals(List.of("hi Owner"), received);
        assertSame(type.payloadType(), type.wrap("").type());
        assertEquals(OMLib.id("ping"), type.payloadType().id());
    }

    @Test
    void itemsRoundTripWithOversizedStacksAndUnsignedSlots() {
        NonNullList<ItemStack> items = NonNullList.withSize(256, ItemStack.EMPTY), loaded = NonNullList.withSize(256, ItemStack.EMPTY);
        items.set(0, new ItemStack(Items.COAL, 200));
        items.set(200, new ItemStack(Items.COAL, 100));
        items.set(2, new ItemStack(Items.BUCKET));
        VersionCompat.updateCustomData(items.get(2), tag -> tag.putInt("Fill", 3));
        VersionCompat.getCustomData(items.get(2)).putInt("Fill", 9);
        CompoundTag tag = new CompoundTag();
        VersionCompat.saveItems(tag, items, null);
        VersionCompat.loadItems(tag, loaded, null);
        assertEquals("200 0 100 3", loaded.get(0).getCount() + " " + loaded.get(1).getCount() + " " + loaded.get(200).getCount() + " " + VersionCompat.getCustomData(loaded.get(2)).getInt("Fill"));
        tag.getList("Items", 10).getCompound(0).putInt("OMLibCount", 0);
        NonNullList<ItemStack> small = NonNullList.withSize(1, ItemStack.EMPTY);
        VersionCompat.loadItems(tag, small, null);
        assertEquals(1, small.get(0).getCount());
    }

    @Test
    void configClampsDropsAndTellsWhetherItChanged() {
        ConfigValidator config = new ConfigValidator();
        assertEquals(5.5, config.range("a", 5, 0, 10) + config.range("b", 0.5, 0, 1));
        assertFalse(config.changed());
        assertEquals(10.0, config.range("c", 12, 0, 10) + config.range("d", Double.NaN, 0, 1));
        assertEquals(List.of("minecraft:stone", "omlib:wand"), config.ids("e", Arrays.asList("minecraft:stone", "Bad Id", null, "omlib:wand")));
        assertTrue(config.changed());
        ConfigValidator nulls = new ConfigValidator();
        assertEquals(List.of(), nulls.filter("f", null, entry -> true));
        assertTrue(nulls.changed());
    }

    @Test
    void otherShimsAnswerThroughTheGame() {
        TrustScreenExample.game(POS, TrustProfile.FULL, TrustScreenExample.profile("Alex"), "Alex");
        ServerPlayer alex = Minecraft.getInstance().singleplayerServer.getPlayerList().getPlayers().get(0);
        assertEquals(alex.getGameProfile(), VersionCompat.cachedProfile(alex.server, "alex").orElseThrow());
        assertEquals("Alex", VersionCompat.cachedName(alex.server, alex.getUUID()).orElseThrow());
        assertTrue(VersionCompat.cachedProfile(new net.minecraft.server.MinecraftServer(null, null), "Alex").isEmpty());
        ServerPlayer fake = VersionCompat.fakePlayer((ServerLevel) alex.level(), alex.getGameProfile());
        assertTrue(VersionCompat.isFakePlayer(fake) && !VersionCompat.isFakePlayer(alex) && VersionCompat.isSingleplayerOwner(alex));
        alex.permissionLevel = 3;
        assertFalse(VersionCompat.isOwnerOperator(alex));
        assertEquals(3, VersionCompat.maxLootingLevel(level));
        assertEquals(POS, VersionCompat.blockEntityType((pos, state) -> new BlockEntity(null, pos, state)).create(POS, null).getBlockPos());
        assertEquals(InteractionResult.CONSUME, BlockCompat.sidedSuccess(false));
    }
}
