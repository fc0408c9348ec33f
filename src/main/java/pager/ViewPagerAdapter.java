/*
 * Makes a new page fragment for each pager position. getCount fixes the total at four.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.cyreren.CyreRenFragment;
import app.electric.ElectricThemeFragment;
import app.shake.ShakeCrackFragment;
import app.theme.ThemeSelectFragment;

/**
 * The four broken-screen pages in the order of the home's bottom cards: touch, shake, fire,
 * electric.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0, and any position without a case, fall to the default branch and get
        // CyreRenFragment.
        switch (position) {
            case 1:
                return new ShakeCrackFragment();
            case 2:
                return new ThemeSelectFragment();
            case 3:
                return new ElectricThemeFragment();
            default:
                return new CyreRenFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; a larger count would fill the extra pages with
        // CyreRenFragment.
        return 4;
    }
}
