/*
 * Drives the plug-in with typed session lines and checks the exact text each session prints.
 * Before each test, start builds a new StandInServer writing to one shared byte buffer, then joins
 * Steve as an operator and Alex without op. The type helper clears that buffer, hands each line to
 * handle in the given order and returns only what those lines printed, so each assertion sees just
 * its own output. Health and food level are then read back through getPlayer to confirm that
 * refused commands changed nothing.
 */
package me.BravoLio.HealthChanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * Sessions typed into the stand-in server, which loads the real plugin.yml and Main.
 */
public class HealthChangerTest {

	/**
	 * Shared by each server that start builds; type resets it before every call, so output from
	 * earlier lines does not reach an assertion.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;

	@Before
	public void start() throws Exception {
		// The stream encodes as UTF-8, the same charset type decodes with.
		server = new StandInServer(new PrintStream(out, true, "UTF-8"));
		// Steve has the op flag and so passes the permission checks; Alex lacks it, which the
		// refusal tests below rely on.
		type("join Steve op", "join Alex");
	}

	/**
	 * The buffer is reset first, so the result holds only the text printed while these lines ran.
	 */
	private String type(String... lines) throws Exception {
		out.reset();
		for(String line : lines){
			server.handle(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void pluginLoadsItsCommands() throws Exception {
		// One player command and one console command show that the commands from plugin.yml reach
		// the plug-in.
		assertEquals("[Steve] [HChanger] Your XP Level is 0\n", type("Steve /healthinfo aboutme xp"));
		assertEquals("[console] For safety reason, can only players send the command.\n", type("/sethealth 5"));
	}

	@Test
	public void healthchangerOpensTheMenuForPlayersOnly() throws Exception {
		// The listing comes from openInventory, one line per filled slot giving its index,
		// material, display name and lore.
		String menu = type("Steve /HealthChanger");
		assertTrue(menu.startsWith("[Steve] (opened) HChanger by SampleMaker\n[Steve]   0 APPLE /sethealth"));
		assertTrue(menu.contains("[Steve]   1 COOKED_CHICKEN /setfoodlevel"));
		assertTrue(menu.contains("[Steve]   2 BUCKET /healthinfo"));
		assertEquals("[console] For safety reason, can only players send the command.\n", type("/healthchanger"));
	}

	@Test
	public void clicksInTheMenuAreCancelledAndNameTheCommand() throws Exception {
		// A click closes the menu, so it is reopened before each click below.
		type("Steve /healthchanger");
		// Slot 0 closes the menu, sends the sethealth usage and cancels the event.
		assertEquals("[Steve] (closed) HChanger by SampleMaker\n[Steve] /sethealth <health> [player]\nSteve's click was cancelled\n", type("Steve click 0"));
		type("Steve /healthchanger");
		assertTrue(type("Steve click 1").endsWith("[Steve] /setfoodlevel <food-level> [player]\nSteve's click was cancelled\n"));
		type("Steve /healthchanger");
		// Slot 2 sends no usage line, so the output ends with the closing line and the
		// cancellation.
		assertTrue(type("Steve click 2").endsWith("(closed) HChanger by SampleMaker\nSteve's click was cancelled\n"));
	}

	@Test
	public void clicksInAnotherInventoryAreLeftAlone() throws Exception {
		Player steve = server.getPlayer("Steve");
		Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.setItem(0, new ItemStack(Material.APPLE));
		steve.openInventory(chest);
		// The chest is not the plug-in's menu, so the click goes through and the chest stays open.
		assertEquals("Steve's click went through\n", type("Steve click 0"));
		assertNotNull(steve.getOpenInventory());
	}

	@Test
	public void sethealth() throws Exception {
		assertEquals("[Steve] [HChanger] Your health is now 10\n", type("Steve /sethealth 10"));
		// With a target, the target is told first and the sender second; the sender's line has no
		// space after the tag.
		assertEquals("[Alex] [HChanger] Your health is now 5\n[Steve] [HChanger]Alex's health is now 5\n", type("Steve /sethealth 5 Alex"));
		assertEquals(10, server.getPlayer("Steve").getHealth(), 0);
		assertEquals(5, server.getPlayer("Alex").getHealth(), 0);
		// 30 is above the maximum of 20 and -5 is below 0, so the plug-in clamps them to 20 and 0
		// instead of calling setHealth with a value it would reject.
		assertEquals("[Steve] [HChanger] Your health is now 20\n", type("Steve /sethealth 30"));
		assertTrue(type("Steve /sethealth -5 Alex").startsWith("[Alex] [HChanger] Your health is now 0\n"));
	}

	@Test
	public void sethealthRefusesMalformedNumbersOfflineTargetsAndNonOperators() throws Exception {
		// abc fails integer parsing, so only the usage line is sent.
		assertEquals("[Steve] /sethealth <int: health> [Player: target]\n", type("Steve /sethealth abc"));
		// Only the last line is checked for an offline target.
		assertTrue(type("Steve /sethealth 3 Nobody").endsWith("[Steve] Target player (Nobody) is not online on this server!\n"));
		// Alex is not an operator and gets no reply at all, and his health stays at the default
		// 20.
		assertEquals("", type("Alex /sethealth 1"));
		assertEquals(20, server.getPlayer("Alex").getHealth(), 0);
		// 2.5 is not an integer either, so Steve's health stays 20.
		assertEquals("[Steve] /sethealth <int: health> [Player: target]\n", type("Steve /sethealth 2.5"));
		assertEquals(20, server.getPlayer("Steve").getHealth(), 0);
	}

	@Test
	public void setfoodlevel() throws Exception {
		assertEquals("[Steve] [HChanger] Your food-level is now 3\n", type("Steve /setfoodlevel 3"));
		assertEquals("[Alex] [HChanger] Your food-level is now 7\n[Steve] [HChanger]Alex's food-level is now 7\n", type("Steve /setfoodlevel 7 Alex"));
		// A bad value gives the usage line even with a valid target, so Alex keeps 7.
		assertEquals("[Steve] /setfoodlevel <int: foodlevel> [Player: target]\n", type("Steve /setfoodlevel x Alex"));
		assertEquals("[Steve] /setfoodlevel <int: foodlevel> [Player: target]\n", type("Steve /setfoodlevel 2.5"));
		// 99999999999 is outside int range, so it fails like a non-number and Steve keeps 3.
		assertEquals("[Steve] /setfoodlevel <int: foodlevel> [Player: target]\n", type("Steve /setfoodlevel 99999999999"));
		assertEquals(3, server.getPlayer("Steve").getFoodLevel());
		assertEquals(7, server.getPlayer("Alex").getFoodLevel());
	}

	@Test
	public void healthinfo() throws Exception {
		// Sets Steve's health to 12 and Alex's food level to 6 for the queries below.
		type("Steve /sethealth 12", "Steve /setfoodlevel 6 Alex");
		// Health prints as a double (12.0), while food level prints as an int.
		assertEquals("[Steve] [HChanger] Your health is 12.0\n", type("Steve /healthinfo aboutme health"));
		assertEquals("[Steve] [HChanger]Alex's food level is 6\n", type("Steve /healthinfo get food Alex"));
		// An unknown stat name gets the invalid-arguments line and a pointer to the help command.
		assertEquals("[Steve] Invalid arguments.\n[Steve] Help: /healthchanger\n", type("Steve /healthinfo get mana Alex"));
	}

	@Test
	public void healthinfoAnswersNonOperatorsNothingAndTheConsoleThatOnlyPlayersMay() throws Exception {
		// A non-operator gets silence, while the console is refused because it is not a player.
		assertEquals("", type("Alex /healthinfo aboutme health"));
		assertEquals("[console] For safety reason, can only players send the command.\n", type("/healthinfo aboutme health"));
	}
}
