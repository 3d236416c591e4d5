// Stand-in for the game client: hands out config interfaces.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ConfigManager {

    private final Map<String, Object> values = new HashMap<>();

    public void setConfiguration(String item, Object value) {
        values.put(item, value);
    }

    // Each item gives the value set on it, else the interface's default.
    public <T> T getConfig(Class<T> configType) {
        return configType.cast(Proxy.newProxyInstance(configType.getClassLoader(), new Class<?>[] {configType},
                (proxy, method, args) -> values.containsKey(method.getName()) ? values.get(method.getName())
                        : InvocationHandler.invokeDefault(proxy, method, args)));
    }
}
