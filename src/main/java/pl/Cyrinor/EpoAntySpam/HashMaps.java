/*
 * Keeps each player's cooldown deadline in a static map read by ChatListener, and drops the entry
 * when that player quits.
 */
package pl.Cyrinor.EpoAntySpam;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class HashMaps implements Listener {
    /**
     * Concurrent because asynchronous chat events write it off the main thread.
     */
    public static ConcurrentHashMap<Player, Long> playerCooldown = new ConcurrentHashMap<>();

    public HashMaps(main core) {
        core.getServer().getPluginManager().registerEvents(this, core);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void OnQuit(PlayerQuitEvent e) {
        playerCooldown.remove(e.getPlayer());
    }
}
