// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(), field_185858_k = new SoundType();
}
