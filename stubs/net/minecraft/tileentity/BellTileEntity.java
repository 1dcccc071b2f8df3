// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.tileentity;

public abstract class BellTileEntity extends TileEntity {
}
