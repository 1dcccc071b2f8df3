// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;

public class AxeItem {
    /** The state an axe strips this one to, axis kept; null where there is none. */
    public static BlockState getAxeStrippingState(BlockState state) {
        Block block = state.func_177230_c();
        Block stripped = block == Blocks.OAK_LOG ? Blocks.STRIPPED_OAK_LOG : block == Blocks.OAK_WOOD ? Blocks.STRIPPED_OAK_WOOD : null;
        return stripped == null ? null : stripped.func_176223_P()
                .func_206870_a(RotatedPillarBlock.field_176298_M, state.func_177229_b(RotatedPillarBlock.field_176298_M));
    }
}
