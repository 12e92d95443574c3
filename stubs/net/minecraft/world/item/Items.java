// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item CAKE = new Item("cake"), CLOCK = new Item("clock");
}
