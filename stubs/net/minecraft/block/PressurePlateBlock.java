// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
    public enum Sensitivity { EVERYTHING }

    public PressurePlateBlock(Sensitivity sensitivity, Properties properties) {
        super(properties);
    }
}
