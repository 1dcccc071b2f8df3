// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

import java.util.LinkedHashSet;
import java.util.Set;

public class WoodType {
    /**
     * Empty here; the game's set holds the vanilla wood types.
     */
    public static final Set<WoodType> VALUES = new LinkedHashSet<>();
    public final String name;

    private WoodType(String name) { this.name = name; }

    public static WoodType create(String name) { return new WoodType(name); }

    public static WoodType func_227047_a_(WoodType type) {
        VALUES.add(type);
        return type;
    }
}
