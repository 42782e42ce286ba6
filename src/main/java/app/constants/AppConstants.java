package app.constants;

public class AppConstants {

    public static String basePath;

}
