/*
 * Final countdown step that CountdownTask posts to the UI thread, asking the banner holder to
 * reset its activity state.
 */
package app.ui.click;

public class TimerFinishRunnable implements Runnable {
    public final CountdownTask owner;

    public TimerFinishRunnable(CountdownTask countdownTask) {
        this.owner = countdownTask;
    }

    @Override
    public void run() {
        owner.holder.resetActivityState();
    }
}
