// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class TrapDoorBlock extends Block {
    public TrapDoorBlock(Properties properties) {
        super(properties);
    }
}
