/*
 * Checks the ghost wood rules in an in-memory stub world: each test places states parsed from text
 * at (x, y, 0), clicks with a wand or calls tryMakeGhost, then compares the states found there.
 * One ModLoader, built before all tests, holds the registries and runs ticks. The static
 * transformBlocks queue is also shared, so it is emptied after each test. The plain wand converts
 * during the click, while the creative wand's conversions appear only after loader.tick(), one
 * neighbour step per tick.
 */
package mod.mh48.som;

import static mod.mh48.som.GhostWood.*;
import static net.minecraft.util.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.BlockState;
import net.minecraft.block.WoodType;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GhostWoodTest {
    static ModLoader loader;
    /**
     * JUnit makes a new instance per test, so each test gets its own empty server world (false).
     */
    final World world = new World(false);

    @BeforeAll
    static void load() throws Exception {
        loader = new ModLoader();
    }

    @AfterEach
    void emptyTheSharedQueue() {
        // Without this, leftovers such as the 499 queued positions of the 1500-block test would
        // convert during the next test's ticks.
        transformBlocks.clear();
    }

    BlockState state(String text) {
        return loader.parseState(text);
    }

    void set(int x, int y, String text) {
        world.func_180501_a(new BlockPos(x, y, 0), state(text), 3);
    }

    BlockState at(int x, int y) {
        return world.func_180495_p(new BlockPos(x, y, 0));
    }

    /** Right-clicks the block at x, 0, 0. */
    void use(World in, ItemStack stack, int x) {
        // Every click, whether it converts or not, must report PASS.
        assertEquals(ActionResultType.PASS, stack.item.func_195939_a(new ItemUseContext(in, new ServerPlayerEntity(), stack, new BlockPos(x, 0, 0))));
    }

    @Test
    void loadingRegistersTheModsBlocksItemsAndTileEntityUnderSom() {
        assertTrue(loader.mods.get(0) instanceof Som);
        // 14 matches the ghost kinds used below: planks, log, wood, two stripped kinds, slab,
        // stairs, fence, gate, button, pressure plate, trapdoor, door and bell.
        assertEquals(14, loader.blocks.entries.keySet().stream().filter(name -> name.toString().startsWith("som:")).count());
        assertEquals(16, loader.items.entries.keySet().stream().filter(name -> name.toString().startsWith("som:")).count());
        assertEquals("[som:belle]", loader.tileEntityTypes.entries.keySet().toString());
        assertTrue(WoodType.VALUES.stream().anyMatch(type -> type.name.equals("ghost")));
    }

    @Test
    void theGhostTabHoldsEveryItemWithTheWandAsIcon() {
        // There is no som: filter here, so every registered item must be in the ghost tab.
        assertTrue(loader.items.entries.values().stream().allMatch(item -> item.group == ghostCreativeTab));
        assertSame(ghostWand, ghostCreativeTab.func_78016_d().item);
    }

    @Test
    void theGhostWandConvertsAtOnceForOneDamage() {
        set(0, 0, "oak_log[axis=x]");
        ItemStack wand = new ItemStack(ghostWand);
        use(world, wand, 0);
        // The axis carries over, and the change shows at once, with no tick.
        assertEquals(state("som:ghost_log[axis=x]"), at(0, 0));
        assertEquals(1, wand.damage);
    }

    @Test
    void theGhostWandBreaksOnItsTwentiethConversionAndCostsNothingWithout() {
        ItemStack wand = new ItemStack(ghostWand);
        set(0, 0, "stone");
        World client = new World(true);
        client.func_180501_a(new BlockPos(0, 0, 0), state("oak_planks"), 3);
        // Stone fails to convert; if it cost damage, the wand would break on plank 19 and the
        // count check at x = 20 would fail.
        use(world, wand, 0);
        // A client world (true) must neither convert nor charge.
        use(client, wand, 0);
        assertEquals(state("oak_planks"), client.func_180495_p(new BlockPos(0, 0, 0)));
        for (int x = 1; x <= 20; x++) {
            assertEquals(1, wand.count);
            set(x, 0, "oak_planks");
            use(world, wand, x);
        }
        assertEquals(0, wand.count);
    }

    @Test
    void theCreativeWandSpreadsThroughPlanksAStepATickInTheEndPhase() throws Exception {
        for (int x = 0; x < 4; x++) {
            set(x, 0, "oak_planks");
        }
        use(world, new ItemStack(CreativeGhostWand), 0);
        // A START-phase tick must not convert anything; only loader.tick() does.
        loader.post(Mod.EventBusSubscriber.Bus.FORGE, new TickEvent.ServerTickEvent(TickEvent.Phase.START), null);
        assertEquals(state("oak_planks"), at(0, 0));
        // Tick n converts x = n - 1 and reaches x = n only on the next tick.
        for (int x = 0; x < 3; x++) {
            loader.tick();
            assertEquals(state("som:ghost_planks"), at(x, 0));
            assertEquals(state("oak_planks"), at(x + 1, 0));
        }
    }

    @Test
    void aWaveCrossesTwoFailingBlocksInARowButNotThree() throws Exception {
        String[] row = {"oak_planks", "stone", "stone", "oak_planks", "stone", "stone", "stone", "oak_planks"};
        for (int x = 0; x < row.length; x++) {
            set(x, 0, row[x]);
        }
        use(world, new ItemStack(CreativeGhostWand), 0);
        // Twelve ticks exceed the seven steps needed to reach x = 7, so x = 7 staying oak shows
        // that three stones stop the wave.
        for (int tick = 0; tick < 12; tick++) {
            loader.tick();
        }
        assertEquals(state("som:ghost_planks"), at(3, 0));
        assertEquals(state("oak_planks"), at(7, 0));
    }

    @Test
    void aTickConvertsAtMost1001AndCarriesTheRestOverFirst() throws Exception {
        ItemStack wand = new ItemStack(CreativeGhostWand);
        for (int x = 0; x < 1500; x++) {
            set(x, 0, "oak_planks");
            use(world, wand, x);
        }
        loader.tick();
        // Positions 0 to 1000 make the 1001 conversions one tick allows; x = 1001 waits.
        assertEquals(state("som:ghost_planks"), at(1000, 0));
        assertEquals(state("oak_planks"), at(1001, 0));
        // The 499 left over, 1001 to 1499, keep their order at queue indices 0 to 498.
        assertEquals(new BlockPos(1001, 0, 0), transformBlocks.get(0).pos);
        assertEquals(new BlockPos(1499, 0, 0), transformBlocks.get(498).pos);
    }

    @Test
    void eachKindBecomesItsGhostKindKeepingItsPropertiesOrStays() {
        // Pairs of start state and expected result; null means the block stays unchanged and
        // tryMakeGhost returns false, as for non-wood blocks and blocks that are already ghosts.
        String[] cases = {"oak_planks", "som:ghost_planks", "oak_log[axis=z]", "som:ghost_log[axis=z]", "oak_wood[axis=x]",
                "som:ghost_wood[axis=x]", "stripped_oak_log[axis=z]", "som:stripped_ghost_log[axis=z]", "stripped_oak_wood",
                "som:stripped_ghost_wood", "oak_slab[type=top]", "som:ghost_slab[type=top]", "oak_stairs", "som:ghost_stairs",
                "oak_fence", "som:ghost_fence", "oak_fence_gate", "som:ghost_fence_gate", "oak_button", "som:ghost_button",
                "oak_pressure_plate", "som:ghost_pressure_plate", "oak_trapdoor", "som:ghost_trapdoor",
                "stone", null, "stone_slab", null, "iron_door[half=upper]", null, "som:ghost_slab", null};
        for (int i = 0; i < cases.length; i += 2) {
            set(0, 0, cases[i]);
            assertEquals(cases[i + 1] != null, tryMakeGhost(new PosWorld(new BlockPos(0, 0, 0), world, 2)), cases[i]);
            assertEquals(state(cases[i + 1] != null ? cases[i + 1] : cases[i]), at(0, 0));
        }
    }

    @Test
    void aBellBecomesAGhostBellWithItsTileEntity() {
        set(0, 0, "bell");
        // The stub world makes a tile entity only when the placed block reports one, so this also
        // checks that the ghost bell block does.
        assertTrue(tryMakeGhost(new PosWorld(new BlockPos(0, 0, 0), world, 2)));
        assertEquals(state("som:ghost_bell"), at(0, 0));
        assertEquals("som:belle", world.getTileEntity(new BlockPos(0, 0, 0)).func_200662_C().getRegistryName().toString());
    }

    @Test
    void aDoorBecomesWholeFromEitherHalf() {
        for (int x = 0; x < 2; x++) {
            set(x, 0, "oak_door");
            set(x, 1, "oak_door[half=upper]");
            // BlockPos(x, x, 0) hits the lower half for x = 0 and the upper half for x = 1; both
            // must convert the whole door.
            assertTrue(tryMakeGhost(new PosWorld(new BlockPos(x, x, 0), world, 2)));
            assertEquals(state("som:ghost_door"), at(x, 0));
            assertEquals(state("som:ghost_door[half=upper]"), at(x, 1));
        }
    }

    @Test
    void ghostBlocksHideFacesAgainstTheirOwnKind() {
        BlockState log = state("som:ghost_log"), planks = state("som:ghost_planks"), bottom = state("som:ghost_slab"),
                top = state("som:ghost_slab[type=top]"), full = state("som:ghost_slab[type=double]");
        assertTrue(ghostLog.func_200122_a(log, log, UP));
        // A log hides a face against the same log state but not against ghost wood; planks
        // likewise keep theirs against a log.
        assertFalse(ghostLog.func_200122_a(log, state("som:ghost_wood"), UP));
        assertTrue(ghostPlanks.func_200122_a(planks, planks, UP));
        assertFalse(ghostPlanks.func_200122_a(planks, log, UP));
        // Slabs hide a face where a full side meets the neighbour: a bottom slab downward, a top
        // slab upward, a double slab sideways, or a bottom slab beside another bottom slab.
        assertTrue(ghostSlab.func_200122_a(bottom, bottom, EAST));
        assertFalse(ghostSlab.func_200122_a(bottom, top, EAST));
        assertTrue(ghostSlab.func_200122_a(full, planks, EAST));
        assertTrue(ghostSlab.func_200122_a(bottom, planks, DOWN));
        assertFalse(ghostSlab.func_200122_a(bottom, planks, UP));
        assertTrue(ghostSlab.func_200122_a(top, planks, UP));
        // From the planks' side, a face hides against a slab's full face: a bottom slab above or a
        // top slab below, but not a bottom slab below.
        assertTrue(ghostPlanks.func_200122_a(planks, full, EAST));
        assertTrue(ghostPlanks.func_200122_a(planks, bottom, UP));
        assertFalse(ghostPlanks.func_200122_a(planks, bottom, DOWN));
        assertTrue(ghostPlanks.func_200122_a(planks, top, DOWN));
    }

    @Test
    void theGhostLogsColourFollowsItsAxis() {
        // The colour function gets the state, so the log's colour changes with its axis.
        assertSame(MaterialColor.field_151663_o, state("som:ghost_log[axis=y]").getMapColor());
        assertSame(MaterialColor.field_151654_J, state("som:ghost_log[axis=x]").getMapColor());
    }
}
