// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

import java.util.function.Function;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    final Properties properties;

    AbstractBlock(Properties properties) {
        this.properties = properties;
    }

    public interface IExtendedPositionPredicate<A> {
        boolean test(BlockState state, IBlockReader reader, BlockPos pos, A a);
    }

    public static class Properties {
        final Material material;
        final Function<BlockState, MaterialColor> color;
        /**
         * In this stub these values are only stored; in the game, hardness, sound, collision, tool
         * need and spawn rules change how the block behaves.
         */
        float hardness, resistance;
        SoundType sound;
        boolean notSolid, noCollision, requiresTool;
        IExtendedPositionPredicate<EntityType<?>> allowsSpawn;
        ToolType harvestTool;

        private Properties(Material material, Function<BlockState, MaterialColor> color) {
            this.material = material;
            this.color = color;
        }

        public static Properties func_200945_a(Material material) { return func_200949_a(material, material.color); }
        public static Properties func_200949_a(Material material, MaterialColor color) { return new Properties(material, state -> color); }
        public static Properties func_235836_a_(Material material, Function<BlockState, MaterialColor> color) { return new Properties(material, color); }
        public Properties func_200943_b(float hardness) { return func_200948_a(hardness, hardness); }
        public Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public Properties func_200947_a(SoundType sound) { this.sound = sound; return this; }
        public Properties func_226896_b_() { notSolid = true; return this; }
        public Properties func_200942_a() { noCollision = true; return this; }
        public Properties func_235861_h_() { requiresTool = true; return this; }
        public Properties func_235827_a_(IExtendedPositionPredicate<EntityType<?>> allowsSpawn) { this.allowsSpawn = allowsSpawn; return this; }
        public Properties harvestTool(ToolType tool) { harvestTool = tool; return this; }
    }
}
