/*
 * Enforces a chat cooldown. A message from a player without the configured permission sets a
 * deadline in the shared HashMaps.playerCooldown map, and any message sent before that deadline is
 * cancelled with the configured notice. Settings are reread from the plugin config on every chat
 * event, so config edits apply to the next message.
 */
package pl.Cyrinor.EpoAntySpam;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
    private main plugin;

    public ChatListener(main core) {
        // Registering here means that constructing the listener is enough to activate it.
        core.getServer().getPluginManager().registerEvents(this, core);
        this.plugin = core;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void Chat(AsyncPlayerChatEvent e) {
        FileConfiguration conf = this.plugin.getConfig();
        String permission = conf.getString("general.permission");
        // Config seconds become milliseconds, e.g. 3 gives 3000.
        int time = conf.getInt("general.time") * 1000;
        String message = conf.getString("general.message");
        // The deadline is computed before the checks, so a new cooldown ends time ms after this
        // message.
        long servertime = System.currentTimeMillis() + time;
        Player p = e.getPlayer();
        Long end = HashMaps.playerCooldown.get(p);
        // Players holding the bypass permission are never put on cooldown
        if (end == null) {
            if (p.hasPermission(permission))
                return;
            HashMaps.playerCooldown.put(p, servertime);
        } else if (end <= System.currentTimeMillis()) {
            if (p.hasPermission(permission))
                return;
            HashMaps.playerCooldown.put(p, servertime);
        } else {
            e.setCancelled(true);
            String m = message.replaceAll("%time%",
                    String.valueOf(1L + (end - System.currentTimeMillis()) / 1000L));
            e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', m));
        }
    }
}
