// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.tileentity;

public abstract class TileEntity {
    public abstract TileEntityType<?> func_200662_C();
}
