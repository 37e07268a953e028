/*
 * Holds the plugin classes InputComponent builds, in two static lists. register appends to a
 * lasting list and registerAll queues a batch. getPlugins hands back a copy of a waiting batch and
 * empties it, so that batch serves only the next call; otherwise it returns the lasting list
 * itself.
 */
package com.xm98.msg.ui.plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PluginRegistry {

    private static List<Class<? extends InputPlugin>> registeredPlugins = new ArrayList<>();

    private static List<Class<? extends InputPlugin>> pendingPlugins = new ArrayList<>();

    static List<Class<? extends InputPlugin>> getPlugins() {
        if (!pendingPlugins.isEmpty()){
            List<Class<? extends InputPlugin>> list = new ArrayList<Class<? extends InputPlugin>>(pendingPlugins);
            pendingPlugins.clear();
            return list;
        }
        return registeredPlugins;
    }

    public static void register(Class<? extends InputPlugin> pluginClass) {
        registeredPlugins.add(pluginClass);
    }

    @SafeVarargs
    public static void registerAll(Class<? extends InputPlugin> ... pluginClass) {
        pendingPlugins.addAll(Arrays.asList(pluginClass));
    }
}
