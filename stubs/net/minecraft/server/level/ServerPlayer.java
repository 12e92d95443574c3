// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public interface Connection { void send(Object packet); }

    public final List<Object> packets = new ArrayList<>(), dropped = new ArrayList<>();
    /**
     * Packets are only appended to packets, unlike Minecraft, where connection sends them to the
     * client.
     */
    public final Connection connection = packets::add;
    public final Map<Object, Boolean> messages = new HashMap<>();
    private final Set<String> tags = new HashSet<>();
    private final double x, y;

    public ServerPlayer(Level level, double x, double y) {
        super(level);
        this.x = x;
        this.y = y;
    }

    public Set<String> getTags() { return tags; }
    public void addTag(String tag) { tags.add(tag); }
    public void drop(Object stack, boolean randomly) { dropped.add(stack); }
    public void displayClientMessage(Object message, boolean actionBar) { messages.put(message, actionBar); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return 0; }
}
