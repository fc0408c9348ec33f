package config;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad switches and show positions. Remote config would overwrite them; this build does not reach it,
 * so the defaults hold: ads on (none is ever served), no extra intro or permission screens.
 */
public class AdConfig {
    /**
     * Turning a switch on is not enough to show an ad. Callers such as MenuActivity also require a
     * non-empty id list and a network connection.
     */
    public static boolean bannerEnabled = true;
    public static boolean bannerPreviewEnabled = true;
    public static boolean bannerBCBrokenEnabled = true;
    public static boolean nativeEnabled = true;
    public static boolean nativeFullEnabled = true;
    public static boolean nativeHomeEnabled = true;
    public static boolean nativeHomeBrokenEnabled = true;
    public static boolean nativeLanguageEnabled = true;
    public static boolean interEnabled = true;
    public static boolean interBrokenEnabled = true;
    public static boolean interAllBrokenEnabled = true;
    public static boolean interBackBrokenEnabled = true;

    /** Click counts, matched against the show positions below. */
    public static int interClickCount = 0;
    public static int interAllBrokenCount = 0;

    /** Click counts (as strings) on which the interstitial is shown. */
    public static List<String> interShowPositions = new ArrayList<>();
    public static List<String> interAllBrokenIds = new ArrayList<>();

    /** App version codes (as strings) that get the full-screen native intro page. */
    public static List<String> fullNativeVersions = new ArrayList<>();

    /** When set, every language save goes through the intro, not only the first launch. */
    public static boolean alwaysShowIntro = false;
    /** Open counts (as strings) on which the permission screen is shown though all are granted. */
    public static List<String> permissionOpenCounts = new ArrayList<>();
    /** App version codes (as strings) that get the permission screen though all are granted. */
    public static List<String> permissionVersions = new ArrayList<>();
}
