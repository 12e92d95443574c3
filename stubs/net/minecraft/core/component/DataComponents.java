// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

public class DataComponents {
    /**
     * This is a plain key string, where Minecraft uses a DataComponentType.
     */
    public static final String CUSTOM_NAME = "custom_name";
}
