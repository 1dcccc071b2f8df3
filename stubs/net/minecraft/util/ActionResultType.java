// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.util;

public enum ActionResultType {
    PASS
}
