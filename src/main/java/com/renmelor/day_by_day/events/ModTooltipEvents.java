package com.renmelor.day_by_day.events;

import com.renmelor.day_by_day.config.MyConfig;
import com.renmelor.day_by_day.util.KeyboardUtil;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModTooltipEvents {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        // Tooltips can be built with no player attached, and everything below reads the player's
        // level
        if (event.getEntity() == null) return; //returns if entity is null
        if (!event.getEntity().getCommandSenderWorld().isClientSide) return; // ensures its running client side
        Item item = event.getItemStack().getItem(); // will tell you what item you are hovering over
        List<Component> tooltip = event.getToolTip(); // is the list of your custom text

        // Same offset as the server announcement, so both show the same day number
        long gametime = (event.getEntity().getCommandSenderWorld().getDayTime() + 24000L) - 140L;
        //only show tool tip if:
        //'hover on' a 'clock item'
        //the client side config option is on
        //the server side config clockOverride option is on
        //the server side config minDisplayHeight option is above 0
        if (
                item == Items.CLOCK //must be a clock/watch
                && MyConfig.clockTooltip.get() //client side config option
                && MyConfig.clockOverride.get() //server side config option
                && MyConfig.minDisplayHeight.get() > 0
        )
        {

            if (
                    event.getEntity().getCommandSenderWorld().dimension() != Level.OVERWORLD
                    && !MyConfig.inAllDimensions.get()
            ) {
                // Same length as the real day number, e.g. day 42 gives 2 random characters; the
                // string is rebuilt on each tooltip build, so it keeps changing
                tooltip.add(Component.literal("§8Current Day: " + generateRandomString(Integer.toString((int)(gametime / 24000L)).length())));
            } else {
                tooltip.add(Component.literal("§8Current Day: " + (gametime / 24000L)));
            }

            // Long description only while shift is held; otherwise a one-line hint
            if (KeyboardUtil.isHoldingShift()) { //only runs on the client
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§7When in inventory:"));
                tooltip.add(Component.literal("§2 Receive 'New Day' announcements"));
                tooltip.add(Component.literal("§2 Even whilst deep underground"));
            } else {
                tooltip.add(Component.literal("§e[Shift]§7 for info"));
            }
        }
    }

    //random string used to obscure the day count outside the overworld
    public static String generateRandomString(int length){
        StringBuilder stringBuilder = new StringBuilder();

        String characters = "0123456789abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz0123456789abcdefghijklmnopqrstuvwxyz01234567890123456789abcdefghijklmnopqrstuvwxyz01234567890123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ!\"#$%&'()*+,-./:;<=>?@[]^_`{|}~ÀÂÄÆÇÈÉÊËÌÎÑÒÓÔÖÙÚÛÜàáâäæçèéêëìíîïðñòóôöùúûüýÿ";

        for (int i = 0; i < length; i++)
        {
            // Picks an independent random index for each character, with a new Random every time
            char randomChar = characters.charAt(new Random().nextInt(characters.length()));
            stringBuilder.append(randomChar);
        }
        return stringBuilder.toString();
    }
}
