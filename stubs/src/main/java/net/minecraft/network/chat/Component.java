// Stands in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public class Component
{
    private final String text;
    /**
     * Keeps only a colour, unlike the game's fuller Style.
     */
    public Integer color;

    private Component(String text)
    {
        this.text = text;
    }

    public static Component literal(String text)
    {
        return new Component(text);
    }

    public Component withStyle(UnaryOperator<Style> change)
    {
        color = change.apply(new Style(color)).color();
        return this;
    }

    public String getString()
    {
        return text;
    }

    public record Style(Integer color)
    {
        public Style withColor(int color)
        {
            return new Style(color);
        }
    }
}
