// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class BellBlock extends Block {
    public BellBlock(Properties properties) {
        super(properties);
    }
}
