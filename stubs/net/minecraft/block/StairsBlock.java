// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class StairsBlock extends Block {
    public StairsBlock(BlockState modelState, Properties properties) {
        super(properties);
    }
}
