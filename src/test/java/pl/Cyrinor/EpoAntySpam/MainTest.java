/*
 * Tests the anti-spam plugin on the stub server: each test loads it into a temporary plugins
 * folder, fires chat and quit events, and checks whether each chat comes back cancelled. Steve is
 * a non-op whose received messages are stored in last.
 */
package pl.Cyrinor.EpoAntySpam;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    Bukkit server = new Bukkit();
    String last;
    Player steve = new Player("Steve", false) {
        public void sendMessage(String message) {
            last = message;
        }
    };

    boolean chat(Player p) throws Exception {
        return server.callEvent(new AsyncPlayerChatEvent(p)).cancelled;
    }

    @Test
    public void chatWaitsUnlessPermittedAndQuitEndsTheWait() throws Exception {
        server.load(dir.getRoot());
        Player notch = new Player("Notch", true);
        assertFalse(chat(steve) || chat(notch) || chat(notch));
        // Accepts a wait of 3 or 4 seconds; && reads last only after the chat was cancelled.
        assertTrue(chat(steve) && last.matches("\u00a7cWait \u00a7e[34]\u00a7cs\\."));
        server.callEvent(new PlayerQuitEvent(steve));
        assertFalse(chat(steve));
    }

    @Test
    public void enableKeepsAnEditedConfigAndDisableIsLogged() throws Exception {
        Files.writeString(dir.newFolder("EpoAntySpam").toPath().resolve("config.yml"), "general: {time: 0}");
        var plugin = server.load(dir.getRoot());
        // With time 0, two chats in a row both pass, showing the edited file was not replaced by
        // the default.
        assertFalse(chat(steve) || chat(steve));
        // Stores each logged message in last; returning true still lets the record be logged.
        Bukkit.getLogger().setFilter(r -> (last = r.getMessage()) != null);
        plugin.onDisable();
        assertTrue(last.endsWith("Disabled!"));
    }
}
