// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.DoubleBlockHalf;

public class DoorBlock extends Block {
    /**
     * The game's doors also have facing, open, hinge and powered properties.
     */
    public static final Property<DoubleBlockHalf> field_176523_O = new Property<>("half", DoubleBlockHalf.LOWER, DoubleBlockHalf.UPPER);

    public DoorBlock(Properties properties) {
        super(properties, field_176523_O);
    }
}
