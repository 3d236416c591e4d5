// Stand-in for the game client: a plug-in that runs its tasks on each game tick.
package gg.squire.client.plugins.fw;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.squire.client.util.Log;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

public abstract class TaskPlugin extends Plugin {

    private final List<Task> tasks = new ArrayList<>();
    private int waitTicks;

    @Inject
    private Injector injector;
    @Inject
    private EventBus eventBus;

    // Creates the tasks, highest priority first; equal priorities keep the given order.
    @SafeVarargs
    protected final void submit(Class<? extends Task>... taskTypes) {
        for (Class<? extends Task> taskType : taskTypes) {
            Task task = injector.getInstance(taskType);
            if (task.desc().register()) {
                eventBus.register(task);
            }
            tasks.add(task);
        }
        tasks.sort(Comparator.comparingInt(task -> -task.desc().priority()));
    }

    @Subscribe
    private void onGameTick(GameTick tick) {
        if (waitTicks > 0) {
            waitTicks--;
            return;
        }
        for (Task task : tasks) {
            if (task.run()) {
                Log.info(task.desc().name());
                waitTicks = task.sleepTicks;
                task.sleepTicks = 0;
                return;
            }
        }
    }

    @Override
    protected void shutDown() {
        tasks.forEach(eventBus::unregister);
        tasks.clear();
    }
}
