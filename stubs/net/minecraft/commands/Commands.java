// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import net.minecraft.server.level.ServerPlayer;

public interface Commands {
    static Node<ServerPlayer> literal(String name) { return new Node<>(name, null); }
    /**
     * Accepts only integer arguments, unlike Minecraft's generic ArgumentType parameter.
     */
    static Node<ServerPlayer> argument(String name, IntegerArgumentType type) { return new Node<>(name, type); }
}
