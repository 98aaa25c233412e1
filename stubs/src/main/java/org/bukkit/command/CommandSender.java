package org.bukkit.command;

// A stand-in for the Bukkit server API, not the real one: who sent a command.
public interface CommandSender {

    void sendMessage(String message);
}
