// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class WoodButtonBlock extends Block {
    public WoodButtonBlock(Properties properties) {
        super(properties);
    }
}
