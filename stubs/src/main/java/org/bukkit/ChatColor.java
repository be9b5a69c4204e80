// Stand-in of the Bukkit server API: the chat colour codes the plug-in writes into text.
package org.bukkit;

public enum ChatColor {
    DARK_BLUE('1'), DARK_RED('4'), BLUE('9'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
