package za.co.sb.core.client.authentication;

import java.time.ZoneId;

/**
 * Stand-in for the client framework's signed-in user. There is no sign-in here, so the user's
 * time zone is the JVM's default zone.
 */
public final class UserSingleton {

    private UserSingleton() {
    }

    public static String getTimezone() {
        return ZoneId.systemDefault().getId();
    }
}
