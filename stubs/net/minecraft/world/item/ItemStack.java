// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

/**
 * Compared by value, unlike Minecraft's ItemStack.
 */
public record ItemStack(Item item, int count, Map<String, Object> components) {
    public ItemStack(Item item, int count) { this(item, count, new HashMap<>()); }
    public Item getItem() { return item; }
    public void set(String component, Object value) { components.put(component, value); }
}
