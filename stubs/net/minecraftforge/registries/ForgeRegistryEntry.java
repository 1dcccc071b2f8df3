// Stand-in of Forge for Minecraft 1.16, not Forge.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge, setRegistryName here overwrites an existing name instead of throwing
 * IllegalStateException.
 */
public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String modId, String name) {
        registryName = new ResourceLocation(modId, name);
        return (V) this;
    }

    public ResourceLocation getRegistryName() { return registryName; }
}
