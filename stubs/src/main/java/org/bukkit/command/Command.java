package org.bukkit.command;

// A stand-in for the Bukkit server API, not the real one: the command that was sent.
public class Command {
}
