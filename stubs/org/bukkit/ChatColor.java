// Stand-in: Bukkit's chat colours.
package org.bukkit;

public enum ChatColor { DARK_AQUA, RED }
