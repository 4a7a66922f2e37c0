// Bukkit API and server stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    List<Listener> listeners = new ArrayList<>();

    public static Logger getLogger() {
        return Logger.getGlobal();
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored here, unlike Bukkit, which binds each handler to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Handlers run in registration order whatever their priority, unlike Bukkit, which orders them
     * by EventPriority.
     */
    public <E> E callEvent(E event) throws Exception {
        for (var l : listeners)
            for (var m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                    m.invoke(l, event);
        return event;
    }

    public JavaPlugin load(File plugins) throws Exception {
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(plugins, yml.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] ops) throws Exception {
        var server = new Bukkit();
        var plugin = server.load(new File("plugins"));
        var online = new HashMap<String, Player>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            var line = in.nextLine().split(": ", 2);
            var p = online.computeIfAbsent(line[0], n -> new Player(n, List.of(ops).contains(n)));
            if (line.length == 1)
                server.callEvent(new PlayerQuitEvent(online.remove(line[0])));
            else if (!server.callEvent(new AsyncPlayerChatEvent(p)).cancelled)
                System.out.println("<" + line[0] + "> " + line[1]);
        }
        plugin.onDisable();
    }
}
