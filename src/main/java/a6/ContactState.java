package a6;

/**
 * Set once MainScreenActivityFV.onContactsTabRequested has put the contacts fragment in place, so
 * selectTab(1) does not replace it again; cleared when selectTab puts another tab in its place
 * and when a new MainScreenActivityFV is set up.
 */
public class ContactState {
    /**
     * Static, so it outlives every activity and fragment instance.
     */
    public static boolean contactsShown = false;
}
