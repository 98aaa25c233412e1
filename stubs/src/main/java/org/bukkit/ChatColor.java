package org.bukkit;

// A stand-in for the Bukkit server API, not the real one: the chat colour and format codes.
public enum ChatColor {
    BLACK("0"), DARK_BLUE("1"), DARK_GREEN("2"), DARK_AQUA("3"), DARK_RED("4"), DARK_PURPLE("5"), GOLD("6"), GRAY("7"),
    DARK_GRAY("8"), BLUE("9"), GREEN("a"), AQUA("b"), RED("c"), LIGHT_PURPLE("d"), YELLOW("e"), WHITE("f"),
    MAGIC("k"), BOLD("l"), STRIKETHROUGH("m"), UNDERLINE("n"), ITALIC("o"), RESET("r");

    private final String code;

    ChatColor(String code) {
        this.code = code;
    }

    /**
     * An empty code gives null here, whereas Bukkit throws.
     */
    public static ChatColor getByChar(String code) {
        for (ChatColor color : values()) {
            if (code.startsWith(color.code)) {
                return color;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
