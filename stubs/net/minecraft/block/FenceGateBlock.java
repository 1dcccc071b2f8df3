// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class FenceGateBlock extends Block {
    public FenceGateBlock(Properties properties) {
        super(properties);
    }
}
