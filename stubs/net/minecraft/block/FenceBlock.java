// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
