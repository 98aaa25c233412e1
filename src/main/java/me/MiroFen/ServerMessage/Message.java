/*
 * Holds one repeating chat broadcast: its text, label, colours, visibility and interval, plus a
 * thread that broadcasts it through the server. Call setSuper before startThread, since run uses
 * that server reference; stopThread ends the loop by interrupting the stored thread.
 */
package me.MiroFen.ServerMessage;

import java.util.Date;

import org.bukkit.ChatColor;

public class Message implements Runnable {

    private String name;
    private boolean visible;
    private String type;
    private ChatColor typeColor;
    private ChatColor typeColorStyle;
    private ChatColor messageColor;
    private ChatColor messageColorStyle;
    private String message;
    private Date time;
    private Thread thread = null;
    ServerMessage serverMsg = null;

    public Message(String name, boolean visible, String type, ChatColor typeColor, ChatColor typeColorStyle, String message, ChatColor messageColor, ChatColor messageColorStyle, Date time) {
        this.visible = visible;
        this.type = type;
        this.typeColor = typeColor;
        this.typeColorStyle = typeColorStyle;
        this.messageColor = messageColor;
        this.message = message;
        this.messageColorStyle = messageColorStyle;
        this.time = time;
        this.name = name;
        this.thread = new Thread(this);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Interval between broadcasts from the time of day only; for example 1,2,3 gives (3600 + 120 +
     * 3) * 1000 = 3723000.
     */
    public int getTimeInMs() {
        return ((time.getHours() * 3600 + time.getMinutes() * 60 + time.getSeconds()) * 1000);
    }

    /**
     * Inverse of getTimeInMs: 3723000 sets hours 1, minutes 62 % 60 = 2, seconds 3723 % 60 = 3.
     * Date rolls 24 or more hours into the next day, so getTimeInMs then returns only the
     * remainder.
     */
    public void setTimeInMs(int ms) {
        time.setHours(ms / 3600000);
        time.setMinutes(ms / 60000 % 60);
        time.setSeconds(ms / 1000 % 60);
    }

    public String getMessage() {
        return message;
    }

    public void setMessageColor(ChatColor messageColor) {
        this.messageColor = messageColor;
    }

    public void setTypeColor(ChatColor typeColor) {
        this.typeColor = typeColor;
    }

    public ChatColor getMessageColor() {
        return messageColor;
    }

    public ChatColor getMessageColorStyle() {
        return messageColorStyle;
    }

    public void setMessageColorStyle(ChatColor messageColorStyle) {
        this.messageColorStyle = messageColorStyle;
    }

    public ChatColor getTypeColorStyle() {
        return typeColorStyle;
    }

    public void setTypeColorStyle(ChatColor typeColorStyle) {
        this.typeColorStyle = typeColorStyle;
    }

    public ChatColor getTypeColor() {
        return typeColor;
    }

    public Date getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void addMessage(String message) {
        this.message = this.message + message;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        //Name<visible;Typ;typCol;typStyle;message;msgCol;msgStyle;Zeit>
        String t = time.getHours() + "," + time.getMinutes() + "," + time.getSeconds();
        return String.format("%s<%s;%s;%s;%s;%s;%s;%s;%s>", name, visible, type, typeColor.toString(), typeColorStyle.toString(), message, messageColor.toString(), messageColorStyle.toString(), t);
    }

    @Override
    public void run() {

        while (true) {
            try {
                // Interrupting during sleep exits the loop; an interrupt during a broadcast sets
                // the flag, so the next sleep throws at once and also exits. An interval of 0
                // broadcasts without pause.
                Thread.sleep(getTimeInMs());
            } catch (InterruptedException ex) {
                return;
            }
            if (visible) {
                // The leading empty string makes the ChatColor values concatenate as their §
                // codes; invisible messages keep looping without sending.
                serverMsg.getServer().broadcastMessage("" + typeColor + typeColorStyle + "[" + type + "] " + messageColor + messageColorStyle + message);
            }
        }
    }

    public void setSuper(ServerMessage sm) {
        serverMsg = sm;
    }

    public void startThread() {
        // A new Thread is made each time because a Thread can be started only once; stopThread
        // interrupts whichever thread was stored last.
        thread = new Thread(this);
        thread.start();
    }
    
    public void stopThread(){
        this.thread.interrupt();
    }
}
