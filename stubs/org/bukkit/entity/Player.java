// Stand-in: a Bukkit player, printing its messages and modes.
package org.bukkit.entity;

import org.bukkit.GameMode;

public class Player extends Entity {
	final String name;
	GameMode mode;
	public Player(String name, GameMode mode) { this.name = name; this.mode = mode; }
	public String getName() { return name; }
	public GameMode getGameMode() { return mode; }
	/**
	 * Prints the change to standard output, unlike Bukkit.
	 */
	public void setGameMode(GameMode mode) { this.mode = mode; System.out.println(name + " is now in " + mode); }
	public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }
}
