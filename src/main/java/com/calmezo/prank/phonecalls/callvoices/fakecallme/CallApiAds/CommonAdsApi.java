package com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds;

import java.util.ArrayList;
import java.util.List;

import ads.InterstitialAd;

/**
 * Ad unit ids per placement and the interstitials held between screens. The ids come from remote
 * config, which this build does not reach, so every list stays empty and no ad is requested.
 */
public class CommonAdsApi {
    /**
     * Each list is passed whole to the ad loader, and callers such as MenuActivity check size() !=
     * 0 first, so an empty list means that placement shows no ad.
     */
    public static List<String> listIDAdsBanner = new ArrayList<>();
    public static List<String> listIDAdsBCBroken = new ArrayList<>();
    public static List<String> listIDAdsBCFake = new ArrayList<>();
    public static List<String> listIDAdsNativeHome = new ArrayList<>();
    public static List<String> listIDAdsNativeHomeBroken = new ArrayList<>();
    public static List<String> listIDAdsNativeAllBroken = new ArrayList<>();
    public static List<String> listIDAdsNativeIntro = new ArrayList<>();
    public static List<String> listIDAdsNativeIntroFull = new ArrayList<>();
    public static List<String> listIDAdsNativeLanguage = new ArrayList<>();
    public static List<String> listIDAdsInterIntro = new ArrayList<>();
    public static List<String> listIDAdsInterBrokenScreen = new ArrayList<>();
    public static List<String> listIDAdsInterAllBroken = new ArrayList<>();
    public static List<String> listIDAdsInterBackBrokenScreen = new ArrayList<>();
    public static List<String> listIDAdsInterAllFake = new ArrayList<>();

    /**
     * These are static so a loaded interstitial can outlive the screen that requested it. Each
     * stays null until something assigns it.
     */
    public static InterstitialAd mInterIntro;
    public static InterstitialAd mInterBrokenScree;
    public static InterstitialAd mInterAllBroken;
    public static InterstitialAd mInterBackBrokenScreen;
    public static InterstitialAd mInterAllFake;
}
