// Stand-in of Forge's mod loader and of the Minecraft 1.16 server, not the game: loads the mods that
// META-INF/mods.toml names, posts their events, and its main runs a player's commands from stdin.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.registries.ForgeRegistry;

public class ModLoader {
    public final ForgeRegistry<Block> blocks = new ForgeRegistry<>();
    public final ForgeRegistry<Item> items = new ForgeRegistry<>();
    public final ForgeRegistry<TileEntityType<?>> tileEntityTypes = new ForgeRegistry<>();
    public final List<Object> mods = new ArrayList<>();
    private final Map<Bus, List<Method>> handlers = new EnumMap<>(Bus.class);

    public ModLoader() throws Exception {
        handlers.put(Bus.MOD, new ArrayList<>());
        handlers.put(Bus.FORGE, new ArrayList<>());
        Blocks.ALL.forEach(blocks::register);
        for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            load(Paths.get(toml.toURI()));
        }
        post(Bus.MOD, new RegistryEvent.Register<>(blocks), Block.class);
        post(Bus.MOD, new RegistryEvent.Register<>(items), Item.class);
        post(Bus.MOD, new RegistryEvent.Register<>(tileEntityTypes), TileEntityType.class);
    }

    /** Loads the mods that a mods.toml names, from the classes in the folder of its META-INF. */
    private void load(Path toml) throws Exception {
        Path root = toml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replaceAll("[/\\\\]", ".").replaceAll("\\.class$", "");
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        // Unlike Forge, which parses mods.toml as TOML, this stub only pulls each quoted modId
        // value out with a regex, ignoring sections and all other keys.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(new String(Files.readAllBytes(toml), "UTF-8"));
        while (modId.find()) {
            String id = modId.group(1);
            Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                    .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + id + "\") class for " + toml));
            mods.add(mod.getConstructor().newInstance());
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            for (Method method : subscriber == null ? new Method[0] : c.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
                    handlers.get(subscriber.bus()).add(method);
                }
            }
        }
    }

    public void post(Bus bus, Object event, Class<?> genericType) throws Exception {
        for (Method handler : handlers.get(bus)) {
            Type parameter = handler.getGenericParameterTypes()[0];
            if (raw(parameter).isInstance(event) && (genericType == null || parameter instanceof ParameterizedType
                    && raw(((ParameterizedType) parameter).getActualTypeArguments()[0]) == genericType)) {
                handler.invoke(null, event);
            }
        }
    }

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? raw(((ParameterizedType) type).getRawType()) : type instanceof Class ? (Class<?>) type : Object.class;
    }

    public void tick() throws Exception {
        post(Bus.FORGE, new TickEvent.ServerTickEvent(TickEvent.Phase.START), null);
        post(Bus.FORGE, new TickEvent.ServerTickEvent(TickEvent.Phase.END), null);
    }

    public BlockState parseState(String text) {
        Matcher m = Pattern.compile("([^\\[]+)(?:\\[(.*)])?").matcher(text);
        Block block = m.matches() ? blocks.entries.get(new ResourceLocation(m.group(1))) : null;
        if (block == null) {
            throw new IllegalArgumentException("unknown block " + text);
        }
        BlockState state = block.func_176223_P();
        for (String pair : m.group(2) == null ? new String[0] : m.group(2).split(",")) {
            String[] nameValue = pair.split("=", 2);
            Property<?> property = state.func_235904_r_().stream().filter(p -> p.name.equals(nameValue[0])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(block.getRegistryName() + " has no property " + nameValue[0]));
            state = with(state, property, nameValue.length > 1 ? nameValue[1] : "");
        }
        return state;
    }

    private static <T> BlockState with(BlockState state, Property<T> property, String value) {
        return state.func_206870_a(property, property.parse(value));
    }

    public static void main(String[] args) throws Exception {
        ModLoader loader = new ModLoader();
        System.out.println("blocks: " + loader.blocks.entries.keySet() + "\nitems: " + loader.items.entries.keySet()
                + "\ntile entity types: " + loader.tileEntityTypes.entries.keySet());
        for (ItemGroup tab : ItemGroup.field_78032_a) {
            System.out.println("creative tab " + tab.label + ", icon " + tab.func_78016_d().item.getRegistryName() + ": "
                    + loader.items.entries.values().stream().filter(i -> i.group == tab).map(Item::getRegistryName).collect(Collectors.toList()));
        }
        World world = new World(false);
        ServerPlayerEntity player = new ServerPlayerEntity();
        Map<Item, ItemStack> held = new HashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].equals("setblock")) {
                    world.func_180501_a(pos(w, 1), loader.parseState(w[4]), 3);
                    System.out.println("set " + world.func_180495_p(pos(w, 1)));
                } else if (w[0].equals("get")) {
                    TileEntity tile = world.getTileEntity(pos(w, 1));
                    System.out.println(world.func_180495_p(pos(w, 1)) + (tile == null ? "" : ", tile entity " + tile.func_200662_C().getRegistryName()));
                } else if (w[0].equals("use")) {
                    Item item = loader.items.entries.get(new ResourceLocation(w[1]));
                    ItemStack stack = item == null ? null : held.computeIfAbsent(item, ItemStack::new);
                    if (stack == null || stack.count == 0) {
                        throw new IllegalArgumentException((item == null ? "unknown item " : "no more ") + w[1]);
                    }
                    System.out.println(item.func_195939_a(new ItemUseContext(world, player, stack, pos(w, 2))) + ", count " + stack.count
                            + (item.maxDamage > 0 ? ", damage " + stack.damage + " of " + item.maxDamage : ""));
                } else if (w[0].equals("tick")) {
                    for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                        loader.tick();
                    }
                    System.out.println("ticked");
                } else {
                    throw new IllegalArgumentException("unknown command " + w[0] + "; try setblock, get, use or tick");
                }
            } catch (Exception e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static BlockPos pos(String[] w, int first) {
        return new BlockPos(Integer.parseInt(w[first]), Integer.parseInt(w[first + 1]), Integer.parseInt(w[first + 2]));
    }
}
