// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

public interface ModConfig {
    /**
     * There is no SERVER type, which Forge's ModConfig.Type includes.
     */
    enum Type { COMMON, CLIENT }
}
