package app.common;

public class ErrorReporter {

    public static void report(String error) { }

}
