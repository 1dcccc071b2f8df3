/*
 * Adds a "ghost" family of wooden blocks and items to a Forge mod, plus a wand that turns ordinary
 * wooden blocks in the world into their ghost versions. Static fields build each block and item
 * when the class loads and collect them in blocks and items. The MOD-bus RegistryEvents handlers
 * then pass those lists and the bell tile entity type to the game registries. tryMakeGhost picks a
 * ghost block from the source block's tags, class and material, and copyBlock carries the source's
 * property values over. The creative wand queues positions in transformBlocks, which the server
 * tick handler drains in batches while spreading to neighbours; the plain wand converts only the
 * clicked block.
 */
package mod.mh48.som;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BellBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.TrapDoorBlock;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.WoodType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.state.Property;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.state.properties.SlabType;
import net.minecraft.tileentity.BellTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class GhostWood{
    public static final WoodType GHOST = WoodType.func_227047_a_(WoodType.create("ghost"));

    /**
     * Takes the current length of ItemGroup.field_78032_a as its index. It must be built before
     * any field below that passes ghostCreativeTab to Item.Properties.
     */
    public static final GhostCreativeTab ghostCreativeTab = new GhostCreativeTab(ItemGroup.field_78032_a.length, "ghost");


    /**
     * These lists are declared before the block and item fields so they already exist when those
     * static initializers call registerBlock and registerItem; otherwise add would hit null during
     * class initialization.
     */
    public static List<Item> items = new ArrayList<>();
    public static List<Block> blocks = new ArrayList<>();

    /**
     * Registers b, plus a BlockItem for it in ghostCreativeTab, under the same name. Nothing
     * reaches a game registry until RegistryEvents runs.
     */
    public static Block registerBlockAndItem(Block b, String name) {
        registerBlock(b, name);
        registerItem(new BlockItem(b, new Item.Properties().func_200916_a(ghostCreativeTab)), name);
        return b;
    }

    /**
     * setRegistryName runs before the add, so each entry already carries Som.modId and name.
     * tryMakeGhost also reads this list as the set of blocks that are already ghost.
     */
    public static Block registerBlock(Block b, String name){
        blocks.add(b.setRegistryName(Som.modId, name));
        return b;
    }

    public static Item registerItem(Item i, String name){
        items.add(i.setRegistryName(Som.modId, name));
        return i;
    }


    public static Block ghostDoor = registerBlockAndItem(new DoorBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200943_b(3).func_200947_a(SoundType.field_185848_a).func_226896_b_().harvestTool(ToolType.AXE)), "ghost_door");
    public static Block ghostFence = registerBlockAndItem(new FenceBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200948_a(2, 3).func_200947_a(SoundType.field_185848_a).harvestTool(ToolType.AXE)), "ghost_fence");

    public static Block ghostLog = registerBlockAndItem(log(MaterialColor.field_151663_o, MaterialColor.field_151654_J), "ghost_log");
    public static Block ghostPlanks = registerBlockAndItem(new TransparentBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200948_a(2, 3).func_200947_a(SoundType.field_185848_a).func_226896_b_().harvestTool(ToolType.AXE)), "ghost_planks");
    public static Block ghostSlab = registerBlockAndItem(new TransparentSlabBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2, 3).func_200947_a(SoundType.field_185848_a).func_226896_b_().harvestTool(ToolType.AXE)), "ghost_slab");
    /**
     * Reads ghostPlanks' func_176223_P state, so ghostPlanks must be initialized above this line.
     */
    public static Block ghostStairs = registerBlockAndItem(new StairsBlock(ghostPlanks.func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_226896_b_().harvestTool(ToolType.AXE)), "ghost_stairs");
    public static Block ghostTrapDoor = registerBlockAndItem(new TrapDoorBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200943_b(3).func_200947_a(SoundType.field_185848_a).func_226896_b_().func_235827_a_((x, y, z, w) -> false).harvestTool(ToolType.AXE)), "ghost_trapdoor");
    public static Block ghostWood = registerBlockAndItem(new TransparentRotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_226896_b_().harvestTool(ToolType.AXE)), "ghost_wood");
    public static Block strippedGhostWood = registerBlockAndItem(new TransparentRotatedPillarBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o ).func_200943_b(2).func_200947_a(SoundType.field_185848_a).func_226896_b_().harvestTool(ToolType.AXE)), "stripped_ghost_wood");
    public static Block strippedGhostLog = registerBlockAndItem(log(MaterialColor.field_151663_o, MaterialColor.field_151663_o), "stripped_ghost_log");
    public static Block ghostFenceGate = registerBlockAndItem(new FenceGateBlock(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151663_o).func_200948_a(2, 3).func_200947_a(SoundType.field_185848_a).func_226896_b_().harvestTool(ToolType.AXE)), "ghost_fence_gate");
    public static Block ghostButton = registerBlockAndItem(new WoodButtonBlock(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5f).func_200947_a(SoundType.field_185848_a).harvestTool(ToolType.AXE)), "ghost_button");
    /**
     * Takes its colour from ghostPlanks.func_235697_s_(), which is another reason ghostPlanks has
     * to come first.
     */
    public static Block ghostPressurePlate = registerBlockAndItem(new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, ghostPlanks.func_235697_s_()).func_200942_a().func_200943_b(0.5f).func_200947_a(SoundType.field_185848_a).harvestTool(ToolType.AXE)), "ghost_pressure_plate");
    public static Block ghostBell = registerBlockAndItem(new GhostBellBlock(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F).func_235861_h_().func_200943_b(5f).func_200947_a(SoundType.field_185858_k)), "ghost_bell");

    /**
     * Map colour follows the RotatedPillarBlock.field_176298_M axis: topColor for
     * Direction.Axis.Y, barkColor for X and Z. ghostLog passes two different colours, while
     * strippedGhostLog passes the same colour twice.
     */
    public static RotatedPillarBlock log(MaterialColor topColor, MaterialColor barkColor) {

        return new TransparentRotatedPillarBlock(AbstractBlock.Properties.func_235836_a_(Material.field_151592_s, (state) ->
                state.func_177229_b(RotatedPillarBlock.field_176298_M) == Direction.Axis.Y ? topColor : barkColor)
                .func_200943_b(2).func_200947_a(SoundType.field_185848_a).func_226896_b_().harvestTool(ToolType.AXE));
    }

    /**
     * Must come after ghostBell, which the builder takes as its block. It is registered by
     * onTileEntityRegistry under the name belle, not through the blocks or items lists.
     */
    public static TileEntityType<?> ghostBellEntity = TileEntityType.Builder.func_223042_a(GhostBellTileEntity::new, ghostBell).func_206865_a(null).setRegistryName(Som.modId, "belle");

    /**
     * The creative wand has no func_200918_c setting and queues spreading conversions; the plain
     * wand below converts single blocks.
     */
    public static Item CreativeGhostWand = registerItem(new GhostWand(new Item.Properties().func_200916_a(ghostCreativeTab), true), "creative_ghost_wand");
    public static Item ghostWand = registerItem(new GhostWand(new Item.Properties().func_200918_c(20).func_200916_a(ghostCreativeTab), false), "ghost_wand");


    public static class GhostCreativeTab extends ItemGroup {
        /**
         * Private, so ghostCreativeTab is the only instance.
         */
        private GhostCreativeTab(int index, String label) {
            super(index, label);
        }

        @Override
        public ItemStack func_78016_d() {
            // The tab shows a ghostWand stack.
            return new ItemStack(ghostWand);
        }
    }

    public static class TransparentRotatedPillarBlock extends RotatedPillarBlock{
        public TransparentRotatedPillarBlock(Properties properties) {
            super(properties);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public boolean func_200122_a(BlockState blockState, BlockState blockState1, Direction direction) {
            // Returns true against a neighbour of this same block whatever its axis, and otherwise
            // defers to RotatedPillarBlock. Each of ghostLog, ghostWood and the stripped variants
            // is a separate instance, so each matches only itself.
            return blockState1.func_203425_a(this) || super.func_200122_a(blockState, blockState1, direction);
        }
    }

    public static class TransparentSlabBlock extends SlabBlock{
        public TransparentSlabBlock(Properties properties) {
            super(properties);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public boolean func_200122_a(BlockState blockState, BlockState blockState1, Direction direction) {
            if(blockState1.func_203425_a(this)){
                // Two ghost slabs match only when their field_196505_a values are equal: TOP
                // beside TOP matches, TOP beside BOTTOM does not.
                return blockState.func_177229_b(field_196505_a) == blockState1.func_177229_b(field_196505_a);
            }else if(blockState1.func_203425_a(ghostPlanks)){
                // Against ghostPlanks, a DOUBLE slab always matches, a BOTTOM slab only with the
                // planks in Direction.DOWN, and a TOP slab only in Direction.UP; every other case
                // falls through to SlabBlock.
                if(blockState.func_177229_b(field_196505_a) == SlabType.DOUBLE){
                    return true;
                }else if(blockState.func_177229_b(field_196505_a) == SlabType.BOTTOM && direction == Direction.DOWN){
                    return true;
                }else if(blockState.func_177229_b(field_196505_a) == SlabType.TOP && direction == Direction.UP){
                    return true;
                }
            }
            return super.func_200122_a(blockState, blockState1, direction);
        }
    }

    public static class TransparentBlock extends Block{
        public TransparentBlock(Properties properties) {
            super(properties);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public boolean func_200122_a(BlockState blockState, BlockState blockState1, Direction direction) {
            // Mirrors TransparentSlabBlock with the slab as the neighbour: a BOTTOM slab matches
            // in Direction.UP and a TOP slab in Direction.DOWN, so the planks and the slab give
            // the same answer about each other.
            if(blockState1.func_203425_a(this)){
                return true;
            }else if(blockState1.func_203425_a(ghostSlab)){
                if(blockState1.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE){
                    return true;
                }else if(blockState1.func_177229_b(SlabBlock.field_196505_a) == SlabType.BOTTOM && direction == Direction.UP){
                    return true;
                }else if(blockState1.func_177229_b(SlabBlock.field_196505_a) == SlabType.TOP && direction == Direction.DOWN){
                    return true;
                }
            }
            return super.func_200122_a(blockState, blockState1, direction);
        }
    }

    public static class GhostBellBlock extends BellBlock{
        public GhostBellBlock(Properties properties) {
            super(properties);
        }

        @Override
        public boolean hasTileEntity(BlockState state) {
            return true;
        }

        @Override
        public TileEntity createTileEntity(BlockState state, IBlockReader world) {
            return new GhostBellTileEntity();
        }
    }

    public static class GhostBellTileEntity extends BellTileEntity{
        @Override
        public TileEntityType<?> func_200662_C() {
            return ghostBellEntity;
        }
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegisterEvent) {
            for(Block b : blocks) {
                blockRegisterEvent.getRegistry().register(b);
            }
        }

        @SubscribeEvent
        public static void onItemRegistry(final RegistryEvent.Register<Item> itemRegisterEvent) {
            for(Item i : items) {
                itemRegisterEvent.getRegistry().register(i);
            }
        }

        @SubscribeEvent
        public static void onTileEntityRegistry(RegistryEvent.Register<TileEntityType<?>> evt) {
            evt.getRegistry().register(GhostWood.ghostBellEntity);
        }
    }

    public static class GhostWand extends Item{
        /**
         * Chooses between queued spreading (true) and single-block conversion (false).
         */
        public final boolean creative;

        public GhostWand(Properties properties, boolean creative) {
            super(properties);
            this.creative = creative;
        }

        @Override
        public ActionResultType func_195939_a(ItemUseContext context) {
            World world = context.func_195991_k();
            // Acts only when world.field_72995_K is false. The creative wand queues the clicked
            // position from func_195995_a with depth 2 for onServerTick.
            if(!world.field_72995_K){
                if(creative){
                    transformBlocks.add(new PosWorld(context.func_195995_a(), world, 2));
                }else {
                    // The plain wand calls func_96631_a with 1 only after a successful conversion,
                    // and sets the stack count to 0 through func_190920_e when that returns true.
                    // The cast assumes the using player is a ServerPlayerEntity. Every path
                    // returns PASS.
                    if(tryMakeGhost(new PosWorld(context.func_195995_a(), world, 2))){
                        if(context.func_195996_i().func_96631_a(1, context.func_195999_j().func_70681_au(), (ServerPlayerEntity) context.func_195999_j())){
                            context.func_195996_i().func_190920_e(0);
                        }
                    }
                }
            }
            return ActionResultType.PASS;
        }
    }


    /**
     * Returns false for every input and has the same four parameters as the lambda given to
     * func_235827_a_ for ghostTrapDoor.
     */
    public static Boolean never(BlockState state, IBlockReader reader, BlockPos pos, EntityType<?> entityType) {
        return false;
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class otherEvents{

        // Converts queued positions (bounded per tick) and spreads to their neighbours
        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            // ServerTickEvent fires in two phases; handling only END runs the queue once per tick.
            if(event.phase != TickEvent.Phase.END){
                return;
            }
            // Neighbours found this tick go into a fresh list, so they are processed no earlier
            // than the next tick.
            List<PosWorld> newTransformBlocks = new ArrayList<>();
            int i = 0;
            for(PosWorld posWorld : transformBlocks){
                // i is tested before it is incremented, so up to 1001 entries run per tick: the
                // test at i = 1000 passes, i becomes 1001, and the next test breaks.
                if(i > 1000){
                    break;
                }
                i++;
                // A conversion gives its neighbours a full depth of 2, and a failure passes d - 1
                // until it reaches 0. Example: depth 2 fails, neighbours at 1 fail, their
                // neighbours at 0 fail, and nothing further is queued, so the spread crosses at
                // most two blocks that cannot convert. Blocks that are already ghost count as
                // failures.
                if(tryMakeGhost(posWorld)){
                    addBlocks(newTransformBlocks, posWorld, 2);
                }else{
                    if(posWorld.d > 0) {
                        addBlocks(newTransformBlocks, posWorld, posWorld.d - 1);
                    }
                }
            }
            // Unprocessed entries from index i onward go to the front of the next list, ahead of
            // this tick's new neighbours. With 1500 queued, 1001 run and 499 are carried over.
            if(i < transformBlocks.size()){
                PosWorld[] arr = new PosWorld[transformBlocks.size() - i];

                System.arraycopy(transformBlocks.toArray(), i, arr, 0, transformBlocks.size() - i);
                newTransformBlocks.addAll(0, Arrays.asList(arr));
            }
            // The queue keeps its current list only when both lists are empty; otherwise it is
            // swapped for the new one.
            if(!newTransformBlocks.isEmpty() || !transformBlocks.isEmpty()) {
                transformBlocks = newTransformBlocks;
            }
        }

        /**
         * Queues the six face neighbours of posWorld in the same world, each with depth d; add
         * drops repeats.
         */
        public static void addBlocks(List<PosWorld> newTransformBlocks, PosWorld posWorld, int d) {
            BlockPos pos = posWorld.pos;
            World world = posWorld.world;
            add(newTransformBlocks, new PosWorld(pos.func_177984_a(), world, d));
            add(newTransformBlocks, new PosWorld(pos.func_177977_b(), world, d));
            add(newTransformBlocks, new PosWorld(pos.func_177974_f(), world, d));
            add(newTransformBlocks, new PosWorld(pos.func_177976_e(), world, d));
            add(newTransformBlocks, new PosWorld(pos.func_177968_d(), world, d));
            add(newTransformBlocks, new PosWorld(pos.func_177978_c(), world, d));
        }

        public static void add(List<PosWorld> newTransformBlocks, PosWorld posWorld){
            // ArrayList.contains calls posWorld.equals against each queued entry, so a repeat is
            // not added, but the stored entry takes the larger depth. For example, an entry queued
            // at 1 and seen again at 2 ends at 2. The scan is linear in the queue length.
            if(!newTransformBlocks.contains(posWorld)) {
                newTransformBlocks.add(posWorld);
            }
        }
    }

    /**
     * Shared between GhostWand and onServerTick. onServerTick replaces it with a new list each
     * tick instead of editing it in place.
     */
    public static List<PosWorld> transformBlocks = new ArrayList<>();

    public static class PosWorld{
        public final BlockPos pos;
        public final World world;
        /**
         * The remaining spread depth. It is not final because equals can raise it.
         */
        public int d;

        public PosWorld(BlockPos pos, World world, int d) {
            this.pos = pos;
            this.world = world;
            this.d = d;
        }

        // Equal entries also share the larger of their two spread depths
        @Override
        public boolean equals(Object o) {
            if(!(o instanceof PosWorld)){
                return false;
            }
            PosWorld posWorld = (PosWorld) o;
            // Matching needs the same world and position and ignores d, yet both objects come out
            // holding max(d, other.d).
            if(posWorld.world.equals(world) && posWorld.pos.equals(pos)){
                d = Math.max(d, posWorld.d);
                posWorld.d = d;
                return true;
            }else{
                return false;
            }
        }
    }

    /**
     * Converts the block at posWorld and returns true, or returns false when nothing matches.
     * Checks run in this order: already ghost, Blocks.field_222431_lT, the planks tag, the
     * logs_that_burn tag, then wooden slabs, stairs, fences, fence gates, wooden buttons (with no
     * material check), doors, pressure plates and trapdoors. posWorld.d is not read here.
     */
    public static boolean tryMakeGhost(PosWorld posWorld){
        World world = posWorld.world;
        BlockPos pos = posWorld.pos;
        BlockState b = world.func_180495_p(pos);
        // Any block in the blocks list, the ghost bell included, is left alone, so later visits to
        // converted blocks return false.
        if(blocks.contains(b.func_177230_c())){
            return false;
        }
        if(b.func_203425_a(Blocks.field_222431_lT)){
            BlockState newBlock = copyBlock(ghostBell, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c().getTags().contains(new ResourceLocation("minecraft:planks"))){
            BlockState newBlock = copyBlock(ghostPlanks, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c().getTags().contains(new ResourceLocation("minecraft:logs_that_burn"))){
            // A non-null AxeItem.getAxeStrippingState result sends the block to ghostWood or
            // ghostLog; a null result sends it to the stripped variants. Whether the target is the
            // wood or the log version depends only on whether the func_110623_a path of the
            // registry name contains "wood".
            if(AxeItem.getAxeStrippingState(b) != null){
                BlockState newBlock;
                if(b.func_177230_c().getRegistryName().func_110623_a().contains("wood")){
                    newBlock = copyBlock(ghostWood, b);
                }else{
                    newBlock = copyBlock(ghostLog, b);
                }
                world.func_180501_a(pos, newBlock, 2);
                return true;
            }else{
                BlockState newBlock;
                if(b.func_177230_c().getRegistryName().func_110623_a().contains("wood")){
                    newBlock = copyBlock(strippedGhostWood, b);
                }else{
                    newBlock = copyBlock(strippedGhostLog, b);
                }
                world.func_180501_a(pos, newBlock, 2);
                return true;
            }
        }else if(b.func_177230_c() instanceof SlabBlock && b.func_185904_a().equals(Material.field_151575_d)){
            BlockState newBlock = copyBlock(ghostSlab, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c() instanceof StairsBlock && b.func_185904_a().equals(Material.field_151575_d)){
            BlockState newBlock = copyBlock(ghostStairs, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c() instanceof FenceBlock && b.func_185904_a().equals(Material.field_151575_d)){
            BlockState newBlock = copyBlock(ghostFence, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c() instanceof FenceGateBlock && b.func_185904_a().equals(Material.field_151575_d)){
            BlockState newBlock = copyBlock(ghostFenceGate, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c() instanceof WoodButtonBlock){
            BlockState newBlock = copyBlock(ghostButton, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c() instanceof DoorBlock && b.func_185904_a().equals(Material.field_151575_d)){
            // Doors are rewritten from the upper half. That branch writes the lower half at
            // func_177977_b with DoubleBlockHalf.LOWER and the upper half at pos, both with 18
            // instead of the 2 used elsewhere.
            if(b.func_177229_b(DoorBlock.field_176523_O) == DoubleBlockHalf.UPPER){
                world.func_180501_a(pos.func_177977_b(), copyBlock(ghostDoor, b).func_206870_a(DoorBlock.field_176523_O, DoubleBlockHalf.LOWER), 18);
                world.func_180501_a(pos, copyBlock(ghostDoor, b), 18);
            }else{
                // A lower half forwards to the position from func_177984_a with depth 0; this
                // branch returns true even if that call converts nothing.
                tryMakeGhost(new PosWorld(pos.func_177984_a(), world, 0));
            }
            return true;
        }else if(b.func_177230_c() instanceof PressurePlateBlock && b.func_185904_a().equals(Material.field_151575_d)){
            BlockState newBlock = copyBlock(ghostPressurePlate, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }else if(b.func_177230_c() instanceof TrapDoorBlock && b.func_185904_a().equals(Material.field_151575_d)){
            BlockState newBlock = copyBlock(ghostTrapDoor, b);
            world.func_180501_a(pos, newBlock, 2);
            return true;
        }
        return false;
    }

    /**
     * Starts from blockType's default state and copies each of source's property values onto it;
     * for example, a TOP, waterlogged wooden slab becomes a TOP, waterlogged ghostSlab. This
     * assumes blockType defines every property that source has.
     */
    public static BlockState copyBlock(Block blockType, BlockState source) {
        BlockState newBlock = blockType.func_176223_P();
        Collection<Property<?>> properties = source.func_235904_r_();
        // The raw Property type lets one loop pass any value to func_206870_a without a separate
        // generic type for each property.
        for(Property property : properties){
            newBlock = newBlock.func_206870_a(property, source.func_177229_b(property));
        }
        return newBlock;
    }
}
