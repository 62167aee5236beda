/*
 * Runs the stub server end to end. run writes an optional config.yml, points the pvpgamemodes.feed
 * property at a local file, feeds hit lines through System.in and returns everything printed,
 * which the tests match with regexes.
 */
package tk.milerix.plugins.pvpgamemodes;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class PvpGamemodesTest {
	static final String FEED = "file:src/test/resources/feed.xml";
	static final File CONFIG = new File("plugins/PvP-Gamemodes/config.yml");

	static String run(String config, String hits) throws Exception {
		System.setProperty("pvpgamemodes.feed", FEED);
		CONFIG.getParentFile().mkdirs();
		// Deleting first keeps one test's config from leaking into the next; with null config no
		// file is written.
		CONFIG.delete();
		if (config != null) Files.write(CONFIG.toPath(), config.getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Server.main reads four words per hit: attacker, mode, hits or shoots, and a target name
		// or mob.
		System.setIn(new ByteArrayInputStream(hits.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		return out.toString();
	}

	@Test
	public void creativeHitsOnPlayersAreCancelled() throws Exception {
		String out = run(null, "alice creative hits bob\ncarol creative shoots bob\ndave survival hits bob\nerin creative hits mob\n");
		// Only creative attackers hitting players are cancelled; carol's shot also prints two
		// unknown commands and a message before her switch.
		assertTrue(out.matches("alice is now in SURVIVAL\n.*cancelled\n.*ungod carol\n.*god carol off\ncarol is now in SURVIVAL\n.*Don't.*\n.*cancelled\ndave's hit on bob landed\nerin's hit on mob landed\n"));
	}

	@Test
	public void mobHitsCountWithAllHitChangeAndChangeBack() throws Exception {
		String out = run("all-hit-change: true\nchange-back: true\nchange-back-after-seconds: 1\n", "erin creative hits mob\n");
		// All-hit-change cancels the mob hit too, and the one-second change-back task runs after
		// input ends, restoring creative.
		assertTrue(out.matches("erin is now in SURVIVAL\n.*\nerin's hit on mob was cancelled\nerin is now in CREATIVE\n"));
	}

	@Test
	public void updateCheckReadsTheFeedsFirstItem() throws Exception {
		pvpgamemodes pg = (pvpgamemodes) JavaPlugin.load();
		UpdateChecker u = new UpdateChecker(pg, FEED);
		// True means plugin.yml's version isn't 1.2.
		assertEquals("true 1.2 http://localhost/1.2", u.updateNeeded() + " " + u.getVersion() + " " + u.getLink());
		// The missing file makes parse throw, leaving version null.
		assertFalse(new UpdateChecker(pg, "file:missing.xml").updateNeeded());
	}
}
