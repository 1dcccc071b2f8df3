// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER
}
