/*
 * Loads the mod once before all tests, so every test shares its handlers and the config it wrote,
 * then drives it through Main's helpers. newDay adds players by dimension and height and ticks
 * both levels to tick 140 of a given day. tick sets a level's time and posts a tick phase. tooltip
 * asks for an item's lines with Shift up or down. The checks cover title packets, sounds,
 * messages, inventory, drops, tooltips and the client config file.
 */
package com.renmelor.day_by_day;

import static net.minecraft.server.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.Phase;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.*;

class DayByDayTest {
    /**
     * Same time newDay uses for day 100: (100 - 1) * 24000 + 140 = 2376140.
     */
    static final long DAY_100 = 99 * 24000 + 140;

    @BeforeAll
    static void loadWithConfigFiles() throws Exception {
        Files.createDirectories(Path.of("config"));
        // The common file exists before loading, so the mod reads these values from disk, while
        // the client file is left for the load to create.
        Files.writeString(Path.of("config/day_by_day-common.toml"), "[day_by_day]\nminDisplayHeight = -5\naudioCueVolume = 2.0\n");
        ModLoadingContext.load(DayByDay.class);
    }

    @Test
    void missingConfigIsWrittenWithComments() throws Exception {
        assertTrue(Files.readString(Path.of("config/day_by_day-client.toml")).contains("# Does clock have tooltip? (default: true)\n\tclockTooltip = true"));
    }

    @Test
    void dayIsAnnouncedAtTheEndOfTheTickThatStartsIt() {
        ServerPlayer player = newDay("5", "overworld:64").get(0);
        Level level = player.getCommandSenderWorld();
        assertEquals("[ClientboundSetTitleTextPacket[text=], ClientboundSetSubtitleTextPacket[text=Day §e5], ClientboundSetTitlesAnimationPacket[fadeIn=10, stay=70, fadeOut=20]]",
                player.packets.toString());
        // The x of 1.0 is the player's argument index in newDay, and the y of 64.0 is its given
        // height.
        assertEquals(List.of(List.of("entity.player.levelup", 1.0, 64.0, 0.0, 2.0f, 0.5f)), level.sounds);
        // A later END tick, an earlier START tick and a client-side level must each leave the
        // count at the first three packets.
        tick(level, level.dayTime + 1, Phase.END);
        tick(level, level.dayTime - 1, Phase.START);
        tick(new Level(Level.OVERWORLD, true, level.getServer()), level.dayTime, Phase.END);
        assertEquals(3, player.packets.size());
    }

    @Test
    void cakeIsGivenOnceFromDay100OrDroppedIfFull() {
        List<ServerPlayer> players = newDay("99", "overworld:64", "overworld:0:clock");
        ServerPlayer player = players.get(0);
        // With newDay's clock, these 35 fill the second player's 36 main slots.
        for (int i = 1; i < 36; i++) players.get(1).getInventory().add(new ItemStack(Items.CLOCK, 1));
        tick(player.getCommandSenderWorld(), DAY_100, Phase.END);
        tick(player.getCommandSenderWorld(), DAY_100 + 24000, Phase.END);
        assertTrue((player.packets.get(1) + " " + player.packets.get(4)).matches(".*Day §e99. .*Day §d100."));
        ItemStack cake = new ItemStack(Items.CAKE, 1, Map.of("custom_name", new Component("Day 100 Cake", false)));
        // The first player gets one cake after two new days, and the full second player has it
        // dropped.
        assertEquals(List.of(cake, new ItemStack(null, 0), cake), List.of(player.getInventory().getItem(0), player.getInventory().getItem(1), players.get(1).dropped.get(0)));
        assertEquals(Map.of(Component.literal("§dCongrats for making it this far!"), true), player.messages);
    }

    @Test
    void onlyOverworldPlayersHighEnoughOrWithAClock() {
        // Heights 59 and 60 bracket the overworld cutoff, a clock lifts it, and the nether gets
        // nothing.
        assertEquals(List.of(0, 3, 3, 0), newDay("1", "overworld:59", "overworld:60", "overworld:0:clock", "nether:70").stream().map(p -> p.packets.size()).toList());
    }

    @Test
    void clockTooltipShowsTheOverworldDay() {
        assertEquals("[§8Current Day: 100, §e[Shift]§7 for info]", tooltip(Items.CLOCK, Level.OVERWORLD, DAY_100, false));
        assertEquals("[§8Current Day: 100, , §7When in inventory:, §2 Receive 'New Day' announcements, §2 Even whilst deep underground]",
                tooltip(Items.CLOCK, Level.OVERWORLD, DAY_100, true));
        String others = tooltip(Items.CLOCK, Level.NETHER, DAY_100, false) + tooltip(Items.CAKE, Level.OVERWORLD, DAY_100, false) + tooltip(Items.CLOCK, null, DAY_100, false);
        assertTrue(others.matches("\\[§8Current Day: (?!100).{3}, §e\\[Shift]§7 for info]\\[]\\[]"), others);
    }
}
