// Bukkit API stand-in.
package org.bukkit.entity;

public class Player {
    String name;
    boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    /**
     * Ignores the name and answers with the op flag alone, while Bukkit checks the named
     * permission.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
