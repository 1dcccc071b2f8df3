// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block.material;

public class MaterialColor {
    /**
     * These hold no colour value or index, unlike the game's colours.
     */
    public static final MaterialColor AIR = new MaterialColor(), STONE = new MaterialColor(), IRON = new MaterialColor(),
            field_151663_o = new MaterialColor(), field_151654_J = new MaterialColor(), field_151647_F = new MaterialColor();
}
