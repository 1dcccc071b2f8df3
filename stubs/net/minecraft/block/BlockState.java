// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.state.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() { return block; }
    public boolean func_203425_a(Block other) { return block == other; }
    public Material func_185904_a() { return block.properties.material; }
    public Collection<Property<?>> func_235904_r_() { return values.keySet(); }
    public MaterialColor getMapColor() { return block.properties.color.apply(this); }

    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(Property<T> property) {
        return (T) values.get(declared(property));
    }

    public <T> BlockState func_206870_a(Property<T> property, T value) {
        if (!declared(property).values.contains(value)) {
            throw new IllegalArgumentException(property + " cannot be " + value);
        }
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    private <T> Property<T> declared(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(block.getRegistryName() + " has no property " + property);
        }
        return property;
    }

    @Override
    public boolean equals(Object o) {
        // Here, states with an equal block and equal values are equal; the game keeps one object
        // per state and compares states by identity.
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() {
        return block.getRegistryName() + (values.isEmpty() ? "" : values.entrySet().stream()
                .map(e -> e.getKey() + "=" + Property.format(e.getValue())).collect(Collectors.joining(",", "[", "]")));
    }
}
