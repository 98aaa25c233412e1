/*
 * Loads messages from messages.txt under the static dir on enable, gives each Message in the
 * shared static list this plugin and starts its thread, and on disable stops every thread and then
 * writes the file back. The command answers its first argument with FileReading.readInformations.
 * Read and write failures are only printed to stdout.
 */
package me.MiroFen.ServerMessage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerMessage extends JavaPlugin {

    static ArrayList<Message> list = new ArrayList<Message>();
    static String dir = "plugins/ServerMessage/";

    @Override
    public void onEnable() {
        try {
            new FileReading(new File(dir + "messages.txt"));
        } catch (IOException ex) {
            System.out.println(ex.toString());
        }
        for (Message m : list) {
            m.setSuper(this);
            m.startThread();
        }
    }

    @Override
    public void onDisable() {
        for (Message m : list) {
            m.stopThread();
        }
        try {
            new FileWriting(new File(dir + "messages.txt"));
        } catch (IOException ex) {
            System.out.println(ex.toString());
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false when there is no argument makes the server print the usage text.
        if (args.length == 0) {
            return false;
        }
        sender.sendMessage(FileReading.readInformations(args[0]));
        return true;
    }
}
