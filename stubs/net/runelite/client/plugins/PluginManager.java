// Stand-in for the game client: loads, starts and stops plug-ins.
package net.runelite.client.plugins;

import com.google.inject.Injector;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.RequiredArgsConstructor;
import net.runelite.client.eventbus.EventBus;

@Singleton
@RequiredArgsConstructor(onConstructor = @__(@Inject))
public class PluginManager {

    private final Injector injector;
    private final EventBus eventBus;

    // Creates the plug-in in a child injector that binds it to this instance, then starts it.
    public <T extends Plugin> T startPlugin(Class<T> pluginType) throws ReflectiveOperationException {
        T plugin = pluginType.getDeclaredConstructor().newInstance();
        injector.createChildInjector(plugin, binder -> binder.bind(pluginType).toInstance(plugin));
        plugin.startUp();
        eventBus.register(plugin);
        return plugin;
    }

    public void stopPlugin(Plugin plugin) {
        eventBus.unregister(plugin);
        plugin.shutDown();
    }
}
