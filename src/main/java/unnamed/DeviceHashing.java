package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;

/**
 * The hash DeviceQuirks keys its flags by: SHA-256 over the string's UTF-16 units.
 */
public final class DeviceHashing {
    public static DeviceHashing hashFunction() {
        return new DeviceHashing();
    }

    public HashCode hash(final String s) {
        return Hashing.sha256().hashUnencodedChars(s);
    }
}
