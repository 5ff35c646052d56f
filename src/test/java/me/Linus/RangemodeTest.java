/*
 * Each test starts standin.ConsoleServer in a fresh JVM, feeds it console lines and asserts on
 * everything it prints. run turns commas into line breaks, appends stop and reads the output to
 * its end. game first makes Steve an operator, creates arena g and joins it. Files under
 * plugins/Rangemode stay on disk across tests.
 */
package me.Linus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

// Runs the console server as the start command does, in target/
class RangemodeTest {
	static String run(String lines) {
		try {
			// Uses the running JRE and class path, so the server loads the same classes as the
			// tests.
			Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), "standin.ConsoleServer").redirectErrorStream(true).start();
			// Closing the writer ends the server's input after stop, which lets its output stream
			// end.
			try (Writer in = new OutputStreamWriter(server.getOutputStream(), "UTF-8")) {
				// Commas split commands, so no command can contain one.
				in.write(lines.replace(',', '\n') + "\nstop\n");
			}
			// The \\A delimiter makes next() return all output up to the end of the stream; empty
			// output would throw NoSuchElementException.
			return new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Steve plays in the arena g at the spawn
	static String game(String lines) {
		return run("Steve op,Steve /rm create g,Steve /rm join g," + lines);
	}

	@Test
	void enableWritesConfigAndStopDisables() {
		File config = new File("plugins/Rangemode/config.yml");
		// Deleting the file first proves that enabling writes a fresh config.
		config.delete();
		String out = run("");
		assertTrue(out.startsWith("[Rangemode]  Rangemode wurde Akteviert"));
		assertTrue(out.endsWith("[Rangemode] Deakteviert\n"));
		assertTrue(config.exists());
	}

	@Test
	void menusForPlayersAndNoneForTheConsole() {
		String out = run("Steve /rm,Steve /rm help,Alex op,Alex /rm help,Steve /rm items,/rm");
		assertTrue(out.contains("[Steve] §bVersion: 1.2.0"));
		assertTrue(out.contains("[Steve] §b/rm leave"));
		assertFalse(out.contains("[Steve] §b/rm create"));
		assertTrue(out.contains("[Alex] §b/rm create {Arena}"));
		assertTrue(out.contains("[Steve] §bSlimeball"));
		assertFalse(out.contains("[Steve] /rm\n"));
		assertTrue(out.contains("[Console] §7[§6Rangemode§7] Dieser Befehl ist nur für Spieler!"));
	}

	@Test
	void createAndDeleteArena() throws IOException {
		File arena = new File("plugins/Rangemode/Arenas/a.yml");
		run("Steve op,Steve move 3 0 4 90 0,Steve /rm create a");
		assertTrue(new String(Files.readAllBytes(arena.toPath()), "UTF-8").contains("PosX: 3.0, PosY: 0.0, PosZ: 4.0, Yaw: 90.0"));
		run("Steve op,Steve /rm delete a");
		assertFalse(arena.exists());
	}

	@Test
	void joinTeleportsIntoTheGameAndLeaveBackToSpawn() {
		String out = run("Steve op,Steve move 3 0 4,Steve /rm create b,Steve move 9 0 9,Steve /rm join b,Steve status,"
				+ "Steve /rm leave,Steve status,Steve /rm delete b");
		// Join moves Steve from (9, 0, 9) to where b was created, and leave moves him to the world
		// spawn.
		assertTrue(out.matches("(?s).*joined the Game\n[^\n]*at \\(3.00, 0.00, 4.00\\).*left the Game!\n[^\n]*at \\(0.00, 0.00, 0.00\\).*"));
	}

	@Test
	void thrownAxeKillsWhereItLands() {
		String out = game("Steve hold IRON_AXE,Alex move 0 0 10,Steve click,wait 10,Steve status,Alex respawn,Alex status");
		assertTrue(out.matches("(?s).*\nAlex died\nSteve: [^\n]*inventory \\[\\]\nAlex: health 20.0[^\n]*inventory \\[\\]\n.*"));
	}

	@Test
	void specialItems() {
		String out = game("Steve hold SLIME_BALL,Steve click,Steve status,Steve hold FIREWORK_CHARGE,Steve click,Steve status,Steve hold NETHER_STAR,"
				+ "Steve click,wait 7,Steve hold ENDER_PEARL,Steve click,Steve status");
		// The nether star's wait of 7 fits a launch from eye height 1.62 at 1.5 per tick along z:
		// y runs 1.62, 1.62, 1.54, 1.38, 1.14, 0.82, 0.42, then drops below 0 at z 10.5.
		assertTrue(out.contains("effects [DAMAGE_RESISTANCE 5 for 300], inventory [1 BOW {ARROW_INFINITE=1}, 1 ARROW]"));
		assertTrue(out.contains("ABSORPTION 5 for 300, HEALTH_BOOST 5 for 300, REGENERATION 10 for 150]"));
		assertTrue(out.contains("explosion at (0.00, 0.00, 10.50) power 1.0"));
		assertTrue(out.contains("JUMP 50 for 100, CONFUSION 10 for 200]"));
	}

	@Test
	void arrowsAndSnowballsExplodeTenTicksAfterLandingAndBreakNoBlocks() {
		String out = game("Steve shoot ARROW,wait 16,Steve status,wait 1,Steve shoot SNOWBALL,wait 16,Steve status,wait 1");
		// Each explosion must print after the status at tick 16, which fits a 7-tick flight plus
		// 10 ticks; broke 0 blocks means no block was left in the list.
		assertTrue(out.matches("(?s).*Steve: [^\n]*\nexplosion at \\(0.00, 0.00, 10.50\\) power 4.0 broke 0 blocks\n"
				+ "Steve: [^\n]*\nexplosion at \\(0.00, 0.00, 10.50\\) power 6.0 broke 0 blocks\n.*"));
	}

	@Test
	void clayBallSpectatorDiesAfter200TicksAndRespawnsWithTheKit() {
		String out = game("Steve hold CLAY_BALL,Steve click,Steve fly,wait 199,Steve status,wait 1,Steve respawn,Steve status");
		assertTrue(out.contains("firework burst at (0.00, 0.00, 0.00) with [BALL_LARGE WHITE]"));
		// The status at tick 199 still shows Steve alive; he dies at tick 200, and respawn gives
		// him the kit again.
		assertTrue(out.matches("(?s).*ADVENTURE, allowFlight true, flying true, at \\(0.00, 0.00, 0.00\\), effects \\[INVISIBILITY 50 for 10000000\\], inventory \\[\\]\nSteve died\n"
				+ "[^\n]*DAMAGE_RESISTANCE 5 for 500[^\n]*inventory \\[1 BOW \\{ARROW_INFINITE=1\\}, 1 ARROW, 1 SLIME_BALL\\]\n.*"));
	}

	@Test
	void doubleJumpLaunchesPlayersInAGameOnly() {
		String out = game("Steve move 0 0 0,Steve fly,wait 5,Steve status,wait 40,Steve status,Alex move 0 0 0,Alex fly,Alex status");
		// The launch is (0, 1, 1.5): after 5 ticks y = 1 + 0.92 + 0.84 + 0.76 + 0.68 = 4.20 and z
		// = 7.5. z 40.5 is 27 ticks in the air, and flight is allowed again on the ground.
		assertTrue(out.contains("allowFlight false, flying false, at (0.00, 4.20, 7.50)"));
		assertTrue(out.contains("allowFlight true, flying false, at (0.00, 0.00, 40.50)"));
		// Alex is in no game, so fly leaves him in place without flight.
		assertTrue(out.contains("allowFlight false, flying false, at (0.00, 0.00, 0.00)"));
	}

	@Test
	void arenaNamesThatAreInvalidTakenOrMissingAndJoiningOrLeavingTwice() {
		String out = game("Steve /rm create ../x,Steve /rm delete ../config,Steve /rm create g,Steve /rm delete c,Steve /rm join c,"
				+ "Steve /rm join g,Steve /rm leave,Steve /rm leave");
		assertTrue(out.contains("Invalid Arena name!"));
		// Deleting ../config must not touch config.yml.
		assertTrue(new File("plugins/Rangemode/config.yml").exists());
		assertTrue(out.contains("This Arena already exsits!"));
		assertTrue(out.contains("This Arena dosen't exists!"));
		assertTrue(out.contains("This Arena dosen't exsits!"));
		assertTrue(out.contains("You are already in a Game!"));
		assertTrue(out.contains("You are not in a Game!"));
	}

	@Test
	void nonOperatorsCannotCreateOrDeleteAndItemsDoNothingOutsideAGame() {
		String out = run("Alex op,Alex /rm create d,Steve /rm create e,Steve /rm delete d,Alex /rm delete d,"
				+ "Steve hold SLIME_BALL,Steve click,Steve status");
		// Only the operator Alex can delete d, and Steve's create e leaves no file.
		assertTrue(out.contains("[Alex] §7[§6Rangemode§7] §aThe Arena was Successfuly deleted!"));
		assertFalse(new File("plugins/Rangemode/Arenas/e.yml").exists());
		// Outside a game the slime ball gives no effect and stays in the inventory.
		assertTrue(out.contains("effects [], inventory [1 SLIME_BALL]"));
	}
}
