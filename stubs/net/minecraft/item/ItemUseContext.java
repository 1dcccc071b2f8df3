// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.item;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemUseContext {
    private final World world;
    private final ServerPlayerEntity player;
    private final ItemStack stack;
    private final BlockPos pos;

    /**
     * The game builds a context from the player, hand and hit result instead.
     */
    public ItemUseContext(World world, ServerPlayerEntity player, ItemStack stack, BlockPos pos) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.pos = pos;
    }

    public World func_195991_k() { return world; }
    public BlockPos func_195995_a() { return pos; }
    public ItemStack func_195996_i() { return stack; }
    public ServerPlayerEntity func_195999_j() { return player; }
}
