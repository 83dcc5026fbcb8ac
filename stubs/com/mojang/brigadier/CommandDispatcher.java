// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.arguments.IntegerArgumentType;

public final class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { root.then(command); }
    public int execute(String line, S source) {
        Node<S> node = root;
        Map<String, Integer> arguments = new HashMap<>();
        for (String word : line.split(" ")) {
            // An argument child listed before a matching literal takes the word; Brigadier prefers
            // the literal.
            node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst().orElse(new Node<>(word, null));
            if (node.type != null) arguments.put(node.name, node.type.parse(word));
        }
        // Throws IllegalArgumentException here, where Brigadier throws CommandSyntaxException.
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + line);
        return node.command.run(new Context<>(source, arguments));
    }

    public interface Command<S> { int run(Context<S> context); }
    public record Context<S>(S getSource, Map<String, Integer> arguments) {}
    public static final class Node<S> {
        final String name; final IntegerArgumentType type; final List<Node<S>> children = new ArrayList<>(); Command<S> command;
        public Node(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> executes(Command<S> command) { this.command = command; return this; }
    }
}
