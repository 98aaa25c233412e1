/*
 * Saves every message in the inherited list to the given file, replacing its contents, one
 * toString line each in the format FileReading parses.
 */
package me.MiroFen.ServerMessage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileWriting extends ServerMessage {

    public FileWriting(File file) throws IOException {

        BufferedWriter bw = new BufferedWriter(new FileWriter(file));

        for (Message m : list) {
            bw.write(m.toString());
            bw.newLine();
        }
        bw.close();
    }
}
