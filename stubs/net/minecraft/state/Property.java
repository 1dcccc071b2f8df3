// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Property<T> {
    public final String name;
    public final List<T> values;

    @SafeVarargs
    public Property(String name, T... values) {
        this.name = name;
        this.values = Arrays.asList(values);
    }

    public static String format(Object value) { return value.toString().toLowerCase(Locale.ROOT); }

    /**
     * The game's parseValue returns an empty Optional here instead of throwing.
     */
    public T parse(String text) {
        return values.stream().filter(v -> format(v).equals(text)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(name + " cannot be " + text));
    }

    @Override
    public String toString() { return name; }
}
