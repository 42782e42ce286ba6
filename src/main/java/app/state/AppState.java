/*
 * Two mutable static int codes, 1 and 2; stateSecond is passed into YinDaoBean events.
 */
package app.state;

public class AppState {

    public static int stateFirst = 1;

    public static int stateSecond = 2;
}
