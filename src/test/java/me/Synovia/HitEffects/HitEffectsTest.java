/*
 * Runs the plugin built in target/classes on a StandInServer in a temporary folder and checks the
 * transcript it prints. run loads the server on first use within a test, feeds it console lines
 * and returns every line printed so far. Each expectation therefore covers the test's whole output
 * in order.
 */
package me.Synovia.HitEffects;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;

import org.bukkit.plugin.java.StandInServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class HitEffectsTest {
	
	static final String HEART = "particle HEART x5 at bob's eyes", HURT = "sound ENTITY_PLAYER_HURT volume 1.0 pitch 1.5 at bob's eyes";
	static final String CONSOLE = "to console: §7[§6HitEffects§7] §a", USAGE = CONSOLE + "/hiteffects reload §cto reload the configuration file.";
	
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	StandInServer server;
	
	List<String> run(String... lines) throws Exception {
		if (server == null) (server = new StandInServer(folder.getRoot())).load(new File("target/classes"));
		for (String line : lines) server.run(line);
		return server.lines;
	}
	Path path(String name) { return folder.getRoot().toPath().resolve(name); }
	
	@Test public void enablesWithMetricsAndAnswersAtTheConsole() throws Exception {
		assertEquals(asList(USAGE), run("hiteffects"));
		assertTrue(new String(Files.readAllBytes(path("plugins/bStats/config.yml"))).contains("serverUuid: "));
	}
	
	void onlyThePermittedPlayerShows(String action) throws Exception {
		// Only alice holds the hearts permission, so only her hit on bob is expected to show
		// effects; bob's hit and the mob's show none.
		assertEquals(asList(HEART, HURT), run("join alice hiteffects.type.hearts", "join bob", action + " alice bob", action + " bob alice", action + " mob bob"));
	}
	@Test public void hit() throws Exception { onlyThePermittedPlayerShows("hit"); }
	@Test public void shot() throws Exception { onlyThePermittedPlayerShows("shoot"); }
	
	List<String> reloadAndHit(String regex, String replacement) throws Exception {
		Path config = path("plugins/HitEffects/config.yml");
		Files.write(config, new String(Files.readAllBytes(config)).replaceAll(regex, replacement).getBytes());
		return run("hiteffects reload", "hit alice bob");
	}
	
	@Test public void reloadsTheEditedConfigIfPermitted() throws Exception {
		run("hiteffects foo", "join alice hiteffects.type.hearts", "join bob", "as bob hiteffects reload");
		// Adds a NOPE entry ahead of each one-word bracketed list; each effect is then expected to
		// follow a SEVERE line.
		reloadAndHit("\\[(\\w+)]", "[NOPE, $1]");
		String reloaded = CONSOLE + "Configuration reloaded!", severe = "SEVERE: [HitEffects] Uh oh, there is something wrong in the configuration file. Please check it!";
		// Chance 0 is expected to leave the hit without effects.
		assertEquals(asList(USAGE, "to bob: §cInsufficient Permission!", reloaded, severe, HEART, severe, HURT, reloaded), reloadAndHit("chance: 1.0", "chance: 0"));
	}
}
