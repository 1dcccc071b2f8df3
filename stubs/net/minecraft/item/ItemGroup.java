// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.item;

import java.util.Arrays;

public abstract class ItemGroup {
    /**
     * Empty here, unlike the game's array of vanilla tabs.
     */
    public static ItemGroup[] field_78032_a = new ItemGroup[0];
    public final String label;

    public ItemGroup(int index, String label) {
        field_78032_a = Arrays.copyOf(field_78032_a, Math.max(index + 1, field_78032_a.length));
        field_78032_a[index] = this;
        this.label = label;
    }

    public abstract ItemStack func_78016_d();
}
