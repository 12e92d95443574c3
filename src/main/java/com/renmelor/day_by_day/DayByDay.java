/*
 * Announces each new in-game day to players as a title-screen subtitle with a level-up sound,
 * driven by the server's overworld tick. The constructor hooks this instance onto the Forge bus
 * and registers both config specs, and client setup later adds the tooltip handler. On the daily
 * tick, config-driven gates decide which players get the popup, and from day 100 on a one-time
 * cake may be granted.
 */
package com.renmelor.day_by_day;

import com.renmelor.day_by_day.config.MyConfig;
import com.renmelor.day_by_day.events.ModTooltipEvents;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("day_by_day")
public class DayByDay
{
    public DayByDay()
    {
        MinecraftForge.EVENT_BUS.register(this);

        // Client setup fires only on the physical client, so the tooltip listener is not
        // registered on a dedicated server.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MyConfig.COMMON_CONFIG); // Register the config check for the Config file
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, MyConfig.CLIENT_CONFIG); // Register the config check for the Config file
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(ModTooltipEvents.class);
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.LevelTickEvent event)
    {
        if (event.phase == TickEvent.Phase.END && !event.level.isClientSide() && event.level.dimension() == Level.OVERWORLD) {
            // Shifts day time by one day minus 140 ticks, so the daily boundary lands 140 ticks
            // into each day and the quotient counts days from 1: at dayTime 140, gametime is
            // 24000, which gives Day 1.
            long gametime = (event.level.getDayTime() + 24000L) - 140L;
            if ((gametime % 24000L) == 0) { //fires once per day, 140 ticks after the day begins
                for(ServerPlayer p : event.level.getServer().getPlayerList().getPlayers()) {
                    if (
                        p.getCommandSenderWorld().dimension() == Level.OVERWORLD
                        || MyConfig.inAllDimensions.get()
                    ) {
                    } else continue; //only allow this gate to work in the overworld unless inAllDimensions config is true

                    // && binds before ||, so this reads (clockOverride and a clock is held) or the
                    // player is at or above minDisplayHeight.
                    if (
                        MyConfig.clockOverride.get() && hasClockInInventory(p)
                        || p.getY() >= MyConfig.minDisplayHeight.get()
                    ) {
                    } else continue; //only allow this gate to work if clockOverride config is true and a clock is held AND/OR be above minDisplayHeight config

                    // An empty main title is sent so that only the subtitle line carries text.
                    p.connection.send(new ClientboundSetTitleTextPacket(Component.literal("")));
                    // 2400000 is 100 days of 24000 ticks, so from Day 100 on the number is shown
                    // in the §d colour and the cake check runs.
                    if (gametime >= 2400000L) {
                        p.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("Day §d" + (gametime / 24000L))));
                        // The dbdCake tag is added before the cake is handed out and stays on the
                        // player, so each player gets the cake at most once.
                        if (MyConfig.day100Cake.get() && !p.getTags().contains("dbdCake")) {
                            p.addTag("dbdCake");
                            ItemStack freeCake = new ItemStack(Items.CAKE, 1);
                            freeCake.set(DataComponents.CUSTOM_NAME, Component.literal("Day 100 Cake").withStyle(s -> s.withItalic(false)));
                            // add returns false when the stack did not fully fit, and the cake is
                            // then dropped into the world at the player.
                            if (!p.getInventory().add(freeCake)) {
                                p.drop(freeCake, false);
                            }
                            p.displayClientMessage(Component.literal("§dCongrats for making it this far!"), true);
                        }
                    }
                    else p.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("Day §e" + (gametime / 24000L))));
                    // Fade in over 10 ticks, stay for 70, fade out over 20.
                    p.connection.send(new ClientboundSetTitlesAnimationPacket(10, 70, 20));
                    // A null player argument plays the sound to nearby players, including p, at
                    // p's position in p's own level.
                    p.getCommandSenderWorld().playSound(null, p.getX(), p.getY(), p.getZ(), SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, MyConfig.audioCueVolume.get(), MyConfig.audioCuePitch.get());
                }
            }
        }
    }

    /**
     * Checks every slot index below getContainerSize and returns on the first clock found; an
     * inventory with no clock yields false.
     */
    public boolean hasClockInInventory(Player player) {
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            if (inventory.getItem(i).getItem() == Items.CLOCK) return true;
        }
        return false;
    }

}
