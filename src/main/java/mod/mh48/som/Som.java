/*
 * Forge's mod entry class, registered under the mod identifier "som".
 */
package mod.mh48.som;

import net.minecraftforge.fml.common.Mod;

@Mod(Som.modId)
public class Som {
    public static final String modId = "som";
}
