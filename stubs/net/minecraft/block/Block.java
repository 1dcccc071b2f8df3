// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

import java.util.*;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockReader;

public class Block extends AbstractBlock {
    private final Set<ResourceLocation> tags = new HashSet<>();
    private final BlockState defaultState;

    public Block(Properties properties) {
        this(properties, new Property<?>[0]);
    }

    /** A kind of block declares its state properties here; the first value of each is the default. */
    protected Block(Properties properties, Property<?>... declared) {
        super(properties);
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        for (Property<?> property : declared) {
            values.put(property, property.values.get(0));
        }
        // Only the default state is built here; the game prebuilds every value combination,
        // whereas this stub creates states as values change.
        defaultState = new BlockState(this, values);
    }

    public BlockState func_176223_P() { return defaultState; }
    public MaterialColor func_235697_s_() { return defaultState.getMapColor(); }
    public boolean func_200122_a(BlockState state, BlockState adjacent, Direction side) { return false; }
    public boolean hasTileEntity(BlockState state) { return false; }
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
    public Set<ResourceLocation> getTags() { return tags; }
}
