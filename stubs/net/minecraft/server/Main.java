// Stand-in for the game's main: the README's example.
package net.minecraft.server;

import com.renmelor.day_by_day.DayByDay;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.ModLoadingContext;

public class Main {
    /**
     * Unlike Minecraft's server Main, which starts a dedicated server, main here loads the mod,
     * plays one day for the players given in args and prints what each received; newDay, tick and
     * tooltip have no counterpart there.
     */
    public static void main(String[] args) throws Exception {
        ModLoadingContext.load(DayByDay.class);
        for (ServerPlayer player : newDay(args)) {
            Level level = player.getCommandSenderWorld();
            System.out.println(args[(int) player.getX()] + ": " + player.packets + "\n  messages: " + player.messages
                    + "\n  sounds: " + level.sounds.stream().filter(sound -> sound.get(1).equals(player.getX())).toList() + "\n  dropped: " + player.dropped);
            for (int i = 0; i < 41; i++) if (player.getInventory().getItem(i).getItem() != null) System.out.println("  holds " + player.getInventory().getItem(i));
            System.out.println("  tooltip: " + tooltip(Items.CLOCK, level.dimension(), level.dayTime, false)
                    + "\n  with shift: " + tooltip(Items.CLOCK, level.dimension(), level.dayTime, true));
        }
    }

    public static List<ServerPlayer> newDay(String... args) {
        List<ServerPlayer> server = new ArrayList<>();
        Level overworld = new Level(Level.OVERWORLD, false, new Level.Server(server)), nether = new Level(Level.NETHER, false, overworld.getServer());
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split(":");
            server.add(new ServerPlayer(parts[0].equals(Level.NETHER) ? nether : overworld, i, Double.parseDouble(parts[1])));
            if (parts.length > 2) server.get(i - 1).getInventory().add(new ItemStack(Items.CLOCK, 1));
        }
        for (Level level : List.of(overworld, nether)) tick(level, (Long.parseLong(args[0]) - 1) * 24000 + 140, Phase.END);
        return server;
    }

    public static void tick(Level level, long dayTime, Phase phase) {
        level.dayTime = dayTime;
        MinecraftForge.EVENT_BUS.post(new LevelTickEvent(phase, level));
    }

    public static String tooltip(Item item, String dimension, long dayTime, boolean shift) {
        Level level = new Level(dimension, true, null);
        level.dayTime = dayTime;
        net.minecraft.client.gui.screens.Screen.shiftDown = shift;
        ItemTooltipEvent event = new ItemTooltipEvent(new ItemStack(item, 1), new ArrayList<>(), dimension == null ? null : new Player(level));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getToolTip().toString();
    }
}
