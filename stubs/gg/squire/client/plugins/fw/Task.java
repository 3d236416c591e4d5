// Stand-in for the game client: a task that a task plug-in runs on game ticks.
package gg.squire.client.plugins.fw;

public abstract class Task {

    int sleepTicks;

    public abstract boolean run();

    // The task waits that many game ticks before the plug-in runs its tasks again.
    protected void sleep(int ticks) {
        sleepTicks = ticks;
    }

    TaskDesc desc() {
        return getClass().getAnnotation(TaskDesc.class);
    }
}
