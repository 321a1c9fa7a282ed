// Stand-in for Minecraft: a data component type, known by its name.
package net.minecraft.core.component;
public record DataComponentType<T>(String name) {}
