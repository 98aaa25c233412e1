/*
 * Loads scheduled messages from a text file into the inherited list, one per line, and looks up
 * text by key in informations.txt under the inherited dir. The line format is the one
 * Message.toString writes, so a file saved by FileWriting reads back into the same fields.
 */
package me.MiroFen.ServerMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Date;

import org.bukkit.ChatColor;

public class FileReading extends ServerMessage {

    public FileReading(File file) throws FileNotFoundException, IOException {

        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line = "";

            while ((line = br.readLine()) != null) {
                // Lines starting with # and blank lines are skipped; every other line needs all
                // eight fields, or an index or parse exception leaves the constructor.
                if (!line.startsWith("#") && !line.isEmpty()) {
                    //Name<visible;Typ;typCol;typStyle;message;msgCol;msgStyle;Zeit>
                    String[] lineSplit0 = line.split(">");
                    String[] lineSplit1 = lineSplit0[0].split("<");
                    String[] lineSplit2 = lineSplit1[1].split(";");
                    // Each colour field is stored as § followed by one code char, as
                    // ChatColor.toString gives it; element 1 after splitting on § is that char.
                    String[] typeC = lineSplit2[2].split("§");
                    ChatColor typeColor = ChatColor.getByChar(typeC[1]);
                    String[] typeCStyle = lineSplit2[3].split("§");
                    ChatColor typeColorStyle = ChatColor.getByChar(typeCStyle[1]);
                    String[] messageC = lineSplit2[5].split("§");
                    ChatColor messageColor = ChatColor.getByChar(messageC[1]);
                    String[] messageCStyle = lineSplit2[6].split("§");
                    ChatColor messageColorStyle = ChatColor.getByChar(messageCStyle[1]);
                    String[] strTime = lineSplit2[7].split(",");
                    // Only hours, minutes and seconds are set on the current date, since
                    // getTimeInMs reads nothing else; for example 0,5,30 gives a 330000 ms
                    // interval.
                    Date time = new Date();
                    time.setHours(Integer.parseInt(strTime[0]));
                    time.setMinutes(Integer.parseInt(strTime[1]));
                    time.setSeconds(Integer.parseInt(strTime[2]));
                    list.add(new Message(lineSplit1[0], Boolean.parseBoolean(lineSplit2[0]), lineSplit2[1], typeColor, typeColorStyle,
                            lineSplit2[4], messageColor, messageColorStyle, time));
                }
            }
        }
    }

    public static String readInformations(String info) {

        try (BufferedReader br = new BufferedReader(new FileReader(dir + "informations.txt"))) {

            String line = "";

            while ((line = br.readLine()) != null) {
                if (!line.startsWith("#")) {
                    String[] information = line.split("<");

                    // The key is the text before the first <, matched ignoring case; the first
                    // match wins, and the text up to any next < is returned with a prefix.
                    if (info.equalsIgnoreCase(information[0])) {
                        return "[ServerMessage] " + information[1];
                    }
                }
            }
            // Both a missing key and any exception, which is printed, return a single space.
            return " ";
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return " ";
        }
    }
}
