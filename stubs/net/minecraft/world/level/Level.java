// Stand-in for Minecraft's Level and its server.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class Level {
    public record Server(List<ServerPlayer> getPlayers) { public Server getPlayerList() { return this; } }

    public static final String OVERWORLD = "overworld", NETHER = "nether";
    public final boolean isClientSide;
    public long dayTime;
    public final List<List<Object>> sounds = new ArrayList<>();
    private final String dimension;
    private final Server server;

    public Level(String dimension, boolean isClientSide, Server server) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.server = server;
    }

    public boolean isClientSide() { return isClientSide; }
    public long getDayTime() { return dayTime; }
    public String dimension() { return dimension; }
    public Server getServer() { return server; }

    /**
     * Only records the sound and ignores player and source, unlike Minecraft, which sends it to
     * nearby players.
     */
    public void playSound(Object player, double x, double y, double z, String sound, Object source, float volume, float pitch) {
        sounds.add(List.of(sound, x, y, z, volume, pitch));
    }
}
