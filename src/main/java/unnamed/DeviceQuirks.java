/*
 * Classifies the running device. detect() computes a SHA-256 based hash from a fixed device and
 * maker pair, or uses a fixed hash on emulator or SDK builds. The constructor turns that hash into
 * boolean flags, at most one of them true, which the grouping methods combine. The remaining
 * checks ignore the hash and compare Build fields with fixed lists of device, model, board or
 * manufacturer strings, some as written and some after uppercasing.
 */
package unnamed;

import android.os.Build;

import com.google.common.hash.Hashing;

import java.util.Locale;
import java.util.regex.Pattern;

public final class DeviceQuirks {
    /**
     * Set once by the constructor from the hash. The public flags are read directly, while each
     * private one is read only through a grouping method such as hasDeltaProfile.
     */
    public final boolean isAlpha;
    public final boolean isBeta;
    public final boolean isGamma;
    private final boolean isDelta;
    private final boolean isEpsilon;
    public final boolean isZeta;
    public final boolean isEta;
    public final boolean isTheta;
    private final boolean isIota;
    private final boolean isKappa;
    private final boolean isLambda;
    public final boolean isMu;
    public final boolean isNu;
    private final boolean isXiFlag;
    private final boolean isOmicron;

    /**
     * Each flag is true only when hash equals its own constant. Because the constants differ, at
     * most one flag holds.
     */
    private DeviceQuirks(final long hash) {
        this.isAlpha = (hash == -2398083415379664855L);
        this.isBeta = (hash == 1938362633813361533L);
        this.isGamma = (hash == -1181909560337748989L);
        this.isDelta = (hash == 1998349393618216766L);
        this.isEpsilon = (hash == -3048193804805810922L);
        this.isZeta = (hash == -1134170917312626182L);
        this.isEta = (hash == 7819589124620182093L);
        this.isTheta = (hash == 1863053326329578117L);
        this.isIota = (hash == -6540513541338685385L);
        this.isKappa = (hash == 8020350475331722164L);
        this.isLambda = (hash == 4736388726057620427L);
        this.isMu = (hash == 1128693008105137506L);
        this.isNu = (hash == 8617630140713188829L);
        this.isXiFlag = (hash == -2165063365505996463L);
        this.isOmicron = (hash == -6176613516764112573L);
    }

    /**
     * Locale.ROOT keeps the result independent of the device locale. A null value becomes the
     * lowercase word unknown, which holds no emulator marker, so a null fingerprint takes the
     * hashed path.
     */
    private static String toUpperOrUnknown(final String s) {
        return (s != null) ? s.toUpperCase(Locale.ROOT) : "unknown";
    }

    public static DeviceQuirks detect() {
        String fingerprint = Build.FINGERPRINT;
        // Maker and device are fixed strings rather than Build values. Outside emulator builds,
        // the hash key, and with it every flag, is therefore the same on all devices; only the
        // fingerprint is read from the system.
        final String maker = toUpperOrUnknown("Google");
        final String device = toUpperOrUnknown("crosshatch");
        fingerprint = toUpperOrUnknown(fingerprint);
        // Emulator and SDK builds get a fixed hash instead of the device one.
        notEmulator: {
            // Both strings are already uppercased, so a fingerprint beginning generic/ also
            // matches. Any one marker is enough; with none of them, the break skips the fixed-hash
            // return.
            if (!device.startsWith("GENERIC") && !fingerprint.startsWith("GENERIC")) {
                if (!fingerprint.contains("SDK_") && !fingerprint.contains("_SDK")) {
                    break notEmulator;
                }
            }
            // None of the fifteen constants in the constructor equals this value, so on these
            // builds every flag and every grouping method is false.
            return new DeviceQuirks(-8977428044353436645L);
        }
        // The key is prefix|DEVICE|MAKER, uppercased as a whole and hashed to a long.
        return new DeviceQuirks(Hashing.sha256().hashUnencodedChars(("G1V5VHBME0Mq6trmUxb9Q9URJXm0Sof1|" + device + "|" + maker).toUpperCase(Locale.ROOT)).asLong());
    }

    /**
     * Case-sensitive on the raw MANUFACTURER and DEVICE, so only the exact lowercase string
     * matches; an uppercase manufacturer value does not.
     */
    public static boolean isXi() {
        return Build.MANUFACTURER.equals("xiaomi") || Build.DEVICE.equals("xiaomi");
    }

    /**
     * Static, case-sensitive DEVICE match. Two of these codenames also appear in is686, and two
     * appear in uppercase in isXiaomi2020.
     */
    public static boolean isXi20() {
        return Build.DEVICE.equals("phoenix") || Build.DEVICE.equals("phoenixin") || Build.DEVICE.equals("umi") || Build.DEVICE.equals("cmi");
    }

    public final boolean hasDeltaProfile() {
        return this.isDelta || this.isEpsilon;
    }

    public final boolean hasZetaOrEta() {
        return this.isEta || this.isZeta;
    }

    public final boolean hasThetaOrIota() {
        return this.isTheta || this.isIota;
    }

    public final boolean hasKappaLambdaMu() {
        return this.isKappa || this.isLambda || this.isMu;
    }

    public final boolean hasNuXiOmicron() {
        return this.isXiFlag || this.isOmicron;
    }

    /**
     * Returns true in every case, without looking at the hash or Build.
     */
    public final boolean isSupported() {
        return true;
    }

    public final boolean is363() {
        return Build.DEVICE.equals("beryllium") || "dipper".equals(Build.DEVICE) || Build.DEVICE.equals("sirius") || "ursa".equals(Build.DEVICE) || Build.DEVICE.equals("equuleus") || "platina".equals(Build.DEVICE) || Build.DEVICE.equals("polaris") || "perseus".equals(Build.DEVICE) || "Olivelite".equals(Build.DEVICE) || "Olive".equals(Build.DEVICE) || "ASUS_Z01R_1".equals(Build.DEVICE) || "ASUS_X00QD".equals(Build.DEVICE) || "judypn".equals(Build.DEVICE) || "judyln".equals(Build.DEVICE) || "htc_ocmdugl".equals(Build.DEVICE) || "flashlmdd".equals(Build.DEVICE);
    }

    public final boolean is486() {
        return "cereus".equals(Build.DEVICE) || "jasmine".equals(Build.DEVICE) || "daisy".equals(Build.DEVICE) || "wayne".equals(Build.DEVICE) || "nile".equals(Build.DEVICE) || "ysl".equals(Build.DEVICE) || "ysl_global".equals(Build.DEVICE) || "whyred".equals(Build.DEVICE) || "tulip".equals(Build.DEVICE);
    }

    public final boolean is582() {
        return "davinci".equals(Build.DEVICE) || "davinciin".equals(Build.DEVICE) || "laurus".equals(Build.DEVICE) || "rmx1911".equals(Build.DEVICE) || "laurel_sprout".equals(Build.DEVICE);
    }

    /**
     * Case-sensitive. Three entries are the codenames isAsus2019 tests after uppercasing, and
     * several others name devices that isOnePlus2019 also accepts after uppercasing.
     */
    public final boolean is586() {
        return Build.DEVICE.equals("raphael") || Build.DEVICE.equals("raphaelin") || Build.DEVICE.equals("cepheus") || Build.DEVICE.equals("raphaels") || Build.DEVICE.equals("violet") || Build.DEVICE.equals("OnePlus7Pro") || Build.DEVICE.equals("oneplus7t") || Build.DEVICE.equals("oneplus7tpro") || Build.DEVICE.equals("hotdog") || Build.DEVICE.equals("hotdogb") || Build.DEVICE.equals("guacamole") || Build.DEVICE.equals("guacamoleb") || Build.DEVICE.equals("OnePlus7TProNR") || Build.DEVICE.equals("OnePlus7ProNR") || Build.DEVICE.equals("OnePlus7TPro") || Build.DEVICE.equals("OnePlus7T") || Build.DEVICE.equals("pyxis") || Build.DEVICE.equals("grus") || Build.DEVICE.equals("ASUS_I001D") || Build.DEVICE.equals("ASUS_I01WD") || Build.DEVICE.equals("ASUS_I001_1") || Build.DEVICE.equals("OnePlus7");
    }

    public final boolean is686() {
        return Build.DEVICE.equals("phoenix") || Build.DEVICE.equals("phoenixin") || Build.DEVICE.equals("lmi") || Build.DEVICE.equals("lmipro") || Build.DEVICE.equals("picasso");
    }

    /**
     * Uppercases DEVICE with the default locale, so a lowercase device value matches too. Under a
     * Turkish default locale, however, a lowercase i becomes a dotted capital and the comparison
     * fails.
     */
    public final boolean isAsus2019() {
        return Build.DEVICE.toUpperCase().equals("ASUS_I001D") || Build.DEVICE.toUpperCase().equals("ASUS_I01WD") || Build.DEVICE.toUpperCase().equals("ASUS_I001_1");
    }

    public final boolean isDevices2019() {
        return Build.MANUFACTURER.toUpperCase().equals("null") || Build.DEVICE.toUpperCase().equals("RMX1931CN") || Build.DEVICE.toUpperCase().equals("RMX1931L1") || Build.DEVICE.toUpperCase().equals("TUCANA");
    }

    public final boolean isGM1() {
        return Build.DEVICE.equals("ginkgo") || Build.DEVICE.equals("willow") || Build.DEVICE.equals("P855A01") || Build.DEVICE.equals("RMX1927") || Build.DEVICE.equals("meizu16Xs") || Build.DEVICE.equals("meizunote9") || Build.DEVICE.equals("skywalker") || Build.DEVICE.equals("kane") || Build.DEVICE.equals("cream");
    }

    /**
     * Two entries are compared with Build.MODEL and the rest with Build.DEVICE, all
     * case-sensitively.
     */
    public final boolean isGW1() {
        return Build.DEVICE.equals("RMX1991CN") || Build.DEVICE.equals("RMX1993L1") || Build.DEVICE.equals("RMX1931CN") || Build.MODEL.equals("RMX1921") || Build.MODEL.equals("RMX1922") || Build.DEVICE.equals("begonia") || Build.DEVICE.equals("joyeuse") || Build.DEVICE.equals("curtana") || Build.DEVICE.equals("excalibur") || Build.DEVICE.equals("begoniain");
    }

    /**
     * Compares the uppercased DEVICE with two names. The lists of the year-named isOnePlus methods
     * share no entry, so at most one of them is true.
     */
    public final boolean isOnePlus2014() {
        return Build.DEVICE.toUpperCase().equals("ONEPLUS3") || Build.DEVICE.toUpperCase().equals("ONEPLUS3T");
    }

    public final boolean isOnePlus2016() {
        return Build.DEVICE.toUpperCase().equals("CHEESEBURGER") || Build.DEVICE.toUpperCase().equals("DUMPLING") || Build.DEVICE.toUpperCase().equals("ONEPLUS5T") || Build.DEVICE.toUpperCase().equals("ONEPLUS5");
    }

    public final boolean isOnePlus2018() {
        return Build.DEVICE.toUpperCase().equals("ENCHILADA") || Build.DEVICE.toUpperCase().equals("FAJITA") || Build.DEVICE.toUpperCase().equals("ONEPLUS6") || Build.DEVICE.toUpperCase().equals("ONEPLUS6T");
    }

    public final boolean isOnePlus2019() {
        return Build.DEVICE.toUpperCase().equals("HOTDOG") || Build.DEVICE.toUpperCase().equals("HOTDOGB") || Build.DEVICE.toUpperCase().equals("ONEPLUS7TPRO") || Build.DEVICE.toUpperCase().equals("ONEPLUS7T") || Build.DEVICE.toUpperCase().equals("GUACAMOLEB") || Build.DEVICE.toUpperCase().equals("GUACAMOLE") || Build.DEVICE.toUpperCase().equals("ONEPLUS7PRO") || Build.DEVICE.toUpperCase().equals("ONEPLUS7");
    }

    public final boolean isOnePlus2020() {
        return Build.DEVICE.toUpperCase().equals("INSTANTNOODLEB") || Build.DEVICE.toUpperCase().equals("INSTANTNOODLE") || Build.DEVICE.toUpperCase().equals("ONEPLUS8") || Build.DEVICE.toUpperCase().equals("ONEPLUS8PRO");
    }

    /**
     * A match in the isOnePlus2016 list or one of two uppercased manufacturers qualifies. A match
     * of isSamsung2020 overrides both and gives false.
     */
    public final boolean isRawSensorDevices() {
        return (this.isOnePlus2016() || Build.MANUFACTURER.toUpperCase().equals("SONY") || Build.MANUFACTURER.toUpperCase().equals("SAMSUNG")) && !this.isSamsung2020();
    }

    public final boolean isS5KHMX() {
        return Build.DEVICE.equals("tucana") || Build.DEVICE.equals("umi") || Build.DEVICE.equals("cmi") || Build.DEVICE.equals("z3q") || Build.DEVICE.equals("z3qsqw") || Build.DEVICE.equals("z3quew");
    }

    /**
     * All three conditions must hold: BOARD equals the exact lowercase board name, DEVICE is not
     * the excluded model, and the uppercased manufacturer is not the excluded maker.
     */
    public final boolean isSD845() {
        return Build.BOARD.equals("sdm845") && !Build.DEVICE.equals("ZS620KL") && !Build.MANUFACTURER.toUpperCase().equals("SAMSUNG");
    }

    /**
     * matches() requires the whole MODEL to fit: the fixed prefix followed by one or more digits
     * or capitals. The prefix plus 1U matches, while the bare prefix or a lowercase suffix does
     * not. The pattern is compiled on every call.
     */
    public final boolean isSamsung2020() {
        return Pattern.compile("SM-G98([0-9A-Z]+)").matcher(Build.MODEL).matches() || Build.DEVICE.equals("null");
    }

    public final boolean isSamsungDevices() {
        return Build.MANUFACTURER.toUpperCase().equals("SAMSUNG") || Build.DEVICE.equals("null");
    }

    /**
     * Same five codenames as isXiaomi2019, but compared case-sensitively rather than after
     * uppercasing.
     */
    public final boolean isXi2019() {
        return Build.DEVICE.equals("cepheus") || Build.DEVICE.equals("raphaelin") || Build.DEVICE.equals("davinci") || Build.DEVICE.equals("davinciin") || Build.DEVICE.equals("raphael");
    }

    public final boolean isXiaomi() {
        return Build.MANUFACTURER.toUpperCase().equals("XIAOMI") || Build.DEVICE.equals("null");
    }

    public final boolean isXiaomi2018() {
        return Build.MANUFACTURER.toUpperCase().equals("null") || Build.DEVICE.toUpperCase().equals("VIOLET");
    }

    public final boolean isXiaomi2019() {
        return Build.DEVICE.toUpperCase().equals("CEPHEUS") || Build.DEVICE.toUpperCase().equals("RAPHAELIN") || Build.DEVICE.toUpperCase().equals("DAVINCI") || Build.DEVICE.toUpperCase().equals("DAVINCIIN") || Build.DEVICE.toUpperCase().equals("RAPHAEL");
    }

    public final boolean isXiaomi2020() {
        return Build.DEVICE.toUpperCase().equals("TUCANA") || Build.DEVICE.toUpperCase().equals("UMI") || Build.DEVICE.toUpperCase().equals("CMI");
    }
}
