/*
 * Runs the plugin against the stub Bukkit classes, with dir pointed at a temporary folder that
 * holds a two-message file and an informations file. The tests check that only the visible message
 * is broadcast and nothing is printed after disabling. They also check that the file is written
 * back unchanged, how commands are answered, and how an interval appears in toString.
 */
package me.MiroFen.ServerMessage;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerMessageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ServerMessage plugin = new ServerMessage();
    private final List<String> lines = Arrays.asList("Tip<true;Tip;§6;§l;Vote daily!;§a;§o;0,0,1>",
            "Secret<false;Info;§c;§r;Hidden;§f;§r;0,0,1>");
    private Path messages;

    @Before
    public void writeFiles() throws Exception {
        // The separator is needed because the plugin appends file names directly onto dir.
        ServerMessage.dir = folder.getRoot() + File.separator;
        // The list is static, so messages from an earlier test would otherwise still run.
        ServerMessage.list.clear();
        messages = Files.write(folder.getRoot().toPath().resolve("messages.txt"), lines);
        Files.write(folder.getRoot().toPath().resolve("informations.txt"), Arrays.asList("#key<text", "rules<Be kind."));
    }

    @Test
    public void broadcastsVisibleMessagesAndWritesThemBack() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // The blank line must not survive: the last assertion expects the rewritten file to equal
        // the two original lines.
        Files.write(messages, Arrays.asList(""), StandardOpenOption.APPEND);
        int printed;
        try {
            plugin.onEnable();
            Thread.sleep(2500);
            plugin.onDisable();
            // The size is taken right after disabling, and the sleep plus the later equality check
            // show that stopped threads print nothing more.
            printed = out.size();
            Thread.sleep(1500);
        } finally {
            System.setOut(console);
        }
        assertTrue(out.toString("UTF-8").contains("§6§l[Tip] §a§oVote daily!"));
        assertFalse(out.toString("UTF-8").contains("Hidden"));
        assertEquals(printed, out.size());
        assertEquals(lines, Files.readAllLines(messages));
    }

    @Test
    public void answersInformationsByKey() throws Exception {
        Files.delete(messages);
        plugin.onEnable();
        List<String> answers = new ArrayList<String>();
        // A method reference serves as the sender. Per the expected answers, the key matches
        // regardless of case, and an unknown key yields a single space.
        assertTrue(plugin.onCommand(answers::add, new Command(), "servermessage", new String[] {"RULES"}));
        assertTrue(plugin.onCommand(answers::add, new Command(), "servermessage", new String[] {"none"}));
        assertFalse(plugin.onCommand(answers::add, new Command(), "servermessage", new String[0]));
        plugin.onDisable();
        assertEquals(Arrays.asList("[ServerMessage] Be kind.", " "), answers);
    }

    @Test
    public void setTimeInMsSetsTheInterval() {
        Message m = new Message("Tip", true, "Tip", ChatColor.GOLD, ChatColor.BOLD, "x", ChatColor.GREEN, ChatColor.RESET, new Date());
        m.setTimeInMs(3723000);
        assertEquals(3723000, m.getTimeInMs());
        // 3723000 ms is 1 h, 2 min and 3 s, so the suffix checks those three parts.
        assertTrue(m.toString().endsWith("1,2,3>"));
    }
}
