// Stand-in for Minecraft's Inventory (36 main slots of 41).
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[41];

    public int getContainerSize() { return 41; }
    public ItemStack getItem(int slot) { return items[slot] == null ? new ItemStack(null, 0) : items[slot]; }

    public boolean add(ItemStack stack) {
        // Unlike Minecraft, add never merges into a matching stack.
        int slot = Arrays.asList(items).subList(0, 36).indexOf(null);
        if (slot >= 0) items[slot] = stack;
        return slot >= 0;
    }
}
