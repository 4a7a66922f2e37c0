// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Object root) {
    public String getString(String path) {
        Object value = root;
        for (String key : path.split("\\."))
            value = ((Map<?, ?>) value).get(key);
        return String.valueOf(value);
    }

    /**
     * Throws on a missing or non-numeric value, unlike Bukkit, which falls back to a default.
     */
    public int getInt(String path) {
        return Integer.parseInt(getString(path));
    }
}
