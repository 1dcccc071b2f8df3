// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.entity;

public class EntityType<T> {
}
