// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();

    public Player(Level level) { this.level = level; }
    public Level getCommandSenderWorld() { return level; }
    public Inventory getInventory() { return inventory; }
}
