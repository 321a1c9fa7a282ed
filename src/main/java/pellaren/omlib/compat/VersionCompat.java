/*
 * Thin wrappers over Minecraft and NeoForge calls, giving callers one fixed set of method
 * signatures. Most methods forward straight to a single game call, and a few add a fallback, such
 * as the profile lookups returning empty when the server has no profile cache. The main logic is
 * item saving: saveItems and loadItems must be used as a pair. Stacks larger than their maximum
 * size are written with a count of 1 and their true count under an extra key, and loadItems
 * restores that count after the normal load.
 */
package pellaren.omlib.compat;

import com.mojang.authlib.GameProfile;

import java.util.Optional;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.GameProfileCache;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.common.util.FakePlayerFactory;

import pellaren.omlib.compat.nbt.NbtCompat;

import org.jetbrains.annotations.Nullable;

/** Small Minecraft/NeoForge shims. */
public final class VersionCompat {
    /**
     * Extra key on an item entry that holds the true count of an oversized stack.
     */
    private static final String LARGE_COUNT_KEY = "OMLibCount";

    private VersionCompat() {
    }

    public static ResourceLocation id(String namespace, String path) {
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }

    /**
     * Returns the properties unchanged; the id is not used.
     */
    public static BlockBehaviour.Properties blockProperties(BlockBehaviour.Properties properties,
                                                            ResourceLocation id) {
        return properties;
    }

    /**
     * Returns the properties unchanged; the id is not used.
     */
    public static Item.Properties itemProperties(Item.Properties properties, ResourceLocation id) {
        return properties;
    }

    public static Item.Properties blockItemProperties(Item.Properties properties, ResourceLocation id) {
        return itemProperties(properties, id);
    }

    public static <T extends BlockEntity> BlockEntityType<T> blockEntityType(BiFunction<BlockPos, BlockState, T> factory,
                                                                             Block... blocks) {
        // Passes null to build, so no data-fixer type is attached.
        return BlockEntityType.Builder.of(factory::apply, blocks).build(null);
    }

    public static <T extends Entity> EntityType<T> buildEntityType(EntityType.Builder<T> builder, ResourceLocation id) {
        // The entity type is built with the id's string form, namespace:path.
        return builder.build(id.toString());
    }

    public static <T extends Entity> T createEntity(EntityType<T> type, Level level) {
        return type.create(level);
    }

    public static @Nullable UUID ownerUuid(OwnableEntity entity) {
        return entity.getOwnerUUID();
    }

    public static boolean isDay(Level level) {
        return level.isDay();
    }

    public static void playNotifySound(ServerPlayer player, SoundEvent sound, SoundSource source, float volume,
                                       float pitch) {
        player.playNotifySound(sound, source, volume, pitch);
    }

    public static String profileName(GameProfile profile) {
        return profile.getName();
    }

    public static UUID profileId(GameProfile profile) {
        return profile.getId();
    }

    public static Optional<GameProfile> cachedProfile(MinecraftServer server, String name) {
        GameProfileCache cache = server.getProfileCache();
        // A server without a profile cache gives empty, the same as an unknown name.
        return cache == null ? Optional.empty() : cache.get(name);
    }

    public static Optional<String> cachedName(MinecraftServer server, UUID id) {
        GameProfileCache cache = server.getProfileCache();
        // Looks up the UUID and keeps only the profile's name.
        return cache == null ? Optional.empty() : cache.get(id).map(GameProfile::getName);
    }

    public static boolean isOwnerOperator(Player player) {
        // True only for players at owner permission level.
        return player.hasPermissions(Commands.LEVEL_OWNERS);
    }

    public static boolean hurt(Entity entity, DamageSource source, float amount) {
        return entity.hurt(source, amount);
    }

    public static boolean isSingleplayerOwner(ServerPlayer player) {
        return player.server.isSingleplayerOwner(player.getGameProfile());
    }

    public static void setOnFire(Entity entity, int seconds) {
        entity.igniteForSeconds(seconds);
    }

    public static int maxLootingLevel(Level level) {
        // Reads Looting from the level's registries; it throws if the registry or the entry is
        // missing.
        return level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.LOOTING)
                .value()
                .getMaxLevel();
    }

    public static void enchantLooting(ItemStack stack, Level level, int lootingLevel) {
        stack.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.LOOTING), lootingLevel);
    }

    public static CompoundTag saveStack(ItemStack stack, HolderLookup.Provider registries) {
        Tag tag = stack.saveOptional(registries);
        // Any tag that is not a compound becomes an empty compound, so callers always get a
        // CompoundTag.
        return tag instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    public static ItemStack loadStack(CompoundTag tag, HolderLookup.Provider registries) {
        // Pairs with saveStack; parseOptional gives an empty stack for an empty tag, so the empty
        // compound from saveStack loads back as empty.
        return ItemStack.parseOptional(registries, tag);
    }

    public static void saveItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        NonNullList<ItemStack> saved = items;
        // If no stack is above its max size, the list is saved as it is and no extra keys are
        // added.
        boolean large = items.stream().anyMatch(VersionCompat::isLargeStack);
        if (large) {
            // Oversized stacks are saved with count 1; the real count goes under LARGE_COUNT_KEY.
            saved = NonNullList.withSize(items.size(), ItemStack.EMPTY);
            // A separate list is built so the caller's stacks keep their real counts; stacks
            // within their limit are reused unchanged.
            for (int i = 0; i < items.size(); i++) {
                ItemStack stack = items.get(i);
                saved.set(i, isLargeStack(stack) ? stack.copyWithCount(1) : stack);
            }
        }
        // The standard Items list holds only non-empty slots, so its entries are matched back to
        // slots by their Slot value, not by list index.
        ContainerHelper.saveAllItems(tag, saved, registries);
        if (large) {
            // Reads back the list just written and adds the real count to each entry whose slot
            // holds an oversized stack. For example, 200 items with a max of 64 are stored with
            // count 1 and OMLibCount 200.
            ListTag list = NbtCompat.getCompoundList(tag, "Items");
            for (int i = 0; i < list.size(); i++) {
                CompoundTag entry = NbtCompat.getCompound(list, i);
                int slot = savedSlot(entry);
                // Slots at or beyond the list size are skipped.
                if (slot < items.size() && isLargeStack(items.get(slot))) {
                    entry.putInt(LARGE_COUNT_KEY, items.get(slot).getCount());
                }
            }
        }
    }

    public static void loadItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        // Loads normally first, so an oversized slot holds count 1 until the stored count is
        // applied.
        ContainerHelper.loadAllItems(tag, items, registries);
        ListTag list = NbtCompat.getCompoundList(tag, "Items");
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = NbtCompat.getCompound(list, i);
            int slot = savedSlot(entry);
            // Only entries that carry the extra key, fall inside the list and loaded as a
            // non-empty stack are changed.
            if (slot < items.size() && NbtCompat.hasNumber(entry, LARGE_COUNT_KEY)
                    && !items.get(slot).isEmpty()) {
                // A stored count below 1 becomes 1, so a zero or negative value cannot empty the
                // slot.
                items.get(slot).setCount(Math.max(1, NbtCompat.getInt(entry, LARGE_COUNT_KEY, 1)));
            }
        }
    }

    private static boolean isLargeStack(ItemStack stack) {
        // The test is strictly greater, so a stack at exactly its max, such as 64 of 64, is saved
        // normally.
        return stack.getCount() > stack.getMaxStackSize();
    }

    private static int savedSlot(CompoundTag entry) {
        // The mask keeps the value in 0 to 255, reading the slot byte as unsigned so that slots
        // above 127 are not negative; a missing Slot reads as 0.
        return NbtCompat.getInt(entry, "Slot", 0) & 255;
    }

    public static boolean hasCustomData(ItemStack stack) {
        return stack.has(DataComponents.CUSTOM_DATA);
    }

    public static CompoundTag getCustomData(ItemStack stack) {
        // copyTag returns a copy, so edits to the tag reach the stack only through setCustomData.
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
    }

    public static void setCustomData(ItemStack stack, CompoundTag tag) {
        // An empty tag removes the component instead of storing an empty one.
        CustomData.set(DataComponents.CUSTOM_DATA, stack, tag);
    }

    public static void updateCustomData(ItemStack stack, Consumer<CompoundTag> updater) {
        // Read, change and write back: the updater works on a copy, which then replaces the
        // stack's data as a whole.
        CompoundTag tag = getCustomData(stack);
        updater.accept(tag);
        setCustomData(stack, tag);
    }

    public static boolean isValidBonemealTarget(BonemealableBlock block, LevelReader level, BlockPos pos,
                                                BlockState state) {
        return block.isValidBonemealTarget(level, pos, state);
    }

    public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
        BlockItem.setBlockEntityData(stack, type, tag);
    }

    public static boolean hasBlockEntityData(ItemStack stack) {
        return stack.has(DataComponents.BLOCK_ENTITY_DATA);
    }

    public static CreativeModeTab.Builder creativeTabBuilder() {
        return CreativeModeTab.builder();
    }

    public static ServerPlayer fakePlayer(ServerLevel level, GameProfile profile) {
        return FakePlayerFactory.get(level, profile);
    }

    public static boolean isFakePlayer(Player player) {
        // True for NeoForge fake players, including those returned by fakePlayer.
        return player instanceof FakePlayer;
    }
}
