// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.AbstractBlock.Properties;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final List<Block> ALL = new ArrayList<>();
    public static final Block AIR = add("air", new Block(Properties.func_200945_a(Material.AIR)));
    public static final Block OAK_PLANKS = add("oak_planks", new Block(wood()), "planks");
    public static final Block OAK_LOG = add("oak_log", new RotatedPillarBlock(wood()), "logs_that_burn");
    public static final Block OAK_WOOD = add("oak_wood", new RotatedPillarBlock(wood()), "logs_that_burn");
    public static final Block STRIPPED_OAK_LOG = add("stripped_oak_log", new RotatedPillarBlock(wood()), "logs_that_burn");
    public static final Block STRIPPED_OAK_WOOD = add("stripped_oak_wood", new RotatedPillarBlock(wood()), "logs_that_burn");
    public static final Block field_222431_lT = add("bell", new BellBlock(Properties.func_200945_a(Material.field_151573_f)));

    static {
        add("stone", new Block(Properties.func_200945_a(Material.ROCK)));
        add("oak_slab", new SlabBlock(wood()));
        add("oak_stairs", new StairsBlock(OAK_PLANKS.func_176223_P(), wood()));
        add("oak_fence", new FenceBlock(wood()));
        add("oak_fence_gate", new FenceGateBlock(wood()));
        add("oak_button", new WoodButtonBlock(Properties.func_200945_a(Material.field_151594_q)));
        add("oak_door", new DoorBlock(wood()));
        add("oak_pressure_plate", new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, wood()));
        add("oak_trapdoor", new TrapDoorBlock(wood()));
        add("stone_slab", new SlabBlock(Properties.func_200945_a(Material.ROCK)));
        add("iron_door", new DoorBlock(Properties.func_200945_a(Material.field_151573_f)));
    }

    private static Properties wood() { return Properties.func_200945_a(Material.field_151575_d); }

    private static Block add(String name, Block block, String... tags) {
        block.setRegistryName("minecraft", name);
        for (String tag : tags) {
            // Tags are set on the block itself here; in the game, block tags are loaded from data
            // packs after registration.
            block.getTags().add(new ResourceLocation("minecraft", tag));
        }
        ALL.add(block);
        return block;
    }
}
