/*
 * Each test starts from a fresh server rooted in a temporary folder, feeds it console lines
 * through run and checks the captured text, where every message appears as "[NAME] text" with
 * section-sign colour codes. Creating a Server enables the plugin at once and points Bukkit's
 * static calls at it, so a test that builds a second one replaces the first.
 */
package com.lorrotix.org.welcome;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the plugin with the stand-in server's console lines, as the README's start does.
 */
public class WelcomeTest
{
	/**
	 * A join line: Server.run takes every word after the name as the player's permission set, so
	 * running it first puts Al online with all of these.
	 */
	static final String ADMIN = "join Al welcome.admin welcome.hidelogins welcome.reload welcome.playerinfo.self "
			+ "welcome.playerinfo.other welcome.hardkick welcome.hardmute";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * run resets this after reading it, so each call returns only the text its own lines printed.
	 */
	ByteArrayOutputStream output = new ByteArrayOutputStream();
	Server server;
	
	@Before
	public void start() throws Exception
	{
		// vault false gives no Vault plugin and no economy, so the plugin enables without one;
		// what enabling prints waits in output for the first run.
		server = new Server(folder.getRoot(), new PrintStream(output, true, "UTF-8"), false);
	}
	
	/** Runs the lines and returns all printed since the last call. */
	String run(String... lines)
	{
		for (String line : lines)
		{
			server.run(line);
		}
		String printed = new String(output.toByteArray(), StandardCharsets.UTF_8);
		output.reset();
		return printed;
	}
	
	@Test
	public void enableWritesConfigAndLogsMissingVault()
	{
		// run with no lines just returns what enabling printed.
		assertTrue(run().contains("[Welcome] Vault is not currently installed"));
		assertTrue(new File(folder.getRoot(), "Welcome/config.yml").exists());
	}
	
	@Test
	public void enableHooksVaultEconomy() throws Exception
	{
		server = new Server(folder.newFolder(), new PrintStream(output, true, "UTF-8"), true);
		// "money Al 2.5" sets Al's balance, and /playerinfo with no name shows the sender's own
		// window, so the balance reads 2.5.
		assertTrue(run(ADMIN, "money Al 2.5", "Al /playerinfo").contains("§6Balance: 2.5"));
	}
	
	@Test
	public void joinWelcomesNewAndReturningPlayers()
	{
		String out = run("join Bo");
		assertTrue(out.contains("[Bo] §9Join> §7Bo has joined"));
		assertTrue(out.contains("[console] §dWelcome, Bo, to the server"));
		assertTrue(out.contains("[Bo] sound ENTITY_EXPERIENCE_ORB_PICKUP at Bo"));
		// Joining again with a known name sets playedBefore in Server.run, which leads to the
		// welcome-back line.
		assertTrue(run("quit Bo", "join Bo").contains("[Bo] §d[Server] Welcome back, Bo"));
	}
	
	@Test
	public void quitIsAnnounced()
	{
		assertTrue(run("join Bo", "quit Bo").contains("[console] §9Quit> §7§7Bo has left"));
	}
	
	@Test
	public void reloadAppliesNewServerName() throws Exception
	{
		// The written keys are laid over the bundled defaults, so keys left out keep their default
		// values.
		Files.write(new File(folder.getRoot(), "Welcome/config.yml").toPath(), "ServerName: '&aHub'\nPlaySound: false".getBytes());
		String out = run("console /welcome reload", "join Cy", "quit Cy");
		assertTrue(out.contains("[console] §aHub §7Cy has joined"));
		assertTrue(out.contains("Welcome, Cy, to §aHub"));
		assertTrue(out.contains("[console] §aHub§9> §7Cy has left"));
		assertFalse(out.contains("sound"));
	}
	
	@Test
	public void hideLoginsTogglesJoinLines()
	{
		// The first toggle hides Bo's join line while the sound still plays; the second toggle
		// shows Cy's again.
		String out = run(ADMIN, "Al /hidelogins", "join Bo");
		assertFalse(out.contains("Bo has joined"));
		assertTrue(out.contains("[Bo] sound"));
		assertTrue(run("Al /hidelogins", "join Cy").contains("Cy has joined"));
	}
	
	@Test
	public void commandsRefuseWithoutPermission()
	{
		run("join Bo");
		
		// Bo joined with no permissions, so every form, including the bare and reload ones, must
		// answer with the error line.
		for (String command : new String[] {"hidelogins", "welcome", "welcome reload", "playerinfo", "playerinfo Bo", "hardkick Bo", "hardmute Bo"})
		{
			assertTrue(command, run("Bo /" + command).contains("[Bo] §9W-WB> §cERROR"));
		}
	}
	
	@Test
	public void welcomeOpensAdminInterfaceForPlayers()
	{
		// Slot 1 shows EMERALD_BLOCK because logins start shown.
		assertTrue(run(ADMIN, "Al /welcome").contains("[Al] window §cAdmin Interface | 1 EMERALD_BLOCK"));
		assertTrue(run("console /welcome").contains("[console] This is a player-only command"));
	}
	
	@Test
	public void welcomeArguments()
	{
		assertTrue(run("console /welcome help").contains("[console] §9/hidelogins §f- Hide login"));
		assertTrue(run("console /welcome version").contains("version 3.0"));
		assertTrue(run("console /welcome x").contains("Invalid argument: §bx"));
		assertTrue(run("console /welcome a b").contains("[console] /welcome [help|version|reload]"));
	}
	
	@Test
	public void adminInterfaceClicks()
	{
		run(ADMIN, "Al /welcome");
		// Slot 0 is empty, so that click stays uncancelled while clicks on icons are cancelled.
		assertTrue(run("click Al 0").contains("not cancelled"));
		assertTrue(run("click Al 3").contains("[Al] click cancelled"));
		assertTrue(run("click Al 7").contains("[Al] §cThis is Coming Soon"));
		// The kick icon makes Al run /punish with no name, which returns false and prints the
		// usage line.
		assertTrue(run("Al /welcome", "click Al 5").contains("[Al] /punish <player>"));
		// Two clicks on slot 1 after one opening must hide logins once and never toggle them back.
		String out = run("Al /welcome", "click Al 1", "click Al 1");
		assertTrue(out.contains("now been hidden"));
		assertFalse(out.contains("no longer hidden"));
	}
	
	@Test
	public void playerInfoShowsStats()
	{
		run(ADMIN, "join Bo", "stat Bo PLAYER_KILLS 4", "stat Bo DEATHS 2", "Al /hardmute Bo");
		String out = run("Al /playerinfo Bo");
		assertTrue(out.contains("[Al] window §9Bo's Info | 1 DIAMOND_SWORD §aKills: 4 | 3 SKELETON_SKULL §cDeaths: 2"));
		assertTrue(out.contains("§6Balance: No balance available | 7 QUARTZ §dStatus: Muted"));
		assertTrue(run("click Al 5").contains("[Al] click cancelled"));
		// A sword with no display name matches none of the info items, so clicking it is not
		// cancelled.
		Bukkit.getPlayer("Al").open.setItem(0, new ItemStack(Material.DIAMOND_SWORD));
		assertTrue(run("click Al 0").contains("not cancelled"));
		// The "[Welcome]" prefix shows this line goes through the plugin's logger, not to the
		// console sender.
		assertTrue(run("console /playerinfo").contains("[Welcome] This is a player only command"));
	}
	
	@Test
	public void hardKickKicks()
	{
		String out = run(ADMIN, "join Bo", "join Cy", "Al /hardkick Bo");
		assertTrue(out.contains("[Bo] kicked: §cYou have been kicked"));
		assertTrue(out.contains("[Al] §9W-WB> §7Bo has been kicked"));
		// punish is an alias that Server maps to the same Command as hardkick.
		assertTrue(run("Al /punish Cy").contains("[Cy] kicked"));
	}
	
	@Test
	public void namesNotOnlineOrMissing()
	{
		run(ADMIN);
		
		for (String command : new String[] {"playerinfo", "hardkick", "hardmute"})
		{
			// Zed never joined, so each lookup misses.
			assertTrue(command, run("Al /" + command + " Zed").contains("not currently online"));
		}
		// With no name the command returns false, so the usage line is printed with the typed
		// label.
		assertTrue(run("Al /hardmute").contains("[Al] /hardmute <player>"));
	}
	
	@Test
	public void hardMuteShowsMutedChatToHoldersOnly()
	{
		// Muted chat reaches holders of a permission that Al has and Bo lacks, and the normal
		// broadcast is cancelled.
		String out = run(ADMIN, "join Bo", "Al /hardmute Bo", "chat Bo hi");
		assertTrue(out.contains("[Al] §7(Muted) Bo: hi"));
		assertFalse(out.contains("[Bo] §7(Muted)"));
		// A second /hardmute unmutes Bo, so the chat is broadcast as usual.
		assertTrue(run("Al /hardmute Bo", "chat Bo hi").contains("[Bo] <Bo> hi"));
	}
	
	@Test
	public void disableClearsMutes()
	{
		// stop calls onDisable, after which Bo's chat goes out unmuted.
		assertTrue(run(ADMIN, "join Bo", "Al /hardmute Bo", "stop", "chat Bo hi").contains("<Bo> hi"));
	}
}
