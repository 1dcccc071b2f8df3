// Stand-in of Forge for Minecraft 1.16, not Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge, which rejects an entry without a registry name, register here stores it under a
 * null key.
 */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V entry) { entries.put(entry.getRegistryName(), entry); }
}
