package app.common;

public class ReservedHolder {

}
