// Stand-in of Forge for Minecraft 1.16, not Forge.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType AXE = new ToolType();
}
