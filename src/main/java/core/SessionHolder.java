package core;

/**
 * The application's current session, kept by TSApplication.
 */
public class SessionHolder {
}
