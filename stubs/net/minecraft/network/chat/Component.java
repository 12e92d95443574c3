// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public record Component(String text, Boolean italic) {
    public static Component literal(String text) { return new Component(text, null); }
    public Component withStyle(UnaryOperator<Component> style) { return style.apply(this); }
    public Component withItalic(Boolean italic) { return new Component(text, italic); }

    /**
     * Prints bare text, unlike Minecraft's Component.
     */
    public String toString() { return text; }
}
