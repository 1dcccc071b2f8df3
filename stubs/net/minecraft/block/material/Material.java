// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(MaterialColor.AIR), ROCK = new Material(MaterialColor.STONE),
            field_151575_d = new Material(MaterialColor.field_151663_o), field_151592_s = new Material(MaterialColor.AIR),
            field_151594_q = new Material(MaterialColor.AIR), field_151573_f = new Material(MaterialColor.IRON);
    /** The map colour of a block of this material that names none. */
    public final MaterialColor color;

    private Material(MaterialColor color) { this.color = color; }
}
