// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** Block states in memory; a position never set holds air. */
public class World implements IBlockReader {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean client) { field_72995_K = client; }

    @Override
    public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.func_176223_P()); }

    public TileEntity getTileEntity(BlockPos pos) { return tileEntities.get(pos); }

    /**
     * Ignores flags and always returns true; the game's flags drive updates, and unchanged states
     * return false.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        tileEntities.remove(pos);
        if (state.func_177230_c().hasTileEntity(state)) {
            tileEntities.put(pos, state.func_177230_c().createTileEntity(state, this));
        }
        return true;
    }
}
