/*
 * Reports whether Shift is held, read through Minecraft's Screen.
 */
package com.renmelor.day_by_day.util;

public class KeyboardUtil {
    public static boolean isHoldingShift() {
        return net.minecraft.client.gui.screens.Screen.hasShiftDown();
    }
}
