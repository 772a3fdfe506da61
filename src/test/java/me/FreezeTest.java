/*
 * Each test starts from a fresh config and empty freeze lists, with Alice online as operator and
 * Bob and Carol online as well. run collects everything printed while its lines run, with colour
 * codes stripped, so each assertion compares an exact transcript of messages, menu contents and
 * click outcomes.
 */
package me;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.junit.jupiter.api.*;

// Each job through the stand-in server's console, with me.Main loaded from plugin.yml.
class FreezeTest {
	File config = new File("plugins/Freeze/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// Deleting the saved config makes saveDefaultConfig copy it again during load, which
		// startWritesTheDefaultConfig checks.
		config.delete();
		// Stub senders print to System.out, so redirecting it captures every message; autoflush
		// keeps the buffer current.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.load();
		// The lists are static and survive Bukkit.load, so they are cleared by hand.
		Main.frozen.clear();
		Main.frozenSender.clear();
		run("join Alice op", "join Bob", "join Carol");
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) Bukkit.console(line);
		return ChatColor.stripColor(out.toString("UTF-8"));
	}

	@Test
	void startWritesTheDefaultConfig() {
		assertTrue(config.exists());
	}

	@Test
	void freezeTogglesAndChecksItsSender() throws Exception {
		assertEquals("Alice: You froze Bob.\nBob: You are frozen.\n", run("Alice /freeze bob"));
		// bob and Bob reach the same player because the stub looks players up by their lowercase
		// name.
		assertEquals(List.of(Bukkit.getPlayer("Bob")), Main.frozen);
		assertEquals(List.of(Bukkit.getPlayer("Alice")), Main.frozenSender);
		assertEquals("Alice: You unfroze Bob.\nBob: You are unfrozen.\n", run("Alice /freeze Bob"));
		assertEquals(List.of(), Main.frozenSender);
		// None of these cases changes the lists: Bob lacks permission, the console is refused, a
		// missing argument prints the usage, and an unknown name is reported as offline.
		assertEquals("Bob: No permission.\nconsole: Only players are allowed to perform this command!\nAlice: /freeze <player>\n"
				+ "Alice: Dave is not online.\n", run("Bob /freeze Alice", "console /freeze Bob", "Alice /freeze", "Alice /freeze Dave"));
		assertEquals(List.of(), Main.frozen);
	}

	@Test
	void frozenPlayerOnTheGroundIsHeldAndShownTheMenu() throws Exception {
		run("Alice /freeze Bob");
		assertEquals("Bob: teleported to Bob\nBob: shown You are frozen\nBob: 0 BARRIER x1 Do not move [] {}\n"
				+ "Bob: 4 PAPER x1 Frozen [Do not log out.] {DURABILITY=1}\nBob: You are frozen.\n", run("move Bob"));
		assertEquals("", run("move Bob air", "move Alice"));
		assertEquals("Bob: click cancelled\n", run("click Bob 4"));
	}

	@Test
	void frozenListShowsEachFrozenPlayerWithTheirFreezer() throws Exception {
		run("join Dave op", "Alice /freeze Carol", "Dave /freeze Bob");
		Bukkit.getPlayer("Bob").health = 15;
		assertEquals("Alice: shown Frozen players\n"
				+ "Alice: 0 SKULL_ITEM x1 Bob [Health 15.0, food 20.0, EXP 7, Flying false, SURVIVAL, By Dave] {}\n"
				+ "Alice: 1 SKULL_ITEM x1 Carol [Health 20.0, food 20.0, EXP 7, Flying false, SURVIVAL, By Alice] {}\n", run("Alice /frozenlist"));
		run("Alice /freeze Bob", "Alice /freeze Carol");
		assertEquals("Bob: No permission.\nconsole: Only players are allowed to perform this command!\nAlice: Nobody is frozen.\n",
				run("Bob /frozenlist", "console /frozenlist", "Alice /frozenlist"));
	}

	@Test
	void clickOnAListedPlayerTeleportsStaff() throws Exception {
		// Carol quits after the menu is built, so slot 1 still holds her head but she can no
		// longer be found.
		run("Alice /freeze Bob", "Alice /freeze Carol", "Alice /frozenlist", "quit Carol");
		assertEquals("Alice: That player logged out.\nAlice: closed the inventory\nAlice: click cancelled\n", run("click Alice 1"));
		run("Alice /frozenlist");
		assertEquals("Alice: click cancelled\n", run("click Alice 5"));
		assertEquals("Alice: closed the inventory\nAlice: teleported to Bob\nAlice: Teleported to Bob.\nAlice: click cancelled\n", run("click Alice 0"));
	}
}
