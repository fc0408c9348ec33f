package d6;

/**
 * Implemented by the screen that hosts the video-call tabs; a fragment calls it to bring up the
 * contacts tab.
 */
public interface ContactsTabListener {
    /**
     * The method takes no arguments, so the host alone decides how the contacts tab is shown.
     */
    void onContactsTabRequested();
}
