package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

// A stand-in for the Bukkit server, not the real one: main loads the plug-in that plugin.yml names,
// enables it, hands it each console line as a command until "stop", then disables it.
public class Server {

    /**
     * This only prints to standard output and returns nothing, unlike Bukkit's, which returns a
     * count.
     */
    public void broadcastMessage(String message) {
        System.out.println(message);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> yml = new HashMap<String, String>();
        BufferedReader br = new BufferedReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("plugin.yml"), "UTF-8"));
        String line;
        while ((line = br.readLine()) != null) {
            String[] pair = line.trim().split(":\\s*", 2);
            if (pair.length == 2) {
                yml.put(pair[0], pair[1]);
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
        plugin.onEnable();
        CommandSender console = System.out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while ((line = in.readLine()) != null && !line.equals("stop")) {
            String[] words = line.trim().split(" +");
            if (!plugin.onCommand(console, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                System.out.println(yml.get("usage"));
            }
        }
        plugin.onDisable();
    }
}
