/*
 * Opens the add-contact screen when an interstitial ad is closed, empties the shared interstitial
 * slot, and asks the owning SheetHolder to load the next ad, so each shown ad is used only once.
 */
package fakecall.video;

import android.content.Intent;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.AddContactScreenActivityFV;

import ads.AdCallback;

class AdCloseListener extends AdCallback {
    final SheetHolder fragment;

    AdCloseListener(SheetHolder sheetHolder) {
        this.fragment = sheetHolder;
    }

    @Override
    public void onAdClosed() {
        this.fragment.startActivity(new Intent(this.fragment.getContext(), AddContactScreenActivityFV.class));
        CommonAdsApi.mInterAllFake = null;
        this.fragment.loadInterstitialAd();
    }
}
