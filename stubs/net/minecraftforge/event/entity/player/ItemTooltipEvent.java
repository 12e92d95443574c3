// Stand-in for Forge's ItemTooltipEvent.
package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Lacks Forge's tooltip flags.
 */
public record ItemTooltipEvent(ItemStack getItemStack, List<Component> getToolTip, Player getEntity) {}
