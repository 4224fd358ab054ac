// Stand-in for a Bukkit server with its plugin and services managers, and its console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	public final PrintStream out;
	public final Map<String, Command> commands = new HashMap<>();
	final CommandSender console = new CommandSender("console");
	final List<Player> online = new ArrayList<>();
	final Map<String, Player> players = new HashMap<>();
	final Map<String, Object> plugins = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final JavaPlugin plugin;
	Economy economy;
	
	/** Enables the plugin that plugin.yml names, after Vault when vault is true. */
	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder, PrintStream out, boolean vault) throws Exception
	{
		this.out = out;
		Bukkit.server = this;
		
		if (vault)
		{
			plugins.put("Vault", new JavaPlugin());
			economy = new Economy();
		}
		
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		
		for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet())
		{
			Command command = new Command(String.valueOf(entry.getValue().get("usage")));
			commands.put(entry.getKey(), command);
			
			for (Object alias : (List<Object>) entry.getValue().getOrDefault("aliases", new ArrayList<>()))
			{
				commands.put(alias.toString(), command);
			}
		}
		
		plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.description = description;
		plugin.dataFolder = new File(pluginsFolder, description.getString("name"));
		plugin.onEnable();
	}
	
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"), new PrintStream(System.out, true, "UTF-8"), Arrays.asList(args).contains("vault"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		
		while ((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			server.run(line);
		}
		server.run("stop");
	}
	
	/**
	 * Runs one console line: join, quit, chat, click, stat, money, stop, or NAME /COMMAND ARGS.
	 */
	public void run(String line)
	{
		String[] words = line.trim().split(" +");
		Player player = players.get(words.length > 1 ? words[1] : "");
		
		switch (words[0])
		{
			case "join":
				if (player == null)
				{
					players.put(words[1], player = new Player(words[1]));
				}
				else
				{
					player.playedBefore = true;
				}
				player.permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
				online.add(player);
				announce(new PlayerJoinEvent(player, words[1] + " joined the game"));
				break;
			case "quit":
				quit(player);
				break;
			case "chat":
				// Fired on the calling thread, unlike Bukkit, where this chat event normally fires
				// off the main thread.
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, line.trim().split(" +", 3)[2]);
				call(chat);
				
				if (!chat.cancelled)
				{
					Bukkit.broadcastMessage("<" + words[1] + "> " + chat.getMessage());
				}
				break;
			case "click":
				if (player.open != null)
				{
					InventoryClickEvent click = new InventoryClickEvent(player, player.open, Integer.parseInt(words[2]));
					call(click);
					player.sendMessage("click " + (click.cancelled ? "cancelled" : "not cancelled"));
				}
				break;
			case "stat":
				player.statistics.put(Statistic.valueOf(words[2]), Integer.valueOf(words[3]));
				break;
			case "money":
				economy.balances.put(words[1], Double.valueOf(words[2]));
				break;
			case "stop":
				plugin.onDisable();
				break;
			default:
				dispatch(words[0].equals("console") ? console : Bukkit.getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
		}
	}
	
	public boolean dispatch(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		
		if (command == null)
		{
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	public void quit(Player player)
	{
		announce(new PlayerQuitEvent(player, player.getName() + " left the game"));
		online.remove(player);
		player.closeInventory();
	}
	
	void announce(Event event)
	{
		call(event);
		
		if (event.message != null)
		{
			Bukkit.broadcastMessage(event.message);
		}
	}
	
	void call(Event event)
	{
		// Handlers run in registration and getMethods order, unlike Bukkit, which orders them by
		// EventPriority.
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						// A handler's exception ends the whole run here, whereas Bukkit logs it
						// and goes on to the next handler.
						throw new IllegalStateException(e.getCause());
					}
				}
			}
		}
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// The plugin argument is ignored.
		listeners.add(listener);
	}
	
	public Object getPlugin(String name)
	{
		return plugins.get(name);
	}
	
	public Server getPluginManager()
	{
		return this;
	}
	
	public Server getServicesManager()
	{
		return this;
	}
	
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service)
	{
		return service.isInstance(economy) ? new RegisteredServiceProvider<T>(service.cast(economy)) : null;
	}
}
