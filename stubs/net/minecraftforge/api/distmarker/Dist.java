// Stand-in of Forge for Minecraft 1.16, not Forge.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
