// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public record IntegerArgumentType(int minimum, int maximum) {
    public static IntegerArgumentType integer(int minimum, int maximum) { return new IntegerArgumentType(minimum, maximum); }
    public static int getInteger(Context<?> context, String name) { return context.arguments().get(name); }
    /**
     * Out of range throws IllegalArgumentException here; Brigadier throws CommandSyntaxException.
     */
    public int parse(String word) { int value = Integer.parseInt(word); if (value < minimum || value > maximum) throw new IllegalArgumentException("Out of range: " + value); return value; }
}
