// Stand-in for Minecraft's Commands, with the player as the source.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import net.minecraft.server.level.ServerPlayer;

public final class Commands {
    public static Node<ServerPlayer> literal(String name) { return new Node<>(name, null); }
    public static Node<ServerPlayer> argument(String name, IntegerArgumentType type) { return new Node<>(name, type); }
}
