// Stand-in for a Bukkit server (see README), not the real host: it loads the plug-in that
// plugin.yml names and lets a person type players' and the console's lines on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	private final PrintStream out;
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final CommandSender console = new CommandSender(){
		public String getName(){
			return "console";
		}

		public void sendMessage(String message){
			print(getName(), message);
		}
	};

	/** Reads plugin.yml from the classpath, creates its main class, gives it its commands and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for(String name : ((Map<String, Object>) description.get("commands")).keySet()){
			// Aliases in plugin.yml are not registered, unlike Bukkit.
			commands.put(name.toLowerCase(), new PluginCommand(plugin));
		}
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			server.handle(line);
		}
	}

	/** One typed line: "join NAME [op]", "[NAME] /LABEL ARGS..." or "NAME click SLOT". */
	public void handle(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split("\\s+");
		Player player = players.get(words[0]);
		if(words[0].equals("join") && words.length > 1){
			players.put(words[1], new StandInPlayer(this, words[1], words.length > 2 && words[2].equals("op")));
		}else if(words[0].startsWith("/")){
			dispatch(console, words);
		}else if(player != null && words.length > 1 && words[1].startsWith("/")){
			dispatch(player, Arrays.copyOfRange(words, 1, words.length));
		}else if(player != null && words.length == 3 && words[1].equals("click") && words[2].matches("\\d+")){
			click(player, Integer.parseInt(words[2]));
		}else if(!words[0].isEmpty()){
			out.println("Lines: join NAME [op] | [NAME] /LABEL ARGS... | NAME click SLOT, for a player who has joined");
		}
	}

	private void dispatch(CommandSender sender, String[] words){
		String label = words[0].substring(1);
		PluginCommand command = getPluginCommand(label);
		if(command == null){
			sender.sendMessage("Unknown command.");
			return;
		}
		try{
			// The result is dropped; Bukkit sends the plugin.yml usage when the executor returns
			// false.
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}catch(RuntimeException e){
			sender.sendMessage("An internal error occurred while performing this command: " + e);
		}
	}

	private void click(Player player, int slot) throws ReflectiveOperationException {
		InventoryView view = player.getOpenInventory();
		Inventory inventory = view == null ? null : view.getTopInventory();
		if(inventory == null || slot >= inventory.getSize()){
			out.println(player.getName() + " has no such slot open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, inventory.getItem(slot));
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				// Handlers run in listener order with no priorities or ignoreCancelled, unlike
				// Bukkit.
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
		out.println(player.getName() + "'s click " + (event.isCancelled() ? "was cancelled" : "went through"));
	}

	void print(String name, String message){
		out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
	}

	/**
	 * Exact, case-sensitive match, whereas Bukkit's getPlayer also matches a case-insensitive name
	 * prefix.
	 */
	public Player getPlayer(String name){
		return players.get(name);
	}

	public PluginManager getPluginManager(){
		return this;
	}

	public PluginCommand getPluginCommand(String name){
		return commands.get(name.toLowerCase());
	}

	/**
	 * The owner is dropped, unlike Bukkit, whose inventory keeps it as its holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title){
		return new StandInInventory(size, title);
	}

	public void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}
}
