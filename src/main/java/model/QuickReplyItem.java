package model;

/**
 * One row of a call screen's quick-reply or call-me-later list.
 */
public class QuickReplyItem {
    /**
     * A public field with no setter. It stays null until assigned, and getText returns it as is.
     */
    public String text;

    public String getText() {
        return text;
    }
}
