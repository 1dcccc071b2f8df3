// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.item;

import java.util.Random;
import net.minecraft.entity.player.ServerPlayerEntity;

public class ItemStack {
    public final Item item;
    public int count = 1, damage;

    public ItemStack(Item item) { this.item = item; }

    /**
     * Ignores random and player, which the game uses for Unbreaking.
     */
    public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
        if (item.maxDamage <= 0) {
            return false;
        }
        damage += amount;
        return damage >= item.maxDamage;
    }

    public void func_190920_e(int count) { this.count = count; }
}
