// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * This is a String, where Minecraft's constant is a SoundEvent.
     */
    public static final String PLAYER_LEVELUP = "entity.player.levelup";
}
