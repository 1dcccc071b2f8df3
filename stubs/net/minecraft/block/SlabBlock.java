// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.properties.SlabType;

public class SlabBlock extends Block {
    /**
     * The game's slabs also have a waterlogged property.
     */
    public static final Property<SlabType> field_196505_a = new Property<>("type", SlabType.BOTTOM, SlabType.TOP, SlabType.DOUBLE);

    public SlabBlock(Properties properties) {
        super(properties, field_196505_a);
    }
}
