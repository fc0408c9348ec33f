package a6;

/**
 * Set once MainScreenActivityFV.onContactsTabRequested has put the contacts fragment in place, so
 * selectTab(1) does not replace it again.
 */
public class ContactState {
    public static boolean contactsShown = false;
}
