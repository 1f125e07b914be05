// Stand-in for Bukkit's ChatColor: a colour's text is its colour code.
package org.bukkit;

public enum ChatColor {
    GREEN, GRAY, RED;

    public String toString() {
        return "\u00a7" + "a7c".charAt(ordinal());
    }
}
